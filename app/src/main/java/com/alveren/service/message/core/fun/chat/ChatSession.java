package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IReceiveMessageHandleListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.cmimlib.bean.server.MsgSysOfflineRes;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.ChatSessionDraft;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.model.ChatSessionEntityFlag;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.LaterProcessRequest;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * 一个会话（个人、群、服务号）：持有会话实体、消息缓存与收消息处理器，向会话列表通知状态变化。
 * Flag bits on the entity: 2 the session is no longer valid (left or dismissed group),
 * 4 newly created, 8 has messages to show in the session list.
 */
public class ChatSession {
    private static final String TAG = "ChatSession ";
    /** One page of messages loaded from the store or the server. */
    static final int PAGE_SIZE = 20;

    final ChatManager chatManager;
    final CocoSDK cocoSDK;
    private final ChatSessionEntity chatSessionEntity;
    private final ChatSessionCacheMsgHelper msgHelper = new ChatSessionCacheMsgHelper();
    private final ChatSessionMsgHandler msgHandler;
    private ChatSessionStateSnap sessionStateSnap = new ChatSessionStateSnap();
    private IChatSessionStateListener stateListener;
    /** Set while a chat screen shows this session; received messages then count as read. */
    volatile IMessageListener messageListener;
    /** Opened once the newest page is in the cache; received messages wait for it. */
    final CountDownLatch initMsgLatch = new CountDownLatch(1);

    ChatSession(ChatManager chatManager, ChatSessionEntity entity, CocoSDK cocoSDK) {
        this.chatManager = chatManager;
        this.cocoSDK = cocoSDK;
        this.chatSessionEntity = entity;
        this.msgHandler = new ChatSessionMsgHandler(this);
        if (chatManager != null && chatManager.getChatSessionStateSnapMgr() != null) {
            stateListener = chatManager.getChatSessionStateSnapMgr();
        }
        try {
            msgHelper.resetCache(loadPageFromDb(Long.MAX_VALUE));
        } finally {
            initMsgLatch.countDown();
        }
        generateStateSnap(null);
    }

    public ChatSessionEntity getChatSessionEntity() {
        return chatSessionEntity;
    }

    public String getToUserId() {
        return chatSessionEntity.getToUserId();
    }

    /**
     * The id the server knows: groups and service accounts are kept locally under a prefixed id.
     */
    public String getRawToUserId() {
        String toUserId = getToUserId();
        if (chatSessionEntity.getChatUserType() == ChatUserType.TOGROUP) {
            return GroupManager.localIdToServerId(toUserId);
        } else if (chatSessionEntity.getChatUserType() == ChatUserType.TOSERVICEACCOUNT) {
            return ServiceAccountManager.localIdToServerId(toUserId);
        }
        return toUserId;
    }

    public String getUid() {
        return cocoSDK.getUserInfo().getUid();
    }

    public ChatSessionCacheMsgHelper getMsgHelper() {
        return msgHelper;
    }

    public ChatSessionMsgHandler getMsgHandler() {
        return msgHandler;
    }

    public ChatSessionStateSnap getSessionStateSnap() {
        return sessionStateSnap;
    }

