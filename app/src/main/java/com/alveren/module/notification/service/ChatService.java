/*
 * A background chat service built on CIChatService. On Android 8 and later it keeps itself in the
 * foreground, and it posts system notifications for qualifying session snapshots through its own
 * ChatNotification. startForeground runs on creation and on every start command. onDataChange
 * filters each snapshot and then passes it to the superclass, unless an inner check returned
 * first.
 */
package com.alveren.module.notification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.AppSetting;
import com.alveren.module.notification.R;
import com.alveren.service.message.core.fun.chat.CIChatService;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

/**
 * 后台处理监听消息，弹出消息提醒
 */
public class ChatService extends CIChatService {
    private static final String TAG = "ChatService";

    ChatNotification chatNotification;

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground();
        chatNotification = new ChatNotification(this);
    }

    private void startForeground() {
        // 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel and the foreground notification exist only from Android 8 on. The empty
            // title and text keep the foreground notice blank, and it shares its channel ID with
            // the chat notifications.
            NotificationChannel channel =
                    new NotificationChannel("com.alveren.coco", getString(R.string.cmuop),
                            NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification =
                    new NotificationCompat.Builder(this, "com.alveren.coco")
                            .setContentTitle("")
                            .setContentText("")
                            .build();
            startForeground(9, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataChange(ChatSessionStateSnap msgSnap) {
        LogUtil.d(TAG, "onDataChange()");
        String uid = CocoSDK.get().getUserInfo().getUid();
        // Unlike ChatMsgListener, this path notifies only when always-push is set, whether or not
        // a PC client is online. It checks the session's lastMsg rather than noticeMsg for
        // direction, and a null lastMsg passes that check.
        if (ActivityMgr.getInstance().isBackground() && !TextUtils.isEmpty(uid) && AppSetting.isNewMsgNotifyRealEnable(uid)) {
            // These early returns also skip super.onDataChange. The superclass sees the snapshot
            // only when the outer condition is false or a notification was requested.
            if (msgSnap.bNotDisturb) {
                return;
            }
            if (!CocoSDK.get().getUserInfo().isAlwaysPush()) {
                return;
            }

            if (msgSnap.lastMsg != null && msgSnap.lastMsg.getDirection() == ICMessageDirection.SEND) {
                return;
            }
            chatNotification.notifyMsg(msgSnap, AppSetting.isNewMsgNotifyDetailEnable(uid));
        }
        super.onDataChange(msgSnap);
    }
}
