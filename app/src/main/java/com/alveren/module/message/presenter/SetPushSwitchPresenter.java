/*
 * Sends a push-switch value for one page through CocoSDK and tells the view whether the request
 * succeeded. The view receives the value that was requested together with a boolean, not data from
 * the server. After detachView clears the view, late results are logged only.
 */
package com.alveren.module.message.presenter;

import com.alveren.module.message.chat.presenter.ISetPushSwitchPresenter;
import com.alveren.module.message.chat.presenter.iview.ISetPushSwitchView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

/**
 * <p>Description: 设置推送开关Presenter</p>
 */

public class SetPushSwitchPresenter implements ISetPushSwitchPresenter {

    private ISetPushSwitchView mView;
    /**
     * One of these three values is what callers pass as pushSwitch.
     */
    public static final String OPEN_PUSH_SWITCH = "Y";
    public static final String CLOSE_PUSH_SWITCH = "N";
    //推送但不显示详情
    public static final String NO_DETAIL_PUSH_SWITCH = "S";

    public SetPushSwitchPresenter(ISetPushSwitchView view) {
        mView = view;
    }

    //设置推送开关
    @Override
    public void setPushSwitch(final String pushSwitch, String pageId) {
        // Both outcomes echo the requested pushSwitch, so the view can revert its control on
        // false.
        CocoSDK.get().imRequest().setPushSwitch(pushSwitch, pageId, new IResultListener<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("setPushSwitch s = " + s);
                if (mView != null) {
                    mView.onSetPushSwitchResult(pushSwitch, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("setPushSwitch code = " + code + ",msg = " + msg);
                if (mView != null) {
                    mView.onSetPushSwitchResult(pushSwitch, false);
                }
            }
        });
    }

    @Override
    public void detachView() {
        // Clearing the view makes any result still in flight skip the view update.
        if (mView != null) {
            mView = null;
        }
    }
}
