/*
 * Shows and removes one status-bar notification whose content is a caller-supplied RemoteViews, on
 * a dedicated channel for update downloads. The constructor makes sure the channel exists on
 * Android 8.0 and later; isDownLoadNotificationEnable tells whether notifications can appear at
 * all; notifyRemoteView rebuilds the builder and posts under a fixed id, so each call replaces the
 * previous notification; cancel removes it. Sound is requested neither on the channel nor on the
 * pre-8.0 builder.
 */
package com.alveren.module.notification.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alveren.modimbase.AppSetting;
import com.alveren.module.notification.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public class DownLoadNotification {

    /**
     * Fixed id shared by notify and cancel; repeated posts update one notification rather than
     * stacking new ones.
     */
    private static int notification_id = 0x55;
    Context context;

    NotificationCompat.Builder builder;

    NotificationManager mNotificationManager = null;
    /**
     * Set only in the constructor, and only when the channel had to be created there.
     */
    String CHANNEL_ONE_NAME ;
    String CHANNEL_ONE_ID = "com.alveren.coco.updateversion";

    private Notification current;

    public DownLoadNotification(Context context) {
        this.context = context;
        mNotificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        // On first creation the channel gets default importance, no sound, no lights and no badge;
        // if it already exists, its stored settings are left untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel= mNotificationManager.getNotificationChannel(CHANNEL_ONE_ID);
            if(null==notificationChannel){
                CHANNEL_ONE_NAME = ApplicationUtils.getResources().getString(R.string.update_notice);
                NotificationChannel notificationChannel1 = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel1.enableLights(false);
                notificationChannel1.setSound(null, null);
                notificationChannel1.setShowBadge(false);
                notificationChannel1.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel1);
            }


        }
    }

    /**
     * True only if the app-level setting allows notifications and, on Android 8.0 and later, the
     * channel's importance is not IMPORTANCE_NONE, which is what switching the channel off
     * produces. A missing channel is created at low importance first and then read back, so the
     * check uses the system's stored copy.
     */
    public boolean isDownLoadNotificationEnable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建新通知的Channel
            NotificationChannel notificationChannel= mNotificationManager.getNotificationChannel(CHANNEL_ONE_ID);
            if(null==notificationChannel){
                NotificationChannel notificationChannel1 = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
                mNotificationManager.createNotificationChannel(notificationChannel1);
                notificationChannel= mNotificationManager.getNotificationChannel(CHANNEL_ONE_ID);
            }
            LogUtil.d("notificationChannel.getImportance():  "+notificationChannel.getImportance());
            return AppSetting.isNotificationsEnabled()
                    && notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }else{
            return AppSetting.isNotificationsEnabled();
        }

    }

    /**
     * Creates a fresh builder on every call, so nothing from an earlier post carries over. On 8.0
     * and later the channel is registered again under the same id before use, and setOnlyAlertOnce
     * keeps repeated updates of the same notification from alerting again.
     */
    private void builderNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //创建新通知的Channel
            String channelName = ApplicationUtils.getResources().getString(R.string.update_notice);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);

            builder = new NotificationCompat.Builder(
                    context,CHANNEL_ONE_ID);
            builder.setOnlyAlertOnce(true);

        } else {
            // Before 8.0 there is no channel, so silence and no lights are set on the builder
            // itself.
            builder = new NotificationCompat.Builder(context);
            builder.setSound(null);
            builder.setVibrate(null);
            builder.setLights(0, 0, 0);
        }
        // Text fields are blank because the visible content comes from the RemoteViews set in
        // notifyRemoteView.
        builder.setSubText("");
        builder.setContentTitle("");
        builder.setContentText("");
        builder.setTicker("");
        builder.setSmallIcon(R.mipmap.icon_prod);
        //点击取消显示
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    public void notifyRemoteView(RemoteViews remoteViews) {
        builderNotification();
        builder.setContent(remoteViews);
        current = builder.build();
        mNotificationManager.notify(notification_id, current);
    }

    public void cancel() {
        mNotificationManager.cancel(notification_id);
    }
}
