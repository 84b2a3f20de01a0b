package com.alveren.module.message.chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectListActivity substitute = (CollectListActivity)target;
    // Both are null when the extras are missing, which leaves the list in its open-a-row mode.
    substitute.toUserId = substitute.getIntent().getStringExtra("toUserId");
    substitute.toUserName = substitute.getIntent().getStringExtra("toUserName");
  }
}
