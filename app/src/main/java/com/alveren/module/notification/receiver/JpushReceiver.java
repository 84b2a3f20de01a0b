/*
 * Receives push broadcasts and the app's own notification-click broadcast, and routes each to a
 * screen or a setting. A tapped push opens the splash screen in a fresh task when the app is not
 * running or CocoSDK has not loaded its data, otherwise the main screen with the push payload; a
 * registration broadcast stores the push id in the SDK launch options; a local notification click
 * opens the chat, or the main screen when a forced update is pending. Payloads for the splash path
 * travel as a string under JPushExtra.
 */
package com.alveren.module.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.utils.AppUtil;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 自定义消息接收器
 */
public class JpushReceiver extends BroadcastReceiver {

    public static final String EXTRA = "extras";
    private static final String TAG = "JpushReceiver";

    /**
     * 自定义通知栏点击广播
     */
    public static final String LOCAL_NOTIFICATION_OPENED = "com.alveren.android.intent.NOTIFICATION_OPENED";
    public static final String TASK = "task";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        LogUtil.d("getAction : " + intent.getAction());
        // Broadcasts without extras are dropped before any action is checked, the local click
        // broadcast included.
        if (bundle == null) {
            LogUtil.e(" JpushReceiver bundle为null");
            return;
        }

        // Any exception from routing or SDK calls is logged here rather than thrown out of
        // onReceive.
        try {
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//点击通知栏
                if (intent.getExtras() == null) {
                    return;
                }
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtil.d(TAG,extra);
                // Both conditions must hold for in-app routing; otherwise the splash screen gets
                // the raw extra string and starts in a fresh, cleared task, and NEW_TASK is needed
                // because a receiver context is not an activity.
                boolean isRunning = AppUtil.isAppRunning(context, AppUtil.getPackageName(context));
                if (!isRunning || !CocoSDK.get().isInitData()){//没有运行或没有初始化数据
                    LogUtil.d("JPushExtra",extra);
                    ARouter.getInstance()
                            .build("/modlogin/SplashActivity")
                            //数据传递过去
                            .withString("JPushExtra", extra)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation(context);

                } else {
                    // With no current activity tracked, the tap is only logged and nothing opens.
                    if (ActivityMgr.getInstance().getCurrentActivity() != null) {
                        ARouter.getInstance().build("/launcher/MainActivity")
                                .withString("extras", extra)
                                .withBoolean("fromJpushReceiver", true)
                                .navigation();
                    } else {
                        LogUtil.e("JpushID：获取不到顶层activity");
                    }
                }
            } else if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String jPushRegistrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                // Empty or missing ids are not stored, so an id already in the launch options is
                // kept.
                if(!TextUtils.isEmpty(jPushRegistrationId)) {
                    CocoSDK.get().getLaunchOption().setPushId(jPushRegistrationId);
                    LogUtil.d("JpushID: JpushReceiver ", jPushRegistrationId);

                } else{
                    LogUtil.d("JpushID: JpushReceiver regId null");
                }
            } else if (LOCAL_NOTIFICATION_OPENED.equals(intent.getAction())) {
                handleLocalNotificationOpen(context, intent);
            }
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }

    /**
     * Reads chatId, chatName and messageTime from the intent; a missing messageTime becomes 0 on
     * both paths.
     */
    private void handleLocalNotificationOpen(Context context, Intent intent) {
        boolean isRunning = AppUtil.isAppRunning(context, AppUtil.getPackageName(context));
        if (isRunning && CocoSDK.get().isInitData()){
            String router = "/modchat/ChatActivity";
            boolean isForceUpdate = UpdateUtils.isHasForceUpdate();
            // A pending forced update sends the user to the main screen instead of the chat, with
            // the same three extras attached.
            if (isForceUpdate) {
                router = "/launcher/MainActivity";
            }
            ARouter.getInstance().build(router)
                    .withString("chatId",intent.getStringExtra("chatId"))
                    .withString("chatName",intent.getStringExtra("chatName"))
                    .withLong("messageTime",intent.getLongExtra("messageTime",0))
                    .navigation();
        } else {//没有运行或没有初始化数据
            ARouter.getInstance()
                    .build("/modlogin/SplashActivity")
                    //数据传递过去
                    .withString("JPushExtra", getParamFromIntent(intent))
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(context);
        }
    }

    /**
     * Wraps the chat extras in a JSON envelope for the splash screen. For example chatId c1,
     * chatName Team and messageTime 1700 give a param object holding those three values plus
     * messageType chat at the top level; key order inside param follows the HashMap.
     */
    private String getParamFromIntent(Intent intent) {

        HashMap<String,Object> param = new HashMap<>();
        param.put("chatId", intent.getStringExtra("chatId"));
        param.put("chatName", intent.getStringExtra("chatName"));
        param.put("messageTime", intent.getLongExtra("messageTime",0));

        Gson gson = new Gson();
        String jsonText = gson.toJson(param);
        JsonObject pushMsg = new JsonObject();
        // Round-tripping the map through a JSON string turns it into a JsonObject that can be
        // nested under param.
        pushMsg.add("param", gson.fromJson(jsonText, JsonObject.class));
        pushMsg.addProperty("messageType", "chat");
        LogUtil.d(" jsonObject: ",pushMsg.toString());
        return pushMsg.toString();
    }
}
