/*
 * Keeps one mail account's folder headers in step with the server by cycling through a deque of
 * per-folder sync models. startLoopSyn builds the models on the executor and posts LIST_ININTED to
 * a main-looper handler. The handler calls pollModelAndExecute, which refreshes the tail model's
 * uid range from the database and fetches up to 100 headers for it. Each response or failure
 * inserts data, trims modes or removes the model, then schedules the next poll 25 seconds later.
 * An empty deque starts a new round, and clearing mLoopActiveSignal makes the next poll stop the
 * chain.
 */
package com.alveren.cmail.core.syn.mailHeader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alveren.android.sandbox.crypter.utils.EncryptData;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.HelperSandbox;
import com.alveren.cmail.db.CmailDatabase;
import com.alveren.cmail.db.dao.MailHeaderDao;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.NewMailEvent;
import com.alveren.cmail.db.model.SYNModel;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.utils.StringUtils;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.cmail.web.RetrofitService;
import com.alveren.cmail.web.resBean.BaseRes;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：同步邮件头任务
 */
public class SynAccountMailHeaderMode {

    /**
     * Log tag passed to every LogUtils.debug call in this class.
     */
    private static final String TAG = "SynAccountMailHeaderMod";
    /**
     * Handler message sent once per round after the models are built; it triggers the first poll
     * right away.
     */
    private static final int LIST_ININTED = 0;

    /**
     * Handler message sent after each header request finishes, whether it succeeded or failed.
     */
    private static final int NEXT_SYN = 8;
    /**
     * Delay in milliseconds (25 seconds) between one finished request and the next poll.
     */
    private static final int NEXT_SYN_DELAY_TIME = 25000;

    private MailAccount mailAccount;
    private RetrofitService mRetrofitService;

    private Context mContext;

    private List<MailFolder> mailFolderList;

    private MailHeaderDao mailHeaderDao;

    /**
     * Monitor guarding startModelList and the folder scan, which are touched from executor threads
     * and network callbacks.
     */
    private Object modelLock;
    /**
     * Set at the start of each round; in this class it is only written to the log.
     */
    private String startLoopSynTime;
    /**
     * Read at the top of every poll; when false, the poll returns without scheduling anything, so
     * the chain of delayed polls ends.
     */
    private AtomicBoolean mLoopActiveSignal;

    private CmailDatabase mDatabase;

    //同步的队列
    private Deque<SYNModel> startModelList;
    /**
     * Bound to the main looper, so delayed messages run on the UI thread, and each one only hands
     * work back to the executor.
     */
    private MyHandler mHandler;

    /**
     * Runs the folder scan and every poll, so database queries stay off the main thread.
     */
    private ThreadPoolExecutor mExecutor;

    //某个文件夹的旧邮件是否已经加载完成了
    private List<String> beforeMailLoadFinishList;

    private HelperSandbox mSandbox;

    /**
     * Only stores the collaborators; no sync starts until startLoopSyn is called.
     */
    public SynAccountMailHeaderMode(MailAccount mailAccount, Context context,
                                    RetrofitService mRetrofitService,
                                    CmailDatabase mDatabase,
                                    ThreadPoolExecutor mExecutor,
                                    HelperSandbox helperSandbox) {
        this.mailAccount = mailAccount;
        this.mRetrofitService = mRetrofitService;
        this.mContext = context;
        this.mDatabase = mDatabase;
        this.mExecutor = mExecutor;
        this.mSandbox = helperSandbox;

        initData();
    }


    /**
     * Creates the lock, the flag, the deque and the handler; these must exist before any round
     * runs.
     */
    private void initData() {
        modelLock = new Object();
        mLoopActiveSignal = new AtomicBoolean(false);
        mailHeaderDao = mDatabase.getMailHeaderDao();
        startModelList = new ArrayDeque<>();
        beforeMailLoadFinishList = new ArrayList<>();
        // The handler holds this instance only weakly, so queued delayed messages do not keep a
        // discarded instance alive.
        mHandler = new MyHandler(Looper.getMainLooper(), this);
    }

