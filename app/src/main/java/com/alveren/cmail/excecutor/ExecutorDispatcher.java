/*
 * Runs network calls so that each mail account has at most one tracked running task, while calls
 * with no account in their URL go straight to the shared pool. enqueue wraps a call in a
 * RequestTask, adds it to a waiting deque and calls promoteAndExecute, which starts the best
 * waiting task for each idle account. Each task reports back through onFinished, which frees its
 * account and promotes again. The deque and the running map change only under synLock. High-level
 * tasks jump to the front of the deque and cancel whatever their account is running.
 */
package com.alveren.cmail.excecutor;

import android.text.TextUtils;

import com.alveren.cmail.utils.DefaultPoolExecutor;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.RetrofitCallBack;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Call;

public class ExecutorDispatcher implements ExecuteEventListener {
    private static final String TAG = "ExecutorDispatcher";

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class SingleHolder {
        private static ExecutorDispatcher INSTANCE = new ExecutorDispatcher();
    }

    /**
     * Guards mPrepareDeque and the check-then-act steps on mRunningMap; onFinished can re-enter
     * while this lock is held, which Java monitors allow.
     */
    private Object synLock = new Object();

    /**
     * Waiting tasks in priority order, with high-level ones at the head and the rest at the tail;
     * touched only under synLock.
     */
    private Deque<RequestTask> mPrepareDeque = new ArrayDeque<RequestTask>();
    /**
     * Maps each account to the one task started for it; a concurrent map because cancelExecute
     * reads it without synLock.
     */
    private Map<String, RequestTask> mRunningMap = new ConcurrentHashMap<>();
    private DefaultPoolExecutor mExecutor = DefaultPoolExecutor.getInstance();

    public static ExecutorDispatcher getInstance() {
        return SingleHolder.INSTANCE;
    }

    private ExecutorDispatcher() {

    }

    private ThreadPoolExecutor getMailAccountExecutor() {
        return mExecutor;
    }

    //将缓存的队列 放入执行队列
    private void promoteAndExecute() {

        // A first pass picks one task per idle account into tempMap, and a second pass starts
        // them, so the deque is not changed while the iterator walks it.
        synchronized (synLock) {
            Map<String, RequestTask> tempMap = new HashMap<String, RequestTask>();

            Iterator<RequestTask> i = mPrepareDeque.iterator();
            while (i.hasNext()) {
                RequestTask requestTask = i.next();

                String account = requestTask.getMailAccount();

                // Accounts that already have a running task are skipped; their tasks wait for
                // onFinished.
                if (mRunningMap.get(account) != null) {
                    continue;
                } else {
                    //找到最合适的 高等级任务
                    if (tempMap.get(account) != null) {
                        // A later task replaces the chosen one only if its getLevel() is strictly
                        // smaller, so on equal levels the task nearer the head wins. Example:
                        // deque [A(x, level 2), B(x, level 1)] picks B; [A(x, 1), B(x, 1)] keeps
                        // A.
                        if (tempMap.get(account).getTaskLevel().getLevel() > requestTask.getTaskLevel().getLevel()) {
                            LogUtils.debug(TAG, "promoteAndExecute() 有优先级更高的 requestTask = " + requestTask);
                            tempMap.put(account, requestTask);
                        }
                    } else {
                        LogUtils.debug(TAG, "promoteAndExecute() 放入执行队列 requestTask = " + requestTask);
                        tempMap.put(account, requestTask);
                    }

                }
            }

            Collection<RequestTask> collection = tempMap.values();
            for (RequestTask requestTask : collection) {
                LogUtils.debug(TAG, "promoteAndExecute() requestTask = " + requestTask);
                // A nested call from onFinished may already have taken and started this task.
                if (!mPrepareDeque.remove(requestTask)) {
                    continue;
                }
                // Registered before executeOn, because executeOn may call onFinished at once when
                // the account check fails, and onFinished ignores tasks not found in the map.
                mRunningMap.put(requestTask.getMailAccount(),requestTask);
                requestTask.executeOn(getMailAccountExecutor());
            }
        }

    }

    /**
     * The shorter overloads default to GENERAL_LEVEL and to true for both account flags.
     */
    public <T> void enqueue(Call<T> call, RetrofitCallBack<T> callback) {
        enqueue(call, callback, TaskLevel.GENERAL_LEVEL);
    }

    public <T> void enqueue(Call<T> call, RetrofitCallBack<T> callback, boolean modifyAccountState, boolean checkAccountStatus) {
        enqueue(call, callback, TaskLevel.GENERAL_LEVEL,modifyAccountState,checkAccountStatus);
    }

    public <T> void enqueue(Call<T> call, RetrofitCallBack<T> callback, TaskLevel level) {
        enqueue(call, callback, level,true,true);
    }

    public <T> void enqueue(Call<T> call, RetrofitCallBack<T> callback, TaskLevel level,boolean modifyAccountState,boolean checkAccountStatus) {

        RequestTask requestTask = new RequestTask(call, callback, this, level);
        requestTask.setModifyAccountState(modifyAccountState);
        requestTask.setCheckAccountStatus(checkAccountStatus);
        // Calls with no account in the URL bypass the deque and the running map and go straight to
        // the pool.
        if(TextUtils.isEmpty(requestTask.getMailAccount())){
            requestTask.executeOn(getMailAccountExecutor());
            return;
        }

        LogUtils.debug(TAG, "enqueue() requestTask = " + requestTask);
        synchronized (synLock) {
            // Cancelling the running task calls onFinished on this thread, which frees the account
            // and promotes nested inside this lock, before the promoteAndExecute below runs.
            if (level == TaskLevel.HEIGHT_LEVEL) {
                mPrepareDeque.offerFirst(requestTask);
                //取消队列中正在执行的
                cancelExecute(requestTask.getMailAccount());
            } else {
                mPrepareDeque.offerLast(requestTask);
            }

            promoteAndExecute();
        }
    }

    /**
     * Cancels the task running for the account, if any; cancel reports through onFinished, which
     * frees the slot at once.
     */
    public void cancelExecute(String account) {
        RequestTask runningTask = mRunningMap.get(account);

        if (runningTask != null) {
            LogUtils.debug(TAG, "cancelExecute() runningTask = " + runningTask);
            runningTask.cancel();
        }

    }

    @Override
    public void onFinished(RequestTask requestTask) {
         LogUtils.debug(TAG, "onFinished() task  = " + requestTask);
        synchronized (synLock) {
            // Tasks without an account were never tracked.
            if( TextUtils.isEmpty(requestTask.getMailAccount()))
                return;
            if(mRunningMap.get(requestTask.getMailAccount()) == null)
                return;
            // Only the task registered for the account may free it, so a second report from the
            // same task (cancel, then its run ending) or a report from a replaced task is ignored.
            if( mRunningMap.get(requestTask.getMailAccount()) != requestTask)
                return;

            mRunningMap.remove(requestTask.getMailAccount());

            LogUtils.debug(TAG, "onFinished() mRunningMap.size() = " + mRunningMap.size());
            // Frees the account, then starts its next waiting task.
            promoteAndExecute();
        }


    }
}
