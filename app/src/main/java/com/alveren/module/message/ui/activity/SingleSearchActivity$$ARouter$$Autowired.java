/*
 * Copies launch-intent extras into a SingleSearchActivity's autowired fields when ARouter
 * injection runs on it. The boolean and int fields pass their current values as defaults, so a
 * missing extra leaves them unchanged, while searchKey is overwritten with whatever getStringExtra
 * returns. The staff list travels as a serialized string and is parsed only when a
 * SerializationService is registered; otherwise that field is left as it was and an error is
 * logged.
 */
package com.alveren.module.message.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;

import java.util.List;

public class SingleSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so one registered after an earlier
    // injection is still picked up.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleSearchActivity substitute = (SingleSearchActivity)target;
    substitute.needBack = substitute.getIntent().getBooleanExtra("needBack", substitute.needBack);
    substitute.searchKey = substitute.getIntent().getStringExtra("searchKey");
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<SearchStaffV2Bean>,
      // which lets the parser rebuild the element type despite erasure.
      substitute.originalStaffList = serializationService.parseObject(substitute.getIntent().getStringExtra("originalStaffList"), new TypeWrapper<List<SearchStaffV2Bean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'originalStaffList' in class 'SingleSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
