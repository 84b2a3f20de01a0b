/*
 * Copies the extras of the Intent that opened a SelectMembersActivity into its fields when inject
 * is called. groupId is read as a string, and each of the five mode flags keeps its field
 * initializer value when its extra is absent.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMembersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMembersActivity substitute = (SelectMembersActivity)target;
    // A missing groupId extra leaves the field null, and init then reads the extras again.
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.needBack = substitute.getIntent().getBooleanExtra("needBack", substitute.needBack);
    substitute.pickForMail = substitute.getIntent().getBooleanExtra("pickForMail", substitute.pickForMail);
    substitute.pickForScheduleMeet = substitute.getIntent().getBooleanExtra("pickForScheduleMeet", substitute.pickForScheduleMeet);
    substitute.isRemove = substitute.getIntent().getBooleanExtra("isRemove", substitute.isRemove);
    substitute.addManagers = substitute.getIntent().getBooleanExtra("addManagers", substitute.addManagers);
  }
}
