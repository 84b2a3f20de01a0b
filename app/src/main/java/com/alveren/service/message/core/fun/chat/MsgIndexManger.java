/*
 * Keeps local chat state in step with the server's message positions per conversation, and fetches
 * missing person-to-person and group history. A loop on a HandlerThread runs
 * updateMsgIndexLooperJob, which calls fetchUpdateMsgIndex to build one index entry per group
 * session and send the index request only when something changed. The reply goes to
 * syncIndexNHistoryMsg, which merges it into localMsgIndex and starts a person half and a group
 * half. Each half ORs its bit into syncResult through checkSync. When both bits are set, checkSync
 * may end an offline sync, clears the mask and rearms the loop, so one round finishes before the
 * next is scheduled.
 */
package com.alveren.service.message.core.fun.chat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.bean.server.GroupHistoryMessages;
import com.alveren.service.message.cmimlib.bean.server.GroupMsgIndexBean;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessageReq;
import com.alveren.service.message.cmimlib.bean.server.UpdateGroupMsgIndexReq;
import com.alveren.service.message.cmimlib.bean.server.UpdateGroupMsgIndexRes;
import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IMessageNetNDecodeMultipleResultListener;
import com.alveren.service.message.core.listener.IMessageNetNDecodeSingleResultListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatSessionEntityFlag;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessage_;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import io.objectbox.Box;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MsgIndexManger {
    private static final String TAG = "MsgIndexManger ";

    /**
     * SDK facade used for chat sessions, ORM operators, network requests, group data and the
     * message connector; every network call in this class goes through it.
     */
    private CocoSDK mCocoSDK;


    /**
     * Worker thread whose looper backs handler; both are created together in startLoopUpdate and
     * dropped together in stopLoopUpdate.
     */
    private HandlerThread handlerThread;

    //定时器间隔时间
    private int LOOP_UPDATE_TIME = 10000;

    /**
     * Null while the loop is stopped; startLoopUpdate and stopLoopUpdate use its null state to
     * decide whether to build or tear down the thread.
     */
    private Handler handler;
    /**
     * The only message type posted to handler; each tick is one such message, so hasMessages and
     * removeMessages on it keep at most one tick queued.
     */
    private static final int MSG_WHAT_LOOP = 1;

    /**
     * Bit set when the person-to-person half of a round has finished, whether it succeeded or gave
     * up.
     */
    private static final int SYNC_PERSON_MSG = 1;
    /**
     * Bit set when the group half of a round has finished; value 2, so it never overlaps
     * SYNC_PERSON_MSG.
     */
    private static final int SYNC_GROUP_MSG = 1 << 1;
    /**
     * Both bits together (1 | 2 = 3); checkSync treats a round as done only when syncResult equals
     * this.
     */
    private static final int SYNC_SUCCESS = SYNC_PERSON_MSG | SYNC_GROUP_MSG;

    /**
     * Round mask built up by checkSync; reset to 0 at the start of syncIndexNHistoryMsg and again
     * once it reaches SYNC_SUCCESS.
     */
    private int syncResult = 0;

    /**
     * Set by stopLoopUpdate: a sync still in flight then does not rearm the loop when it finishes,
     * unless the socket is connected again by then.
     */
    private boolean loopStopped = false;

    /**
     * Server index merged across rounds; its update time is sent back as the baseline of the next
     * request and also serves as the current server time for the seven-day checks.
     */
    private UpdateGroupMsgIndexRes localMsgIndex;

    /**
     * Seven days in milliseconds: 3600 * 24 * 7 * 1000 = 604,800,000, the window used by both the
     * person and group staleness checks.
     */
    private static final long UPDATE_TIME = 3600L * 24 * 7 * 1000;

    /**
     * 是否是第一次调用
     */
    private boolean isFirstUpdate = true;

    /**
     * 多少次虽然服务端数据有变化，但是发现群rcv以及lastRead没变化。
     * 3次暂定
     */
    private static final int NO_CHANGE_UPDATE_COUNT = 3;

    /**
     * 第3次检查无变化，暂时跳过网络查询数据
     */
    private int noChangeCount = 0;


    /**
     * 一次只查询多少条消息
     */
    private static final int DEFAULT_MAX_SIZE = 199;

    /***
     * 本地维护的缓存键值对。 key:groupId    value: rcv的字符串连接，用于校验数据是否有变化
     */
    private Map<String, String> cacheMap = new HashMap<>();


    /***
     *  本地维护一个缓存key:groupId    value: DB读取上来的数理Rcv字符串连接，用于缓存非法的数据，缓存后忽略处理
     */
    private Map<String, String> cacheServerMap = new HashMap<>();


    /**
     * Only stores the SDK; no thread or timer exists until startLoopUpdate is called.
     */
    public MsgIndexManger(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
    }

    /**
     * Clears loopStopped, creates the thread and handler on first use, then queues one tick
     * LOOP_UPDATE_TIME (10 s) ahead unless one is already pending. Repeated calls therefore never
     * stack ticks. It shares this object's monitor with stopLoopUpdate and with the restart block
     * in checkSync.
     */
    public synchronized void startLoopUpdate() {
        loopStopped = false;
        if (null == handler) {
            handlerThread = new HandlerThread("MsgIndexLooperThread");
            handlerThread.start();
            // handleMessage runs on MsgIndexLooperThread, so every round, and every callback it
            // runs inline, starts on that thread.
            handler = new Handler(handlerThread.getLooper()) {

                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                @Override
                public void handleMessage(Message msg) {
                    // The preRunMethod and sufRunMethod calls bracket the whole handling step; the
                    // null checks let it run even when nbsHandler is null.
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    super.handleMessage(msg);
                    // Drops any other tick still queued before handling this one, so a tick that a
                    // startLoopUpdate call queued meanwhile does not fire right after.
                    removeMessages(MSG_WHAT_LOOP);
                    if (msg.what == MSG_WHAT_LOOP) {
                        LogUtil.i(TAG, "startUpdateMsgIndex: ", System.currentTimeMillis());
                        // Does not post the next tick; that happens only in checkSync once both
                        // halves of this round have reported.
                        updateMsgIndexLooperJob();
                    }
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            };
        }


        // The guard keeps a call made while a tick is waiting from adding a second one.
        if (!handler.hasMessages(MSG_WHAT_LOOP)) {
            Message message = Message.obtain();
            message.what = MSG_WHAT_LOOP;
            handler.sendMessageDelayed(message, LOOP_UPDATE_TIME);
        }
    }

    /**
     * Removes every queued message, quits the looper and nulls both references, so the next
     * startLoopUpdate builds a fresh thread. A round already waiting on network callbacks still
     * completes; loopStopped decides whether its checkSync rearms the loop.
     */
    public synchronized void stopLoopUpdate() {
        LogUtil.i(TAG, "stopLoopUpdate: ", System.currentTimeMillis());
        loopStopped = true;
        //停止
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handlerThread.quit();
            handler = null;
            handlerThread = null;
        }
    }

    /**
     * Errors here mark both halves done, so syncMessageEnd and the loop restart are not left
     * waiting. The request is always sent, as on the first update.
     */
    void updateMsgIndexForOfflineSync() {
        LogUtil.i(TAG, "updateMsgIndexForOfflineSync: fetchUpdateMsgIndex");
        // Forcing the flag sends fetchUpdateMsgIndex into its request branch whatever diffCount
        // and noChangeCount are; that method clears the flag again.
        isFirstUpdate = true;
        fetchUpdateMsgIndex(new IResultListener<UpdateGroupMsgIndexRes>() {
            @Override
            public void onSuccess(UpdateGroupMsgIndexRes updateGroupMsgIndexRes) {
                LogUtil.i(TAG, "updateMsgIndexForOfflineSync: fetchUpdateMsgIndex onSuccess");
                syncIndexNHistoryMsg(updateGroupMsgIndexRes);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(TAG, "updateMsgIndexForOfflineSync: fetchUpdateMsgIndex onError code=", code, " msg =", msg);
                checkSync(SYNC_SUCCESS);
            }
        });
    }

    /**
     * Shared completion point for the loop and the offline sync: it merges the reply, then starts
     * both halves. Each half reports through checkSync on every path.
     */
    private void syncIndexNHistoryMsg(UpdateGroupMsgIndexRes updateGroupMsgIndexRes) {
        LogUtil.i(TAG, "syncIndexNHistoryMsg: start");
        // The mask is cleared before either half can report, so bits left from an earlier round
        // cannot make this one look finished.
        syncResult = 0;


        // The class-level lock serializes the merge and the start of both halves; the network
        // callbacks that finish the halves run later, outside it.
        synchronized (MsgIndexManger.class) {
            if (updateGroupMsgIndexRes == null) {
                //checkSync
                LogUtil.e(TAG, "syncIndexNHistoryMsg: updateGroupMsgIndexRes == null");
                // A null reply counts as both halves done, so the loop still rearms.
                checkSync(SYNC_SUCCESS);
                return;
            }

            //更新本地localMsgIndex
            localMsgIndex = updateLocalMsgIndex(localMsgIndex, updateGroupMsgIndexRes);

            //拿个人消息
            if (null != localMsgIndex.getP2pMsgIndex()) {
                // The server max seq comes from the fresh reply. After the merge, localMsgIndex
                // holds that same p2p index, so the null check above covers this dereference. The
                // merged update time acts as the current server time for the week check.
                syncPersonHistoryMsg(updateGroupMsgIndexRes.getP2pMsgIndex().getMaxSeq(), localMsgIndex.getUpdateTime());
            } else {
                //个人消息为空的时候，自动checkSync
                checkSync(SYNC_PERSON_MSG);
            }


            // No group index means nothing to fetch, so the group bit is set at once.
            if (null == localMsgIndex.getGroupMsgIndex() || localMsgIndex.getGroupMsgIndex().isEmpty()) {
                //群消息为空 checkSync
                checkSync(SYNC_GROUP_MSG);
            } else {
                //拿个群消息
                localMsgIndex.initGroupIds();
                // Group ids are rebuilt from the merged list before the group half reads them.
                syncGroupHistoryMsg(localMsgIndex.getGroupMsgIndex(), localMsgIndex.getUpdateTime());
            }
        }

    }

    /**
     * Same flow as the offline sync, but isFirstUpdate is left alone, so the change detection in
     * fetchUpdateMsgIndex can skip the request.
     */
    private void updateMsgIndexLooperJob() {
        fetchUpdateMsgIndex(new IResultListener<UpdateGroupMsgIndexRes>() {
            @Override
            public void onSuccess(UpdateGroupMsgIndexRes msgIndexRes) {
                syncIndexNHistoryMsg(msgIndexRes);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(TAG, "fetchUpdateMsgIndex: onError code=", code, " msg=", msg);
                // Marks the whole round done so checkSync can rearm the loop after a failed index
                // request.
                checkSync(SYNC_SUCCESS);
            }
        });
    }

    /**
     * 拉取服务端群和单聊消息各会话位置,并保存 rcv seq
     *
     * @param msgIndexResListener
     */
    private void fetchUpdateMsgIndex(IResultListener<UpdateGroupMsgIndexRes> msgIndexResListener) {
        // Builds the request from the in-memory group sessions, skips it when nothing changed
        // recently, and otherwise sends it with the local baselines; the listener receives the
        // server reply.
        LogUtil.i(TAG, "fetchUpdateMsgIndex: start");
        if (!mCocoSDK.isInitData()) {
            LogUtil.e(TAG, "fetchUpdateMsgIndex: not login");
        }
        /**
         * 点击多次拉到空值，不触发请求
         * 1、不是第一次轮训拉取列表
         * 2、多次轮训的数据跟前一次一样。
         */
        List<ChatSession> chatSessionsList = mCocoSDK.chatManager().getChatSessionsList();
        // Only group sessions with a non-null entity are kept; person-to-person sessions are
        // covered by the single peer rcv seq sent below.
        List<ChatSession> allGroupChatSession = new ArrayList<>();
        if (!CollUtil.isEmpty(chatSessionsList)) {
            for (ChatSession v : chatSessionsList) {
                if (v != null && v.getChatSessionEntity() != null) {
                    if (v.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
                        allGroupChatSession.add(v);
                    }
                }
            }
        }
        // One entry per group carrying its raw id, last received rcv, last read rcv and nickname.
        List<UpdateGroupMsgIndexReq.GroupsMsgIndexListBean> groupsMsgIndexListBeanList = new ArrayList<>();
        //构建每个群的历史消息参数
        int diffCount = 0;
        for (ChatSession chatSession : allGroupChatSession) {
            String toRawUserId = chatSession.getRawToUserId();
            // Sessions without a raw id are neither sent nor counted toward diffCount.
            if (TextUtils.isEmpty(toRawUserId)) {
                LogUtil.e(TAG, "updateGroupMsgIndex: but getRawToUserId() empty");
                continue;
            }
            UpdateGroupMsgIndexReq.GroupsMsgIndexListBean groupsMsgIndexListBean = new UpdateGroupMsgIndexReq.GroupsMsgIndexListBean(toRawUserId,
                    chatSession.getChatSessionEntity().getLastRcvId(),
                    chatSession.getChatSessionEntity().getLastReadRcv(),
                    chatSession.getChatSessionEntity().getToUserNickname());
            groupsMsgIndexListBeanList.add(groupsMsgIndexListBean);
            // Change key is the two numbers joined as text, e.g. lastRcvId 12 and lastReadRcv 3
            // give "123".
            String compareStrDest = "" + chatSession.getChatSessionEntity().getLastRcvId() + chatSession.getChatSessionEntity().getLastReadRcv();
            // A group seen for the first time has no cache entry, so it counts as changed and its
            // key is stored.
            boolean hasCacheRcv = cacheMap.containsKey(chatSession.getRawToUserId()) && cacheMap.get(chatSession.getRawToUserId()).equals(compareStrDest);
            if (!hasCacheRcv) {
                // The cache is updated even when the request is later skipped, so the next tick
                // compares against this tick's values.
                cacheMap.put(chatSession.getRawToUserId(), compareStrDest);
                //数据有变化
                diffCount++;
            }
        }


        //第一次than拉列表or多次拉到空值，不触发请求
        if (isFirstUpdate || diffCount > 0 || noChangeCount > NO_CHANGE_UPDATE_COUNT) {
            //a）第一次拉取
            //b）数据有变化
            //c）连续拉取到空（第3次），才同步过去一次同步
            noChangeCount = 0;
            // Any send resets the streak and ends first-update mode.
            isFirstUpdate = false;
        } else {
            // The streak must pass NO_CHANGE_UPDATE_COUNT (3): with nothing changing, four ticks
            // are skipped (counter 1 to 4), and the fifth sees 4 > 3, sends and resets to 0.
            noChangeCount += 1;
            isFirstUpdate = false;

            LogUtil.d(TAG, "fetchUpdateMsgIndex   diff =", diffCount, " ||  noChangeCount=", noChangeCount);
            // A skipped tick still completes the round so checkSync rearms the loop.
            checkSync(SYNC_SUCCESS);

            return;
        }

        //调用同步群索引
        long lastPeerRcvSeqFromLocal = mCocoSDK.imOrmMgr().getChatSessionOperator().getLastPeerRcvSeq();

        // The peer rcv seq read from the session store is the person-to-person baseline the server
        // compares against.
        LogUtil.d(TAG, "lastPeerRcvSeqFromLocal=", lastPeerRcvSeqFromLocal);

        // Negative values are clamped to 0, the same floor syncPersonHistoryMsg applies.
        if (lastPeerRcvSeqFromLocal < 0) {
            lastPeerRcvSeqFromLocal = 0;
        }

        // 0 when there is no merged index yet; updateLocalMsgIndex then adopts the reply whole.
        long lastLocalUpdateTime = null == localMsgIndex ? 0 : localMsgIndex.getUpdateTime();

        // The reply or error reaches the caller's listener, which continues with
        // syncIndexNHistoryMsg or checkSync.
        mCocoSDK.imRequest().syncGroupMsgIndex(lastLocalUpdateTime, groupsMsgIndexListBeanList, lastPeerRcvSeqFromLocal, msgIndexResListener);
    }

    /**
     * 同步个人聊天历史消息
     *
     * @param serverPersonRcv
     */
    private void syncPersonHistoryMsg(final long serverPersonRcv, long currentServerTime) {

        // The local baseline is re-read here rather than taken from the request, and clamped to 0
        // in the same way.
        long localPersonRcv = mCocoSDK.imOrmMgr().getChatSessionOperator().getLastPeerRcvSeq();
        if (localPersonRcv < 0) {
            localPersonRcv = 0;
        }
        LogUtil.i(TAG, "syncPersonHistoryMsg: start localRcv=", localPersonRcv, " remoteRcv=", serverPersonRcv);
        // computeRcv turns the gap between local and server seq into inclusive ranges; it may
        // return an empty list, which getPersonHistoryMsg treats as done.
        List<long[]> personMsgRcvScope = computeRcv(localPersonRcv, serverPersonRcv, currentServerTime);

        getPersonHistoryMsg(personMsgRcvScope);
    }

    /**
     * 获取消息中的单聊的消息rcvId
     *
     * @param message
     * @return
     */
    private long getP2PMessageRcvID(MessageProtocol.Message message) {

        // For P2P messages, 0 is returned when there is no target seq or either seq is 0;
        // otherwise it returns rcvSeq when this user sent it and targetRcvSeq when this user
        // received it. Other types return rcvSeq, and a null message returns 0.
        String selfUserId = mCocoSDK.getUserInfo().getUid();

        if (message != null && !message.hasTargetRcvSeq() && message.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE)
            return 0;

        if (message != null) {
            if (message.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                if (message.getRcvSeq() != 0 && message.getTargetRcvSeq() != 0) {
                    if (MsgUtil.isSenderMyself(message, selfUserId)) {
                        return message.getRcvSeq();
                    } else if (MsgUtil.isReceiverMyself(message, selfUserId)) {
                        return message.getTargetRcvSeq();
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            } else {
                return message.getRcvSeq();
            }

        }
        return 0;
    }

    /**
     * 获取个人离线消息消息
     */
    private void getPersonHistoryMsg(List<long[]> rcvList) {

        LogUtil.i(TAG, "getPersonOfflineMsg: start rcvList.size=", rcvList.size());

        // No ranges means nothing to fetch; the person bit is still set and the P2P status refresh
        // still runs.
        if (rcvList == null || rcvList.isEmpty()) {
            LogUtil.w(TAG, "getPersonOfflineMsg: rcvList.size == 0");
            checkSync(SYNC_PERSON_MSG);
            syncP2PMessageStatus();
            return;
        }

        // Starts at the first range with an attempt budget of 3.
        recurFetchPersonHistoryMessages(rcvList, 0, new int[]{3});

    }

    /**
     * Fetches one range at a time. The next range starts only from the dispatcher's completion
     * callback, so ranges run strictly in order. On error the shared counter drops 3 to 2 (retry),
     * 2 to 1 (retry), 1 to 0 (skip to next with a fresh 3), giving three attempts per range.
     */
    private void recurFetchPersonHistoryMessages(final List<long[]> rcvList, final int index, final int[] errorRetryTime) {
        // Past the last range the half is done: set the person bit and refresh message status.
        if (index >= rcvList.size()) {
            LogUtil.i(TAG, "recurFetchP2POfflineMsg: complete, rcvList.size=", rcvList.size());
            checkSync(SYNC_PERSON_MSG);
            syncP2PMessageStatus();
            return;
        }
        long[] rCVInfo = rcvList.get(index);
        final long startRcv = rCVInfo[0];
        final long endRcv = rCVInfo[1];

        LogUtil.i(TAG, "recurFetchP2POfflineMsg: start, rcvList.size=", rcvList.size(), " index=", index, " startRcv=", startRcv, " endRcv=", endRcv);

        mCocoSDK.imRequest().fetchPersonHistoryMessages(startRcv, endRcv, new IMessageNetNDecodeSingleResultListener() {
            @Override
            public void onSuccess(List<MessageProtocol.Message> messageList) {
                LogUtil.i(TAG, "recurFetchP2POfflineMsg: onSuccess messageList.size=", messageList.size(), " index=", index, " startRcv=", startRcv, " endRcv=", endRcv);
                // Messages are handed to the dispatcher first; the next fetch is chained to its
                // callback so dispatch of this batch finishes before the next request.
                mCocoSDK.chatManager().getMsgDispatcher().dispatchP2PMsgList(messageList, 1,
                        () -> recurFetchPersonHistoryMessages(rcvList, index + 1, new int[]{3}));
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(TAG, "recurFetchP2POfflineMsg: onError index=", index, " msg: ", msg, " startRcv=", startRcv, " endRcv=", endRcv);
                // The int array is shared across retries of the same index, which is how the count
                // survives the recursive call.
                errorRetryTime[0] -= 1;

                if (errorRetryTime[0] > 0) {
                    recurFetchPersonHistoryMessages(rcvList, index, errorRetryTime);
                } else {
                    recurFetchPersonHistoryMessages(rcvList, index + 1, new int[]{3});
                }
            }
        });
    }

    /**
     * 该拉取范围是一个闭区间 [n , m]。 "n+1" == "m"  或者  "m-n" <= DEFAULT_MAX_SIZE
     *
     * @param localRcv
     * @param remoteRcv
     * @return
     */
    private List<long[]> computeRcv(long localRcv, long remoteRcv, long currentServerTime) {
        // Returns inclusive [start, end] pairs covering localRcv+1 through remoteRcv in chunks of
        // at most 200 seqs.
        List<long[]> result = new ArrayList<>();
        // A server seq of 0 means nothing on the server, so no ranges.
        if (remoteRcv == 0) {
            return result;
        }
        // With no local seq, or when the local newest message is more than a week older than
        // server time, a single {-1, -1} range replaces numeric ranges.
        if (localRcv == 0 || isLocalP2PTimeoutWeek(localRcv, currentServerTime)) {
            result.add(new long[]{-1, -1});
            return result;
        } else {
            // Example with local 100 and remote 500: next 101, delta 399 gives [101, 300]; next
            // 301, delta 199 gives [301, 500]; next 501, delta -1 ends with no tail. Local 499 and
            // remote 500 give [500, 500]; equal seqs give no ranges.
            long nextRcv = localRcv + 1;
            long delta = remoteRcv - nextRcv;
            while (delta >= DEFAULT_MAX_SIZE) {
                long backRcv = DEFAULT_MAX_SIZE + nextRcv;
                result.add(new long[]{nextRcv, backRcv});
                nextRcv = backRcv + 1;

                delta = remoteRcv - nextRcv;
            }
            // A non-negative remainder adds the tail range, including a single seq when next
            // equals remote.
            if (delta >= 0) {
                result.add(new long[]{nextRcv, remoteRcv});
            }
        }
        return result;
    }

    /**
     * 当前本地rcv是否超过7天单聊
     *
     * @return
     */
    private boolean isLocalP2PTimeoutWeek(long localRcv, long currentServerTime) {


        // The lookup needs the operator's Box. It is read by reflection from a field named mBox on
        // the operator's superclass; any failure lands in the catch and yields false.
        IICMessageOperation icMessageOperation = mCocoSDK.imOrmMgr().getICMessageOperator();
        try {
            Field field = icMessageOperation.getClass().getSuperclass().getDeclaredField("mBox");
            field.setAccessible(true);
            Box mBox = (Box) field.get(icMessageOperation);


            // Finds stored messages whose rcvId equals the local seq; only the first match is
            // checked.
            List<ICMessage> icMessageList = mCocoSDK.imOrmMgr().getICMessageOperator().find(
                    mBox.query()
                            .equal(ICMessage_.rcvId, localRcv)
                            .build()
            );
            if (icMessageList != null && !icMessageList.isEmpty()) {
                ICMessage icMessage = icMessageList.get(0);
                // True only when that message's time is more than UPDATE_TIME before
                // currentServerTime; no match, or a null first entry, gives false.
                if (icMessage != null && icMessage.getTime() < (currentServerTime - UPDATE_TIME)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges a server reply into the kept index: the first reply is adopted whole, and later
     * replies replace matching groups, append their groups, and take over the update time and p2p
     * index.
     */
    UpdateGroupMsgIndexRes updateLocalMsgIndex(UpdateGroupMsgIndexRes localIndex, UpdateGroupMsgIndexRes inPutMsgIndexRes) {


        long lastLocalUpdateTime = null == localIndex ? 0 : localIndex.getUpdateTime();

        //如果本地最后一次储存时间为0，则直接用返回结果
        if (lastLocalUpdateTime == 0) {
            // A zero update time, including a null index, means no usable baseline, so the reply
            // becomes the index object itself.
            localIndex = inPutMsgIndexRes;
            return localIndex;
        }

        List<GroupMsgIndexBean> groupMsgIndexBeansLocal = localIndex.getGroupMsgIndex();
        //返回结果
        List<GroupMsgIndexBean> groupMsgIndexBeansNet = inPutMsgIndexRes.getGroupMsgIndex();

        //还没有拉到离线信息，所以为空。1.获取是空的，2.内存没有
        List<String> localGroupIds = localIndex.getGroupIds();


        // An empty group list in the reply leaves local groups as they are, but the update time
        // and p2p index below are still taken.
        if (!groupMsgIndexBeansNet.isEmpty()) {
            // Group ids are rebuilt when the id list is empty but beans exist, so the contains
            // checks below have something to match.
            if (localGroupIds.isEmpty() && !groupMsgIndexBeansLocal.isEmpty()) {
                //初始化一次内存
                localIndex.initGroupIds();
            }

            for (GroupMsgIndexBean groupMsgIndexBean : groupMsgIndexBeansNet) {
                // List.remove uses equals, so whether a local entry is dropped depends on
                // GroupMsgIndexBean's equals, not only on the group id.
                if (localGroupIds.contains(groupMsgIndexBean.getGroupId())) {
                    //第二次会过来这里
                    groupMsgIndexBeansLocal.remove(groupMsgIndexBean);
                }
            }
            // All reply beans are appended after the removals, so each group in the reply appears
            // in the merged list.
            groupMsgIndexBeansLocal.addAll(groupMsgIndexBeansNet);
        } else {
            LogUtil.d(" incrementGroupMsg  isEmpty");
        }
        //更新本地localMsgIndex的值
        localIndex.setUpdateTime(inPutMsgIndexRes.getUpdateTime());

        localIndex.setGroupMsgIndex(groupMsgIndexBeansLocal);
        localIndex.setP2pMsgIndex(inPutMsgIndexRes.getP2pMsgIndex());


        return localIndex;
    }

    /***
     *  同步群聊历史消息
     * @param groupMsgIndexBeans
     * @param currentServerTime
     */
    private void syncGroupHistoryMsg(List<GroupMsgIndexBean> groupMsgIndexBeans, long currentServerTime) {
        // Updates unread counts for every valid group session, then builds history requests only
        // for groups in the need set whose gap is large enough, and hands them to the batched
        // fetch.
        LogUtil.i(TAG, "syncGroupHistoryMsg: start groupMsgIndexBeans.size=", groupMsgIndexBeans.size());
        ArrayList<ChatSession> list = mCocoSDK.chatManager().getChatSessionsList();
        HashMap<String, Long> items = new HashMap<>();
        List<GroupInfo> groupInfos = mCocoSDK.groupManager().getGroupList();
        // Group sessions carrying flag 4 are excluded from fetching; items is filled with toUserId
        // to lastRcvId as a side effect.
        HashSet<String> noNeedList = getNoNeedGroup(list, items);

        // With no group index the group half ends at once.
        if (CollUtil.isEmpty(groupMsgIndexBeans)) {
            //用户没有加入群
            LogUtil.i(TAG, "syncGroupHistoryMsg: 用户没有加入群");
            checkSync(SYNC_GROUP_MSG);
            return;
        }

        //获取需要修复群数据
        HashSet<String> needGroup = getGroupIdList(groupMsgIndexBeans, groupInfos, noNeedList, currentServerTime);

        //获取本地已经不存在的群
        ArrayList<String> localDissolveGroup = GroupManager.getLocalDissolveGroupId();

        // Groups reported by GroupManager.getLocalDissolveGroupId join the need set as well; the
        // contains check avoids a redundant add.
        for (int i = 0; i < localDissolveGroup.size(); i++) {
            if (!needGroup.contains(localDissolveGroup.get(i))) {
                needGroup.add(localDissolveGroup.get(i));
            }

        }


        LogUtil.i(TAG, "syncGroupHistoryMsg() needUpdateGroup=", needGroup.toString());
        //更新成员数
        updateGroupCompleteInfo(needGroup);

        //调用经典的接口 拉取历史
        ArrayList<HistoryMessageReq> historyMessageReqs = new ArrayList<>();
        // Each index bean yields at most one request.
        for (int i = 0; i < groupMsgIndexBeans.size(); i++) {//遍历拉取历史记录
            GroupMsgIndexBean groupMsgIndexBean = groupMsgIndexBeans.get(i);
            long localReadPos = groupMsgIndexBean.getReadPos();
            long localRcvPos = groupMsgIndexBean.getRcvPos();
            long localMaxSeq = groupMsgIndexBean.getMaxSeq();
            boolean isValid = groupMsgIndexBean.isValid();
            String groupId = groupMsgIndexBean.getGroupId();
            ChatSession chatSession = mCocoSDK.chatManager().getGroupChatSession(groupId);


            // Beans marked invalid, and groups with no session or an invalid session, get neither
            // unread updates nor fetches.
            if (!isValid || chatSession == null || chatSession.isInvalid()) {
                LogUtil.w(TAG, "syncGroupHistoryMsg: groupMsgIndexBeans or chatSession invalid, groupId=", groupId, " groupMsgIndexBean.isValid=", isValid, " chatSession=", chatSession, " chatSession.isInvalid=", chatSession != null && chatSession.isInvalid());
                continue;
            }

            ChatSessionEntity chatSessionEntity = chatSession.getChatSessionEntity();

            LogUtil.d(TAG, "syncGroupHistoryMsg: groupName=" + chatSession.getChatSessionEntity().getToUserNickname() + " groupId=" + groupId + " maxSeq=" + localMaxSeq + " readPos=" + localReadPos);

            /**
             * 数据出异常！！ 修复数据
             */
            //chatSession应该比maxSeq+1大，才正常
            if ((localMaxSeq + 1) < chatSessionEntity.getLastRcvId()) {
                LogUtil.w("出现群最新消息的rcv小于群待更新rcv，数据修复开始");
                // Triggered when the local last rcv is more than one past the server max seq, e.g.
                // maxSeq 100 with lastRcvId 150.
                fixGroupLastRcv(localMaxSeq, chatSessionEntity);
            }

            //更新未读数
            if (chatSession.updateUnReadInfo(localRcvPos, localReadPos)) {
                LogUtil.d(TAG, "syncGroupHistoryMsg: unread num has update, update UI, groupName=", chatSessionEntity.getToUserNickname(), " groupId=", groupId);
                mCocoSDK.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(null, false, null);
            }

            // Groups outside the need set stop here after their unread update.
            if (!needGroup.contains(groupId)) {
                LogUtil.d(TAG, "syncGroupHistoryMsg: no need fetch offline msg, groupName=", chatSessionEntity.getToUserNickname(), " groupId=", groupId);
                continue;
            }

            long start_seq = 0;

            //直接使用接口的maxSeq
            long maxSeq = localMaxSeq;
            // The gap is measured from the local last received seq to the server max seq.
            long beginSeq = chatSessionEntity.getLastRcvId();
            long diff = maxSeq - beginSeq;
            int count = 0;
            //最后一条消息为撤回状态时，差值为1也无需拉取
            try {
                // The last received message is kept as Base64 protobuf in rcvSource; when it
                // decodes to CANCEL state the threshold becomes 1, so a gap of exactly 1 is not
                // fetched. Decode failures keep the threshold at 0.
                if (!TextUtils.isEmpty(chatSessionEntity.getRcvSource()) && MessageProtocol.Message.parseFrom(Base64.decode(chatSessionEntity.getRcvSource(), Base64.NO_WRAP)).getMessageState() == MessageProtocol.MessageState.CANCEL) {
                    count = 1;
                }
            } catch (Exception ef) {
                ef.printStackTrace();
                LogUtil.e(TAG, "syncGroupHistoryMsg: msg=", ef.getMessage());
            }

            // Example: maxSeq 501 with lastRcvId 500 gives diff 1, which is fetched only when
            // count is 0.
            if (diff <= count) {//无数据需要拉取
                continue;
            }

            //获取这次拉取后，本地离最新消息的条数 > 199则拉200条，本地离最新消息的条数 <= 199 则直接返回增量部分
            if (diff > DEFAULT_MAX_SIZE) {
                // Large gaps fetch only the newest part: maxSeq 1000 and lastRcvId 500 give diff
                // 500, so the request is [801, 1000].
                start_seq = maxSeq - DEFAULT_MAX_SIZE;
            } else {
                // Small gaps fetch from the local seq: lastRcvId 950 and maxSeq 1000 give [950,
                // 1000].
                start_seq = chatSessionEntity.getLastRcvId();
            }
            HistoryMessageReq historyMessageReq = new HistoryMessageReq();
            historyMessageReq.setStartSeq(start_seq);
            historyMessageReq.setEndSeq(maxSeq);
            historyMessageReq.setGroupId(groupId);

            historyMessageReqs.add(historyMessageReq);
        }

        // Handles the empty list too, setting the group bit in that case.
        getGroupHistoryMessageForRange(historyMessageReqs);
    }

    /**
     * 更新信息
     *
     * @param needGroup
     */
    private void updateGroupCompleteInfo(HashSet<String> needGroup) {

        // Each needed group is loaded from the store and its member info is requested from the
        // network.
        IGroupInfoOperation operation = mCocoSDK.imOrmMgr().getGroupInfoOperation();

        for (String s : needGroup) {
            GroupInfo groupInfo = operation.getGroupInfo(s);

            mCocoSDK.groupManager().getGroupMemberInfoFromNet(groupInfo, false);

        }
    }

    /**
     * 拿历史记录
     *
     * @param historyMessageReqList
     */
    private void getGroupHistoryMessageForRange(final ArrayList<HistoryMessageReq> historyMessageReqList) {
        // Splits the requests into batches of five groups and fetches the batches in order.
        LogUtil.i(TAG, "getGroupHistoryMessageForRange: start");
        // No requests means the group half is done.
        if (historyMessageReqList == null || historyMessageReqList.size() == 0) {
            LogUtil.w(TAG, "getGroupHistoryMessageForRange: historyMessageReqList.size == 0");
            checkSync(SYNC_GROUP_MSG);
            return;
        }
        //计算拉取列表
        List<List<HistoryMessageReq>> list = getHistoryMessageForRangeReqList(historyMessageReqList);

        // First batch, with an attempt budget of 3.
        recurFetchGroupHistoryMessages(list, 0, new int[]{3});

    }

    /**
     * Same chaining as the person fetch: the next batch starts from the dispatcher's callback, and
     * errors allow three attempts per batch before skipping it.
     */
    private void recurFetchGroupHistoryMessages(final List<List<HistoryMessageReq>> rangeReqs, final int index, final int[] errorRetryTime) {
        // An empty batch list also finishes the group half.
        if (rangeReqs == null || rangeReqs.size() == 0) {
            LogUtil.w(TAG, "recurFetchGroupHistoryMessage: rangeReqs.size == 0 index = ", index);
            checkSync(SYNC_GROUP_MSG);
            return;
        }
        if (index >= rangeReqs.size()) {
            LogUtil.i(TAG, "recurFetchGroupHistoryMessage: complete");
            checkSync(SYNC_GROUP_MSG);
            return;
        }
        LogUtil.i(TAG, "recurFetchGroupHistoryMessage: fetchGroupHistoryMessages start index=", index + " data=" + rangeReqs.get(index));

        //网络获取离线消息
        mCocoSDK.imRequest().fetchGroupHistoryMessages(rangeReqs.get(index), new IMessageNetNDecodeMultipleResultListener() {
            @Override
            public void onSuccess(List<GroupHistoryMessages> multipleMessageList) {
                LogUtil.i(TAG, "recurFetchGroupHistoryMessage: onSuccess index=", index);
                mCocoSDK.chatManager().getMsgDispatcher().dispatchP2GMsgList(multipleMessageList,
                        () -> recurFetchGroupHistoryMessages(rangeReqs, index + 1, new int[]{3}));
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(TAG, "recurFetchGroupHistoryMessage: onError index=", index, " code=", code, " msg=", msg);
                errorRetryTime[0] -= 1;

                if (errorRetryTime[0] > 0) {
                    recurFetchGroupHistoryMessages(rangeReqs, index, errorRetryTime);
                } else {
                    recurFetchGroupHistoryMessages(rangeReqs, index + 1, new int[]{3});
                }
            }
        });
    }


    /**
     * 分割一个请求范围， 把请求范围分割为list
     */
    private List<List<HistoryMessageReq>> getHistoryMessageForRangeReqList(ArrayList<HistoryMessageReq> historyMessageReqList) {
        // Splits into consecutive batches of up to five. Example: 12 requests give gap 2 and
        // trailing 2, so [0,5), [5,10), [10,12); 3 requests give only [0,3). The batches are
        // subList views of the input list.
        List<List<HistoryMessageReq>> multipleFetchHistoryRangeRequestList = new ArrayList<>();

        //每个请求包含的群数量
        int maxFetchGroupNumForEachRequest = 5;

        //要分成几批
        int trailingCount = historyMessageReqList.size() % maxFetchGroupNumForEachRequest;
        int gap = historyMessageReqList.size() / maxFetchGroupNumForEachRequest;

        if (gap > 0) {
            //割出来能凑成几个5包
            for (int i = 0; i < gap; i++) {
                int num = i * maxFetchGroupNumForEachRequest;

                // Full batches cover indices num through num+4.
                List<HistoryMessageReq> newList = historyMessageReqList.subList(num, num + 5);

                multipleFetchHistoryRangeRequestList.add(newList);
            }
        }
        // The remainder becomes one last short batch after the full ones, or the only batch when
        // there are fewer than five requests.
        if (trailingCount > 0) {
            if (gap > 0) {
                int num = gap * maxFetchGroupNumForEachRequest;
                List<HistoryMessageReq> newList = historyMessageReqList.subList(num, trailingCount + num);

                multipleFetchHistoryRangeRequestList.add(newList);
            } else {
                List<HistoryMessageReq> newList = historyMessageReqList.subList(0, trailingCount);

                multipleFetchHistoryRangeRequestList.add(newList);
            }
        }
        return multipleFetchHistoryRangeRequestList;
    }


    /**
     * Scans group sessions with a positive lastRcvId, records each one's lastRcvId into
     * chatHaveLocal, and returns those whose entity flag has bit 4L set.
     */
    private HashSet<String> getNoNeedGroup(ArrayList<ChatSession> list, HashMap<String, Long> chatHaveLocal) {
        HashSet<String> noNeedList = new HashSet<>();
        for (ChatSession c : list) {
            if (c.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP && c.getChatSessionEntity().getLastRcvId() > 0) {
                chatHaveLocal.put(c.getToUserId(), c.getChatSessionEntity().getLastRcvId());
                if (ChatSessionEntityFlag.isHaveFlag(c.getChatSessionEntity().getFlag(), 4L)) {
                    noNeedList.add(c.getToUserId());
                }
            }
        }
        return noNeedList;
    }

    /**
     * 7天以内有加群操作则补消息
     * <p>
     * 群更新的时间戳
     * groupInfoUpdateTime
     */
    private boolean isInSevenDay(String groupId, List<GroupInfo> groupInfos, long currentTime) {
        // True when a stored group matching the server id, after serverIdToLocalId, was updated
        // within UPDATE_TIME of currentTime.
        boolean isIn = false;
        if (groupInfos == null || groupInfos.isEmpty()) {
            return isIn;
        }
        // Iterates over a copy of groupInfos rather than the passed list itself.
        List<GroupInfo> copyGroup = new ArrayList<>(groupInfos);
        for (GroupInfo info : copyGroup) {
            if (info.groupId.equals(GroupManager.serverIdToLocalId(groupId))) {
                if (currentTime - info.updateTime <= UPDATE_TIME) {
                    LogUtil.i(TAG, "isInSevenDay check, groupId=", groupId, " groupInfoUpdateTime=", info.updateTime);
                    isIn = true;
                }
            }
        }
        return isIn;
    }


    /**
     * @param groupMsgIndexBeans 群列表
     * @param groupInfos         群对象
     * @param noNeedList         不需要更新列表
     * @param currentServerTime  服务端时间 毫秒
     * @return
     */
    private HashSet<String> getGroupIdList(List<GroupMsgIndexBean> groupMsgIndexBeans, List<GroupInfo> groupInfos,
                                           HashSet<String> noNeedList, long currentServerTime) {

        // A group is needed when it is not in noNeedList and either its index update time or its
        // stored group info update time is within seven days of server time.
        HashSet<String> needGroupList = new HashSet<>();
        for (GroupMsgIndexBean groupMsgIndexBean : groupMsgIndexBeans) {
            // Groups that group sessions flagged with 4L are skipped before either time check.
            if (!noNeedList.isEmpty() && noNeedList.contains(groupMsgIndexBean.getGroupId()))
                continue;
            boolean isSevenDay = isInSevenDay(groupMsgIndexBean.getGroupId(), groupInfos, currentServerTime);
            // 服务端时间减去群索引更新时间
            if ((currentServerTime - groupMsgIndexBean.getUpdateTime()) <= UPDATE_TIME || isSevenDay) {
                needGroupList.add(groupMsgIndexBean.getGroupId());
                LogUtil.i(TAG, "needGroupList add group, groupId=", groupMsgIndexBean.getGroupId(),
                        " groupIndexUpdateTime=", groupMsgIndexBean.getUpdateTime(), " isInSevenDays=", isSevenDay);
            }
        }
        return needGroupList;
    }


    /**
     * 数据修复
     *
     * @param maxRcv
     * @param chatSessionEntity
     */
    private void fixGroupLastRcv(long maxRcv, ChatSessionEntity chatSessionEntity) {
        // Reports the mismatch through the SDK error listener, then lowers the session's last rcv
        // to maxRcv and saves it. Example: maxRcv 100 and lastRcvId 150 report "100->150", and
        // lastRcvId becomes 100.
        try {
            String groupId = chatSessionEntity.getToUserId();
            LogUtil.e("群rcv异常", chatSessionEntity.getToUserId(), ":", chatSessionEntity.getLastRcvId(), "-", maxRcv);


            HashMap<String, String> detail = new HashMap<>(1);
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("change", maxRcv + "->" + chatSessionEntity.getLastRcvId());
            jsonObject.addProperty(groupId, chatSessionEntity.getRcvSource());

            detail.put("detail", jsonObject.toString());

            if (mCocoSDK.getErrorListener() != null) {
                mCocoSDK.getErrorListener().onErrorHappen("E_MSG", "E_消息异常", detail);
            }

            // A non-positive maxRcv is reported but leaves the session unchanged.
            if (maxRcv > 0) {
                chatSessionEntity.refreshLastRcvId(maxRcv);
                chatSessionEntity.updateEntity();
            }
        } catch (Exception ef) {
            // Any failure during reporting or saving is logged, and syncGroupHistoryMsg carries on
            // with this group.
            LogUtil.e("", ef);
        }

    }

    /***
     *
     * @param cacheLog
     * @param chatSession
     * @param entity
     * @param groupMsgIndexBean
     * @return
     *
     * true       1.数据无效
     *            2.命中了缓存cacheServerMap
     *
     * false     2.正常数据
     *
     */
    private boolean checkDataValid(GroupMsgIndexBean cacheLog,
                                   ChatSession chatSession,
                                   ChatSessionEntity entity,
                                   GroupMsgIndexBean groupMsgIndexBean) {
        //2.groupId重复的数据不处理

        if (cacheServerMap.containsKey(cacheLog.getGroupId())
                && cacheServerMap.get(cacheLog.getGroupId()).equals(groupMsgIndexBean.getCompareStr())) {
            // A cache hit means the server string for this group matches the bean's compare
            // string, so the bean counts as already handled.
            LogUtil.d("  Nickname =", entity.getToUserNickname(), "  已经在缓存，不处理红点同步 ");
            return true;
        }

        // Otherwise true only when the cached bean is invalid or the session is invalid; false
        // means the data can be processed.
        return !cacheLog.isValid() || chatSession.isInvalid();
    }

    /**
     * Asks the connector for message state; called each time the person half finishes through
     * getPersonHistoryMsg or recurFetchPersonHistoryMessages.
     */
    private void syncP2PMessageStatus() {
        mCocoSDK.chatManager().getMsgConnector().getMsgState();
    }

    /**
     * Records one finished half; the round counts as done only when both bits are present, in
     * either order.
     */
    private void checkSync(int sType) {
        // OR makes repeated reports of the same half harmless.
        syncResult |= sType;

        if (syncResult == SYNC_SUCCESS) {
            // syncMessageEnd is sent only while the connector reports status 32; otherwise the
            // round ends without it.
            if (mCocoSDK.chatManager().getMsgConnector().hasStatus(32)) {
                mCocoSDK.chatManager().getMsgConnector().syncMessageEnd();
            }
            // The mask is reset before the loop is rearmed, so the next tick starts from 0. The
            // loop message is only ever scheduled here and at a direct startLoopUpdate call;
            // handleMessage does not reschedule itself. After a stop it is rearmed only once the
            // socket is connected again.
            syncResult = 0;
            // Taking this object's lock, like startLoopUpdate and stopLoopUpdate, means the
            // loopStopped check and the restart cannot interleave with a stop.
            synchronized (this) {
                if (!loopStopped || mCocoSDK.chatManager().getMsgConnector().isConnected()) {
                    startLoopUpdate();
                }
            }
        }
    }

}
