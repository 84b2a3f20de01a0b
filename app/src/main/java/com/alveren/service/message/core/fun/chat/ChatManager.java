/*
 * Keeps an in-memory table of chat sessions keyed by peer, group or service-account id.
 * initChatSession fills it from the local chat-session store, and getChatSession creates missing
 * sessions on demand under the class-level lock. Outgoing protocol messages go through
 * MsgConnector, while a private HandlerThread started by init() drives the 20-second send timeout,
 * delayed resends while the socket is down and a recurring lost-message check. Read receipts are
 * sent at once when connected; otherwise they are stored as message type 4 and later pushed by
 * sendWaitSendMsg. Withdrawal and deletion update the stored message and then its session. The
 * constructor leaves msgHandler null, so init() must run before any timeout or resend can be
 * scheduled.
 */
package com.alveren.service.message.core.fun.chat;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Member;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.chat.ChatSessionStateSnapMgr;
import com.alveren.service.message.cmimlib.chat.SystemChatSession;
import com.alveren.service.message.cmimlib.orm.dao.IChatSessionEntityOperation;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.listener.ISendMsgListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatSessionEntityFlag;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.RecentContact;
import com.alveren.service.message.core.model.WaitSendMsg;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.CmImUtils;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.session.Session;
import com.alveren.session.SessionManager;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息功能类
 */
public class ChatManager implements BaseManager {

    /**
     * Message codes for msgHandler: MESSAGE_CHECK_TIMEOUT carries the Long message id in obj,
     * MESSAGE_RESEND carries a WaitSendMsg, and the other two carry nothing.
     */
    public static final int MESSAGE_CHECK_LOST = 1; //检测是否丢失消息
    static final int MESSAGE_CHECK_TIMEOUT = 0; //消息发送超时
    public static final int MESSAGE_CHECK = 2; // 自检ICMessageOperatorImpl 对象
    public static final int MESSAGE_RESEND = 3; //消息重发

    /**
     * Static, so one guard is shared by every ChatManager instance; it is set in handCheckLostMsg
     * and stays set until the fetcher's completion callback clears it.
     */
    private static boolean isCheckLost;

    private CocoSDK mClient;

    private ChatMissMsgCheckManager missMsgCheckManager;//处理消息补偿
    private MsgDispatcher msgDispatcher;//消息分发类
    private MsgConnector msgConnector;//消息连接工具类
    private StateMsgHandler stateMsgHandler;//状态消息处理

    private SystemChatSession systemChatSession;
    /**
     * Sessions keyed by toUserId, with group sessions under the local group id from
     * GroupManager.serverIdToLocalId. Reads are unlocked, while every clear, rebuild and insert
     * runs inside synchronized(ChatManager.class).
     */
    private ConcurrentHashMap<String, ChatSession> chatSessionHashMap = new ConcurrentHashMap<>();
    /**
     * Taken once at construction; the other methods fetch the operator again from imOrmMgr on each
     * call.
     */
    private final IICMessageOperation icMessageOperator;

    private IChatSessionRemoveListener chatSessionRemoveListener;
    private TransMsgExtensionObjectListener TransExtensionObjectListener;

    /**
     * Created in initMsgCheckHandler, so it is null until init() runs; saveSendMessageDelay checks
     * for that.
     */
    public Handler msgHandler;
    private HandlerThread thread;
    private static final String TAG = "ChatManager";
    /**
     * Send callbacks keyed by protocol message id: sendMessage adds an entry, and the timeout
     * handler fails and removes it after 20 seconds if it is still there.
     */
    private ConcurrentHashMap<Long, ISendMsgListener> sendMsgListenerHashMap = new ConcurrentHashMap<>();
    private ChatSessionStateSnapMgr chatSessionStateSnapMgr;
    private MsgIndexManger msgIndexManger;

    /**
     * Sessions whose toUserId equals this key are left out when initChatSession rebuilds the
     * table.
     */
    private static final String CHAT_FAIRY_KEY = "cocoChatFairy";

    /**
     * Builds the helpers that share the client. systemChatSession is still null here, so the guard
     * always creates it at construction.
     */
    public ChatManager(CocoSDK client) {
        this.mClient = client;
        stateMsgHandler = new StateMsgHandler(mClient);
        msgDispatcher = new MsgDispatcher(mClient);
        missMsgCheckManager = new ChatMissMsgCheckManager(mClient);
        msgConnector = new MsgConnector(mClient);
        icMessageOperator = mClient.imOrmMgr().getICMessageOperator();
        if (systemChatSession == null) {
            systemChatSession = new SystemChatSession(this);
        }
        chatSessionStateSnapMgr = new ChatSessionStateSnapMgr(mClient);
        msgIndexManger = new MsgIndexManger(mClient);
    }

    // 当前是否连接了 socket
    public boolean isSocketConnected() {
        return msgConnector.isConnected();
    }

    public ChatSessionStateSnapMgr getChatSessionStateSnapMgr() {
        return chatSessionStateSnapMgr;
    }

    public MsgIndexManger getMsgIndexManger() {
        return msgIndexManger;
    }

    public MsgDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    public ChatMissMsgCheckManager getMissMsgCheckManager() {
        return missMsgCheckManager;
    }

    public MsgConnector getMsgConnector() {
        return msgConnector;
    }

    @Override
    public void init() {
        // Each call starts a new HandlerThread and replaces msgHandler.
        if (systemChatSession == null) {
            systemChatSession = new SystemChatSession(this);
        }
        // Contact, system-notice and broadcast-withdrawal system messages all reach
        // stateMsgHandler, the same handler onReceiveSysMsg feeds directly.
        systemChatSession.subscribeSystemMsg(MessageProtocol.SysMessageType.CONTACT_NOTICE, stateMsgHandler);//联系人状态变化
        systemChatSession.subscribeSystemMsg(MessageProtocol.SysMessageType.SYSTEM_NOTICE, stateMsgHandler);//系统通知
        systemChatSession.subscribeSystemMsg(MessageProtocol.SysMessageType.WITHDRAL_PUBLIC_ACCOUNT_BROADCAST, stateMsgHandler);//服务号广播撤回
        initMsgCheckHandler();
    }

    public int getSyncStatus() {
        return msgConnector.getStatus();
    }

    public void onReceiveSysMsg(ICMessage icMessage) {
        stateMsgHandler.onReceiveSystemMsg(icMessage);
    }

