/*
 * Asks the SDK whether the current user may withdraw messages after two minutes, and writes the
 * answer onto the cached user info. A single shared instance is reached through getInstance.
 */
package com.alveren.service.message.core.fun.other;

import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

public class WithDrawAuthDataMgr implements BaseManager {

    /**
     * The holder class creates the instance the first time getInstance runs, and class loading
     * makes sure only one is created.
     */
    private static class SingleHolder {
        public static WithDrawAuthDataMgr instance = new WithDrawAuthDataMgr();
    }

    public static WithDrawAuthDataMgr getInstance() {
        return SingleHolder.instance;
    }


    public void queryWithDrawAuth() {
        CocoSDK.get().queryWithDrawAuth(new IResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean enable) {
                LogUtil.d("enable; " + enable);
                // The result is only saved, with no callback to the caller, so later reads of the
                // flag must come from the user info.
                saveAuthStatus(enable);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("msg: " + msg);
            }
        });
    }

    /**
     * If no user info is loaded yet, the result is dropped.
     */
    private void saveAuthStatus(boolean enable) {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo != null) {
            userInfo.setMsgWithDrawOver2Min(enable);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void onLogout() {

    }
}
