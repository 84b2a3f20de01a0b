/*
 * Fills a ConfirmFriendRequestActivity's fields from the extras of its launching Intent when
 * ARouter injection runs on it. The long and int fields pass their current value as the default,
 * so they keep it when the extra is absent, while String fields become null. requestMsg is parsed
 * from a string extra through the SerializationService. When no such service is available,
 * requestMsg is left untouched and an error is logged instead.
 */
package com.alveren.module.message.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service.message.core.model.Remark;

import java.util.ArrayList;

public class ConfirmFriendRequestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and is null when the app provides no
    // SerializationService implementation.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmFriendRequestActivity substitute = (ConfirmFriendRequestActivity)target;
    // Passing the field itself as the default keeps its current value, for example 0 on a fresh
    // activity, when the "id" extra is missing.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.contactsId = substitute.getIntent().getStringExtra("contactsId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type ArrayList<Remark>, so the parser
      // can build the list's elements as Remark objects.
      substitute.requestMsg = serializationService.parseObject(substitute.getIntent().getStringExtra("requestMsg"), new TypeWrapper<ArrayList<Remark>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'requestMsg' in class 'ConfirmFriendRequestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.enrireSysMsgId = substitute.getIntent().getStringExtra("enrireSysMsgId");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.msgRcv = substitute.getIntent().getStringExtra("msgRcv");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.avatar = substitute.getIntent().getStringExtra("avatar");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.time = substitute.getIntent().getLongExtra("time", substitute.time);
  }
}