    /**
     * Rebuilds the table from the stored entities. Sorting first puts pinned sessions, then the
     * newest, at the front, so when two entities share a toUserId the earlier one is kept and the
     * later one's messages are merged into it with changeChatSession. With isNeedNet, peer ids are
     * collected and peer sessions without a nickname are left out; initContact then runs the load
     * again without that filter.
     */
    public void initChatSession(boolean isNeedNet, final ICallListener listener) {
        if (mClient == null) {
            return;
        }
        LogUtil.d(TAG, "InfoV3:");
        List<ChatSessionEntity> chatSessionEntities = mClient.imOrmMgr()
                .getChatSessionOperator()
                .getChatSessionEntities();
        if (!CollUtil.isEmpty(chatSessionEntities)) {
            sortChatSessionEntityV2(chatSessionEntities);
        }
        // The whole rebuild holds the class lock, so getChatSession cannot insert a session
        // between clear() and the refill.
        synchronized (ChatManager.class) {
            ArrayList<String> list = new ArrayList<>();
            chatSessionHashMap.clear();

            for (ChatSessionEntity chatSessionEntity : chatSessionEntities) {

                // 跳过 cocoChatFairy 会话
                if (CHAT_FAIRY_KEY.equals(chatSessionEntity.getToUserId())) {
                    continue;
                }

                // 跳过带标识 4 的会话
                if (ChatSessionEntityFlag.isHaveFlag(chatSessionEntity.getFlag(), 4L)) {
                    continue;
                }

                // Example: stored rows A (priority 0, lastTime 300) and A2 (priority 0, lastTime
                // 200) for one id sort A before A2, so A becomes the session and A2 is passed
                // first to changeChatSession with A's entity second.
                if (chatSessionHashMap.containsKey(chatSessionEntity.getToUserId())) {
                    // 如果对应的会话已经有了，则合并消息
                    mClient.imOrmMgr().getICMessageOperator().changeChatSession(chatSessionEntity, chatSessionHashMap.get(chatSessionEntity.getToUserId()).getChatSessionEntity());
                    continue;
                }
                // The id is added before the nickname test, so a nameless peer still lands in list
                // and triggers the second pass in initContact.
                if (isNeedNet && chatSessionEntity.getChatUserType() == ChatUserType.TOPEER) {
                    list.add(chatSessionEntity.getToUserId());
                }
                if (isNeedNet && chatSessionEntity.getChatUserType() == ChatUserType.TOPEER && TextUtils.isEmpty(chatSessionEntity.getToUserNickname())) {
                    continue;
                }
                ChatSession chatSession = new ChatSession(this, chatSessionEntity, mClient);
                chatSessionHashMap.put(chatSessionEntity.getToUserId(), chatSession);
            }
            LogUtil.d(TAG, "InfoV3:uidSize", list.size());
            initContact(list, listener);
        }

    }

    /**
     * Collects the raw ids of every service-account session and asks the service-account manager
     * to refresh them in one call; nothing is requested when there are none.
     */
    public void refreshServiceAccount() {
        List<ChatSession> list = getChatSessionsList();
        List<String> listServiceAccountId = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChatSession item = list.get(i);
            if (item.getSessionStateSnap().chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                listServiceAccountId.add(item.getRawToUserId());
            }
        }

