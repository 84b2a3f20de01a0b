/*
 * Routes push-notification payloads and in-app route parameters to screens. handlerJpushJump
 * parses the intent's "extras" JSON and branches on its messageType. Chat payloads go to
 * handleChatJump, which resolves a chat id, navigates through ARouter and then sends a local
 * "updateTab" broadcast. Task payloads are first reported through InfoManager tracking and then
 * passed to handleTaskJump, which opens a mini app through HybeeUtil either by link path or by
 * service id. handleSchemaJump is a separate entry point that takes a JSON string directly and
 * applies the same rule that only openType 1 opens anything.
 */
package com.alveren.module.notification.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: Jpush 推送跳转处理
 */
public class PushJumpUtil {

    private static final String TAG = "PushJumpUtil";

    /**
     * Values of the top-level messageType that handlerJpushJump branches on; a CMEETING payload is
     * matched but nothing is done with it.
     */
    public static final String CHAT = "chat";
    public static final String TASK = "task";
    public static final String CMEETING = "cmeeting";

    /**
     * 处理Jpush跳转
     *
     * @param intent 携带 extras 的推送 Intent
     */
    public static void handlerJpushJump(Activity activity,Intent intent) {

        String extras = intent.getStringExtra("extras");

        JSONObject extrasJson = JSON.parseObject(extras);

        // A missing messageType is logged as unsupported, while a present but unmatched value
        // falls through every branch without a log.
        if (extrasJson.containsKey("messageType")) {
            String messageType = extrasJson.getString("messageType");

            if (CHAT.equals(messageType)) {
                JSONObject paramJson = extrasJson.getJSONObject("param");

                if (paramJson != null) {

                    handleChatJump(activity,paramJson);
                } else {
                    LogUtil.d("param is null  :");
                }

            } else if (TASK.equals(messageType)) {


                // The raw extras text is reported before any navigation, so it is tracked even
                // when handleTaskJump later finds no param and opens nothing.
                reportPushData(extras);

                handleTaskJump(activity,extrasJson);

            } else if (CMEETING.equals(messageType)) {

                //todo cmeeting 消息

            }


        } else {
            LogUtil.e(" not support Type content:  ", extrasJson.toString());
        }

    }


    /**
     * Sends a single-entry map under the key "PushData", holding the whole extras text, with the
     * event name "C_ProblemPushData" and an empty second argument.
     */
    private static void reportPushData(String extra){
        Map<String, String> trackParams = new HashMap<String, String>(); // 统计埋点参数
        trackParams.put("PushData", extra);
        InfoManager.getInstance().track("C_ProblemPushData", "", trackParams);

    }



