/*
 * Drains a chat session's queue of received message batches and writes each message into the
 * session's cache and database, then runs content handling and notifies through the session. run
 * waits on the session's initMsgLatch, then polls ReceiveMessageHandleItem batches until the queue
 * is empty or the handler is flagged for release. Each batch goes to addMessagesToDB, which asks
 * once for ids already stored and then calls addMessageToDB per message. addMessageToDB adjusts
 * the receive id, returns early for acknowledgements and read receipts, skips stored and duplicate
 * messages, then inserts, updates the session entity, saves and notifies.
 */
package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.orm.dao.IWithdrawMessageRecordOperation;
import com.alveren.service.message.core.listener.IReceiveMessageHandleListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatSessionEntityFlag;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.ReceiveMessageHandleItem;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 接收消息处理中心
 */
@NBSInstrumented
public class ReceiveMessageHandler implements Runnable {
    /**
     * Instrumentation hook; run calls preRunMethod at its start and sufRunMethod at its end when
     * this is non-null.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();;
    private static final String TAG = "ReceiveMessageHandler ";
    private ChatSession mChatSession;
    private ChatSessionMsgHandler msgHandler;
    private ChatSessionCacheMsgHelper msgHelper;

    /**
     * The handler and cache helper are read once here, so later replacements on the session are
     * not seen by this object.
     */
    ReceiveMessageHandler(ChatSession chatSession) {
        mChatSession = chatSession;
        msgHandler = mChatSession.getMsgHandler();
        msgHelper = mChatSession.getMsgHelper();
    }

    @Override
    public void run() {
        if (nbsHandler != null){
            nbsHandler.preRunMethod();
        }

        try {
            // Blocks until initMsgLatch is counted down so batches are not written before that; on
            // interrupt the thread's interrupt flag is restored and draining still proceeds.
            mChatSession.initMsgLatch.await();
        } catch (InterruptedException e) {
            LogUtil.e("", e);
            Thread.currentThread().interrupt();
        }

        // Queue size is checked on every pass, so batches queued while the loop runs are processed
        // too; setting needRelease stops after the current batch.
        while (!msgHandler.needRelease && msgHandler.getReceiveMsgQueue().size() > 0) {
            ReceiveMessageHandleItem handleItem = (ReceiveMessageHandleItem) msgHandler.getReceiveMsgQueue().poll();
            if (handleItem != null && handleItem.getIcMsgList() != null) {
                if (mChatSession != null) {
                    // Adds flag value 8 to the session before each batch is written.
                    mChatSession.addFlag(8L);
                }
                //写入数据库
                addMessagesToDB(handleItem.getIcMsgList(), handleItem.getHandleItemListener(), handleItem.getHandleID(), handleItem.isShouldCheckMissMessage());

            }
        }
        if (nbsHandler != null){
            nbsHandler.sufRunMethod();
        }
    }


    /**
     * Copies the list, asks the session once for the ids already stored, and passes that set to
     * each addMessageToDB call. The listener's onSuccess gets the batch id after the loop,
     * including when every message was skipped.
     */
    private void addMessagesToDB(List<ICMessage> messageList, IReceiveMessageHandleListener handleItemListener, String handleItemId, boolean isNeedChecked) {
        List<ICMessage> mList = new ArrayList<>();
        mList.addAll(messageList);
        //查出本地已存在的消息，入库时跳过
        Set<String> hasExistedMsgSet = mChatSession.hasExistedMessageList(mList);
        for (int i = 0; i < mList.size(); i++) {
            ICMessage icMsg = mList.get(i);
            addMessageToDB(icMsg, hasExistedMsgSet, isNeedChecked);
        }
        if (handleItemListener != null) {
            handleItemListener.onSuccess(handleItemId);
        }
    }

