/*
 * Lists the current user's companies other than the main one for a company-picker activity, and
 * passes company changes to the SDK's user-info manager. getBusinessUnitRes builds the list
 * synchronously and hands it to the activity. detach clears the activity reference, so
 * getBusinessUnitRes must not run after it.
 */
package com.alveren.module.message.presenter;

import android.text.TextUtils;

import com.alveren.module.message.ui.activity.MyCompanyActivity;
import com.alveren.service.message.cmimlib.bean.nuc.BusinessInfo;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

import java.util.ArrayList;
import java.util.List;

public class MyCompanyPresenter {
    private MyCompanyActivity mView;

    public MyCompanyPresenter(MyCompanyActivity mView) {
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }

    public void modifyMyCompany(String businessId, String businessIdType, ICallListener iCallListener) {
        CocoSDK.get().userInfoMgr().modifyCompany(businessId, businessIdType, iCallListener);
    }

    public void getBusinessUnitRes() {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo == null) {
            // Null tells the view there is no user; an empty list means a user without companies.
            mView.setData(null);
            return;
        }
        ArrayList<BaseUserInfoV3.Business> businessList = userInfo.getBusinessList();
        if (businessList == null || businessList.size() == 0) {
            mView.setData(new ArrayList<>());
            return;
        }
        List<BusinessInfo> businessInfos = new ArrayList<>(businessList.size());
        for (int i = 0; i < businessList.size(); i++) {
            // The main company is left out by id match, and with no main company every entry is
            // kept. Example: companies A, B, C with main B give A and C.
            if (userInfo.getMainBusiness() != null
                    && TextUtils.equals(businessList.get(i).getBusinessId(), userInfo.getMainBusiness().getBusinessId())) {
                continue;
            }
            BusinessInfo businessInfo = new BusinessInfo();
            // Copies id, id type and company name onto the BusinessInfo bean.
            businessInfo.setBusiness_unit(businessList.get(i).getBusinessId());
            businessInfo.setBusiness_unit_type(businessList.get(i).getBusinessIdType());
            businessInfo.setBusiness_name(businessList.get(i).getCompanyName());
            businessInfos.add(businessInfo);
        }
        mView.setData(businessInfos);
    }
}
