/*
 * Copies the intent extras groupId, groupAnnouncement and updateTime into the matching fields of a
 * GroupAnnouncementActivity when ARouter injects it.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupAnnouncementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupAnnouncementActivity substitute = (GroupAnnouncementActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.groupAnnouncement = substitute.getIntent().getStringExtra("groupAnnouncement");
    // The field's current value is the fallback, so updateTime keeps its prior value, 0 for a new
    // activity, when the extra is missing.
    substitute.updateTime = substitute.getIntent().getLongExtra("updateTime", substitute.updateTime);
  }
}
