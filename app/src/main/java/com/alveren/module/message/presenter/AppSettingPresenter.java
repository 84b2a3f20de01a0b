/*
 * Lets the settings screen read and change message notification preferences for the signed-in
 * user. Most preferences are stored through AppSetting, keyed by the uid of the current SDK user,
 * so each account keeps its own values; the notification-enabled check takes no uid. Turning
 * new-message notification on or off also resumes or stops JPush, and changing the sound setting
 * re-initialises notifications. The PC-online option is changed by a request, and only a
 * successful reply updates the cached user info, posts an event and tells the view.
 */
package com.alveren.module.message.presenter;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IAppSettingView;
import com.alveren.service.message.core.fun.other.AlwaysPushEvent;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class AppSettingPresenter extends BasePresenter<IAppSettingView> {

    /**
     * The view is kept here so the asynchronous PC-online callbacks can report success or failure
     * to it.
     */
    IAppSettingView iAppSettingView;

    public AppSettingPresenter(IAppSettingView iAppSettingView) {
        super(iAppSettingView);
        this.iAppSettingView = iAppSettingView;
    }

    //消息通知-------------------------------------start

    /**
     * 新消息通知
     */
    public boolean isNewMsgNotifyEnable(){
        return AppSetting.isNewMsgNotifyEnable(CocoSDK.get().getUserInfo().getUid());
    }

    public void setNewMsgNotifyEnable(boolean newMsgNotifyEnable){
        // The preference is saved before push is resumed or stopped, so the stored value and the
        // push state change together.
        AppSetting.setNewMsgNotifyEnable(CocoSDK.get().getUserInfo().getUid(), newMsgNotifyEnable);

        //开启或停止推送
        if (newMsgNotifyEnable) {
            JPushInterface.resumePush(CocoSDK.get().getContext());
        } else {
            JPushInterface.stopPush(CocoSDK.get().getContext());
        }
    }

    /**
     * 新消息通知真正是否启用
     */
    public boolean isNewMsgNotifyRealEnable(){
        return AppSetting.isNewMsgNotifyRealEnable(CocoSDK.get().getUserInfo().getUid());
    }

    /**
     * PC在线通知
     */
    public boolean isPcOnlineNotifyEnable() {
        // This is read from the cached user info, which setPcOnlineNotifyEnable updates only after
        // the request succeeds.
        return CocoSDK.get().getUserInfo().isAlwaysPush();
    }

    public void setPcOnlineNotifyEnable(final boolean isOpen) {
        CocoSDK.get().imRequest().alwaysPush(isOpen, new IResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.d("PcOnline  setPcOnlineNotifyEnable   设置成功");
                // The cache is updated first so anything reacting to the event or to the view
                // callback reads the new value.
                CocoSDK.get().getUserInfo().setAlwaysPush(isOpen);
                AlwaysPushEvent event = new AlwaysPushEvent();
                event.setAlwaysPush(isOpen);
                EventBus.getDefault().post(event);
                iAppSettingView.setPcOnlineNotifySuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure no local state changes, so the cached flag still holds the previous
                // setting.
                iAppSettingView.setPcOnlineNotifyFail();
                LogUtil.d("PcOnline  setPcOnlineNotifyEnable   code=", errorCode, "  msg=", errorMessage);
            }
        });
    }

    /**
     * App通知
     */
    public boolean isNotificationsEnabled() {
        // Unlike the other preferences here, this check is not keyed by uid.
        return AppSetting.isNotificationsEnabled();
    }
    //消息通知-------------------------------------end

    //新消息声音通知-------------------------------------start
    public boolean isNewMsgNotifySoundEnable(){
        return AppSetting.isNewMsgNotifySoundEnable(CocoSDK.get().getUserInfo().getUid());
    }

    /**
     * 设置新消息声音后重新初始化通知
     */
    public void setNewMsgNotifySoundEnable(boolean newMsgNotifySoundEnable, Context context){
        // The uid is read once and used for both the save and the notification re-initialisation,
        // so both apply to the same account.
        final String uid = CocoSDK.get().getUserInfo().getUid();
        AppSetting.setNewMsgNotifySoundEnable(uid, newMsgNotifySoundEnable);

        AppSetting.initNotify(uid, context);
    }
    //新消息声音通知-------------------------------------end


    //显示消息详情-------------------------------------start
    public boolean isNewMsgNotifyDetailEnable(){
        return AppSetting.isNewMsgNotifyDetailEnable(CocoSDK.get().getUserInfo().getUid());
    }

    public void setNewMsgNotifyDetailEnable(boolean newMsgNotifyDetailEnable){
        AppSetting.setNewMsgNotifyDetailEnable(CocoSDK.get().getUserInfo().getUid(), newMsgNotifyDetailEnable);
    }
    //显示消息详情-------------------------------------end

    public void setClosedByUser(boolean closedByUser){
        AppSetting.setClosedByUser(CocoSDK.get().getUserInfo().getUid(),closedByUser);
    }

    public boolean isClosedByUser(){
        return AppSetting.isClosedByUser(CocoSDK.get().getUserInfo().getUid());
    }



}
