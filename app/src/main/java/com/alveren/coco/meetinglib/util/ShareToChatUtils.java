package com.alveren.coco.meetinglib.util;

import android.app.Activity;

import com.alveren.coco.meetinglib.CMeetingSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a message (msgType and its JSON content) to the host's chat share: the host's "coco" light-app module,
 * among the modules the host gave the meeting SDK (setWaltzInterface), shares it as a light app's page does
 * (its shareMsg), which opens the chat picker.
 */
public class ShareToChatUtils {
    public static void shareToChat(Activity activity, String msgType, String content) {
        String[] names = CMeetingSdk.getInstance().getWaltzModuleNames();
        Object[] modules = CMeetingSdk.getInstance().getWaltzModules();
        if (activity == null || names == null || modules == null) {
            return;
        }
        for (int i = 0; i < names.length; i++) {
            if ("coco".equals(names[i])) {
                try {
                    JSONObject share = new JSONObject();
                    share.put("type", Integer.parseInt(msgType));
                    share.put("jsonContent", content);
                    modules[i].getClass().getMethod("shareMsg", String.class).invoke(modules[i], share.toString());
                } catch (JSONException | ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