    void addMessageToDB(ICMessage icMsg, Set<String> hasExistedMsgSet, boolean shouldCheckMissMessage) {
        LogUtil.d(TAG, "addMessageToDB: chatId=" + mChatSession.getToUserId() + " msgId=" + icMsg.getMsgId());
        //处理rcvId
        setRcvId(icMsg);
        ICMessage newICMessage = null;
        boolean inVisible = false;

        // For a service sender, a non-empty recvClientId other than the fixed string compared here
        // turns the message into a withdrawal, keeps it in newICMessage for deletion after saving
        // and marks the session entity invisible; any other service message clears that mark. The
        // entity is saved only when the mark changes.
        if (icMsg.getMessageBody() != null && icMsg.getMessageBody().getSenderType() == MessageProtocol.SenderType.SERVICE) {
            //处理消息可见性
            String recvClientId = icMsg.getMessageBody().getRecvClientId();

            if (!TextUtils.isEmpty(recvClientId) && !"deb3ea0d28b2eff75d11d1be4f747342".equals(recvClientId)) {
                MsgUtil.handleWithdrawalMsg(icMsg, 0L);
                newICMessage = icMsg;
                inVisible = true;
            }

            ChatSessionEntity entity = mChatSession.getChatSessionEntity();
            if (inVisible != entity.isInVisible()) {
                entity.setInVisible(inVisible);
                entity.updateEntity();
            }
        }

        // Acknowledgements, read receipts and partial-read notices from sender sys00000 are handed
        // to the message handler and return before the duplicate check, so they never reach the
        // cache insert below.
        if (ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_ACK)) {//处理ACK 不更新seq
            boolean hadMsg = msgHandler.handleAckMsg(icMsg);
            mChatSession.notifyNewMsg(null, hadMsg);
            return;

        } else if (ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_READ_ACK)) {
            msgHandler.handleReadMsg(icMsg.getMessageBody());
            return;
        } else if (ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_PART_READ)
                && TextUtils.equals(icMsg.getMessageBody().getSenderId(), "sys00000")) {
            msgHandler.handlePartReadMsg(icMsg.getMessageBody());
            return;
        }

        // Messages already stored before this batch are dropped with no notification.
        if (hasExistedMsgSet != null && hasExistedMsgSet.contains(icMsg.getMsgId())) {
            return;
        }

        //先判断重复，再add入库
        if (mChatSession.isDuplicate(icMsg)) {
            if (handleDuplicateMsg(icMsg)) {
                return;
            }
        }

        boolean isLast = false;
        // Sub-messages of a combined message are not cached and their handle listener is not
        // called; others are inserted, with the second argument false only for offline messages.
        // The insert result becomes isLast for notifyMsg.
        if (!ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_SUB_MSG)) {
            isLast = msgHelper.insertMsgToCache(icMsg, !ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_OFFLINE));
            if (icMsg.getHandleListener() != null) {
                icMsg.getHandleListener().onSuccess();
            }
        }

        // Updates and sub-messages leave the last-receive time and the session's receive position
        // unchanged.
        if (!(ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_UPDATE) || ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_SUB_MSG))) {
            mChatSession.getChatSessionEntity().setLastRecvMsgTime(icMsg.getTime());//收到新消息时候更新时间
            mChatSession.updateRcvFromMsg(icMsg, shouldCheckMissMessage);
        }
        // Content handling, the type check and the entity link run before updateMessageToDb, which
        // saves the message as they left it.
        this.handleMsgContent(icMsg);
        MsgUtil.checkShouldBeSureMsgType(icMsg);
        this.updateMsgSessionEntity(icMsg);
        mChatSession.updateMessageToDb(icMsg);

        //如果是合并消息，不走后续通知流程
        if (ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_SUB_MSG)) {
            LogUtil.d(TAG, "收到处理合并消息, messageId=", icMsg.getMsgId());
        } else {
            // Runs for each message that is not a sub-message; when a withdrawal applies, the
            // message is saved a second time.
            handleWithdrawalMsg(icMsg);

            // A message marked invisible above is deleted right after being saved.
            if (newICMessage != null) {
                this.handleWithDelMsg(icMsg);
            }

            // A cancelled message in a chat with a service account is deleted and only the session
            // snapshot is refreshed, without the per-message notifyMsg; every other message goes
            // through handleAddition and then notifyMsg.
            if (icMsg.getMessageBody() != null && icMsg.getMessageBody().getMessageState() == MessageProtocol.MessageState.CANCEL
                    && mChatSession.getChatSessionEntity().getChatUserType() == ChatUserType.TOSERVICEACCOUNT) {
                this.handleWithDelMsg(icMsg);
                mChatSession.generateStateSnapAndNotify(true, false, null, true);
                msgHandler.handleAddition(icMsg);
            } else {
                msgHandler.handleAddition(icMsg);
                notifyMsg(icMsg, isLast);
            }
        }
    }

    /**
     * 更新session实体
     */
    void updateMsgSessionEntity(ICMessage msg) {
        // Clears flag value 4 on the session entity, saving only when it was set, and links the
        // message to the entity; a null entity leaves the message unchanged.
        ChatSessionEntity sessionEntity = mChatSession.getChatSessionEntity();
        if (sessionEntity != null) {
            //移除标志4
            if (ChatSessionEntityFlag.isHaveFlag(sessionEntity.getFlag(), 4L)) {
                sessionEntity.deleteFlag(4L);
                sessionEntity.updateEntity();
            }

            msg.setChatSessionEntity(sessionEntity);
        }
    }

    /**
     * A P2P message without targetRcvSeq gets rcvId 0 here, but setRcvSeq may overwrite it when
     * this user is sender or receiver; sub-messages always end with rcvId 0 because that check
     * runs last.
     */
    void setRcvId(ICMessage icMsg) {
        if(icMsg.getMessageBody() != null) {
            //P2P消息如果无targetRcvSeq，rcvId置0
            if(!icMsg.getMessageBody().hasTargetRcvSeq() && icMsg.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                icMsg.setRcvId(0L);
            }
        }

        setRcvSeq(icMsg);
        if (ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_SUB_MSG)) {
            icMsg.setRcvId(0L);
        }
    }

    /**
     * Does nothing without a body or a session uid. For P2P, rcvId is cleared when either sequence
     * is 0, then set to rcvSeq if this user sent it; if this user received it, the body's rcvSeq
     * is replaced by targetRcvSeq and rcvId takes that value. E.g. a received message with rcvSeq
     * 40 and targetRcvSeq 12 ends with rcvId 12 and body rcvSeq 12. When this user is both sender
     * and receiver, the receiver step runs last and wins. Other types take rcvSeq directly.
     */
    void setRcvSeq(ICMessage icMsg) {
        //如果targetRcvSeq为0或者rcvSeq为0，将RcvId设置为0
        if(icMsg.getMessageBody() != null && !TextUtils.isEmpty(mChatSession.getUid())) {

            if (icMsg.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                if (icMsg.getMessageBody().getRcvSeq() == 0 || icMsg.getMessageBody().getTargetRcvSeq() == 0) {
                    icMsg.setRcvId(0L);
                }

                if (MsgUtil.isSenderMyself(icMsg.getMessageBody(), mChatSession.getUid())) {
                    //发送端，设置为rcvSeq
                    icMsg.setRcvId(icMsg.getMessageBody().getRcvSeq());
                }
                if (MsgUtil.isReceiverMyself(icMsg.getMessageBody(), mChatSession.getUid())) {
                    //接收端，用targetRcvSeq作为rcvSeq
                    icMsg.setMessageBody(MessageProtocol.Message.newBuilder().mergeFrom(icMsg.getMessageBody())
                            .setRcvSeq(icMsg.getMessageBody().getTargetRcvSeq()).build());
                    icMsg.setRcvId(icMsg.getMessageBody().getRcvSeq());
                }
            } else {
                //群聊等其他消息类型默认接收路径
                icMsg.setRcvId(icMsg.getMessageBody().getRcvSeq());
            }

        }


    }


    /**
     * History messages raise no new-message event; invisible messages raise no snapshot, and the
     * snapshot is also skipped while the cache is empty.
     */
    void notifyMsg(ICMessage icMsg, boolean isLast) {
        LogUtil.d(TAG, "notifyMsg() icMsg=" + icMsg.getMsgId());
        if (!ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_HISTORY)) {
            mChatSession.notifyNewMsg(icMsg, isLast);
        }
        if (!ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_INVISIBLE)) {
            if (!msgHelper.isCacheEmpty()) {
                mChatSession.generateStateSnapAndNotify(true, false, icMsg, false);
            }
        }
    }

    /**
     * A message counts as withdrawn when its state is CANCEL or its entireMsgId has a stored
     * withdraw record; such a record is removed once applied. Returns true only when the message
     * was converted and saved, false also when there is no body.
     */
    boolean handleWithdrawalMsg(ICMessage icMsg) {

        boolean handled = false;
        IWithdrawMessageRecordOperation withdrawOp = CocoSDK.get().imOrmMgr().getWithdrawMessageRecordOperation();

        if (icMsg.getMessageBody() == null) {
            return handled;
        }

        boolean isWithdrawMsg = icMsg.getMessageBody().getMessageState() == MessageProtocol.MessageState.CANCEL;
        boolean canHandleWithdrawMsg = withdrawOp.contain(icMsg.getMessageBody().getEntireMsgId());

        if (isWithdrawMsg || canHandleWithdrawMsg) {
            LogUtil.i(TAG, "存在消息撤回状况，开始处理，entireMsgId=", icMsg.getMessageBody().getEntireMsgId());
            MsgUtil.handleWithdrawalMsg(icMsg, 0L);
            mChatSession.updateMessageToDb(icMsg);

            if (canHandleWithdrawMsg) {
                LogUtil.i(TAG, "撤回消息表删除数据，entireMsgId=", icMsg.getMessageBody().getEntireMsgId());
                withdrawOp.remove(icMsg.getMessageBody().getEntireMsgId());
            }

            handled = true;
        }

        return handled;
    }

    void handleWithDelMsg(ICMessage icMsg) {
        mChatSession.deleteMsg(icMsg.getMsgId());
    }

    /**
     * Dispatches by content type to the matching handler; types 14 and 15 are compared as raw
     * numbers, VOIP messages are left alone, and any unlisted type gets no content handling.
     */
    void handleMsgContent(ICMessage icMsg) {
        if (icMsg.getMessageType() == MessageType.TEXT_MESSAGE) {
            msgHandler.handlerTextMsg(icMsg);
        } else if (icMsg.getMessageType() == MessageType.IMAGE_MESSAGE) {
            msgHandler.handlerImgMsg(icMsg);
        } else if (icMsg.getMessageType() == MessageType.FILE_MESSAGE) {
            msgHandler.handleFileMsg(icMsg);
        } else if (icMsg.getMessageType() == MessageType.VOICE_MESSAGE) {
            msgHandler.handleVoiceMsg(icMsg);
        } else if (icMsg.getMessageType() == MessageType.CARD_MESSAGE
                || icMsg.getMessageType() == MessageType.LIGHT_APP
                || icMsg.getMessageType() == MessageType.OFFICIAL_SERVICE_MESSAGE
                || icMsg.getMessageType() == MessageType.OFFICIAL_SERVICE_CARD
                || icMsg.getMessageType() == 14
        ) {
            msgHandler.handleCommonHasJsonMsg(icMsg);
        } else if (icMsg.getMessageType() == MessageType.VIDEO_MESSAGE) {
            msgHandler.handleVideoMsg(icMsg);
        } else if (icMsg.getMessageType() == 15) {//合并消息
            msgHandler.handleCombinedMsg(icMsg);
        } else if (icMsg.getMessageType() == MessageType.VOIP_MESSAGE) {
            //不处理
        } else if (icMsg.getMessageType() == MessageType.GEO_MESSAGE) {
            msgHandler.handleGeoMsg(icMsg);
        }


    }

    /**
     * 处理重复消息
     *
     * @param icMsg
     * @return true 代表是重复消息 false 未知消息，已删除
     */
    boolean handleDuplicateMsg(ICMessage icMsg) {
        // For an unknown message the stored copy is deleted and false lets the caller insert the
        // incoming one; otherwise true makes the caller drop it.
        if (mChatSession.isUnknowMsg(icMsg.getMsgId())) {
            LogUtil.d(TAG, "isUnknowMsg" + icMsg.getMsgId());
            mChatSession.deleteMsg(icMsg.getMsgId());
            return false;
        } else {
            LogUtil.get("im").i(mChatSession.getUid(),
                    " receive dup msg ", icMsg.getRcvId());
            LogUtil.d(TAG, "isDuplicate" + icMsg.getMsgId());
            return true;
        }
    }
}
