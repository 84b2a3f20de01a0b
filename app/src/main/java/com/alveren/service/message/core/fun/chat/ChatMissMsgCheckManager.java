/*
 * Finds gaps in the per-conversation receive sequence numbers of chat messages and later fetches
 * the missing messages from the server. ChatMissMsgChecker looks for gaps either between the last
 * local sequence and a new one, or inside a batch of messages, and writes each gap to the
 * lost-message store reached through CocoSDK.get(). ChatMissMsgFetcher runs a repeating task on
 * its own HandlerThread. Each run reads every stored lost entry, groups the entries by session and
 * requests them from the server. It then dispatches the decoded messages and deletes the entries
 * whose sequences came back. The fetch loop runs only between startTask and stopTask.
 */
package com.alveren.service.message.core.fun.chat;

import android.os.Handler;
import android.os.HandlerThread;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessages;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IChatMissMsgCheckListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.listener.IResultListener1;
import com.alveren.service.message.core.model.LostMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one checker and one fetcher. The fetcher uses the CocoSDK passed to the constructor, while
 * the checker reaches the SDK through the static CocoSDK.get().
 */
public class ChatMissMsgCheckManager {
    private final static String TAG = "ChatMissMsgCheckManager ";
    private ChatMissMsgChecker msgChecker = new ChatMissMsgChecker();
    private ChatMissMsgFetcher msgFetcher;

    public ChatMissMsgChecker getMsgChecker() {
        return msgChecker;
    }

    public ChatMissMsgFetcher getMsgFetcher() {
        return msgFetcher;
    }

    public ChatMissMsgCheckManager(CocoSDK cocoSDK) {
        this.msgFetcher = new ChatMissMsgFetcher(cocoSDK);
    }

    /**
     * Has no fields, so any instance behaves the same. The fetcher's handleOfflineMsg creates its
     * own instance just to read sequences.
     */
    public static class ChatMissMsgChecker {

        /**
         * 通过判断conversationRcvSeq的连续性来确认会话缺失的消息
         *
         * @param msgList
         * @return
         */
        public boolean checkMissMsgList(String id, List<MessageProtocol.Message> msgList) {
            LogUtil.i(TAG, "RCV连续性检查 checkMissMsgList: chatID=", id, " msgList.size=", msgList.size());
            return batchCompareCheck(id, msgList);
        }

        /**
         * 通过新消息的ConversationReceiveSequence
         * 与本地ConversationReceiveSequence作比对，发现缺失的值
         *
         * @param localRecvSeq
         * @param newRecvSeq
         * @return
         */
        public boolean checkMissMsg(String id, long localRecvSeq, long newRecvSeq) {
            LogUtil.i(TAG, "RCV区间差值检查 checkMissMsg: chatID=", id, " localRcvId=", localRecvSeq, " newRcvId=", newRecvSeq);
            return singleCompareCheck(id, localRecvSeq, newRecvSeq);
        }

        private boolean singleCompareCheck(String id, long localRecvSeq, long newRecvSeq) {
            boolean containMissMsg = false;
            //本地的与新来的，相差大于1就代表少了消息
            long sub = newRecvSeq - localRecvSeq;
            //相差个数大于1,且本地id正常才算是缺消息,本地id为0说明这是这个session的缓存第一批就不算
            if (sub > 1 && localRecvSeq > 0) {
                containMissMsg = true;
                LogUtil.w(TAG, "singleCompareCheck: chatID=", id, " localRcvId=", localRecvSeq, " newRcvId=", newRecvSeq);
                // Example: local 5 and new 9 give sub 4, so the store receives the first missing
                // sequence 6 and the gap size 3, which covers 6, 7 and 8. A new value equal to
                // local + 1, or a smaller one, records nothing.
                CocoSDK.get().imOrmMgr().getLostMsgOperation().insertLostMsg(id, localRecvSeq + 1, sub - 1);
            }
            return containMissMsg;
        }