    /**
     * 功能描述：开始一轮同步，为每个文件夹生成同步模型
     */
    public void startLoopSyn() {
        LogUtils.debug(TAG, "startLoopSyn()" + " 时间" + StringUtils.formatTime(System.currentTimeMillis()));
        // Set before the task is queued, so a poll that is already scheduled keeps running.
        mLoopActiveSignal.set(true);
        Runnable r = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect nbsRunnableInspect = nbsHandler;
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.preRunMethod();
                }
                // Models are rebuilt under the lock so a poll cannot peek at a half-built deque.
                synchronized (modelLock) {
                    String mailAccounts = mailAccount.getMailAccount();
                    long mailCount = mailHeaderDao.searchMailCount(mailAccounts);
                    startLoopSynTime = CmailUtils.getCurrentDate();
                    LogUtils.debug(TAG,
                            "开始同步 mail = " + mailAccounts + ",开始时间 startLoopSynTime = " + startLoopSynTime + ",本地已有邮件数量 currentMailCount = " + mailCount);
                    // Folders are reread each round, so folders added since the last round get
                    // models.
                    mailFolderList = mDatabase.getMailFolderDao().queryByMailAccount(mailAccount.getMailAccount());
                    LogUtils.debug(TAG,
                            "初始化生成SYNModel account =" + mailAccounts + ",文件夹 mailFolderList.size = " + (mailFolderList == null ? 0 : mailFolderList.size()));
                    // With no folders, no LIST_ININTED is sent, so nothing polls: the loop is no
                    // longer active, and the next synAllAccount starts it again.
                    if (mailFolderList != null && mailFolderList.size() > 0) {
                        //跳过待发送文件夹，收件箱最后加入
                        MailFolder inboxMailFolder = null;
                        for (MailFolder mailFolder : mailFolderList) {
                            String box = mailFolder.getFolderKey();
                            LogUtils.debug(TAG,
                                    "初始化生成SYNModel account =" + mailAccounts + ",文件夹 boxName = " + box);
                            // The outgoing "TobeSent" folder is never synced.
                            if (TextUtils.equals(box, "TobeSent")) {
                                continue;
                            } else if (TextUtils.equals(box, "INBOX")) {
                                // The inbox is held back and added after the loop.
                                inboxMailFolder = mailFolder;
                            } else {
                                createSYNModel(mailAccounts, box);
                            }
                        }

                        // Example: folders [A, B, INBOX] give the deque [B, A, INBOX]; polling
                        // takes the tail, so INBOX is handled first, then A, then B.
                        if (inboxMailFolder != null) {
                            String inBoxName = inboxMailFolder.getFolderKey();
                            createSYNModel(mailAccounts, inBoxName);
                        }

                        Message msg = new Message();
                        msg.what = LIST_ININTED;

                        // Sent only when at least one folder exists; the handler then starts the
                        // first poll.
                        mHandler.sendMessage(msg);
                    } else {
                        mLoopActiveSignal.set(false);
                    }
                }
                NBSRunnableInspect nbsRunnableInspect1 = nbsHandler;
                if (nbsRunnableInspect1 != null) {
                    nbsRunnableInspect1.sufRunMethod();
                }
            }
        };

        mExecutor.execute(r);
    }

    /**
     * 功能描述：外部触发停止当前的循环
     */
    public void stopLoopSyn() {
        LogUtils.debug(TAG, "stopLoopSyn()" + " 外部调用停止同步任务");
        mLoopActiveSignal.set(false);
    }

    public AtomicBoolean getmLoopActiveSignal() {
        return mLoopActiveSignal;
    }


    /**
     * 功能描述：创建synmodel
     */
    private void createSYNModel(String mailAccounts, String boxName) {
        // A zero from either uid query is treated as "no local mail in this folder".
        long maxuid = mailHeaderDao.searchMaxUidByMailAccount(mailAccounts, boxName);
        long miniuid = mailHeaderDao.searchMinUidByMailAccount(mailAccounts, boxName);
        LogUtils.debug(TAG, "初始化生成 SYNModel" + " mail = " + mailAccounts + ",boxName = " + boxName + " maxUid =" + maxuid + ",minUid = " + miniuid);
        // With local mail, the model catches up in both directions: older mail first (BEFORE),
        // then newer mail (AFTER).
        if (maxuid != 0 && miniuid != 0) {
            //本地已有邮件, 开始同步最新 和 旧模式
            SYNModel synModel = new SYNModel(mailAccounts, boxName, maxuid, miniuid, false);
            // Once a folder has reported no more old mail, later rounds skip BEFORE for it and
            // only fetch newer mail.
            if (!beforeMailLoadFinishList.contains(boxName)) {
                synModel.addModeType(SYNModel.BEFORE_MODE);
            }
            synModel.addModeType(SYNModel.AFTER_MODE);
            // Any folder key containing "INBOX" goes to the tail, which is polled first; others go
            // to the head.
            if (boxName.contains("INBOX")) {
                startModelList.offerLast(synModel);
            } else {
                startModelList.offerFirst(synModel);
            }

        } else {
            //本地没有邮件， 直接同步模式
            SYNModel synModel = new SYNModel(mailAccounts, boxName, maxuid, miniuid, false);
            // START fetches from uid 0; after one full page it becomes BEFORE plus AFTER.
            synModel.addModeType(SYNModel.START_MODE);
            if (boxName.contains("INBOX")) {
                startModelList.offerLast(synModel);
            } else {
                startModelList.offerFirst(synModel);
            }

        }
    }

    private void hasNewMailRequest(final SYNModel synModel) {
        mRetrofitService.hasNewMailRequest(synModel.getMaxUid(), synModel.getAccount(), synModel.getBoxName(), new ApiCallBack<BaseRes<Boolean>>() {
            @Override
            public void onSuccess(BaseRes<Boolean> baseRes) {
                if (baseRes != null && baseRes.result) {
                    LogUtils.debug(TAG, "hasNewMailRequest() true" + synModel.toString());
                } else {
                    LogUtils.debug(TAG, "hasNewMailRequest() false" + synModel.toString());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.debug(TAG, "开始同步后台数据，检查新邮件 ：网络请求失败" + " onFail() " + synModel.toString());
                LogUtils.debug(TAG, "code = " + String.valueOf(code) + ",msg = " + msg);
            }
        });

    }

    /**
     * 功能描述：轮询同步模式
     */
    private void pollModelAndExecute() {
        mExecutor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect nbsRunnableInspect = nbsHandler;
                if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.preRunMethod();
                }
                LogUtils.debug(TAG, "pollModelAndExecute() mLoopActiveSignal = " + mLoopActiveSignal.get() + "，mailAccount = " + mailAccount);
                if (!mLoopActiveSignal.get()) {
                    NBSRunnableInspect nbsRunnableInspect1 = nbsHandler;
                    if (nbsRunnableInspect1 != null) {
                        nbsRunnableInspect1.sufRunMethod();
                    }
                    return;
                }
                SYNModel synModel = null;
                synchronized (modelLock) {
                    //用本地最新的uid更新队尾的模型
                    if (startModelList.size() > 0) {
                        // peekLast, not poll: the model stays queued across several requests until
                        // requestResultNoData removes it.
                        synModel = startModelList.peekLast();
                        String account = synModel.getAccount();
                        String boxName = synModel.getBoxName();
                        MailHeaderDao headerDao = mDatabase.getMailHeaderDao();
                        // The range is reread on every poll, so each page continues from the
                        // headers the previous page inserted.
                        long maxUid = headerDao.searchMaxUidByMailAccount(account, boxName);
                        long minUid = headerDao.searchMinUidByMailAccount(account, boxName);

                        // Mode priority is START, then BEFORE, then AFTER; the numbers 0, 1 and 2
                        // are the request types used in getMailHeadRequest.
                        if (synModel.hasModeType(SYNModel.START_MODE)) {
                            // START ignores local uids and sends 0 as both bounds.
                            synModel.setMode(0);
                            synModel.setMaxUid(0);
                            synModel.setMinuid(0);
                        } else if (synModel.hasModeType(SYNModel.BEFORE_MODE)) {
                            synModel.setMode(1);
                            synModel.setMaxUid(maxUid);
                            synModel.setMinuid(minUid);
                        } else if (synModel.hasModeType(SYNModel.AFTER_MODE)) {
                            synModel.setMode(2);
                            synModel.setMaxUid(maxUid);
                            synModel.setMinuid(minUid);
                        }
                    }
                    LogUtils.debug(TAG, "pollModelAndExecute() startModelList.size = " + startModelList.size() + ",synModel = " + synModel);
                }

                // An empty deque means every folder finished this round; a new round is built
                // right away.
                if (synModel != null) {
                    getMailHeadRequest(synModel);
                } else {
                    //同步完毕
                    LogUtils.debug(TAG, "pollModelAndExecute()" + " 开始下一个循环" + " 时间" + StringUtils.formatTime(System.currentTimeMillis()));
                    startLoopSyn();
                }
                NBSRunnableInspect nbsRunnableInspect1 = nbsHandler;
                if (nbsRunnableInspect1 != null) {
                    nbsRunnableInspect1.sufRunMethod();
                }
            }
        });
    }

    /**
     * 功能描述：获取邮件头
     */
    private void getMailHeadRequest(final SYNModel model) {
        // Returns without a request or callback, so no NEXT_SYN is scheduled from this poll.
        final String account = model.getAccount();
        //过滤不支持的邮箱
        if (!Cmail.isSupportMail(account)) {
            return;
        }
        final String boxName = model.getBoxName();
        final int type = model.getMode();
        // AFTER pages forward from the newest local uid; BEFORE pages back from the oldest one;
        // START uses minuid, which the poll set to 0.
        long uid = 0;
        if (type == 2) {
            //after模式,new
            uid = model.getMaxUid();
        } else if (type == 1) {
            //before模式,old
            uid = model.getMinuid();
        } else if (type == 0) {
            //start模式
            uid = model.getMinuid();
        }
        LogUtils.debug(TAG, "getMailHeadRequest() type = " + String.valueOf(type) + ",account: " + account + ",boxName: " + boxName + ",uid:" + uid);

        // Both callbacks end by scheduling the next poll, so the loop goes on after errors too,
        // except on the early return above.
        ApiCallBack<BaseRes<List<MailHeader>>> mailCallBack = new ApiCallBack<BaseRes<List<MailHeader>>>() {
            @Override
            public void onSuccess(BaseRes<List<MailHeader>> baseRes) {
                LogUtils.debug(TAG, "onSuccess() model = " + String.valueOf(model));
                long maxUid = 0;    // new
                long minUid = 0;    // old
                long maxTimeStamp = 0;
                long minTimeStamp = 0;
                int dealCount = 0;
                // A null or empty result leaves dealCount at 0 and falls through to the no-data
                // branch.
                if (baseRes.result != null && baseRes.result.size() > 0) {
                    MailAccount mailAccount = Cmail.getMailAccount(account);
                    //账号异常时不插入数据
                    if (mailAccount == null || mailAccount.getAccountState() != 1) {
                        LogUtils.debug(TAG, "onSuccess() ,账号异常, mailAccount = " + mailAccount);
                        startNextSYNModelDelay();
                        return;
                    }

                    dealCount = baseRes.result.size();
                    // The list is read as newest first: index 0 gives the largest uid and
                    // timestamp, and the last element gives the smallest.
                    maxUid = baseRes.result.get(0).getUid();    //new
                    minUid = baseRes.result.get(baseRes.result.size() - 1).getUid();    //old
                    maxTimeStamp = baseRes.result.get(0).getTimestamp();
                    minTimeStamp = baseRes.result.get(baseRes.result.size() - 1).getTimestamp();

                    boolean newUnRead = false;
                    for (MailHeader mailHeader : baseRes.result) {
                        mailHeader.setMailAccount(account);
                        mailHeader.setBoxName(boxName);
                        mailHeader.setMailTime(mailHeader.getTimestamp());

                        // The id is the MD5 of uid, folder and account, so the same header fetched
                        // again gets the same id.
                        mailHeader.setId(EncryptData.MD5_32(mailHeader.getUid() + mailHeader.getBoxName() + mailHeader.getMailAccount()));

                        mailHeader.setReceiverMap(CmailUtils.convertReciversListToMap(mailHeader.getReceiver()));
                        mailHeader.setReceiverBCCMap(CmailUtils.convertReciversListToMap(mailHeader.getReceiverBCC()));
                        mailHeader.setReceiverCCMap(CmailUtils.convertReciversListToMap(mailHeader.getReceiverCC()));

                        // Unread mail counts as new only in AFTER mode, so backfilled old unread
                        // mail raises no event.
                        if (type == 2) {
                            if (mailHeader.isUnseen()) {
                                newUnRead = true;
                                LogUtils.debug(TAG, "newUnRead mailHeader=" + mailHeader);
                            }
                        }

                    }

                    mDatabase.getMailHeaderDao().insertMailHeaders(baseRes.result);
                    // The whole batch is posted, not just the unread headers.
                    if (newUnRead) {
                        sendEventBus(baseRes.result);
                    }
                }

                // A full page of 100 means more may remain; the model stays at the tail, and the
                // next poll continues from the updated local uids. Example: BEFORE from min uid
                // 500 returns 100 headers, so the next request starts below the smallest uid
                // inserted.
                if (dealCount == 100) {
                    //需要再接着获取
                    if (type == 0) {
                        // After a full first page, START becomes BEFORE plus AFTER; the next poll
                        // picks BEFORE because it is checked first.
                        model.deleteModeType(SYNModel.START_MODE);
                        model.addModeType(SYNModel.AFTER_MODE);
                        model.addModeType(SYNModel.BEFORE_MODE);
                    }
                } else {
                    // A short page means this direction is done: START and AFTER drop the model,
                    // and BEFORE drops only that mode.
                    requestResultNoData(type, model);

                    //无数据, 判断模式
                    if (type == 1) {
                        //旧数据，记录某个文件夹的邮件已经加载完毕
                        if (!beforeMailLoadFinishList.contains(boxName)) {
                            LogUtils.debug(TAG, boxName + "文件夹的旧邮件已经加载完成了");
                            // Recorded only on a short BEFORE page, not on failure, so a failed
                            // BEFORE request is retried in the next round.
                            beforeMailLoadFinishList.add(boxName);
                        }
                    }
                }

                // Logging only: the local count and the batch's uid and time range.
                long localCount = mailHeaderDao.searchBoxMailCount(account, boxName);
                LogUtils.debug(TAG,
                        "onSuccess() account " + account + ",boxName = " + boxName + ",本地已有数量 localCount = " + localCount);
                LogUtils.debug(TAG,
                        "onSuccess() account = " + account + ",boxName = " + boxName + ", 新增数量 baseRes.result.size = " + String.valueOf(dealCount) + ",resultMaxUid = " + String.valueOf(maxUid) + ",resultMinUid = " + String.valueOf(minUid));
                String maxTimeStr = CmailUtils.getDateByMillion(maxTimeStamp);
                String minTimeStr = CmailUtils.getDateByMillion(minTimeStamp);
                LogUtils.debug(TAG,
                        "onSuccess() account = " + account + ",boxName = " + boxName + ",maxTimeStr = " + maxTimeStr + ",minTimeStr = " + minTimeStr);

                //下一个同步任务
                startNextSYNModelDelay();

            }

            @Override
            public void onFail(int code, String msg) {
                // A failure is handled like an empty page, so the current mode or model is
                // dropped, and the next round rebuilds it.
                LogUtils.debug(TAG, "开始同步后台数据 获取邮件头 getMailHeadRequest() onFail" + "code = " + code + ",message = " + msg);
                LogUtils.debug(TAG, "onFail() model = " + String.valueOf(model));
                //失败时按无数据处理
                requestResultNoData(type, model);

                //下一个同步任务
                startNextSYNModelDelay();
            }
        };
        // Asks for at most 100 headers; the same number is the "full page" test in onSuccess.
        mRetrofitService.scheduleGetHeaders(account, boxName, uid, 100, type, mailCallBack);
    }


    /**
     * 功能描述：请求结束后没有数据，按模式删除对应的模式或把模型移出队列
     */
    private void requestResultNoData(int type, SYNModel model) {
        // Lock shared with polls and round building, because the deque is changed from network
        // callbacks.
        synchronized (modelLock) {
            // START with less than a full page: pollLast removes the tail, which is the model just
            // processed, since only one model is polled at a time.
            if (type == 0) {
                //Start模式
                SYNModel synModel = startModelList.pollLast();
                LogUtils.debug(TAG, "requestResultNoData() model = " + model + ",Start模式无数据，移除队列中的 synModel = " + synModel);
            } else if (type == 1) {
                //Before模式
                model.deleteModeType(SYNModel.BEFORE_MODE);
                // The model stays queued; its next poll runs in AFTER mode.
                LogUtils.debug(TAG, "requestResultNoData() model = " + model + ",Before模式无数据，删除Before模式");
            } else if (type == 2) {
                //After模式
                model.deleteModeType(SYNModel.AFTER_MODE);
                // AFTER is the last mode a model runs, so finishing it removes the model from the
                // tail.
                SYNModel synModel = startModelList.pollLast();

                LogUtils.debug(TAG, "requestResultNoData() model = " + model + ",After模式无数据，移除队列中的 synModel = " + synModel);
            }
        }

    }

    /**
     * 功能描述：一个同步任务完成后，开始下一个延迟n秒任务
     */
    private void startNextSYNModelDelay() {
        // Each delayed message triggers exactly one poll, so requests run one after another, never
        // in parallel.
        Message msg = Message.obtain();
        msg.what = NEXT_SYN;
        mHandler.sendMessageDelayed(msg, NEXT_SYN_DELAY_TIME);
    }

    /**
     * 功能描述：当新邮件来临，发送EventBus事件
     */
    public void sendEventBus(List<MailHeader> mailHeaders) {
        // Posted on the default EventBus from the network callback's thread.
        LogUtils.debug(TAG, "sendEventBus() mailHeader");
        EventBus.getDefault().post(new NewMailEvent(mailHeaders));
    }

    /**
     * 功能描述：延迟任务的handler
     */
    @NBSInstrumented
    private static class MyHandler extends Handler {
        /**
         * Monitoring hook called around handleMessage, the same as in the runnables above.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        /**
         * Weak so that a pending delayed message does not keep the sync object alive; if it has
         * been collected, the message does nothing.
         */
        private WeakReference<SynAccountMailHeaderMode> weakReference;

        /**
         * The looper passed in sets the thread that delivers the messages; the constructor always
         * receives the main looper.
         */
        public MyHandler(Looper mainLooper, SynAccountMailHeaderMode synAccountMailHeaderMode) {
            super(mainLooper);
            weakReference = new WeakReference<>(synAccountMailHeaderMode);
        }

        /**
         * LIST_ININTED and NEXT_SYN do the same thing; they differ only in their delay, set where
         * each is sent.
         */
        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInspect nbsRunnableInspect = nbsHandler;
            if (nbsRunnableInspect != null) {
                nbsRunnableInspect.preRunMethod();
            }
            super.handleMessage(msg);
            if (msg.what == LIST_ININTED) {
                if (weakReference != null && weakReference.get() != null) {
                    weakReference.get().pollModelAndExecute();
                }
            } else if (msg.what == NEXT_SYN) {
                if (weakReference != null && weakReference.get() != null) {
                    weakReference.get().pollModelAndExecute();
                }
            }


            NBSRunnableInspect nbsRunnableInspect1 = nbsHandler;
            if (nbsRunnableInspect1 != null) {
                nbsRunnableInspect1.sufRunMethod();
            }
        }
    }

}