        if (!listServiceAccountId.isEmpty()) {
            CocoSDK.get().serviceAccountManager().refreshServiceAccount(listServiceAccountId);
        }
    }

    /**
     * 将会话最后一条消息的提示文字同步到数据库及会话快照
     */
    public void refreshChatSession() {
        // Walks the stored entities and matches each to its live session, so the store row, the
        // in-memory entity and the snapshot all get the same text. Entities with no live session,
        // no last message or an empty notification string are left untouched.
        List<ChatSessionEntity> chatSessionEntities = mClient.imOrmMgr()
                .getChatSessionOperator()
                .getChatSessionEntities();

        ChatSession chatSession;
        ChatSessionEntity chatSessionEntity;
        for (int i = 0; i < chatSessionEntities.size(); i++) {
            chatSessionEntity = chatSessionEntities.get(i);
            chatSession = chatSessionHashMap.get(chatSessionEntity.getToUserId());
            if (chatSession != null) {
                ICMessage lastMsg = chatSession.getSessionStateSnap().lastMsg;
                if (lastMsg != null){
                    String notificationStrFromMsgSyn = CmImUtils.getNotificationStrFromMsgSyn(lastMsg);
                    if (!TextUtils.isEmpty(notificationStrFromMsgSyn)) {
                        chatSessionEntity.setLastMsg(notificationStrFromMsgSyn);
                        mClient.imOrmMgr().getChatSessionOperator().updateChatSession(chatSessionEntity);
                        chatSession.getChatSessionEntity().setLastMsg(notificationStrFromMsgSyn);
                        // lastShowTime is copied from lastTime so the shown text and its time
                        // describe the same message.
                        chatSession.getSessionStateSnap().lastShowMsg = notificationStrFromMsgSyn;
                        chatSession.getSessionStateSnap().lastShowTime = chatSession.getSessionStateSnap().lastTime;
                    }
                }
            }
        }
    }

    /**
     * Same ordering as sortChatSessionEntityV2: entries with priority above 0 come first in
     * compareBothTop order, then the rest newest first. A pair involving a negative priority
     * matches no branch and compares equal.
     */
    private void sortChatSessionEntity(List<ChatSessionEntity> chatSessionEntities) {
        Collections.sort(chatSessionEntities, new Comparator<ChatSessionEntity>() {
            @Override
            public int compare(ChatSessionEntity o1, ChatSessionEntity o2) {
                final int priority_o1 = o1.getPriority();
                final int priority_o2 = o2.getPriority();
                final long lastTime_o1 = o1.getLastTime();
                final long lastTime_o2 = o2.getLastTime();

                if (priority_o1 > 0 && priority_o2 > 0) {
                    return compareBothTop(priority_o1, priority_o2, lastTime_o1, lastTime_o2);
                }
                if (priority_o1 > 0 && priority_o2 == 0) {
                    return -1;
                }
                if (priority_o1 == 0 && priority_o2 > 0) {
                    return 1;
                }
                if (priority_o1 == 0 && priority_o2 == 0) {
                    return compareBothNotTop(lastTime_o1, lastTime_o2);
                }
                return 0;
            }
        });
    }

    /**
     * Example: (priority, lastTime) pairs (1,100), (0,300), (0,200), (2,50) sort to (2,50),
     * (1,100), (0,300), (0,200). Higher priority wins among pinned ones, pinned beats unpinned,
     * and the later lastTime wins among unpinned ones.
     */
    private void sortChatSessionEntityV2(List<ChatSessionEntity> chatSessionEntities) {
        Collections.sort(chatSessionEntities, new Comparator<ChatSessionEntity>() {
            @Override
            public int compare(ChatSessionEntity o1, ChatSessionEntity o2) {
                final int priority_o1 = o1.getPriority();
                final int priority_o2 = o2.getPriority();
                final long lastTime_o1 = o1.getLastTime();
                final long lastTime_o2 = o2.getLastTime();

                if (priority_o1 > 0 && priority_o2 > 0) {
                    return compareBothTop(priority_o1, priority_o2, lastTime_o1, lastTime_o2);
                }
                if (priority_o1 > 0 && priority_o2 == 0) {
                    return -1;
                }
                if (priority_o1 == 0 && priority_o2 > 0) {
                    return 1;
                }
                if (priority_o1 == 0 && priority_o2 == 0) {
                    return compareBothNotTop(lastTime_o1, lastTime_o2);
                }
                return 0;
            }
        });
    }

    /**
     * With no peer ids the listener succeeds at once. Otherwise initChatSession runs again with
     * isNeedNet false, which rebuilds the table including nameless peers and, collecting no ids,
     * finishes with a null listener before this listener succeeds. The nested call takes the class
     * lock again, which Java allows because intrinsic locks are reentrant.
     */
    private void initContact(ArrayList<String> list, final ICallListener listener) {
        if (list.isEmpty()) {
            SafeCall.callSuccess(listener, 0);
        } else {
            initChatSession(false, null);
            SafeCall.callSuccess(listener, 0);
        }
    }

    /**
     * Starts the "msgChk" thread and its handler. The first self-check runs after 4 s and the
     * first lost-message check after 5 s. MESSAGE_CHECK is posted only here, while
     * MESSAGE_CHECK_LOST is rescheduled by handCheckLostMsg.
     */
    private void initMsgCheckHandler() {
        thread = new HandlerThread("msgChk");
        thread.start();
        msgHandler = new Handler(thread.getLooper()) {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void handleMessage(Message msg) {
                // preRunMethod and sufRunMethod bracket each message for the instrumentation
                // helper; they do not change how the message is handled.
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                super.handleMessage(msg);
                if (msg.what == MESSAGE_CHECK_TIMEOUT) {
                    // A timeout fails the send only while the listener is still registered; if the
                    // entry is already gone nothing happens.
                    long msgId = (Long) msg.obj;
                    LogUtil.d(TAG, "sendImage  handleMessage  MESSAGE_CHECK_TIMEOUT  id=", msgId);
                    if (sendMsgListenerHashMap.containsKey(msgId)) {
                        sendMsgListenerHashMap.get(msgId).onMsgSendFailed();
                        sendMsgListenerHashMap.remove(msgId);
                    }
                } else if (msg.what == MESSAGE_CHECK_LOST) {
                    handCheckLostMsg();
                } else if (msg.what == MESSAGE_CHECK) {
                    if (mClient != null) {
                        IICMessageOperation iicMessageOperation = mClient.imOrmMgr().getICMessageOperator();
                        if (iicMessageOperation != null) {
                            iicMessageOperation.inspectionErr();
                        }
                    }
                } else if (msg.what == MESSAGE_RESEND) {
                    // A resend re-enters sendMessage with the stored wait count. That count
                    // decides whether another 5-second retry is queued or the listener fails.
                    WaitSendMsg waitSendMsg = (WaitSendMsg) msg.obj;
                    ChatManager.this.sendMessage(waitSendMsg.getMessage(), waitSendMsg.getListener(), waitSendMsg.getWaitCount());
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }

            }
        };
        msgHandler.sendEmptyMessageDelayed(MESSAGE_CHECK_LOST, 5000);
        // 自检ICMessageOperatorImpl 对象
        msgHandler.sendEmptyMessageDelayed(MESSAGE_CHECK, 4000);
    }

    /**
     * Drops any queued MESSAGE_CHECK_LOST first, so at most one is pending. If a check is already
     * running it returns, and the running check's callback posts the next one 5 s after it
     * finishes, so a second check is not started while one runs.
     */
    private void handCheckLostMsg() {
        synchronized (ChatManager.class) {
            msgHandler.removeMessages(MESSAGE_CHECK_LOST);
            if (isCheckLost) return;//防止不同操作导致的重复检测消息
            isCheckLost = true;

            missMsgCheckManager.getMsgFetcher().getAllSessionLostMsg(() -> {
                isCheckLost = false;
                msgHandler.sendEmptyMessageDelayed(MESSAGE_CHECK_LOST, 5000);
            });

        }
    }

    /**
     * Posts nothing while msgHandler is null, that is, before init().
     */
    private void saveSendMessageDelay(Message message, long timeout) {
        if (msgHandler != null) {
            msgHandler.sendMessageDelayed(message, timeout);
        }
    }


    /**
     * Returns null and logs when the operator was unavailable at construction.
     */
    public ICMessage getMessage(long localId) {
        if (icMessageOperator != null) {
            return icMessageOperator.getMessage(localId);
        } else {
            LogUtil.e("getMessage  icMessageOperator == null  msgId=", localId);
        }
        return null;
    }

    public void sendMessage(final MessageProtocol.Message message, final ISendMsgListener listener) {
        sendMessage(message, listener, 1);
    }

    /**
     * When connected, registers the listener, sends, and posts a 20-second timeout. When
     * disconnected, it retries every 5 s: the two-argument overload starts at waitCount 1, resends
     * run with 2, 3 and 4, and at 4 the listener fails, so failure comes about 15 s after the
     * first attempt. A null listener is never registered or called.
     */
    public void sendMessage(final MessageProtocol.Message message, final ISendMsgListener listener, int waitCount) {
        if (msgConnector.isConnected()) {
            LogUtil.d(TAG, "  sendMessage=", ICMessage.getMessageBodyLog(message));
            if (listener != null) {
                sendMsgListenerHashMap.put(message.getMessageId(), listener);
            }
            msgConnector.sendMessage(message);
            Message msg = Message.obtain();
            msg.what = MESSAGE_CHECK_TIMEOUT;
            msg.obj = message.getMessageId();
            // The timeout carries the same message id the listener was stored under, which is how
            // the handler finds it.
            saveSendMessageDelay(msg, 20000);
        } else {
            // 未连接时延迟重发，超过次数则回调失败
            if (waitCount < 4){
                Message msg = Message.obtain();
                msg.what = MESSAGE_RESEND;
                msg.obj = new WaitSendMsg(message, listener, waitCount + 1);
                saveSendMessageDelay(msg, 5000);
            } else {
                LogUtil.d(TAG, "imWebSocket   notConnect ", listener);
                if (listener != null) {
                    listener.onMsgSendFailed();
                }
            }
        }
    }

    /**
     * 获取会话列表
     *
     * @return
     */
    public ArrayList<ChatSession> getChatSessionsList() {
        // Returns a copy, so callers can iterate or change it without touching the table. Its
        // order follows the hash map, not the sort used while loading.
        return new ArrayList<>(chatSessionHashMap.values());
    }

    /**
     * 是否置顶
     *
     * @param toUserId
     * @return
     */
    public boolean isTop(String toUserId) {
        // Only priority exactly 1 counts here, while the load sort treats any priority above 0 as
        // pinned.
        return chatSessionHashMap.containsKey(toUserId)
                && chatSessionHashMap.get(toUserId).getChatSessionEntity().getPriority() == 1;
    }

    /**
     * 获取会话（不存在则会话创建会话）
     *
     * @param toUserId
     * @return
     */
    public ChatSession getChatSession(String toUserId) {
        // Resolution order: a local group id, then a local service-account id, then a server id
        // whose local group form is in the table, then one whose local service form is in the
        // table. Anything else becomes a peer session, which getChatSession(id, type) may still
        // redirect to a service account.
        if (GroupManager.isLocalGroupId(toUserId)) {
            return getGroupChatSession(toUserId);
        }
        if (ServiceAccountManager.isLocalServiceAccountId(toUserId)) {
            return getChatSession(toUserId, ChatUserType.TOSERVICEACCOUNT);
        }
        if (chatSessionHashMap.containsKey(GroupManager.serverIdToLocalId(toUserId))) {
            return getGroupChatSession(toUserId);
        }
        if (chatSessionHashMap.containsKey(ServiceAccountManager.serverIdToLocalId(toUserId))) {
            return getChatSession(toUserId, ChatUserType.TOSERVICEACCOUNT);
        }
        return getChatSession(toUserId, ChatUserType.TOPEER);
    }

    public ChatSession getGroupChatSession(String toUserId) {
        return getChatSession(GroupManager.serverIdToLocalId(toUserId), ChatUserType.TOGROUP);
    }

    /**
     * 获取会话（不存在则会话创建会话）
     *
     * @param toUserId
     * @param chatUserType
     * @return
     */
    public ChatSession getChatSession(String toUserId, ChatUserType chatUserType) {
        // Unlocked fast path first, then the same check under the class lock, so two threads
        // cannot both create and insert a session for one id.
        if (chatSessionHashMap.containsKey(toUserId)) {
            return chatSessionHashMap.get(toUserId);
        }

        synchronized (ChatManager.class) {
            if (chatSessionHashMap.containsKey(toUserId)) {
                return chatSessionHashMap.get(toUserId);
            }
            IChatSessionEntityOperation iChatSessionEntityOperation = mClient.imOrmMgr().getChatSessionOperator();
            String temp;
            // A peer lookup that finds the id's service-account local form in the table returns
            // that session. First it asks the server to clear the id's pin and mute state.
            if (chatUserType == ChatUserType.TOPEER) {
                // 尝试从服务号列表中查找
                temp = ServiceAccountManager.serverIdToLocalId(toUserId);
                if (chatSessionHashMap.containsKey(temp)) {
                    correctionServiceAcData(toUserId);
                    return chatSessionHashMap.get(temp);
                }
            } else if (chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                // 尝试从服务号列表中查找
                temp = ServiceAccountManager.localIdToServerId(toUserId);
                if (chatSessionHashMap.containsKey(temp)) {
                    correctionServiceAcData(temp);
                    ChatSession accountSession = chatSessionHashMap.get(temp);

                    accountSession.getChatSessionEntity().setToUserId(toUserId);
                    accountSession.getChatSessionEntity().setChatUserType(ChatUserType.TOSERVICEACCOUNT);
                    iChatSessionEntityOperation.updateChatSession(accountSession.getChatSessionEntity());
                    accountSession.getSessionStateSnap().chatUserType = ChatUserType.TOSERVICEACCOUNT;
                    accountSession.getSessionStateSnap().userId = toUserId;
                    return accountSession;
                }
            }

            // When the store operator is null nothing is created, and the final lookup returns
            // null for an id not yet in the table.
            if (iChatSessionEntityOperation != null) {
                //1. 获取会话
                ChatSessionEntity chatSessionEntity = iChatSessionEntityOperation.getChatSessionEntity(toUserId);
                if (chatSessionEntity == null) {
                    //2. 会话不存在，创建会话
                    chatSessionEntity = new ChatSessionEntity();
                    chatSessionEntity.setToUserId(toUserId);
                    chatSessionEntity.setChatUserType(chatUserType);
                    //3. 把建好的会话参数存入数据库中
                    ChatSessionEntity storedEntity = iChatSessionEntityOperation.insertChatSession(chatSessionEntity);
                    if (storedEntity != null) {
                        chatSessionEntity = storedEntity; // 使用数据库返回的实体
                    }
                }

                ChatSession chatSession = new ChatSession(this, chatSessionEntity, mClient);
                chatSessionHashMap.put(toUserId, chatSession);
            }
        }
        return chatSessionHashMap.get(toUserId);
    }

    /**
     * 服务号会话若在个人置顶/免打扰列表中，则请求取消置顶(41)和免打扰(43)
     *
     * @param toId
     */
    public void correctionServiceAcData(final String toId) {
        // Each request goes out only if toId is in the matching personal list on the user info.
        // Outcomes are only logged, and no local state changes.
        List<String> personTop = mClient.getUserInfo().getPersonTop();

        if (personTop != null && personTop.contains(toId)) {
            mClient.imRequest().operateChatSession("41", toId, "", new IResultListener<Object>() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.d(TAG, " correctionServiceAcData   toId= ", toId, "   UN_TOP onSuccess");
                }

                @Override
                public void onError(int code, String errMsg) {
                    LogUtil.d(TAG, " correctionServiceAcData   toId= ", toId, "   UN_TOP onError");
                }
            });
        }

        List<String> pNonDisturb = mClient.getUserInfo().getpNonDisturb();
        if (pNonDisturb != null && pNonDisturb.contains(toId)) {
            mClient.imRequest().operateChatSession("43", toId, "", new IResultListener<Object>() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.d(TAG, " correctionServiceAcData   toId= ", toId, "   CANCEL_NOTDISTURB onSuccess");
                }

                @Override
                public void onError(int code, String errMsg) {
                    LogUtil.d(TAG, " correctionServiceAcData   toId= ", toId, "   CANCEL_NOTDISTURB onError");
                }
            });
        }
    }

    /**
     * 是否包含会话
     *
     * @param toUserId
     * @return
     */
    public boolean containChatSession(String toUserId) {
        return chatSessionHashMap.containsKey(toUserId);
    }

    /**
     * 是否包含会话(且会话不是空)
     *
     * @param toUserId
     * @return
     */
    public boolean hasChat(String toUserId) {
        return chatSessionHashMap.containsKey(toUserId) && chatSessionHashMap.get(toUserId).hasAnyMsg();
    }

    /**
     * 是否应该显示会话
     *
     * @param toUserId
     * @return
     */
    public boolean isShouldShowSession(String toUserId) {
        return chatSessionHashMap.containsKey(toUserId) && chatSessionHashMap.get(toUserId).isShouldShowSession();
    }

    public SystemChatSession getSystemChatSession() {
        // Created on first use if still null.
        if (systemChatSession == null) {
            systemChatSession = new SystemChatSession(this);
        }
        return systemChatSession;
    }

    /**
     * 会话与通讯录同步(用于主动刷新会话)
     */
    public void chatSessionSyncWithContacts() {
        // Refreshes every session's info and collects group sessions whose id the group manager no
        // longer holds. Each of those is then marked with flag 2 through invalidChatSession. The
        // snapshot manager is told once, with null arguments, only when at least one session was
        // marked.
        List<String> removeTemp = new ArrayList<>();
        for (ChatSession item : chatSessionHashMap.values()) {
            String uid = item.getToUserId();
            item.updateSessionInfo();
            if (item.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP && !mClient.groupManager().containGroup(uid)) {
                removeTemp.add(uid);
            }
        }
        boolean changed = false;
        for (String id : removeTemp) {
            invalidChatSession(id, 2L);
            changed = true;
        }

        if (changed) {
            chatSessionStateSnapMgr.onChatSessionStateChanged(null, false, null);
        }
    }

    /**
     * Sends the read receipts that sendReadAck and sendGroupAtReadAck stored as message type 4
     * while offline. Each row is deleted before its body is sent, and the connection state is not
     * checked here.
     */
    void sendWaitSendMsg() {
        List<ICMessage> icMessages = mClient.imOrmMgr().getICMessageOperator().getMessages(4);
        for (ICMessage item : icMessages) {
            mClient.imOrmMgr().getICMessageOperator().deleteMsg(item);
            LogUtil.d(TAG, "sendAck=", ICMessage.getMessageBodyLog(item.getMessageBody()));
            msgConnector.sendMessage(item.getMessageBody());
        }
    }

    /**
     * One receipt covers every id in entireIds and is built from msg. Offline, the same receipt is
     * stored as type 4 for sendWaitSendMsg to send later.
     */
    void sendReadAck(MessageProtocol.Message msg, List<String> entireIds) {
        LogUtil.d(TAG, "conn=", msgConnector.isConnected(), ",msgIdList =", entireIds);
        if (msgConnector.isConnected()) {
            msgConnector.sendMessage(MsgGenerate.generateAckMsg(msg, entireIds));
        } else {
            ICMessage icMessage = new ICMessage();
            icMessage.setMessageBody(MsgGenerate.generateAckMsg(msg, entireIds));
            icMessage.setMsgType(4);
            mClient.imOrmMgr().getICMessageOperator().insertMsg(icMessage);
        }
    }

    /**
     * Same as sendReadAck, but for a single group message id and built with
     * generateGroupReadAckMsg.
     */
    void sendGroupAtReadAck(MessageProtocol.Message msg, String entireId) {
        LogUtil.d(TAG, "sendGroupAtReadAck() ", "conn=", msgConnector.isConnected(), ",entireMsgId =", entireId);
        if (msgConnector.isConnected()) {
            msgConnector.sendMessage(MsgGenerate.generateGroupReadAckMsg(msg, entireId));
        } else {
            ICMessage icMessage = new ICMessage();
            icMessage.setMessageBody(MsgGenerate.generateGroupReadAckMsg(msg, entireId));
            icMessage.setMsgType(4);
            mClient.imOrmMgr().getICMessageOperator().insertMsg(icMessage);
        }
    }

    public void setChatSessionRemoveListener(IChatSessionRemoveListener chatSessionRemoveListener) {
        this.chatSessionRemoveListener = chatSessionRemoveListener;
    }

    public void setTransExtensionObjectListener(TransMsgExtensionObjectListener transExtensionObjectListener) {
        TransExtensionObjectListener = transExtensionObjectListener;
    }

    public TransMsgExtensionObjectListener getTransExtensionObjectListener() {
        return TransExtensionObjectListener;
    }

    /**
     * 如果个人rcv>总rcv 则刷新个人rcv=总rcv
     *
     * @param maxSeq
     */
    public void writeP2PRcv(int maxSeq) {
        // Runs on the cached pool, and mP1 is the maxSeq handed to Runnable1. Each peer entity
        // whose lastRcvId exceeds it is lowered to maxSeq through its live session, which
        // getChatSession creates if missing, and then saved. Example: maxSeq 100 and lastRcvId 120
        // record "change" = "100->120" and call refreshLastRcvId(100). The error report goes out
        // even when no entity changed.
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable1<Integer>(maxSeq) {
            @Override
            public void run() {
                try {
                    final HashMap<String, String> map = new HashMap<String, String>(1);
                    JsonObject jsonObject = new JsonObject();

                    IChatSessionEntityOperation iChatSessionEntityOperation = mClient.imOrmMgr().getChatSessionOperator();
                    List<ChatSessionEntity> entityList = iChatSessionEntityOperation.getAllChatSessionEntity();
                    if (entityList != null && entityList.size() > 0) {
                        LogUtil.e("个人rcv异常   maxSeq =", mP1);
                        LogUtil.e("个人rcv异常   entityList.size =", entityList.size());
                    }
                    for (int i = 0; i < entityList.size(); i++) {
                        ChatSessionEntity entity = entityList.get(i);
                        if (entity.getChatUserType() != ChatUserType.TOPEER) {
                            continue;
                        }
                        if (entity.getLastRcvId() > mP1) { //如果个人rcv>总rcv 则刷新个人rcv=总rcv
                            // addProperty replaces an existing member, so "change" keeps only the
                            // last adjusted entity, while each user id keeps its own rcvSource
                            // entry.
                            jsonObject.addProperty("change", String.valueOf(mP1) + "->" + entity.getLastRcvId());
                            jsonObject.addProperty(entity.getToUserId(), entity.getRcvSource());
                            ChatSessionEntity chatSessionEntity = getChatSession(entity.getToUserId()).getChatSessionEntity();
                            LogUtil.d(TAG, "updateMsgIndex   change =", mP1, " ||  lastRcvId=", entity.getLastRcvId());
                            chatSessionEntity.refreshLastRcvId(mP1);
                            chatSessionEntity.updateEntity();
                        }
                    }

                    map.put("detail", jsonObject.toString());
                    if (mClient.getErrorListener() != null) {
                        mClient.getErrorListener().onErrorHappen("E_MSG", "E_消息异常", map);
                    }
                } catch (Exception e) {
                    LogUtil.e("", e);
                }

            }
        });

    }

    /**
     * 取消所有标记待办
     */
    public void cancelAllMarkForLater(final ICallListener callListener) {
        // Local sessions change only after the server accepts the request.
        IResultListener<Object> objectIResultListener = new IResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Copied so the loop does not walk the live list while sessions are refreshed.
                List<String> markForLaterChatList = new ArrayList<>(CocoSDK.get().userInfoMgr().getUserInfo().getMaskForLaterChat());
                for (String userId : markForLaterChatList) {
                    ChatSession session = getChatSession(userId);
                    session.getChatSessionEntity().setMaskForLaterTime(0L);
                    // The first argument is true when the session has no draft.
                    session.resetLastTime(TextUtils.isEmpty(session.getSessionStateSnap().draft), false);
                    session.refreshSessionMarkForLater(0, false, false);
                }
                if (callListener != null) {
                    callListener.onSuccess();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(callListener, code, errMsg, 1);
            }
        };
        CocoSDK.get().imRequest().cancelAllMarkForLater(objectIResultListener);
    }

    /**
     * 无效化会话（为会话添加标识）
     *
     * @param toUserId
     */
    public void invalidChatSession(String toUserId, long flag) {
        // Adds the flag bit to an existing session and calls noticeStateChanged; an unknown id is
        // only logged.
        LogUtil.d(TAG, "  invalidChatSession  toUserId =", toUserId, "  flag =", flag);
        if (chatSessionHashMap.containsKey(toUserId)) {
            ChatSession temp = chatSessionHashMap.get(toUserId);
            temp.addFlag(flag);
            temp.noticeStateChanged();
        } else {
            LogUtil.e(" chatSessionHashMap  not_containsKey ");
        }
    }

    /**
     * 去除会话标识
     *
     * @param toUserId
     * @param flag
     */
    public void delChatSessionFlag(String toUserId, long flag) {
        LogUtil.d(TAG, "  delChatSessionFlag  toUserId =", toUserId, "  flag =", flag);
        // Also rejects an empty id, and the null check covers the session being removed between
        // containsKey and get.
        if (!TextUtils.isEmpty(toUserId) && chatSessionHashMap.containsKey(toUserId)) {
            ChatSession chatSession = chatSessionHashMap.get(toUserId);
            if (chatSession != null) {
                chatSession.delFlag(flag);
                chatSession.noticeStateChanged();
            }
        } else {
            LogUtil.e(" chatSessionHashMap  not_containsKey ");
        }
    }

    /**
     * 删除会话
     *
     * @param userId
     */
    public void deleteChatSession(String userId) {
        // The session object stays in the table: its unread count is zeroed, its messages are
        // deleted and flag 8 is cleared. The remove listener is called even when the id has no
        // session.
        LogUtil.d(TAG, "  deleteChatSession  toUserId =", userId);
        if (chatSessionHashMap.containsKey(userId)) {
            ChatSession chatSession = chatSessionHashMap.get(userId);
            chatSession.getChatSessionEntity().setUnReadMsgNum(0);
            chatSession.deleteAllMsg();
            chatSession.delFlag(8L);
            chatSession.noticeStateChanged();
        } else {
            LogUtil.e(" chatSessionHashMap  not_containsKey ");
        }
        if (chatSessionRemoveListener != null) {
            chatSessionRemoveListener.onChatSessionRemove(userId);
        }
    }

    @Override
    public void onLogout() {
        // Closes the socket and fails every pending sender. It then logs out each session and the
        // system session, empties the table under the class lock, drops queued timeouts and
        // lost-message checks, and finally resets the snapshot manager.
        msgConnector.websocketClose();
        for (ISendMsgListener listener : sendMsgListenerHashMap.values()) {
            if (listener != null) {
                listener.onMsgSendFailed();
            }
        }
        for (ChatSession chatSession : chatSessionHashMap.values()) {
            chatSession.onLogout();
        }
        if (systemChatSession != null) {
            systemChatSession.onLogout();
        }
        synchronized (ChatManager.class) {
            chatSessionHashMap.clear();
        }

        if (msgHandler != null) {
            msgHandler.removeMessages(MESSAGE_CHECK_TIMEOUT);
            msgHandler.removeMessages(MESSAGE_CHECK_LOST);
        }

        if (chatSessionStateSnapMgr != null) {
            chatSessionStateSnapMgr.onLogout();
        }
    }

    /**
     * 获取会话快照列表
     */
    public List<ChatSessionStateSnap> getSessionsSnapList(boolean refrushCache) {
        return chatSessionStateSnapMgr.getSessionsSnapList(refrushCache);
    }

    public void getSessionsSnapList(boolean refrushCache, IResultListener<List<ChatSessionStateSnap>> listener) {
        chatSessionStateSnapMgr.getSessionsSnapList(refrushCache, listener);
    }

    public List<ChatSessionStateSnap> getSessionsList() {
        return chatSessionStateSnapMgr.getSessionList();
    }

    public void addSessionChangeListener(IOnDataChangeListener<List<ChatSessionStateSnap>> listener) {
        chatSessionStateSnapMgr.addListener(listener);
    }

    public void removeSessionChangeListener(IOnDataChangeListener<List<ChatSessionStateSnap>> listener) {
        chatSessionStateSnapMgr.removeListener(listener);
    }

    /**
     * Returns distinct user ids: the sender of each group message, and for personal messages not
     * sent by a service, the other party. Service senders are not returned; their account info is
     * requested from the service-account manager instead. Example: my message to u2 plus u2's
     * reply give [u2].
     */
    ArrayList<String> getUids(List<MessageProtocol.Message> messageList) {
        ArrayList<String> uidList = new ArrayList<>(messageList.size());
        ArrayList<String> serviceIdList = new ArrayList<>();
        for (MessageProtocol.Message message : messageList) {
            if (message.getReceiverType() == MessageProtocol.ReceiverType.GROUP) { //群消息
                addUid(uidList, message.getSenderId());
            } else if (message.getReceiverType() == MessageProtocol.ReceiverType.PERSON && message.getSenderType() != MessageProtocol.SenderType.SERVICE) { // 个人消息
                if (MsgUtil.isSenderMyself(message, mClient.getUserInfo().getUid())) {
                    addUid(uidList, message.getReceiverId());
                } else if (MsgUtil.isReceiverMyself(message, mClient.getUserInfo().getUid())) {
                    addUid(uidList, message.getSenderId());
                }
            } else if (message.getSenderType() == MessageProtocol.SenderType.SERVICE) {
                serviceIdList.add(message.getSenderId());
            }
        }
        if (!serviceIdList.isEmpty()) {
            for (int i = 0; i < serviceIdList.size(); i++) {
                mClient.serviceAccountManager().getServiceAccountInfoFromL3Cache(serviceIdList.get(i), false, null);
            }
        }
        return uidList;
    }

    /**
     * A linear contains keeps insertion order and uniqueness, at a cost that grows with the square
     * of the list size.
     */
    private void addUid(ArrayList<String> uidList, String uid) {
        if (!uidList.contains(uid)) {
            uidList.add(uid);
        }
    }

    /**
     * Decodes each Base64 string (NO_WRAP) into a protocol message on the fixed pool, skipping
     * empty strings and ones that fail to decode or parse. The listener gets the result sorted by
     * send time on the pool thread, and it must not be null.
     */
    public void getProtoByBase64(final List<String> msgList, final IResultListener<List<MessageProtocol.Message>> listener) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                List<MessageProtocol.Message> messageList = new ArrayList<>(msgList.size());
                for (String item : msgList) {
                    try {
                        if (TextUtils.isEmpty(item)) continue;
                        MessageProtocol.Message message = MessageProtocol.Message.parseFrom(Base64.decode(item, Base64.NO_WRAP));
                        if (message != null) {
                            messageList.add(message);
                        } else {
                            LogUtil.e(" checkdata      msg =", item);
                        }
                    } catch (Exception e) {
                        LogUtil.e("", e);
                    }
                }
                sortMessages(messageList, listener);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Compares by the sign of the long difference instead of casting it to int, which could flip
     * sign for large gaps. Example: send times 2000 and 1000 give 1000, hence 1. Collections.sort
     * is stable, so equal times keep their input order.
     */
    private void sortMessages(List<MessageProtocol.Message> messageList, IResultListener<List<MessageProtocol.Message>> listener) {
        Collections.sort(messageList, (o1, o2) -> {
            long timeDiff = o1.getSendTime() - o2.getSendTime();
            if (timeDiff == 0) {
                return 0;
            }
            return timeDiff > 0 ? 1 : -1;
        });
        LogUtil.d(TAG, "addMessage=", messageList.size(), ",id=", Thread.currentThread().getId());
        listener.onSuccess(messageList);
    }

    /**
     * isWithInExprieTime is true when less than 24 hours (86,400,000 ms) have passed since the
     * message's time. It is captured before the request and only chooses the error text. chatType
     * is "2" for group messages and "1" otherwise.
     */
    public void messageWithdrawal(final ICMessage icMessage, final IResultListener<String> listener) {
        LogUtil.d(TAG, "messageWithdrawal     icMessage ", icMessage.toString());
        final String stateErrorMsg = ApplicationUtils.getResources().getString(R.string.msg_state_error);
        if (icMessage.getMessageBody() == null) {
            SafeCall.callError(listener, 0, stateErrorMsg, 1);
            return;
        }
        final boolean isWithInExprieTime = System.currentTimeMillis() - icMessage.getTime() < (1000 * 60 * 60 * 24);
        String chatType = icMessage.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE ? "2" : "1";//1：单聊、2：群聊
        mClient.imRequest().messageWithdrawal(icMessage.getMessageBody().getReceiverId(), icMessage.getSendEntireMsgId(), chatType, new Callback<HttpResult<Boolean>>() {
            @Override
            public void onResponse(Call<HttpResult<Boolean>> call, Response<HttpResult<Boolean>> response) {
                LogUtil.d(TAG, " response = " + response.toString());
                handleMsgWithdrawalOnResponse(isWithInExprieTime, response, icMessage, listener);
            }

            @Override
            public void onFailure(Call<HttpResult<Boolean>> call, Throwable throwable) {
                LogUtil.d(TAG, " 消息撤回失败 Throwable = ", throwable.getMessage());
                String withdrawFailedMsg = ApplicationUtils.getResources().getString(R.string.msg_withdraw_failed);
                SafeCall.callError(listener, 0, withdrawFailedMsg, 1);
            }
        });


    }

    /**
     * A missing body or a missing Boolean both give the generic failure text. On true, the session
     * id is the local group id for group messages and the receiver id otherwise, and the message
     * is withdrawn locally with no prompt message. On false, one of two resource strings is chosen
     * by isWithInExprieTime.
     */
    void handleMsgWithdrawalOnResponse(boolean isWithInExprieTime, Response<HttpResult<Boolean>> response, ICMessage icMessage, IResultListener<String> listener) {
        if (response.body() == null) {
            String withdrawFailedMsg = ApplicationUtils.getResources().getString(R.string.msg_withdraw_failed);
            SafeCall.callError(listener, 0, withdrawFailedMsg, 1);
            return;
        }

        LogUtil.d(TAG, " response.body().getBody() = " + String.valueOf(response.body().getBody()));
        if (response.body().getBody() == null) {
            String withdrawFailedMsg = ApplicationUtils.getResources().getString(R.string.msg_withdraw_failed);
            SafeCall.callError(listener, 0, withdrawFailedMsg, 1);
            return;
        }

        if (response.body().getBody().booleanValue()) { // 消息撤回成功
            String chatId = icMessage.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE ? GroupManager.serverIdToLocalId(icMessage.getMessageBody().getReceiverId()) : icMessage.getMessageBody().getReceiverId();
            handleWithdrawalMsg(null, icMessage, chatId, System.currentTimeMillis());
            SafeCall.callSuccess(listener, ApplicationUtils.getResources().getString(R.string.withdraw_success), 1);
        } else {
            String errorMsg = isWithInExprieTime ?
                    ApplicationUtils.getResources().getString(R.string.sending_time_is_too_long_to_be_withdrawn) :
                    ApplicationUtils.getResources().getString(R.string.withdraw_failed_for_permission);
            SafeCall.callError(listener, 0, errorMsg, 1);
        }
    }

    // 将接收到的未读消息置为已读并发送已读回执
    public void readMsg(List<ICMessage> msgs, boolean updateLocalSate) {
        // Only received, still-unread messages addressed to the current user are acknowledged.
        // With updateLocalSate, each one's unread bit is cleared and saved. One receipt for all
        // collected ids is sent, using the body of the first element of msgs as its template.
        if (CollUtil.isEmpty(msgs)) {
            return;
        }
        List<String> entireIds = new ArrayList<>();
        for (ICMessage msg : msgs) {
            if (msg.getMessageBody() == null) {
                continue;
            }
            if (!ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_UNREAD)) {
                continue;
            }
            if (!msg.getMessageBody().getReceiverId().equals(mClient.getUserInfo().getUid())) {
                continue;
            }
            if (msg.getDirection() != ICMessageDirection.RECV) {
                continue;
            }

            entireIds.add(msg.getMessageBody().getEntireMsgId());
            if (updateLocalSate) {
                msg.delMsgType(ICMessageType.TYPE_UNREAD);
                mClient.imOrmMgr().getICMessageOperator().updateMsg(msg);
            }
        }
        if (entireIds.size() > 0) {
            sendReadAck(msgs.get(0).getMessageBody(), entireIds);
        }
    }

    // 将接收到的已读消息重新标记为未读
    public void unReadMsg(List<ICMessage> msgs, boolean updateLocalSate) {
        // Mirror of readMsg: it picks received, already-read messages addressed to the current
        // user and, with updateLocalSate, sets their unread bit again. No receipt is sent.
        if (CollUtil.isEmpty(msgs)) {
            return;
        }
        List<String> entireIds = new ArrayList<>();
        for (ICMessage msg : msgs) {
            if (msg.getMessageBody() == null) {
                continue;
            }
            if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_UNREAD)) {
                continue;
            }
            if (!(msg.getMessageBody().getReceiverId().equals(mClient.getUserInfo().getUid()))) {
                continue;
            }
            if (msg.getDirection() != ICMessageDirection.RECV) {
                continue;
            }

            entireIds.add(msg.getMessageBody().getEntireMsgId());
            if (updateLocalSate) {
                msg.addMsgType(ICMessageType.TYPE_UNREAD);
                mClient.imOrmMgr().getICMessageOperator().updateMsg(msg);
            }
        }
    }

    // 群消息已读：@我的消息发送已读回执，并清除未读标记
    public void readGroupMsg(List<ICMessage> msgs) {
        // For received group messages, a receipt goes out only for messages that mention the
        // current user and lack TYPE_ALL_READ, one receipt each. The unread bit is cleared and
        // saved for every such message whether or not it mentions the user. The list must not be
        // null.
        for (ICMessage msg : msgs) {
            if (msg.getMessageBody() == null) {
                continue;
            }
            if (msg.getMessageBody().getMessageType() != MessageProtocol.MessageType.P2G_MESSAGE) {
                continue;
            }
            if (msg.getDirection() != ICMessageDirection.RECV) {
                continue;
            }

            if (msg.isAtMe() && !ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_ALL_READ)) {
                LogUtil.d(TAG, "isAtMe message = " + msg.getMsgId());
                sendGroupAtReadAck(msg.getMessageBody(), msg.getMessageBody().getEntireMsgId());
            }

            // 未读修改
            if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_UNREAD)) {
                msg.delMsgType(ICMessageType.TYPE_UNREAD);
                mClient.imOrmMgr().getICMessageOperator().updateMsg(msg);
            }

        }
    }

    // 设置免打扰
    public void setNoDisturb(final ChatSessionStateSnap stateSnap, final ICallListener iResultListener) {
        // A service group sends the server form of every id in disturbIdList, a service account
        // sends its own id, and any other type sends an empty list. On success, only the ids in
        // disturbIdList are refreshed locally.
        if (stateSnap == null) {
            return;
        }
        List<String> disturbServerIds = new ArrayList<>();
        if (stateSnap.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP) {
            for (String str : stateSnap.disturbIdList) {
                disturbServerIds.add(ServiceAccountManager.localIdToServerId(str));
            }
        } else if (stateSnap.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
            disturbServerIds.add(ServiceAccountManager.localIdToServerId(stateSnap.userId));
        }

        mClient.imRequest().operateAcChatSession(3, disturbServerIds, new IResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                for (String id : stateSnap.disturbIdList) {
                    ChatSession chatSession = getChatSession(id);
                    chatSession.refreshNotDisturb(true);
                }
                LogUtil.w("setNotDisturb() onSuccess() ");
                SafeCall.callSuccess(iResultListener, 1);
            }

            @Override
            public void onError(int code, String msg) {
                SafeCall.callError(iResultListener, code, msg, 1);
                LogUtil.w("setNotDisturb() onError() ", "mode", " msg=", msg);
            }
        });
    }

    public void setHandleSynMsgListener(MsgConnector.HandleSynMsgListener handleSynMsgListener) {
        msgConnector.setHandleSynMsgListener(handleSynMsgListener);
    }

    ConcurrentHashMap<Long, ISendMsgListener> getSendMsgListenerHashMap() {
        return sendMsgListenerHashMap;
    }

    public List<RecentContact> getRecentContacts(int deltaDays) {
        return chatSessionStateSnapMgr.getRecentContacts(deltaDays);
    }

    /**
     * 处理消息撤回
     *
     * @param icMessage   撤回提示消息，可为空
     * @param withDrawMsg 被撤回的消息
     * @param chatId
     */
    public void handleWithdrawalMsg(final ICMessage icMessage, final ICMessage withDrawMsg, String chatId, long recvTime) {
        // Returns early if the stored message is gone or already marked withdrawn, so repeating a
        // withdrawal for one message has no further effect.
        ICMessage targetMsg = mClient.imOrmMgr().getICMessageOperator().getMessage(withDrawMsg.getMsgId());
        if (targetMsg == null || ICMessageType.hasType(targetMsg.getMsgType(), ICMessageType.TYPE_WITHDRAWAL)) {
            return;
        }
        // getChatSession creates the session if chatId has none, so a withdrawal can add a session
        // to the table.
        ChatSession chatSession = mClient.chatManager().getChatSession(chatId);
        MsgUtil.handleWithdrawalMsg(withDrawMsg, recvTime);
        mClient.imOrmMgr().getICMessageOperator().updateMsg(withDrawMsg);
        // A prompt message, when given, is marked invisible and read, with type -1. Its receive
        // id, direction and time come from its protocol body, and it is tied to the session's
        // entity.
        if (icMessage != null) {
            icMessage.delMsgType(ICMessageType.TYPE_UNREAD);
            icMessage.addMsgType(ICMessageType.TYPE_INVISIBLE);
            icMessage.setMessageType(-1);
            icMessage.setRcvId(icMessage.getMessageBody().getRcvSeq());
            icMessage.setDirection(ICMessageDirection.RECV);
            icMessage.setTime(icMessage.getMessageBody().getSendTime());
            icMessage.setChatSessionEntity(chatSession.getChatSessionEntity());
            // The store write is skipped if the session already holds the message, but the
            // session's receive sequence is still advanced.
            if (!chatSession.isDuplicate(icMessage)) { // 写入过了就不再写入了
                mClient.imOrmMgr().getICMessageOperator().updateMsg(icMessage);
            }
            LogUtil.d(TAG, "handleWithdrawalMsg_新RcvId ", icMessage.getMessageBody().getRcvSeq(), "消息是", icMessage.getMessageBody().toString());
            //更新rcvid
            chatSession.getChatSessionEntity().updateRcv(icMessage.getMessageBody().getRcvSeq(), icMessage.getMessageBody(), true);
        }
        chatSession.updateWithdrawalMsg(icMessage, withDrawMsg);
        chatSession.notifyMessageChanged();
    }

    /**
     * 处理删除逻辑
     *
     * @param withDrawMsg
     * @param chatId
     */
    public void handleDelMsg(ICMessage withDrawMsg, String chatId) {
        // Does nothing when the message is not in the store; otherwise it passes the message to
        // the session's updateWithDelMsg and calls notifyMessageChanged.
        ICMessage targetMsg = mClient.imOrmMgr().getICMessageOperator().getMessage(withDrawMsg.getMsgId());
        if (targetMsg == null) {
            return;
        }
        ChatSession chatSession = mClient.chatManager().getChatSession(chatId);
        chatSession.updateWithDelMsg(withDrawMsg);
        chatSession.notifyMessageChanged();
    }

    /**
     * Needs a FragmentActivity. If startSession returns null, the caller gets error -1 and nothing
     * starts. Otherwise the meeting SDK is initialised with the current user and, on success, a
     * meeting with the given members is created and joined. Each later failure reports -1 with
     * text padded by spaces and ends the session begun here.
     */
    public void startGroupMeeting(final Activity activity, final List<Member> members, final CMeetingSdk.IMeetingListener<JoinResBean> listener) {
        if (activity instanceof FragmentActivity) {
            if (UopMeetingSession.getInstance().startSession() == null) {
                // 已有通话进行中，无法发起会议
                String title = "";
                Session session = SessionManager.getMCurrentSession();
                if (session != null) {
                    title = session.getTitle();
                }
                String str = "正在通话中，请稍后重试";
                listener.onMeetingError(-1, str);
                return;
            }
            MyselfUserInfo myselfUserInfo = CocoSDK.get().getUserInfo();
            UserInfo userInfo = new UserInfo(myselfUserInfo.getUid(), myselfUserInfo.getName(), myselfUserInfo.getPortraitUrl());

            CMeetingSdk.getInstance().initSDK("YOUR_MEETING_APP_ID", userInfo, new CMeetingSdk.IInitializeListener() {
                @Override
                public void initSuccess() {
                    CMeetingSdk.getInstance().createAndJoinMeeting((FragmentActivity) activity, false, false, members, new CMeetingSdk.IMeetingListener<JoinResBean>() {
                        @Override
                        public void onJoinMeetingSuccess(JoinResBean joinResBean) {
                            listener.onJoinMeetingSuccess(joinResBean);
                        }

                        @Override
                        public void onMeetingError(int errornum, String errmsg) {
                            String str = activity.getResources().getString(R.string.join_meeting_failed);
                            listener.onMeetingError(-1, " " + str + " ");
                            UopMeetingSession.getInstance().endSession();
                        }
                    });
                }

                @Override
                public void initFailed(int errornum, String errormsg) {
                    String str = activity.getResources().getString(R.string.join_meeting_failed);
                    listener.onMeetingError(-1, " " + str + " ");
                    UopMeetingSession.getInstance().endSession();
                }
            });
        } else {
            LogUtil.d(TAG, "  activity 无法强转为 FragmentActivity");
            String str = activity.getResources().getString(R.string.program_exception);
            listener.onMeetingError(-1, " " + str + " ");
        }
    }

    /**
     * 两条均为置顶的比较算法
     *
     * @param priority_o1
     * @param priority_o2
     * @param lastTime_o1
     * @param lastTime_o2
     * @return
     */
    private int compareBothTop(int priority_o1, int priority_o2, long lastTime_o1, long lastTime_o2) {
        // Higher priority sorts first, and equal priorities fall back to the newer lastTime.
        // Example: (2, 50) against (1, 100) gives -1, so the priority-2 session comes first
        // whatever the times.
        if (priority_o1 == priority_o2) {
            if (lastTime_o1 < lastTime_o2) {
                return 1;
            } else if (lastTime_o1 == lastTime_o2) {
                return 0;
            } else {
                return -1;
            }
        } else {
            if (priority_o1 < priority_o2) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * 两条均为未置顶的算法
     *
     * @param lastTime_o1
     * @param lastTime_o2
     * @return
     */
    private int compareBothNotTop(long lastTime_o1, long lastTime_o2) {
        // Newer first: lastTime 300 against 200 returns -1.
        if (lastTime_o1 < lastTime_o2) {
            return 1;
        } else if (lastTime_o1 == lastTime_o2) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Stored by setTransExtensionObjectListener and handed out by its getter; this class never
     * calls it.
     */
    public interface TransMsgExtensionObjectListener {
        void onBack(MsgExtensionObject msgExtensionObject);

        void onRefreshState(MsgExtensionObject msgExtensionObject, int state);

        void onResult(MsgExtensionObject msgExtensionObject);
    }

}
