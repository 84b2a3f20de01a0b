/*
 * Periodically refreshes the folder lists of every account of the current user whose state is 1. A
 * handler on the main looper holds at most one delayed NEXT_SYN message. When that message fires,
 * startSyn runs the sync on the thread pool, or inline when it is already off the main thread. The
 * sync requests each account's folders and counts the replies. When the last reply arrives,
 * onSynFinished queues the next run 45 seconds later and refreshes unread counts. startSyn is
 * private, so the cycle only begins through a call to executeDelay.
 */
package com.alveren.cmail.core.syn.folder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.db.helper.MailAccountHelper;
import com.alveren.cmail.db.helper.MailFolderHelper;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.excecutor.TaskLevel;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.web.ApiCallBack;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public class SynAccountFolderMode {
    /**
     * 45 * 1000 = 45000 ms between the end of one sync and the start of the next.
     */
    private static final long SYN_DELAY_TIME = 45 * 1000;
    private static final int NEXT_SYN = 0;
    private ThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Makes each callback's increment and its comparison with the total one step, since replies
     * may arrive on different threads.
     */
    private Object getAllAccountFolderLock;
    /**
     * Checked only in startSyn: clearing it lets an already queued message fire, but startSyn then
     * returns without syncing or rescheduling, which ends the cycle.
     */
    private  boolean enable =true;
    private MyHandler mHandler;


    public SynAccountFolderMode(ThreadPoolExecutor mThreadPoolExecutor) {
        this.mThreadPoolExecutor = mThreadPoolExecutor;
        initData();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    private void initData() {
        getAllAccountFolderLock = new Object();
        // Delayed messages fire on the main thread, which is why startSyn hands the work to the
        // pool in that case.
        mHandler = new MyHandler(Looper.getMainLooper(), this);
    }

    private void startSyn() {
        if(!enable){
            return;
        }
        // A queued next run means a sync is already scheduled, so no second one starts alongside
        // it.
        if (mHandler.hasMessages(NEXT_SYN)) {
            return;
        }
        Runnable runnable = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                getAllAccountMailBoxFromServer();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        };
        if (CmailUtils.isMainThread()) {
            mThreadPoolExecutor.execute(runnable);
        } else {
            runnable.run();
        }
    }

    private void getAllAccountMailBoxFromServer() {
        List<MailAccount> mailAccounts = MailAccountHelper.getInstance().getMailAccounts(CmailInfoSp.getUserId());
        final List<MailAccount> emailAddress = new ArrayList<>();
        final AtomicInteger index = new AtomicInteger(0);
        final AtomicInteger count = new AtomicInteger(0);
        for (MailAccount mailAccount : mailAccounts) {
            // Only accounts whose state equals 1 are counted and requested.
            if (mailAccount.getAccountState() == 1) {
                count.addAndGet(1);
                emailAddress.add(mailAccount);
            }
        }
        if (count.get() == 0) {
            // With no eligible accounts the next run is still scheduled, but the unread refresh is
            // skipped.
            onSynFinished(false);
            return;
        }
        // Finish once every account has answered, whether it succeeded or failed
        for (MailAccount account : emailAddress) {
            Cmail.getMailBoxWithPriority(account.getMailAccount(), new ApiCallBack<List<MailFolder>>() {
                @Override
                public void onSuccess(List<MailFolder> folders) {
                    synchronized (getAllAccountFolderLock) {
                        index.addAndGet(1);
                        // With three accounts, only the third reply makes index 3 equal count 3,
                        // so the finish step runs once per sync.
                        if (index.get() == count.get()) {
                            onSynFinished(true);
                        }
                    }
                }

                @Override
                public void onFail(int code, String errorMessage) {
                    synchronized (getAllAccountFolderLock) {
                        index.addAndGet(1);
                        if (index.get() == count.get()) {
                            // A failed reply also finishes with true, so the unread refresh runs
                            // even if every request failed.
                            onSynFinished(true);
                        }
                    }
                }
            }, TaskLevel.LOW_LEVEL);
        }
    }

    private void onSynFinished(boolean isSuccess) {
        // Rescheduling comes first, so the cycle continues whatever happens in the unread refresh.
        executeDelay();
        if (isSuccess) {
            MailFolderHelper.getInstance().getMailBoxUnreadCountAndSendEventBus();
        }
    }

    /**
     * Public entry point of the cycle; the hasMessages check keeps at most one NEXT_SYN pending
     * however often it is called.
     */
    public void executeDelay() {
        if (mHandler.hasMessages(NEXT_SYN)) {
            return;
        }

        Message message = new Message();
        message.what = NEXT_SYN;
        mHandler.sendMessageDelayed(message, SYN_DELAY_TIME);
    }


    @NBSInstrumented
    private static class MyHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private WeakReference<SynAccountFolderMode> modeWeakReference;

        public MyHandler(Looper looper, SynAccountFolderMode mode) {
            super(looper);
            modeWeakReference = new WeakReference<SynAccountFolderMode>(mode);
        }

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            switch (msg.what) {
                case NEXT_SYN:
                    if (modeWeakReference != null && modeWeakReference.get() != null) {
                        modeWeakReference.get().startSyn();
                    }
                    break;
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }
}
