package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills GroupDetailsActivity's @Autowired groupId from the "groupId" extra (null when missing).
 */
public class GroupDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GroupDetailsActivity substitute = (GroupDetailsActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