        /**
         * Messages whose sequence resolves to 0 are left out before the gap search. A batch with
         * no usable sequence returns false without touching the store. Only holes between the
         * batch's smallest and largest sequence are found; a gap before the first or after the
         * last message in the batch is not seen here.
         */
        private boolean batchCompareCheck(String id, List<MessageProtocol.Message> msgList) {
            boolean containMissMsg = false;
            List<Long> rcvList = new ArrayList<>();
            List<Long> missMsgRcvList;
            for (MessageProtocol.Message msg : msgList) {
                long rcvSeq = getMessageConversationRcvSeq(msg);
                if (rcvSeq > 0) {
                    rcvList.add(rcvSeq);
                }
            }
            if (rcvList.isEmpty()) {
                return false;
            }
            missMsgRcvList = findDisappearedNumbers(rcvList);
            if (missMsgRcvList.size() > 0) {
                containMissMsg = true;
                LogUtil.w(TAG, "batchCompareCheck: missMsgRcvList.size() > 0 chatID=", id);
                CocoSDK.get().imOrmMgr().getLostMsgOperation().insertLostMsg(id, missMsgRcvList);
            }
            return containMissMsg;
        }

        /**
         * Puts every value from min to max into a set, then removes each value that is present, so
         * duplicates in the input do no harm. Example: [3, 7, 5] gives 4 and 6. The result follows
         * HashSet order, not sorted order. An empty list makes Collections.max throw
         * NoSuchElementException, which is why batchCompareCheck checks for emptiness first.
         * Memory grows with max - min, not with the list size.
         */
        public List<Long> findDisappearedNumbers(List<Long> numbers) {
            Long max = Collections.max(numbers);
            Long min = Collections.min(numbers);

            Set<Long> fullSet = new HashSet<>();
            for (long i = min; i <= max; i++) {
                fullSet.add(i);
            }
            for (Long num : numbers) {
                fullSet.remove(num);
            }

            return new ArrayList<>(fullSet);
        }

        /**
         * A P2P message carries two sequences. rcvSeq is chosen when the current user is the
         * sender, and targetRcvSeq otherwise. If either of the two is 0, the result is 0, which
         * callers treat as having no usable sequence. Every other message type uses rcvSeq
         * directly.
         */
        private long getMessageConversationRcvSeq(MessageProtocol.Message message) {

            if (message.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                //rcvSeq或targetRcvSeq为0时返回0
                if (message.getRcvSeq() == 0L || message.getTargetRcvSeq() == 0L) {
                    return 0;
                } else {
                    if (message.getSenderId().equals(CocoSDK.get().getUserInfo().getUid())) {
                        return message.getRcvSeq();
                    } else {
                        return message.getTargetRcvSeq();
                    }
                }
            } else {
                return message.getRcvSeq();
            }
        }
    }

    /**
     * Repeats the lost-message fetch every delayTime milliseconds (10000). The volatile task field
     * marks the current loop. A run reposts itself only while it is still that task, so stopTask
     * or a new startTask ends an older loop even while its fetch is in progress.
     */
    public static class ChatMissMsgFetcher {
        private Handler handler;
        private HandlerThread handlerThread;
        private int delayTime = 10000;
        private CocoSDK mClient;
        private volatile Runnable task;

        public ChatMissMsgFetcher(CocoSDK cocoSDK) {
            this.mClient = cocoSDK;
        }

