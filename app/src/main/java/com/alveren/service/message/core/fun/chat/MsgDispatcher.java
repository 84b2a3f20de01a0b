/*
 * Routes incoming protocol messages to chat sessions reached through the SDK's chat manager.
 * Offline batches come in two forms: group history lists, split per group, and person-to-person
 * lists, grouped per session. Each batch's id is put into a pending set and cleared by that
 * batch's insert callback, and the offline listener is told when the set empties. Single messages
 * also pass through here. Received person-to-person messages get an ack sent back, and server
 * echoes or acks of the user's own sends are matched against pending send listeners by message id.
 */
package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.bean.server.GroupHistoryMessages;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IOfflineMsgResultListener;
import com.alveren.service.message.core.listener.IReceiveMessageHandleListener;
import com.alveren.service.message.core.listener.ISendMsgListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MsgDispatcher {

    private static final String TAG = "MsgDispatcher ";

    /**
     * Every path reaches sessions, user info, the missing-message checker and the connector
     * through this SDK object.
     */
    private CocoSDK mCocoSDK;

    public MsgDispatcher(CocoSDK mCocoSDK) {
        this.mCocoSDK = mCocoSDK;
    }

    /**
     * Each group's messages first go through the missing-message check. GROUP_NOTICE messages go
     * to the system session with type 258 when the raw server group id is "-1", else 257. The rest
     * go to the group session as one batch. Example: groups A and B with chat messages give the
     * pending set {A, B}. A's callback leaves {B}, and B's callback empties it and calls
     * onCompleted.
     */
    synchronized void dispatchP2GMsgList(final List<GroupHistoryMessages> groupHistoryMessagesList, final IOfflineMsgResultListener listener) {
        final ArrayList<String> localDissolveGroupId = GroupManager.getLocalDissolveGroupId();
        final Set<String> groupMsgSuccessCheckMark = new HashSet<>();
        boolean anyGroupDispatched = false;
        for (GroupHistoryMessages groupHistoryMessages : groupHistoryMessagesList) {
            // The local id keys the missing check and the session lookup, while the "-1" test
            // below compares the raw server id.
            final String groupId = GroupManager.serverIdToLocalId(groupHistoryMessages.getGroupId());
            mCocoSDK.chatManager().getMissMsgCheckManager().getMsgChecker().checkMissMsgList(groupId, groupHistoryMessages.getMessageList());

            if (localDissolveGroupId.contains(groupId)) {
                localDissolveGroupId.remove(groupId);
            }

            final List<MessageProtocol.Message> groupChatMessageList = new ArrayList<>();
            for (MessageProtocol.Message message : groupHistoryMessages.getMessageList()) {
                // hasSysMessageType is checked first so that an unset field is not read as its
                // default value.
                if (message.hasSysMessageType() && message.getSysMessageType() == MessageProtocol.SysMessageType.GROUP_NOTICE) {
                    if (TextUtils.equals(groupHistoryMessages.getGroupId(), "-1")) {
                        mCocoSDK.chatManager().getSystemChatSession().receiveMsg(message, 258);
                    } else {
                        mCocoSDK.chatManager().getSystemChatSession().receiveMsg(message, 257);
                    }
                } else {
                    groupChatMessageList.add(message);
                }
            }

            // A group holding only notices, or no messages, gets no batch and is never marked, so
            // it cannot hold up completion.
            if (groupChatMessageList.size() == 0) {
                LogUtil.w(TAG, "dispatchP2GMsgList: groupChatMessageList.size() == 0, groupId=", groupId);
                continue;
            }

            // The mark is added before the batch is handed off, so the callback can find and
            // remove it.
            groupMsgSuccessCheckMark.add(groupId);
            anyGroupDispatched = true;
            mCocoSDK.chatManager().getGroupChatSession(groupId).handleReceiveMsgList(groupChatMessageList, 257, groupId, false, new IReceiveMessageHandleListener() {

                @Override
                public void onSuccess(String handleID) {
                    // The session's receive position moves to the rcvSeq of the batch's last
                    // message, in the order the server listed them.
                    final MessageProtocol.Message message = groupChatMessageList.get(groupChatMessageList.size() - 1);
                    mCocoSDK.chatManager().getGroupChatSession(groupId).getChatSessionEntity().updateRcv(message.getRcvSeq(), message, false);
                    //全部插入完成才回调
                    handleCheckMark(groupMsgSuccessCheckMark, groupId, listener);
                }

                @Override
                public void onError(String handleID, int code, String errMsg) {
                    LogUtil.e(TAG, "dispatchP2GMsgList-handleReceiveMsgList: onError, handleID=", handleID, " code=", code, " errMsg=", errMsg);
                    //插入数据库出错，还是判断
                    handleCheckMark(groupMsgSuccessCheckMark, groupId, listener);

                }
            });
        }
        // With no batch handed off (empty input or notices only), no callback will ever fire, so
        // completion is reported here.
        if (!anyGroupDispatched && listener != null) {
            listener.onCompleted();
        }
    }

    /**
     * Each message is first offered to handleSysMsg. When that returns true, the message is logged
     * as a recall and skipped. Every other message resolves to a session, which also sends its
     * ack, and is appended to that session's list. Each session then receives its list as one
     * batch, with the same pending-set completion as the group path.
     */
    public void dispatchP2PMsgList(List<MessageProtocol.Message> msgList, int type, final IOfflineMsgResultListener listener) {
        mCocoSDK.chatManager().getMissMsgCheckManager().getMsgChecker().checkMissMsgList(mCocoSDK.getUserInfo().getUid(), msgList);
        Map<ChatSession, List<MessageProtocol.Message>> chatSessionListMap = new HashMap<>();
        for (MessageProtocol.Message message : msgList) {
            boolean isBackMessage = mCocoSDK.chatManager().getMsgConnector().handleSysMsg(message, 1, mCocoSDK.chatManager());
            if (isBackMessage) {
                LogUtil.i(TAG, "收到撤回消息，msgId=", message.getEntireMsgId());
                continue;
            }
            // Null when the sender id or user info is missing; such messages are dropped from the
            // batch.
            ChatSession chatSession = getChatSessionNSendAckMsg(message, type);
            if (chatSession == null) {
                continue;
            }

            // Messages for the same session gather in one list in arrival order, keyed by the
            // ChatSession object itself.
            if (chatSessionListMap.containsKey(chatSession)) {
                chatSessionListMap.get(chatSession).add(message);
            } else {
                List<MessageProtocol.Message> messageList = new ArrayList<>();
                messageList.add(message);
                chatSessionListMap.put(chatSession, messageList);
            }
        }

        Set<Map.Entry<ChatSession, List<MessageProtocol.Message>>> entries = chatSessionListMap.entrySet();
        final Set<String> personMsgSuccessCheckMark = new HashSet<>();

        // No session was collected, so no callback will follow; the listener completes directly.
        if (entries.size() == 0){
            LogUtil.i(TAG, "dispatchP2PMsgList: chatSessionListMap.entrySet.size == 0");
            if (listener != null){
                listener.onCompleted();
            }
            return;
        }

        for (final Map.Entry<ChatSession, List<MessageProtocol.Message>> entry : entries) {
            final ChatSession chatSession = entry.getKey();
            final String chatID = chatSession.getChatSessionEntity().getId().toString();

            if (entry.getValue().size() == 0) {
                LogUtil.w(TAG, "dispatchP2PMsgList: chatSessionMessageList.size() == 0, chatID=", chatID);
                continue;
            }

            // The mark is the session entity's id as a string, which is also passed as the handle
            // id of the batch.
            personMsgSuccessCheckMark.add(chatID);

            chatSession.handleReceiveMsgList(entry.getValue(), type, chatID, false, new IReceiveMessageHandleListener() {
                @Override
                public void onSuccess(String handleID) {
                    // Removes whatever id the callback reports, then checks whether the set is
                    // empty.
                    handleCheckMark(personMsgSuccessCheckMark, handleID, listener);
                }

                @Override
                public void onError(String handleID, int code, String errMsg) {
                    LogUtil.e(TAG, "dispatchP2PMsgList-handleReceiveMsgList: onError, handleID=", handleID, " code=", code, " errMsg=", errMsg);
                    //即时插入出错，仍然判断
                    handleCheckMark(personMsgSuccessCheckMark, handleID, listener);
                }
            });
        }
    }

    /**
     * Removing an id that is absent is harmless, and the emptiness check runs either way. Example:
     * {X, Y} with Y reported leaves {X} and no notification. A later X report empties the set and
     * calls onCompleted.
     */
    private void handleCheckMark(final Set<String> msgInsertCompletedCheckMark, String groupId, IOfflineMsgResultListener listener) {
        if (msgInsertCompletedCheckMark.contains(groupId)) {
            msgInsertCompletedCheckMark.remove(groupId);
            LogUtil.i(TAG, "handleCheckMark: remove mask, msgInsertCompletedCheckMark.size=", msgInsertCompletedCheckMark.size(), " removeGroupId=", groupId);
        }

        if (msgInsertCompletedCheckMark.size() == 0) {
            if (listener != null){
                listener.onCompleted();
            }
        }
    }

    /**
     * Single-message form of the P2P path: resolves the session, sending an ack when due, and
     * hands the message over with its type unchanged.
     */
    public void dispatchP2PMsg(MessageProtocol.Message message, int type) {
        ChatSession chatSession = getChatSessionNSendAckMsg(message, type);

        if (chatSession == null) return;

        chatSession.handleReceiveMsg(message, type);
    }

    /**
     * Returns the session for the message, or null when the sender id or user info is missing. As
     * a side effect it may send an ack.
     */
    private ChatSession getChatSessionNSendAckMsg(MessageProtocol.Message message, int type) {
        String senderId = getMsgSenderId(message);

        if (senderId == null) return null;

        ChatSession chatSession = getChatSession(message, senderId);
        if (chatSession == null) {
            LogUtil.e(TAG, "程序出错  null == chatSession");
            return null;
        }
        // Acks are sent only for non-history messages addressed to the current user. A listening
        // session gets a TARGETREAD ack; otherwise the default ack from generateAckMsg is sent.
        if (!ICMessageType.hasType(type, ICMessageType.TYPE_HISTORY) && MsgUtil.isReceiverMyself(message, chatSession.getUid())) {
            if (chatSession.isListening()) {
                mCocoSDK.chatManager().getMsgConnector().sendMessage(MsgGenerate.generateAckMsg(message, MessageProtocol.MessageState.TARGETREAD));
            } else {
                mCocoSDK.chatManager().getMsgConnector().sendMessage(MsgGenerate.generateAckMsg(message));
            }
        }
        return chatSession;
    }

    public void dispatchP2GMsg(MessageProtocol.Message message, int type) {
        // Uses the chat manager's shared map of pending send listeners.
        dispatchP2GMsg(message, type, mCocoSDK.chatManager().getSendMsgListenerHashMap());
    }

    /**
     * A message from the current user, sent from the android platform, whose id has a pending send
     * listener is treated as the echo of the user's own send. The listener is told of success and
     * removed, the type gains bit 8, and the message's entire id is replaced with the local
     * message's id when one is returned.
     */
    public void dispatchP2GMsg(MessageProtocol.Message message, int type, ConcurrentHashMap<Long, ISendMsgListener> sendMsgListenerHashMap) {
        String senderId = getMsgSenderId(message);

        if (senderId == null) return;

        long msgId = message.getMessageId();
        if (mCocoSDK.getUserInfo() != null && senderId.equals(mCocoSDK.getUserInfo().getUid())
                && "android".equals(message.getFromPlatform())) {
            if (sendMsgListenerHashMap.containsKey(msgId)) {
                ICMessage sendSuccessMessage = sendMsgListenerHashMap.get(msgId).onMsgSendSuccess(message);
                sendMsgListenerHashMap.remove(msgId);
                type |= 8;
                if (null != sendSuccessMessage){
                    message = MessageProtocol.Message.newBuilder().mergeFrom(message).setEntireMsgId(sendSuccessMessage.getMsgId()).build();
                }
            }
        }
        // The group message's receiver id is converted to the local group id before the session
        // lookup.
        String id = GroupManager.serverIdToLocalId(message.getReceiverId());
        mCocoSDK.chatManager().getGroupChatSession(id).handleReceiveMsg(message, type);
    }

    /**
     * A SERVER_ACK with a pending listener is resolved first, which may rewrite the message. The
     * rewrite only changes the entire id, so the state stays SERVER_ACK and the read-receipt
     * branches below do not match it.
     */
    public void dispatchAckMsg(MessageProtocol.Message message, ChatManager chatManager, ConcurrentHashMap<Long, ISendMsgListener> sendMsgListenerHashMap) {
        String senderId = getMsgSenderId(message);
        if (senderId == null) return;
        long msgId = message.getMessageId();
        if (message.getMessageState() == MessageProtocol.MessageState.SERVER_ACK
                && sendMsgListenerHashMap.containsKey(msgId)) {
            message = handleServerAckMsg(message, chatManager, sendMsgListenerHashMap, msgId);
        }
        if (message.getMessageState() == MessageProtocol.MessageState.TARGETREAD) {
            handleTargetReadMsg(message, senderId, chatManager);
        } else if (message.getMessageState() == MessageProtocol.MessageState.PART_TARGET_READ
                && TextUtils.equals(senderId, "sys00000")) {
            // Partial-read receipts are forwarded only when they come from sender "sys00000" and
            // target a group; they use type 131072.
            if (message.getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
                chatManager.getGroupChatSession(message.getReceiverId()).handleReceiveMsg(message, 131072);
            }
        }
    }

    /**
     * Callers drop the message when this returns null.
     */
    private String getMsgSenderId(MessageProtocol.Message message) {
        String senderId = message.getSenderId();
        if (senderId == null) {
            senderId = null;
            LogUtil.w(TAG, "receive a message but senderId is null");
        }
        return senderId;
    }

    /**
     * Only sessions that already exist receive a read receipt, so a receipt never creates a
     * session. When the plain id is not found, the service-account local id of the other party is
     * tried next.
     */
    private void handleTargetReadMsg(MessageProtocol.Message message, String senderId, ChatManager chatManager) {
        if (mCocoSDK.getUserInfo() == null) {
            LogUtil.e(TAG, "程序出错   null == userInfo ");
            return;
        }
        // For a receipt the user sent, the other party is the receiver. Group receipts from the
        // user are ignored here.
        if (TextUtils.equals(mCocoSDK.getUserInfo().getUid(), senderId)) {
            if (message.getReceiverType() != MessageProtocol.ReceiverType.GROUP) {
                if (chatManager.containChatSession(message.getReceiverId())) {
                    chatManager.getChatSession(message.getReceiverId()).handleReceiveMsg(message, 1024);
                } else if (chatManager.containChatSession(ServiceAccountManager.serverIdToLocalId(message.getReceiverId()))) {
                    chatManager.getChatSession(ServiceAccountManager.serverIdToLocalId(message.getReceiverId())).handleReceiveMsg(message, 1024);
                }
            }
        } else if (TextUtils.equals(senderId, "sys00000")) {
            if (message.getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
                chatManager.getGroupChatSession(message.getReceiverId()).handleReceiveMsg(message, 1024);
            }
        } else {
            // Any other sender is the other party, looked up by plain id first and then by
            // service-account local id.
            if (chatManager.containChatSession(senderId)) {
                chatManager.getChatSession(senderId).handleReceiveMsg(message, 1024);
            } else if (chatManager.containChatSession(ServiceAccountManager.serverIdToLocalId(senderId))) {
                chatManager.getChatSession(ServiceAccountManager.serverIdToLocalId(senderId)).handleReceiveMsg(message, 1024);
            }
        }
    }

    /**
     * The chat id is the other party for P2P messages (the receiver when the local copy was sent,
     * else the sender) and the local group id otherwise. When onMsgSendSuccess returns null, the
     * listener stays in the map and the message comes back unchanged.
     */
    private MessageProtocol.Message handleServerAckMsg(MessageProtocol.Message message, ChatManager chatManager, ConcurrentHashMap<Long, ISendMsgListener> sendMsgListenerHashMap, long msgId) {
        ICMessage sendSuccessMessage = sendMsgListenerHashMap.get(msgId).onMsgSendSuccess(message);
        if (null != sendSuccessMessage) {
            String chatId = null;

            if (sendSuccessMessage.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                if (sendSuccessMessage.getDirection() == ICMessageDirection.SEND) {
                    chatId = sendSuccessMessage.getMessageBody().getReceiverId();
                } else {
                    chatId = sendSuccessMessage.getMessageBody().getSenderId();
                }
            } else {
                chatId = GroupManager.serverIdToLocalId(sendSuccessMessage.getMessageBody().getReceiverId());
            }

            sendMsgListenerHashMap.remove(msgId);
            message = MessageProtocol.Message.newBuilder().mergeFrom(message).setEntireMsgId(sendSuccessMessage.getMsgId()).build();
            // Forwarded with type 8, the same bit that dispatchP2GMsg adds for matched echoes.
            chatManager.getChatSession(chatId).handleReceiveMsg(message, 8);
        }
        return message;
    }

    /**
     * The user's own messages map to the receiver's session. Service senders trigger a
     * service-account refresh and get a service-account session, and any other sender maps to its
     * plain session. The result is null when user info is missing.
     */
    private ChatSession getChatSession(MessageProtocol.Message message, String senderId) {
        ChatManager chatManager = mCocoSDK.chatManager();
        LogUtil.d(TAG, "getChatSession: senderId = ", senderId);
        ChatSession chatSession;
        if (mCocoSDK.getUserInfo() != null) {
            if (senderId.equals(mCocoSDK.getUserInfo().getUid())) { //处理自己发送的消息
                chatSession = chatManager.getChatSession(message.getReceiverId());
            } else {
                if (message.getSenderType() == MessageProtocol.SenderType.SERVICE) {
                    String serviceAccountLocalId = ServiceAccountManager.serverIdToLocalId(senderId);
                    mCocoSDK.serviceAccountManager().refreshServiceAccount(serviceAccountLocalId);
                    //已存在普通对话时，转为服务号对话
                    if(chatManager.containChatSession(senderId)){
                        chatSession = chatManager.getChatSession(senderId);
                        ChatSessionEntity chatSessionEntity = chatSession.getChatSessionEntity();
                        // The entity now points at the local service-account id with type
                        // TOSERVICEACCOUNT and is saved with updateEntity, while the session
                        // object itself is the one returned for senderId.
                        chatSessionEntity.setToUserId(serviceAccountLocalId);
                        chatSessionEntity.setChatUserType(ChatUserType.TOSERVICEACCOUNT);
                        chatSessionEntity.updateEntity();
                    }else{
                        chatSession = chatManager.getChatSession(serviceAccountLocalId, ChatUserType.TOSERVICEACCOUNT);
                    }
                } else {
                    chatSession = chatManager.getChatSession(senderId);
                }
            }
        } else {
            LogUtil.e(TAG, "程序出错   null == userInfo ");
            chatSession = null;
        }
        return chatSession;
    }

}
