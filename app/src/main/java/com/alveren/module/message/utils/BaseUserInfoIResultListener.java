/*
 * Base class for user-info lookups whose result should be used only if it still concerns the
 * current user. Subclasses supply getCurrentUid and receive either onResult or onEmptyResult.
 * onSuccess filters the result and routes bad data into onError, which applies the same uid check
 * before calling onEmptyResult. Exceptions thrown by subclass callbacks are logged instead of
 * reaching the caller.
 */
package com.alveren.module.message.utils;

import android.text.TextUtils;

import com.alveren.module.message.R;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.UserInfoV3;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public abstract class BaseUserInfoIResultListener implements IResultListener<UserInfoV3> {
    protected String mUid;

    public BaseUserInfoIResultListener(String uid) {
        mUid = uid;
    }

    @Override
    public void onSuccess(UserInfoV3 userInfo) {
        // Null and nameless results become errors, so onEmptyResult still runs only after the uid
        // check in onError passes.
        if(userInfo == null){
            onError(827,ApplicationUtils.getResources().getString(R.string.data_is_null));
            return;
        }
        // A result for another user, or a listener whose requested uid is no longer current, is
        // dropped silently, and neither callback runs.
        if(!TextUtils.equals(userInfo.getUid(),getCurrentUid())){
            return;
        }
        if(!TextUtils.equals(mUid,getCurrentUid())){
            return;
        }
        if(TextUtils.isEmpty(userInfo.getName())){
            onError(937,ApplicationUtils.getResources().getString(R.string.data_is_null));
            return;
        }
        try {
            onResult(userInfo);
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }

    protected abstract String getCurrentUid();

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (!TextUtils.equals(mUid, getCurrentUid())) {
            return;
        }
        try {
            onEmptyResult(errorCode,errorMsg);
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }
    protected abstract void onEmptyResult(int errorCode, String errorMsg);
    protected abstract void onResult(UserInfoV3 userInfo);
}
