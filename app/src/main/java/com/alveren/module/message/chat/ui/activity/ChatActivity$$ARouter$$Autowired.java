/*
 * Copies extras from a ChatActivity's launch intent into its fields by key name when inject is
 * called with that activity.
 */
package com.alveren.module.message.chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChatActivity; any other object throws ClassCastException.
    ChatActivity substitute = (ChatActivity)target;
    // String extras become null when the key is missing, replacing any preset value.
    substitute.chatId = substitute.getIntent().getStringExtra("chatId");
    substitute.chatName = substitute.getIntent().getStringExtra("chatName");
    // Number and boolean extras fall back to the field's current value. With no "groupNum" extra,
    // for example, groupNum keeps what it already held.
    substitute.groupNum = substitute.getIntent().getIntExtra("groupNum", substitute.groupNum);
    substitute.messageTime = substitute.getIntent().getLongExtra("messageTime", substitute.messageTime);
    substitute.topMsgTime = substitute.getIntent().getLongExtra("topMsgTime", substitute.topMsgTime);
    substitute.fromRecord = substitute.getIntent().getBooleanExtra("fromRecord", substitute.fromRecord);
  }
}
