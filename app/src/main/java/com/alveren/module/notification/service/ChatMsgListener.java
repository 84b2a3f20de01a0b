/*
 * For each chat session snapshot from the message SDK, decides whether to post a system
 * notification, and passes the ones that qualify to a ChatNotification it owns. onDataChange is a
 * chain of early returns: app in foreground or notifications off for the user; a not-disturb
 * session or no notice message; a PC client online without always-push; messages the user sent or
 * operated; recalls of the user's own messages; and messages carrying type flag 1. release() must
 * come last, after which onDataChange does nothing.
 */
package com.alveren.module.notification.service;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.AppSetting;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.LogUtil;

public class ChatMsgListener implements IOnDataChangeListener<ChatSessionStateSnap> {

    ChatNotification chatNotification;

    public ChatMsgListener(Context context) {
        chatNotification = new ChatNotification(context);
    }

    @Override
    public void onDataChange(ChatSessionStateSnap msgSnap) {
        // After release() the notification helper is null, so late snapshots are dropped here
        // instead of failing.
        if (null == chatNotification) {
            return;
        }
        String uid = CocoSDK.get().getUserInfo().getUid();
        if (!isNeedShowNotification(uid)) {
            return;
        }
        LogUtil.d("PcOnline onDataChange  isAlwaysPush =", CocoSDK.get().getUserInfo().isAlwaysPush(), "   isPCOnline=", CocoSDK.get().getUserInfo().isPCOnline());

        if (msgSnap.bNotDisturb || null == msgSnap.noticeMsg) {
            return;
        }

        if (!CocoSDK.get().getUserInfo().isAlwaysPush() && CocoSDK.get().getUserInfo().isPCOnline()) {
            return;
        }

        // 自己发送或者自己操作的
        if (msgSnap.noticeMsg.getDirection() == ICMessageDirection.SEND ||
                TextUtils.equals(uid, msgSnap.noticeMsg.getOperatorId())) {
            return;
        }

        //如果是撤回消息
        if (null != msgSnap.noticeMsg.getMessageBody() && msgSnap.noticeMsg.getMessageBody().getCmdType() == MessageProtocol.CommandType.CANCEL_MESSAGE) {
            // For a recall, the body's additional data gives the recalled message ID. Looking that
            // message up keeps a recall of the user's own message silent even when someone else
            // performed the recall.
            String msgId = MsgAdditionalDataUtil.processMsgAdditionalData(msgSnap.noticeMsg.getMessageBody());
            //根据被撤回消息，查询是否是自己发送的
            ICMessage searchIcMessage = CocoSDK.get().imOrmMgr().getICMessageOperator().getMessage(msgId);
            if (null != searchIcMessage && TextUtils.equals(searchIcMessage.getSenderId(), uid)) {
                return;
            }
        }
        if (ICMessageType.hasType(msgSnap.noticeMsg.getMsgType(), 1)) {
            return;
        }
        // The second argument chooses between showing the sender and message text or a generic
        // title and text.
        chatNotification.notifyMsg(msgSnap, AppSetting.isNewMsgNotifyDetailEnable(uid));
    }


    private boolean isNeedShowNotification(String userId) {
        return ActivityMgr.getInstance().isBackground() && !TextUtils.isEmpty(userId) && AppSetting.isNewMsgNotifyRealEnable(userId);
    }


    public void release() {
        chatNotification.release();
        chatNotification = null;
    }
}