        /**
         * Cancels any earlier loop first. The handler thread is created on the first call and
         * reused afterwards. The first run starts one delay after this call, and each later run is
         * scheduled only after the previous fetch reports completion, so runs never overlap.
         */
        public void startTask() {
            LogUtil.i("ChatMissMsgFetcher startTask()_", System.currentTimeMillis());
            stopTask();

            if (handler == null) {
                handlerThread = new HandlerThread("MissMsgFetchLooperThread");
                handlerThread.start();
                //如果传handlerThread.getLooper()一定是耗时操作，内部会调用wait等待Looper初始化完毕
                handler = new Handler(handlerThread.getLooper());
            }
            task = new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "ChatMissMsgFetcher run()_", System.currentTimeMillis());
                    runTask(() -> {
                        // this is the outer Runnable, not the lambda. The check stops a replaced
                        // or stopped loop from posting itself again when its fetch finishes.
                        if (task == this) {
                            handler.postDelayed(this, delayTime);
                        }
                    });
                }
            };
            handler.postDelayed(task, delayTime);
        }

        /**
         * Removes only the pending post. A run that has already started finishes its fetch, but it
         * will not repost, because task is now null. The handler always exists when task is
         * non-null, since startTask creates it before assigning task.
         */
        public void stopTask() {
            if (task != null) {
                handler.removeCallbacks(task);
                task = null;
            }
        }

        private void runTask(IChatMissMsgCheckListener onCompletedListener) {
            getAllSessionLostMsg(onCompletedListener);
        }

        /**
         * Every path ends by calling onCompleted on a non-null listener: at once when nothing is
         * stored, or after every session's request has finished. The periodic loop in startTask
         * depends on this to schedule its next run.
         */
        public void getAllSessionLostMsg(IChatMissMsgCheckListener listener) {
            List<LostMessage> lostMessages = mClient.imOrmMgr().getLostMsgOperation().getLostMsg();
            if (!CollUtil.isEmpty(lostMessages)) {
                LogUtil.d(TAG, "find lost ", lostMessages.size(), " msgs");

                //按SessionId将RecvSeq整理成一个Set
                Map<String, Set<Long>> allSessionLostMsgRcvID = new HashMap<>();
                for (LostMessage msg : lostMessages) {
                    if (allSessionLostMsgRcvID.containsKey(msg.getUserId())) {
                        allSessionLostMsgRcvID.get(msg.getUserId()).add(msg.getRcvId());
                    } else {
                        Set<Long> rcvIdSet = new HashSet<>();
                        rcvIdSet.add(msg.getRcvId());
                        allSessionLostMsgRcvID.put(msg.getUserId(), rcvIdSet);
                    }
                }

                if (CollUtil.isEmpty(allSessionLostMsgRcvID)) {
                    if (listener != null) {
                        listener.onCompleted();
                    }
                    return;
                }
                // flatMap subscribes to one request observable per session without waiting for the
                // others. Each inner observable emits its session id and completes on both success
                // and failure, so toList waits for all sessions and a single failure does not end
                // the batch.
                Observable.fromIterable(allSessionLostMsgRcvID.keySet()).flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String sessionID) throws Exception {
                        return new Observable<String>() {
                            @Override
                            protected void subscribeActual(Observer<? super String> observer) {
                                // A snapshot of this session's missing sequences, sent with the
                                // request and used in the logs.
                                Long[] lostSessionRcvIDs = allSessionLostMsgRcvID.get(sessionID).toArray(new Long[allSessionLostMsgRcvID.get(sessionID).size()]);
                                IResultListener historyListener = new IResultListener<HistoryMessages>() {
                                    @Override
                                    public void onSuccess(HistoryMessages result) {
                                        // Decoding and dispatch run on a fixed thread pool rather
                                        // than the request callback thread. Runnable1 carries the
                                        // result as mP1.
                                        ThreadPollUtils.executeOnFixedThreadPool(new Runnable1<HistoryMessages>(result) {
                                            @Override
                                            public void run() {
                                                Integer startNum = 0;
                                                Integer pageSize = 0;
                                                LogUtil.d(TAG, "updateMsgIndex getLostMsg  onSuccess  startNum = ", startNum, " ||  size = ", pageSize, "   result =", mP1.getMsgDataList().size());
                                                LogUtil.d(TAG, "getLost from ", sessionID, " start ", startNum, " size ", pageSize, " or ", Arrays.toString(lostSessionRcvIDs),
                                                        " and get from net ", mP1.getMsgDataList().size());
                                                handleOfflineMsg(mP1.getMsgDataList(), false, new IResultListener<List<Long>>() {
                                                    @Override
                                                    public void onSuccess(List<Long> rcvSeqList) {
                                                        LogUtil.d(TAG, "sessionId=" + sessionID + "handleOfflineMsg onSuccess()" + rcvSeqList);
                                                        // Deletes lost entries only for the sequences that
                                                        // were actually returned. Sequences not returned
                                                        // stay in the store and are requested again on the
                                                        // next run.
                                                        for (Long rcvSeq : rcvSeqList) {
                                                            if (mClient != null) {
                                                                mClient.imOrmMgr().getLostMsgOperation().deleteLost(sessionID, rcvSeq);
                                                            }
                                                        }
                                                        observer.onNext(sessionID);
                                                        observer.onComplete();
                                                    }

                                                    @Override
                                                    public void onError(int code, String errMsg) {
                                                        LogUtil.e(TAG, "  code =", code, "   msg=", errMsg);
                                                        // A decode failure still completes this session's
                                                        // observable so the batch can finish, and its lost
                                                        // entries stay stored.
                                                        observer.onNext(sessionID);
                                                        observer.onComplete();
                                                    }
                                                });
                                            }
                                        });

                                    }


                                    @Override
                                    public void onError(int code, String msg) {
                                        LogUtil.e(TAG, "  code =", code, "   msg=", msg);
                                        LogUtil.get("im").i("getLost from ", sessionID, " start ", 0, " size ", 0, " or ", Arrays.toString(lostSessionRcvIDs), " err:", code, ",", msg);
                                        // A request failure likewise completes the session without
                                        // deleting anything, so the same sequences are retried
                                        // next run.
                                        observer.onNext(sessionID);
                                        observer.onComplete();
                                    }
                                };
                                // Sessions with a local group id are requested as group messages
                                // under the converted server id. All other sessions are requested
                                // as person messages, using 0L for both leading arguments and the
                                // explicit sequence array.
                                if (GroupManager.isLocalGroupId(sessionID)) {
                                    mClient.imRequest().getLostGroupMessage(GroupManager.localIdToServerId(sessionID),
                                            lostSessionRcvIDs, historyListener);
                                } else {
                                    mClient.imRequest().getLostPersonMessages(0L, 0L, lostSessionRcvIDs, historyListener);
                                }
                            }
                        };
                    }
                }).toList().subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // Reached once, after every per-session observable has completed.
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also reports completion, so the periodic task still
                        // reschedules itself.
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }
                });

            } else {
                // Nothing is stored as lost, so completion is reported at once.
                if (listener != null) {
                    listener.onCompleted();
                }

            }
        }


        /**
         * Decodes the base64 payloads, dispatches each message and collects each message's
         * conversation sequence in the same order. A P2P message missing either sequence
         * contributes 0. The collected list is passed to outer through SafeCall, and the caller
         * uses it to delete the matching lost entries.
         */
        private void handleOfflineMsg(List<String> msgDataList, boolean retry,
                                      IResultListener<List<Long>> outer) {
            // IResultListener1 keeps outer as mP1, so both callbacks can reach it.
            mClient.chatManager().getProtoByBase64(msgDataList, new IResultListener1<List<MessageProtocol.Message>, IResultListener<List<Long>>>(outer) {
                @Override
                public void onSuccess(List<MessageProtocol.Message> result) {
                    List<Long> rcvSeqList = new ArrayList<>();
                    ChatMissMsgChecker checker = new ChatMissMsgChecker();
                    for (MessageProtocol.Message message : result) {
                        mClient.chatManager().getMsgConnector().dispatchSingleMessage(message, 1);
                        rcvSeqList.add(checker.getMessageConversationRcvSeq(message));
                    }

                    SafeCall.callSuccess(mP1, rcvSeqList);
                }

                @Override
                public void onError(int code, String msg) {
                    SafeCall.callError(mP1, code, msg, 0);
                }
            });

        }

    }

}
