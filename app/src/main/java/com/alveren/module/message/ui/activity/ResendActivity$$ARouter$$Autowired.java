package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ResendActivity's @Autowired field from the intent extra of its name: tipString from
 * "shareMessage" (null when absent).
 */
public class ResendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResendActivity substitute = (ResendActivity)target;
    substitute.tipString = substitute.getIntent().getStringExtra("shareMessage");
  }
}