    public void setMessageListener(IMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public boolean isListening() {
        return messageListener != null;
    }

    public boolean isInvalid() {
        return ChatSessionEntityFlag.isHaveFlag(chatSessionEntity.getFlag(), 2L);
    }

    /**
     * Shown in the session list once it holds messages (flag 8), unless it is hidden.
     */
    public boolean isShouldShowSession() {
        return !chatSessionEntity.isInVisible()
                && (ChatSessionEntityFlag.isHaveFlag(chatSessionEntity.getFlag(), 8L)
                || chatSessionEntity.getPriority() != 0 || chatSessionEntity.isHasDraft());
    }

    public void addFlag(long flag) {
        if (!ChatSessionEntityFlag.isHaveFlag(chatSessionEntity.getFlag(), flag)) {
            chatSessionEntity.addFlag(flag);
            chatSessionEntity.updateEntity();
        }
    }

    public void delFlag(long flag) {
        if ((chatSessionEntity.getFlag() & flag) != 0) {
            chatSessionEntity.deleteFlag(flag);
            chatSessionEntity.updateEntity();
        }
    }

    // ------------------------------------------------ receive

    public void handleReceiveMsg(MessageProtocol.Message message, int msgSource) {
        msgHandler.handleReceiveMessage(message, msgSource);
    }

    public void handleReceiveMsg(ICMessage icMessage) {
        msgHandler.handleReceiveMessage(icMessage);
    }

    public void handleReceiveMsgList(List<MessageProtocol.Message> messages, int msgSource, String chatID,
                                     boolean isNeedTension, IReceiveMessageHandleListener listener) {
        msgHandler.handleReceiveMessages(messages, msgSource, listener, chatID, isNeedTension);
    }

    /**
     * Older messages fetched from the server go through the receive path; callback runs when
     * they are stored.
     */
    void dispatchLoadMoreMessage(List<MessageProtocol.Message> list, final ICallListener callback) {
        msgHandler.handleReceiveMessages(list, 1, new IReceiveMessageHandleListener() {
            @Override
            public void onSuccess(String msgId) {
                callback.onSuccess();
            }

            @Override
            public void onError(String msgId, int code, String reason) {
                callback.onError(code, reason);
            }
        }, getToUserId(), false);
    }

    /**
     * Set of the msgIds in list that the store already holds.
     */
    public Set<String> hasExistedMessageList(List<ICMessage> list) {
        Set<String> existed = new HashSet<>();
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null || list == null) {
            return existed;
        }
        for (ICMessage msg : list) {
            if (!TextUtils.isEmpty(msg.getMsgId()) && operation.getMessage(msg.getMsgId()) != null) {
                existed.add(msg.getMsgId());
            }
        }
        return existed;
    }

