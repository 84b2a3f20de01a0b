package com.alveren.module.message.presenter;

import cn.jpush.android.api.JPushInterface;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.utils.BadgeUtil;
import com.alveren.net.NetModuleKt;
import com.alveren.net.NetTokenManager;
import com.alveren.service.login.Login;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.networkbench.agent.impl.NBSAppAgent;

public class LogoutPresenter {

    /**
     * 注销
     */
    public void logout() {
        // Ends the session in every service in turn: login, meeting, monitoring identity, push,
        // badge, cached splash data, the IM SDK and the per-user settings' user, then the network
        // tokens.
        LogUtil.d(" logout");

        Login.INSTANCE.logout();
        CMeetingSdk.getInstance().stopMeeting();// 注销，结束会议
        InfoManager.getInstance().logout();
        // An empty identifier stops tying later monitoring data to this user.
        NBSAppAgent.setUserIdentifier("");//清除用户标识

        // 关闭推送
        JPushInterface.stopPush(ApplicationUtils.getApplicationContext());//关闭极光推送
        // 清除角标
        BadgeUtil.clearBadgeNum(ApplicationUtils.getApplicationContext());

        // The splash data is deleted through the IM SDK's storage before CocoSDK.logout runs.
        CocoSDK.get().imOrmMgr().getSplashScreenDataOperation(ApplicationUtils.getApplicationContext()).deleteSplashScreenDataRes();

        CocoSDK.get().logout();
        Setting.setDefaultUid("");

        NetTokenManager.INSTANCE.clear();
        NetModuleKt.logout();
    }
}
