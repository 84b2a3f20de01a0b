/*
 * Fills a PersonalPictureActivity from its launching Intent: the picture and name string extras
 * are copied as they are, so they are null when absent. A missing isLeaving extra leaves the
 * field's current value, false by default.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalPictureActivity substitute = (PersonalPictureActivity)target;
    substitute.picture = substitute.getIntent().getStringExtra("picture");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.isLeaving = substitute.getIntent().getBooleanExtra("isLeaving", substitute.isLeaving);
  }
}
