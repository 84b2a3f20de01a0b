/*
 * Copies launch-intent extras into the fields of the ContactSearchActivity passed to inject.
 * Boolean, int and string extras are read directly from the intent. The list and set fields are
 * rebuilt from string extras through a SerializationService that ARouter looks up at the start of
 * each call.
 */
package com.alveren.module.message.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up first because the three object fields below depend on it; a null result affects
    // only those fields.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactSearchActivity substitute = (ContactSearchActivity)target;
    // getStringExtra yields null for a missing key, so groupId, company and searchKey lose any
    // default value.
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    // The current field value serves as fallback, so a missing "withMe" extra leaves a field
    // initialised to true still true.
    substitute.withMe = substitute.getIntent().getBooleanExtra("withMe", substitute.withMe);
    substitute.departmentFirst = substitute.getIntent().getBooleanExtra("departmentFirst", substitute.departmentFirst);
    substitute.needGroupAndRecord = substitute.getIntent().getBooleanExtra("needGroupAndRecord", substitute.needGroupAndRecord);
    substitute.needBack = substitute.getIntent().getBooleanExtra("needBack", substitute.needBack);
    substitute.needConfirmDialog = substitute.getIntent().getBooleanExtra("needConfirmDialog", substitute.needConfirmDialog);
    substitute.isNeedShowMoreSearchItem = substitute.getIntent().getBooleanExtra("isNeedShowMoreSearchItem", substitute.isNeedShowMoreSearchItem);
    substitute.isClickMoreSearch = substitute.getIntent().getBooleanExtra("isClickMoreSearch", substitute.isClickMoreSearch);
    substitute.company = substitute.getIntent().getStringExtra("company");
    substitute.searchKey = substitute.getIntent().getStringExtra("searchKey");
    // The int extras follow the same rule, so searchType, serviceAccountPos and toActivity keep
    // their values when absent.
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    substitute.serviceAccountPos = substitute.getIntent().getIntExtra("serviceAccountPos", substitute.serviceAccountPos);
    substitute.toActivity = substitute.getIntent().getIntExtra("toActivity", substitute.toActivity);
    if (null != serializationService) {
      // The anonymous TypeWrapper captures the full generic type List<SearchStaffV2Bean>, letting
      // the parser build typed elements.
      substitute.originalStaffList = serializationService.parseObject(substitute.getIntent().getStringExtra("originalStaffList"), new TypeWrapper<List<SearchStaffV2Bean>>(){}.getType());
    } else {
      // Only logs; originalStaffList keeps its prior value and the later fields are still
      // processed.
      Log.e("ARouter::", "You want automatic inject the field 'originalStaffList' in class 'ContactSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Each object field has its own null check, so a missing service logs three separate errors.
    if (null != serializationService) {
      substitute.hasSelectedMemberIdSet = serializationService.parseObject(substitute.getIntent().getStringExtra("hasSelectedMemberIdSet"), new TypeWrapper<Set<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'hasSelectedMemberIdSet' in class 'ContactSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.excludeData = serializationService.parseObject(substitute.getIntent().getStringExtra("excludeData"), new TypeWrapper<ArrayList<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'excludeData' in class 'ContactSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
