package com.alveren.coco.meetinglib.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a message (msgType and its JSON content) to a chat picker through the share sheet.
 */
public class ShareToChatUtils {
    public static void shareToChat(Activity activity, String msgType, String content) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.putExtra("msgType", msgType);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
