/*
 * Wraps one Retrofit call as a Runnable that executes it synchronously on a pool thread and hands
 * the response or failure to its callback. The mail account is taken from the request URL at
 * construction, and the dispatcher keys its per-account queue on it. executeOn first checks the
 * account state and may fail the task without submitting it. The end of run, cancel and that
 * refusal each call the listener's onFinished when the account is non-empty, so the dispatcher can
 * free the account.
 */
package com.alveren.cmail.excecutor;

import android.text.TextUtils;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailAccountStateManager;
import com.alveren.cmail.exceptions.LocalMailAccountStateException;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.RetrofitCallBack;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Response;

@NBSInstrumented
public class RequestTask<T> implements Runnable,Cloneable {
    private static final String TAG = "ExecutorDispatcher";
    /**
     * Instrumentation handler; run brackets the work between its pre-run and post-run hooks.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private Call<T> mCall;
    private RetrofitCallBack<T> mCallback;
    private ExecuteEventListener mEventListener;
    private String mailAccount;
    private TaskLevel mTaskLevel;
    /**
     * Set in execute's finally block, after the listener has been told.
     */
    boolean isExecuted = false;
    /**
     * When true, executeOn refuses to submit the task while the account state check fails.
     */
    boolean modifyAccountState = true;
    /**
     * Only passed through to the callback's onResponse.
     */
    boolean checkAccountStatus = true;

    public RequestTask(Call<T> call, RetrofitCallBack<T> callback, ExecuteEventListener eventEventListener, TaskLevel taskLevel) {
        mCall = call;
        mCallback = callback;
        mEventListener = eventEventListener;
        // Must come after mCall is assigned, because generateMailAccount reads the request from
        // it.
        mailAccount = generateMailAccount();
        mTaskLevel = taskLevel;
    }

    @Override
    public void run() {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        if(!TextUtils.isEmpty(mailAccount)) {
            // Names the pool thread after the account.
            Thread.currentThread().setName(mailAccount);
        }
        execute();
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }

    private void execute() {
        try {
            if (mCall != null && mCallback != null) {
                // Blocking call on the pool thread; an exception from either execute or onResponse
                // goes to onFailure.
                Response<T> response = mCall.execute();
                mCallback.onResponse(mCall, response,modifyAccountState,checkAccountStatus);
            }

        } catch (Exception e) {
            LogUtils.debug(TAG, "execute() task  = " + this + ",e = " + e);
            mCallback.onFailure(mCall, e);
        }finally {
            // Runs on success and failure alike, so the dispatcher gets its slot back once the
            // call returns; tasks without an account skip it, since the dispatcher never tracked
            // them.
            if(!TextUtils.isEmpty(mailAccount) && mEventListener != null){
                LogUtils.debug(TAG, "execute() prepare finished task  = " + this );
                mEventListener.onFinished(this);
            }

            isExecuted = true;
        }
    }

    public void executeOn(ExecutorService executorService) {
        // Refusal applies only to tasks with an account and modifyAccountState true;
        // checkEnableProcessNetwork has already sent the failure to the callback, and onFinished
        // runs on the caller's thread before returning.
        if(!TextUtils.isEmpty(mailAccount) && modifyAccountState && !checkEnableProcessNetwork(mailAccount)){
            //账号状态有异常 且 需要受账号状态约束 立即返回
            LogUtils.debug(TAG, "executeOn() account state error prepare finished task  = " + this );
            if (mEventListener != null) {
                mEventListener.onFinished(this);
            }
            return ;
        }

        try {
            // A rejected submit is only logged.
            executorService.execute(this);
            LogUtils.debug(TAG, "executeOn() task  = " + this );
        } catch (Exception e) {
            LogUtils.debug(TAG, "executeOn() catch e = " + e);
        }
    }

    public void cancel() {

        try {
            if (mCall != null)
                mCall.cancel();
        } catch (Exception e) {
            LogUtils.debug(TAG, "cancel() catch e = " + e);
        }

        // The listener is told at once rather than when run ends, so the dispatcher can start the
        // next task for this account; the later report from execute is ignored there.
        if(!TextUtils.isEmpty(mailAccount) &&  mEventListener != null){
            LogUtils.debug(TAG, "cancel() prepare finished task  = " + this );
            mEventListener.onFinished(this);
        }

    }

    /**
     * Returns the first URL path segment that looks like an email address, or an empty string when
     * there is none or mCall has no request. Example: a path /api/<address>/list yields that
     * address segment.
     */
    private String generateMailAccount() {
        String account = "";
        if (mCall != null && mCall.request() != null) {
            Iterator i = mCall.request().url().pathSegments().iterator();
            while (i.hasNext()) {
                String segment = (String) i.next();
                if (CmailUtils.isEmail(segment)) {
                    account = segment;
                    break;
                }
            }

        }
        return account;
    }

    public String getMailAccount() {
        return mailAccount;
    }

    public TaskLevel getTaskLevel() {
        return mTaskLevel;
    }

    public void setModifyAccountState(boolean modifyAccountState) {
        this.modifyAccountState = modifyAccountState;
    }

    public void setCheckAccountStatus(boolean checkAccountStatus) {
        this.checkAccountStatus = checkAccountStatus;
    }

    private boolean checkEnableProcessNetwork(String account){
        if (null == mailAccount) {
            return true;
        }

        // Allowed when the account is active, or when it is not within its retry limit window;
        // only an inactive account inside that window is refused.
        if (Cmail.isAccountActive(account)) {
            return true;
        }

        if (!CmailAccountStateManager.getInstance().isRetryInLimitTime(account)) {
            return true;
        }

        // The callback receives a LocalMailAccountStateException here, before executeOn returns.
        wrapResponseWithAccountStateError(mCall,mCallback);
        return false;
    }

    private void wrapResponseWithAccountStateError(Call call, RetrofitCallBack callback) {
        if (null != callback) {
            callback.onFailure(call, new LocalMailAccountStateException("Local Account State Exception"));
        }
    }

    @Override
    public String toString() {
        return "RequestTask{" +
                "mailAccount='" + mailAccount + '\'' +
                ", mTaskLevel=" + mTaskLevel +
                ", mCall.request().url()=" + mCall.request().url() +
                '}';
    }
}