    /**
     * The same message (by receive sequence or msgId) is already stored in this session.
     */
    public boolean isDuplicate(ICMessage icMsg) {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null || chatSessionEntity.getId() == null) {
            return false;
        }
        return operation.hasSame(chatSessionEntity.getId(), icMsg.getRcvId(), icMsg.getMsgId());
    }

    /**
     * A stored message of a type this version cannot show (messageType -1).
     */
    public boolean isUnknowMsg(String msgId) {
        ICMessage msg = getMessageFromDb(msgId);
        return msg != null && msg.getMessageType() == -1;
    }

    public void updateRcvFromMsg(ICMessage icMsg, boolean shouldCheckMissMessage) {
        if (icMsg == null || icMsg.getMessageBody() == null || icMsg.getRcvId() <= 0) {
            return;
        }
        if (shouldCheckMissMessage) {
            // a gap in the receive sequence is kept as lost messages, which the SDK fetches
            cocoSDK.chatManager().getMissMsgCheckManager().getMsgChecker()
                    .checkMissMsg(getToUserId(), chatSessionEntity.getLastRcvId(), icMsg.getRcvId());
        }
        chatSessionEntity.updateRcv(icMsg.getRcvId(), icMsg.getMessageBody(), true);
    }

    // ------------------------------------------------ store

    public ICMessage getMessageFromDb(String msgId) {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null || TextUtils.isEmpty(msgId)) {
            return null;
        }
        return operation.getMessage(msgId);
    }

    public void updateMessageToDb(ICMessage msg) {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation != null && msg != null) {
            if (msg.getChatSessionEntity() == null) {
                msg.setChatSessionEntity(chatSessionEntity);
            }
            operation.updateMsg(msg);
        }
    }

    /**
     * Every member has read my group message entireMsgId (its read list came back with nobody
     * unread): the stored message gets the all-read type and the chat redraws it.
     */
    public void setAtMsgAllRead(String entireMsgId) {
        ICMessage msg = getMessageFromDb(entireMsgId);
        if (msg != null && !ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_ALL_READ)) {
            msg.addMsgType(ICMessageType.TYPE_ALL_READ);
            updateMessageToDb(msg);
            notifyMessageChanged();
        }
    }

    public void updateMessagesToDb(List<ICMessage> msgs) {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation != null && msgs != null && !msgs.isEmpty()) {
            operation.updateMsg(msgs);
        }
    }

    public void deleteMsg(String msgId) {
        ICMessage msg = getMessageFromDb(msgId);
        if (msg == null) {
            return;
        }
        msgHelper.deleteMsg(msg);
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation != null) {
            operation.deleteMsg(msg);
        }
        notifyMessageChanged();
    }

    public void deleteAllMsg() {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation != null) {
            operation.deleteSessionMsg(getToUserId());
        }
        msgHelper.clear();
        chatSessionEntity.setLastMsg("");
        chatSessionEntity.updateEntity();
        notifyMessageChanged();
    }

    /**
     * Up to one page of this session's stored messages older than beforeTime, oldest first.
     */
    private List<ICMessage> loadPageFromDb(long beforeTime) {
        IICMessageOperation operation = cocoSDK == null ? null : cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null || TextUtils.isEmpty(getToUserId())) {
            return new ArrayList<>();
        }
        List<ICMessage> list = operation.getMsgLtByTime(getToUserId(), PAGE_SIZE, beforeTime);
        return list == null ? new ArrayList<ICMessage>() : new ArrayList<>(list);
    }

    /**
     * Loads the page before the oldest cached message: from the store, else from the server
     * (its messages are stored, then read back here).
     */
    public void loadMoreMsg(LoadMoreMsgListener listener) {
        List<ICMessage> cache = msgHelper.getMsgListCache();
        long oldestTime = cache.isEmpty() ? Long.MAX_VALUE : cache.get(0).getTime();
        List<ICMessage> page = loadPageFromDb(oldestTime);
        if (!page.isEmpty()) {
            msgHelper.addMsgToCacheStart(page);
            if (listener != null) {
                listener.onLoadMore(page);
            }
            return;
        }
        long firstRcv = cache.isEmpty() ? chatSessionEntity.getLastRcvId() + 1 : cache.get(0).getRcvId();
        if (firstRcv <= 1) {
            loadMoreCallBack(listener);
            return;
        }
        long start = Math.max(1, firstRcv - PAGE_SIZE);
        NetHistoryListener netListener = new NetHistoryListener(this);
        if (chatSessionEntity.getChatUserType() == ChatUserType.TOGROUP) {
            Long[] rcvIds = new Long[(int) (firstRcv - start)];
            for (int i = 0; i < rcvIds.length; i++) {
                rcvIds[i] = start + i;
            }
            cocoSDK.imRequest().getLostGroupMessage(getRawToUserId(), rcvIds, netListener.setLoadMoreMsgListener(listener));
        } else {
            cocoSDK.imRequest().getLostPersonMessages(start, firstRcv - start, null, netListener.setLoadMoreMsgListener(listener));
        }
    }

    /**
     * Ends a load-more: whatever the store now holds before the oldest cached message is added
     * to the cache and handed to the listener (maybe nothing).
     */
    void loadMoreCallBack(LoadMoreMsgListener listener) {
        List<ICMessage> cache = msgHelper.getMsgListCache();
        long oldestTime = cache.isEmpty() ? Long.MAX_VALUE : cache.get(0).getTime();
        List<ICMessage> page = loadPageFromDb(oldestTime);
        if (!page.isEmpty()) {
            msgHelper.addMsgToCacheStart(page);
        }
        if (listener != null) {
            listener.onLoadMore(page);
        }
    }

    /**
     * Every stored message from time on (a search hit or a pinned message), oldest first. They
     * become the cache, which may then grow past its cap, so paging up and new messages go on
     * from them. With none stored the cache stays as it is.
     */
    public List<ICMessage> getMessagesAfter(long time) {
        IICMessageOperation operation = cocoSDK == null ? null : cocoSDK.imOrmMgr().getICMessageOperator();
        List<ICMessage> list = operation == null || TextUtils.isEmpty(getToUserId()) ? null
                : operation.getLateMsgByTime(getToUserId(), 0, time);
        if (list != null && !list.isEmpty()) {
            msgHelper.setBigCache(true);
            msgHelper.resetCache(new LinkedList<>(list));
        }
        return msgHelper.copyMsgList();
    }

    /**
     * Keeps what was typed but not sent (the text and its @ mentions, as a ChatSessionDraft JSON
     * in the state snap) for the session list and the next opening of the chat. An empty text
     * clears it.
     */
    public void saveDraft(String draft, HashMap<String, String> atArr) {
        boolean hasDraft = !TextUtils.isEmpty(draft);
        String json = hasDraft ? new ChatSessionDraft(draft, atArr).toString() : null;
        if (hasDraft == chatSessionEntity.isHasDraft() && TextUtils.equals(json, sessionStateSnap.draft)) {
            return;
        }
        sessionStateSnap.draft = json;
        chatSessionEntity.setHasDraft(hasDraft);
        chatSessionEntity.updateEntity();
        generateStateSnapAndNotify(true, false, null, false);
    }

    /**
     * All image messages of this session go into the cache (the image viewer pages through them).
     */
    public void loadAllImageMsg() {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null) {
            return;
        }
        msgHelper.setBigCache(true);
        List<ICMessage> all = operation.getMessagesBySessionId(chatSessionEntity.getId() == null ? 0 : chatSessionEntity.getId());
        if (all != null) {
            for (ICMessage msg : all) {
                msgHelper.insertMsgToCache(msg, false);
            }
        }
    }

    public List<ICMessage> searchRecord(String key) {
        List<ICMessage> result = new ArrayList<>();
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null || TextUtils.isEmpty(key) || chatSessionEntity.getId() == null) {
            return result;
        }
        List<ICMessage> all = operation.getMessagesBySessionId(chatSessionEntity.getId());
        if (all != null) {
            for (ICMessage msg : all) {
                if (msg.getTextMessage() != null && msg.getTextMessage().contains(key)) {
                    result.add(msg);
                }
            }
        }
        return result;
    }

    public List<ICMessage> searchRecord(String key, int messageType) {
        List<ICMessage> result = new ArrayList<>();
        for (ICMessage msg : searchRecordByMessageType(messageType)) {
            String name = msg.getExtensionObject() == null ? null : msg.getExtensionObject().getObjName();
            if (TextUtils.isEmpty(key) || (msg.getTextMessage() != null && msg.getTextMessage().contains(key))
                    || (name != null && name.contains(key))) {
                result.add(msg);
            }
        }
        return result;
    }

    public List<ICMessage> searchRecordByMessageType(int messageType) {
        IICMessageOperation operation = cocoSDK.imOrmMgr().getICMessageOperator();
        if (operation == null) {
            return new ArrayList<>();
        }
        List<ICMessage> list = operation.getMsgsByMessageType(getToUserId(), messageType);
        return list == null ? new ArrayList<ICMessage>() : list;
    }

    // ------------------------------------------------ send

    /**
     * Stores the message in this session and sends it; a message with a file first uploads it
     * (through S3 when a client is given) and is sent by its upload task.
     */
    public void sendMessage(ICMessage icMsg, IResultListener<MessageProtocol.Message> listener,
                            AmazonS3Client s3Client, TransferUtility transferUtility, String bucketName) {
        icMsg.setChatSessionEntity(chatSessionEntity);
        icMsg.setState(ICMessageState.SENDING);
        icMsg.setSenderId(getUid());
        updateMessageToDb(icMsg);
        msgHelper.addMsgToCache(icMsg);
        addFlag(8L);
        notifyNewMsg(icMsg, true);
        generateStateSnapAndNotify(false, false, icMsg, false);
        MsgExtensionObject extension = icMsg.getExtensionObject();
        if (extension != null && !extension.isTaskOk()) {
            if (s3Client != null && transferUtility != null && !TextUtils.isEmpty(bucketName)) {
                TasksMgr.getInstance().addTaskByS3Upload(extension);
            } else {
                TasksMgr.getInstance().addTask(extension);
            }
            return;
        }
        if (!icMsg.sendMsg(listener) && listener != null) {
            listener.onError(-1, "no chat session");
        }
    }

    /**
     * Replaces a withdrawn message in the cache by its withdraw notice.
     */
    public void updateWithdrawalMsg(ICMessage icMessage, ICMessage withDrawMsg) {
        if (icMessage != null) {
            msgHelper.deleteMsg(icMessage);
        }
        updateWithDelMsg(withDrawMsg);
    }

    public void updateWithDelMsg(ICMessage withDrawMsg) {
        if (withDrawMsg == null) {
            return;
        }
        msgHelper.deleteMsg(withDrawMsg);
        msgHelper.addMsgToCache(withDrawMsg);
        generateStateSnapAndNotify(false, false, null, false);
    }

    // ------------------------------------------------ unread

    public void updateUnreadMsgNum(int unReadMsgNum, boolean save, boolean notice) {
        chatSessionEntity.setUnReadMsgNum(Math.max(0, unReadMsgNum));
        if (save) {
            chatSessionEntity.updateEntity();
        }
        if (notice) {
            noticeStateChanged();
        }
    }

    /**
     * Unread count from the receive and read positions (e.g. from another device's sync).
     * Returns whether anything changed.
     */
    public boolean updateUnReadInfo(long rcvPos, long readPos) {
        long oldRead = chatSessionEntity.getLastReadRcv();
        int oldUnread = chatSessionEntity.getUnReadMsgNum();
        if (rcvPos > chatSessionEntity.getLastRcvId()) {
            chatSessionEntity.refreshLastRcvId(rcvPos);
        }
        if (readPos > oldRead) {
            chatSessionEntity.setLastReadRcv(readPos);
        }
        long unread = chatSessionEntity.getLastRcvId() - chatSessionEntity.getLastReadRcv();
        int newUnread = (int) Math.max(0, Math.min(unread, Integer.MAX_VALUE));
        if (readPos > oldRead && newUnread < oldUnread) {
            chatSessionEntity.setUnReadMsgNum(newUnread);
        }
        boolean changed = oldRead != chatSessionEntity.getLastReadRcv() || oldUnread != chatSessionEntity.getUnReadMsgNum();
        if (changed) {
            chatSessionEntity.updateEntity();
        }
        return changed;
    }

    /**
     * The unread count is counted again from the cached messages (after their read states
     * changed, here or on another device): the unread ones after the newest read or own message.
     * With none left unread, the @-list is cleared and the read position moves up to the receive
     * position. With notice the list is told.
     */
    public void updatePeerUnReadNum(boolean notice) {
        int count = msgHandler.getPersonUnread();
        chatSessionEntity.setUnReadMsgNum(count);
        if (count == 0) {
            chatSessionEntity.setLastReadRcv(chatSessionEntity.getLastRcvId());
            if (chatSessionEntity.getAtMsgList() != null) {
                chatSessionEntity.getAtMsgList().clear();
            }
        }
        chatSessionEntity.updateEntity();
        if (notice) {
            noticeStateChanged();
        }
    }

    // ------------------------------------------------ top / disturb / later

    public int sessionPriority() {
        return chatSessionEntity.getPriority();
    }

    public void refreshSessionPriority(int priority, boolean notice, boolean save) {
        if (chatSessionEntity.getPriority() == priority) {
            return;
        }
        chatSessionEntity.setPriority(priority);
        chatSessionEntity.setTopMsgTime(priority != 0 ? System.currentTimeMillis() : 0);
        if (save) {
            chatSessionEntity.updateEntity();
        }
        generateStateSnapAndNotify(notice, false, null, false);
    }

    public void refreshSessionMarkForLater(int maskForLater, boolean notice, boolean save) {
        if (chatSessionEntity.getMaskForLater() == maskForLater) {
            return;
        }
        chatSessionEntity.setMaskForLater(maskForLater);
        chatSessionEntity.setMaskForLaterTime(maskForLater != 0 ? System.currentTimeMillis() : 0);
        if (save) {
            chatSessionEntity.updateEntity();
        }
        generateStateSnapAndNotify(notice, false, null, false);
    }

    public void refreshNotDisturb(boolean notDisturb) {
        if (chatSessionEntity.isNotDisturb() == notDisturb) {
            return;
        }
        chatSessionEntity.setNotDisturb(notDisturb);
        chatSessionEntity.updateEntity();
        noticeStateChanged();
    }

    public boolean isNotDisturb() {
        return chatSessionEntity.isNotDisturb();
    }

    /**
     * Tops (1) or un-tops (0) the session on the server (service accounts through their own
     * call, others through user-synClient 40/41), then here.
     */
    public void setSessionPriority(final int priority, final ICallListener listener) {
        IResultListener<Object> result = new IResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                refreshSessionPriority(priority, false, true);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener != null) {
                    listener.onError(code, errMsg);
                }
            }
        };
        if (chatSessionEntity.getChatUserType() == ChatUserType.TOSERVICEACCOUNT) {
            List<String> ids = new ArrayList<>();
            ids.add(getRawToUserId());
            cocoSDK.imRequest().operateAcChatSession(priority != 0 ? 1 : 2, ids, result);
        } else {
            operate(priority != 0 ? "40" : "41", result);
        }
    }

    /**
     * No disturb on or off on the server (service accounts: 3/4; others user-synClient 42/43),
     * then here.
     */
    public void setNotDisturb(final boolean notDisturb, final ICallListener listener) {
        IResultListener<Object> result = new IResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                refreshNotDisturb(notDisturb);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener != null) {
                    listener.onError(code, errMsg);
                }
            }
        };
        if (chatSessionEntity.getChatUserType() == ChatUserType.TOSERVICEACCOUNT) {
            List<String> ids = new ArrayList<>();
            ids.add(getRawToUserId());
            cocoSDK.imRequest().operateAcChatSession(notDisturb ? 3 : 4, ids, result);
        } else {
            operate(notDisturb ? "42" : "43", result);
        }
    }

    private void operate(String synMode, IResultListener<Object> result) {
        if (chatSessionEntity.getChatUserType() == ChatUserType.TOGROUP) {
            cocoSDK.imRequest().operateChatSession(synMode, "", getRawToUserId(), result);
        } else {
            cocoSDK.imRequest().operateChatSession(synMode, getRawToUserId(), "", result);
        }
    }

    public void markForLater(LaterProcessRequest request, final boolean isMark, final ICallListener listener) {
        cocoSDK.imRequest().markForLater(request, isMark, new IResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                refreshSessionMarkForLater(isMark ? 1 : 0, false, true);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener != null) {
                    listener.onError(code, errMsg);
                }
            }
        });
    }

    // ------------------------------------------------ notify

    public void notifyNewMsg(ICMessage msg, boolean isLast) {
        IMessageListener listener = messageListener;
        if (listener != null) {
            listener.onNewMsg(msg, isLast);
        }
    }

    public void notifyMessageChanged() {
        IMessageListener listener = messageListener;
        if (listener != null) {
            listener.onMessagesChanged();
        }
    }

    public void notifyMessageChanged(long msgId) {
        msgHelper.updateMessage(msgId);
        IMessageListener listener = messageListener;
        if (listener != null) {
            listener.onMessagesChanged();
        }
    }

    public void noticeStateChanged() {
        generateStateSnapAndNotify(false, false, null, false);
    }

    /**
     * The name and portrait shown for this session are read again (group, service account or
     * contact, as far as they are cached), and the list is told.
     */
    public void updateSessionInfo() {
        String toUserId = getToUserId();
        if (chatSessionEntity.getChatUserType() == ChatUserType.TOGROUP) {
            GroupMemberMgr group = cocoSDK.groupManager().getGroup(toUserId);
            if (group != null && group.getGroupInfo() != null) {
                refreshChatSession(group.getGroupInfo());
                return;
            }
        } else if (chatSessionEntity.getChatUserType() == ChatUserType.TOSERVICEACCOUNT) {
            ServiceAccountInfo info = cocoSDK.serviceAccountManager().getServiceAccountInfoFromDB(toUserId);
            if (info != null) {
                refreshChatSession(info);
                return;
            }
        } else {
            UserInfoV3 info = cocoSDK.contactManager().getUserInV3foFromL2Cache(toUserId);
            if (info != null) {
                refreshChatSession(info);
                return;
            }
        }
        noticeStateChanged();
    }

    public void refreshChatSession(GroupInfo groupInfo) {
        refreshNameAndPortrait(groupInfo.groupName, groupInfo.portrait);
    }

    public void refreshChatSession(ServiceAccountInfo info) {
        refreshNameAndPortrait(info.getName(), info.getMinHeadIcon());
    }

    public void refreshChatSession(BaseUserInfoV3 info) {
        refreshNameAndPortrait(info.getName(), info.getPortraitUrl());
    }

    private void refreshNameAndPortrait(String name, String portrait) {
        if (!TextUtils.isEmpty(name)) {
            chatSessionEntity.setToUserNickname(name);
        }
        if (!TextUtils.isEmpty(portrait)) {
            chatSessionEntity.setToUserPortrait(portrait);
        }
        chatSessionEntity.updateEntity();
        noticeStateChanged();
    }

    public boolean hasAnyMsg() {
        return !msgHelper.isCacheEmpty() || !TextUtils.isEmpty(chatSessionEntity.getLastMsg());
    }

    /**
     * Asks the server for the states (delivered, read) of up to limit messages sent from
     * sendTime on, and applies them to the stored messages.
     */
    public void getMsgState(int limit, final long sendTime) {
        cocoSDK.imRequest().getMsgState(getRawToUserId(), limit, sendTime, new IResultListener<List<MsgSysOfflineRes>>() {
            @Override
            public void onSuccess(List<MsgSysOfflineRes> list) {
                if (list != null && !list.isEmpty() && msgHandler.handleMsgState(sendTime, list)) {
                    notifyMessageChanged();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.d(TAG, "getMsgState ", code, " ", errMsg);
            }
        });
    }

    /**
     * The session's time is the last cached message's (or now); with changeLast the list text
     * is the last message again (the draft is gone).
     */
    public void resetLastTime(boolean changeLast, boolean notice) {
        ICMessage last = msgHelper.getLastMsg();
        chatSessionEntity.setLastTime(last != null ? last.getTime() : System.currentTimeMillis());
        if (changeLast) {
            chatSessionEntity.setHasDraft(false);
        }
        chatSessionEntity.updateEntity();
        generateStateSnapAndNotify(notice, false, null, false);
    }

    public void generateStateSnapAndNotify(boolean notice, boolean forceAll, ICMessage noticeMsg, boolean resetLast) {
        if (resetLast) {
            ICMessage last = msgHelper.getLastMsg();
            if (last != null) {
                chatSessionEntity.setLastTime(last.getTime());
            }
        }
        ChatSessionStateSnap snap = generateStateSnap(noticeMsg);
        IChatSessionStateListener listener = stateListener;
        if (listener == null && chatManager != null) {
            listener = stateListener = chatManager.getChatSessionStateSnapMgr();
        }
        if (listener != null) {
            listener.onChatSessionStateChanged(forceAll ? null : snap, notice, noticeMsg);
        }
    }

    private ChatSessionStateSnap generateStateSnap(ICMessage lastMsg) {
        ChatSessionStateSnap snap = new ChatSessionStateSnap();
        ChatSessionStateSnap old = sessionStateSnap;
        snap.userId = getToUserId();
        snap.nickName = chatSessionEntity.getToUserNickname();
        snap.portrait = chatSessionEntity.getToUserPortrait();
        snap.chatUserType = chatSessionEntity.getChatUserType() == null ? ChatUserType.TOPEER : chatSessionEntity.getChatUserType();
        snap.unReadNumber = chatSessionEntity.getUnReadMsgNum();
        snap.bNotDisturb = chatSessionEntity.isNotDisturb();
        snap.isLeveing = isInvalid();
        snap.priority = chatSessionEntity.getPriority();
        snap.maskForLater = chatSessionEntity.getMaskForLater();
        snap.flag = chatSessionEntity.getFlag();
        snap.unReadAtNum = chatSessionEntity.getAtMsgList() == null ? 0 : chatSessionEntity.getAtMsgList().size();
        snap.hasDraft = chatSessionEntity.isHasDraft();
        snap.draft = old == null ? null : old.draft;
        ICMessage last = msgHelper.getLastMsg();
        snap.lastMsg = last != null ? last : (old == null ? null : old.lastMsg);
        long time = chatSessionEntity.getLastTime();
        if (snap.lastMsg != null && snap.lastMsg.getTime() > time) {
            time = snap.lastMsg.getTime();
        }
        snap.lastTime = time;
        snap.msgTime = time;
        snap.lastShowTime = time;
        if (snap.lastMsg != null && snap.lastMsg.getTextMessage() != null) {
            snap.lastShowMsg = snap.lastMsg.getTextMessage();
        } else if (chatSessionEntity.getLastMsg() != null) {
            snap.lastShowMsg = chatSessionEntity.getLastMsg();
        }
        sessionStateSnap = snap;
        return snap;
    }

    void onLogout() {
        msgHandler.needRelease = true;
        messageListener = null;
        msgHelper.clear();
    }

    @Override
    public String toString() {
        return "ChatSession{" + getToUserId() + "}";
    }

    /**
     * Session-list side: told whenever a session's list row changes.
     */
    public interface IChatSessionStateListener {
        void onChatSessionStateChanged(ChatSessionStateSnap stateSnap, boolean notice, ICMessage noticeMsg);
    }

    /**
     * Chat-screen side: new and changed messages of this session.
     */
    public interface IMessageListener {
        void onNewMsg(ICMessage msg, boolean isLast);

        void onMessagesChanged();
    }

    public interface LoadMoreMsgListener {
        void onLoadMore(List<ICMessage> msgs);
    }
}
