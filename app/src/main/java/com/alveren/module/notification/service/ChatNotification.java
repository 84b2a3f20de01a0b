/*
 * Turns a chat session snapshot into an Android system notification. notifyMsg skips a notice
 * message that is the same object as the last one handled and resolves a recall to the recalled
 * message. It then asks CmImUtils for the display text and builds and posts the notification
 * inside that callback, using lastIcMessage and the shared notification_id counter. release()
 * clears the context, so a callback that runs afterwards posts nothing.
 */
package com.alveren.module.notification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.notification.R;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.CmImUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public class ChatNotification {
    private static final String TAG = "ChatNotification";
    /**
     * Static, so the instances made by ChatService and ChatMsgListener draw from one counter
     * starting at 100. Each post takes the current value and then increments it, so successive
     * notifications get distinct IDs and do not replace one another.
     */
    private static int notification_id = 100;
    NotificationManager mNotificationManager = null;
    RemoteViews remoteViews = null;
    Context context;
    /**
     * Last message handled: compared by reference at the start of notifyMsg, then read inside the
     * text callback for its message ID and time.
     */
    private ICMessage lastIcMessage;

    public ChatNotification(Context context) {
        this.context = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_chat);  //自定义通知栏布局
        remoteViews.setTextViewText(R.id.tv_username, "");//通知栏标题
        remoteViews.setTextViewText(R.id.tv_msg, "");//通知栏内容
    }

    public void notifyMsg(final ChatSessionStateSnap icMessage, final boolean showContent) {
        // This is a reference comparison: only the very same ICMessage object is skipped, while an
        // equal but distinct object still posts.
        if (icMessage.noticeMsg == lastIcMessage) {
            LogUtil.d(TAG, "noticeMsg == lastIcMessage,chatId = ", icMessage.userId);
            return;
        }

        //可能是撤回消息，查询被撤回消息
        if (icMessage.noticeMsg.getMessageBody() != null
                && MessageProtocol.CommandType.CANCEL_MESSAGE == icMessage.noticeMsg.getMessageBody().getCmdType()) {
            String msgId = MsgAdditionalDataUtil.processMsgAdditionalData(icMessage.noticeMsg.getMessageBody());
            // For a recall, the stored message, and therefore the notification text and
            // messageTime, come from the recalled message rather than from the recall command.
            lastIcMessage = CocoSDK.get().imOrmMgr().getICMessageOperator().getMessage(msgId);
        } else {
            lastIcMessage = icMessage.noticeMsg;
        }

        CmImUtils.getNotificationStrFromMsg(lastIcMessage, new IOnDataChangeListener<String>() {
            @Override
            public void onDataChange(String notificationText) {
                if (null == context) {
                    return;
                }
                Intent intent = new Intent();
                // While a forced update is pending, a tap opens the launcher's main activity by
                // class name instead of the chat screen; the chat extras are still attached.
                if (UpdateUtils.isHasForceUpdate()) {
                    intent.setClassName(context.getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
                } else {
                    intent.setClass(context, ChatActivity.class);
                }
                intent.putExtra("chatId", icMessage.userId);
                intent.putExtra("chatName", icMessage.nickName);
                intent.putExtra("messageTime", lastIcMessage.getTime());
                intent.setAction("com.alveren.android.intent.NOTIFICATION_OPENED");
                LogUtil.d(TAG, "msgId=" + lastIcMessage.getMsgId() + ":notificaion intent extra : chatId = ", icMessage.userId, " nickName = ", icMessage.nickName, "msgContent:", notificationText);
                // The request code is the ID this notification is about to use. Distinct codes
                // stop FLAG_UPDATE_CURRENT from overwriting the extras in an earlier
                // notification's PendingIntent.
                int requestCode = notification_id;
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = ApplicationUtils.getResources().getString(R.string.msg_notice);
                    NotificationChannel channel = new NotificationChannel("com.alveren.coco", channelName, NotificationManager.IMPORTANCE_HIGH);
                    // 禁止呼吸灯
                    channel.enableLights(false);
                    channel.setShowBadge(false);
                    // 开启震动
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{500, 500});
                    //设置锁屏可见 VISIBILITY_PUBLIC=可见
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    // A channel's vibration, light, badge and lock-screen settings take effect
                    // only when it is first created. Later calls with this ID, including the one
                    // in ChatService, leave those settings as they are.
                    mNotificationManager.createNotificationChannel(channel);
                    builder = new NotificationCompat.Builder(context, "com.alveren.coco");
                } else {
                    builder = new NotificationCompat.Builder(context);
                }

                // With detail off, the title and text fall back to the generic notice strings, and
                // the ticker below follows the same rule.
                String contentTitle = showContent ? icMessage.nickName : ApplicationUtils.getResources().getString(R.string.msg_notice);
                String contentText = showContent ? notificationText : ApplicationUtils.getResources().getString(R.string.you_have_a_new_msg);
                builder.setContentTitle(contentTitle)
                        .setContentText(contentText) //通知栏内容
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);
                if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD) {
                    builder.setSmallIcon(R.mipmap.icon_prod);
                } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.RC) {
                    builder.setSmallIcon(R.mipmap.icon_rc);
                } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT) {
                    builder.setSmallIcon(R.mipmap.icon_sit);
                } else {
                    builder.setSmallIcon(R.mipmap.icon_di);
                }
                // The defaults, the vibration pattern (500 ms off, 500 ms on) and the priority
                // matter below Android 8, where there is no channel. On newer versions the channel
                // settings govern.
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                builder.setVibrate(new long[]{500, 500});
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setTicker(showContent ? notificationText : ApplicationUtils.getResources().getString(R.string.you_have_a_new_msg));
                mNotificationManager.notify(notification_id++, builder.build());
            }
        });


    }


    public void release() {
        context = null;
    }

}