    private static void handleTaskJump(Activity activity,JSONObject extrasJson){

        String appId = extrasJson.getString("lappId");

        // TextUtils.equals treats null as unequal to "2", so a payload without a version takes the
        // flat-field branch.
        boolean isVersion2 = TextUtils.equals("2",extrasJson.getString("version"));

        if (!isVersion2){
            // Absent keys become empty strings rather than null, so the isEmpty check and decode
            // below always receive a string.
            String serviceId = extrasJson.containsKey("serviceId") ? extrasJson.getString("serviceId") : "";
            String linkPath =  extrasJson.containsKey("linkPath") ? extrasJson.getString("linkPath") : "";
            JSONObject paramJson = extrasJson.getJSONObject("param");

            if (paramJson != null) {
                LogUtil.d("JpushID: appId =", appId);

                try {
                    // linkPath arrives percent-encoded, so "pages%2Fhome" decodes to "pages/home".
                    // A malformed escape such as "%zz" throws IllegalArgumentException; the trace
                    // is printed and the undecoded value is used.
                    linkPath = URLDecoder.decode(linkPath, "UTF-8");
                    LogUtil.d(" ",linkPath);

                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }


                // An empty serviceId opens the app at linkPath. Otherwise the service subpage is
                // opened with -1 as the int argument, and linkPath goes unused in that branch.
                if (TextUtils.isEmpty(serviceId)) {
                    HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(activity,appId, linkPath, paramJson.toString());
                } else {

                    HybeeUtil.hybeeMgr().callWaltzAppSubpage(activity,appId, -1, serviceId, paramJson.toString());
                }

            } else {
                LogUtil.e("JpushID: appId ", appId, ",param=null");
            }
        }else {
            // For version "2", all targeting sits under event.eventParams, and only the eventType
            // "jumpLapp" leads to any action.
            JSONObject eventJson = extrasJson.getJSONObject("event");

            if (eventJson != null){

                String eventType = eventJson.getString("eventType");
                LogUtil.d("eventType: ",eventType);

                if (TextUtils.equals("jumpLapp",eventType)){
                    JSONObject  eventParams = eventJson.getJSONObject("eventParams");
                    String appIdV2 = eventParams.getString("appId");
                    String serviceIdV2 =  eventParams.containsKey("serviceId") ? eventParams.getString("serviceId") : "";
                    String linkPathV2 =  eventParams.containsKey("linkPath") ? eventParams.getString("linkPath") : "";
                    // getIntValue yields 0 when openType is absent, so a payload without it opens
                    // nothing.
                    int openType = eventParams.getIntValue("openType");

                    JSONObject openParams = eventParams.getJSONObject("openParams");

                    try {
                        linkPathV2 = URLDecoder.decode(linkPathV2, "UTF-8");
                        LogUtil.d(" ",linkPathV2);

                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    // openType 打开标志为1，非1不打开。
                    if (openType == 1){
                        if (TextUtils.isEmpty(serviceIdV2)){
                          HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(activity,appIdV2,linkPathV2,openParams != null ? openParams.toString():"");
                        }else {
                            HybeeUtil.hybeeMgr().callWaltzAppSubpage(activity,appIdV2,-1,serviceIdV2,openParams != null ? openParams.toString():"");
                        }
                    }
                }
            }
        }
    }


    /**
     * Picks the chatId in this priority order: an explicit chatId, then senderType "2" (senderId
     * mapped by ServiceAccountManager), then messageType "2" (receiverId mapped by GroupManager),
     * then jsonContent.messageSenderId, and finally the raw senderId. For example,
     * {"senderType":"2","senderId":"x"} resolves to ServiceAccountManager.serverIdToLocalId("x").
     * Only the first branch fills chatName and messageTime; the others keep "" and 0.
     */
    private static void handleChatJump(Activity activity,JSONObject paramJson){

        LogUtil.d(TAG,"handleChatJump() paramJson="+paramJson);
        String messageType;
        String senderType;
        String chatId;
        String chatName = "";
        long messageTime = 0;
        messageType = paramJson.getString("messageType");
        boolean isSender = "2".equals(messageType);

        senderType = paramJson.getString("senderType");
        boolean isSenderType = "2".equals(senderType);

        // 不同的消息来源取不同的 chatId
        boolean hasChatId = paramJson.containsKey("chatId");
        boolean hasJsonContent = paramJson.containsKey("jsonContent");

        if (hasChatId) {
            chatId = paramJson.getString("chatId");

            chatName = paramJson.getString("chatName");
            messageTime = paramJson.getLongValue("messageTime");
        } else if (isSenderType) {
            String serveruserId = paramJson.getString("senderId");
            chatId = ServiceAccountManager.serverIdToLocalId(serveruserId);
        } else if (isSender) {
            String serverGroupId = paramJson.getString("receiverId");
            chatId = GroupManager.serverIdToLocalId(serverGroupId);
        } else if (hasJsonContent) {
            JSONObject jsonContentObj = paramJson.getJSONObject("jsonContent");
            if (jsonContentObj != null) {
                chatId = jsonContentObj.getString("messageSenderId");
            } else {
                chatId = "";
            }
        } else {
            chatId = paramJson.getString("senderId");
        }

        // A null or empty id from any branch ends the method before either the navigation or the
        // broadcast runs.
        if (TextUtils.isEmpty(chatId)) {
            LogUtil.d( " chatId  is null ");
            return;
        }


        LogUtil.d("chatId  :", chatId, "  currentAcivity : " + ActivityMgr.getInstance().getCurrentActivity());

        ARouter.getInstance()
                .build("/modchat/ChatActivity")
                .withString("chatId", chatId)
                .withString("chatName", chatName)
                .withLong("messageTime", messageTime)
                .navigation();


        // Runs after navigation. The broadcast stays inside the process through
        // LocalBroadcastManager and uses the activity as its context.
        Intent intentLocal = new Intent();
        intentLocal.setAction("updateTab");
        intentLocal.putExtra("updateTabFlag", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intentLocal);



    }

    /**
     *
     * 处理应用内路由跳转
     *
     * @param param 跳转参数 JSON 字符串
     */
    public static void handleSchemaJump(Activity activity, String param){
        // Unlike the push path, a parse failure here is caught and leaves paraJson null, which
        // ends the method silently.
        LogUtil.d("param: " + param);

        JSONObject paraJson = null;
        try {
            paraJson = JSON.parseObject(param);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        if (paraJson == null){
            return;
        }

        String appId;
        String openParams;
        String openType;
        String linkPath;
        String serviceId;

        appId = paraJson.getString("appId");
        openParams = paraJson.getString("openParams");
        openType = paraJson.getString("openType");
        linkPath = paraJson.getString("linkPath");
        serviceId= paraJson.getString("serviceId");

        // openTypeValue stays 0 when openType is missing or not numeric, since Integer.parseInt
        // throws NumberFormatException for null or for "1a" and that exception is caught. Only "1"
        // opens anything.
        int openTypeValue = 0;
        try {
            openTypeValue = Integer.parseInt(openType);
        } catch (NumberFormatException e) {
            LogUtil.e(e.toString());
        }
        if (openTypeValue == 1){
            // Uses the same choice between link path and service subpage as handleTaskJump, but
            // openParams is already a string here and is passed on unchanged.
            if (TextUtils.isEmpty(serviceId)){
                HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(activity,appId, linkPath, openParams != null ? openParams : "");
            }else {
                HybeeUtil.hybeeMgr().callWaltzAppSubpage(activity,appId, -1, serviceId, openParams != null ? openParams : "");
            }

        }else {
            LogUtil.d(" no handleSchemaJump openType: "+openType);
        }
    }

}
