/*
 * Copies intent extras into a ChatMsgSearchActivity when routing injection runs. searchType keeps
 * its current field value if the extra is absent, while toId, chatName and keyWord are set to
 * whatever the intent holds.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatMsgSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatMsgSearchActivity substitute = (ChatMsgSearchActivity)target;
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    substitute.toId = substitute.getIntent().getStringExtra("toId");
    substitute.chatName = substitute.getIntent().getStringExtra("chatName");
    substitute.keyWord = substitute.getIntent().getStringExtra("keyWord");
  }
}
