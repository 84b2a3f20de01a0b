/*
 * Turns Retrofit results into ApiCallBack calls, mapping backend codes to success or failure and
 * updating the account's state. An instance wraps one request: onResponse first checks whether the
 * body carries code 400014. If retrying was enabled with a retry call, it enqueues that call once
 * with itself as callback; otherwise it defers to the static onResponse. The static methods also
 * work without an instance and report account errors or activity through Cmail only for a
 * non-empty mail. Transport failures are turned into a code and message by ThrowableHandle.
 */
package com.alveren.cmail.web;

import android.text.TextUtils;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailAccountStateManager;
import com.alveren.cmail.utils.Constant;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.utils.netUtils.CoThrowable;
import com.alveren.cmail.utils.netUtils.ThrowableHandle;
import com.alveren.cmail.web.resBean.BaseRes;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallBack<T>  implements Callback<T> {
    private static final String TAG = "RetrofitCallBack";
    private ApiCallBack<T> mApiCallBack;
    private String mail;
    /**
     * 这里的重试是后台返回的错误码触发的重试
     */
    private AtomicInteger mRetryTimes;
    /**
     * 用于重试自己
     */
    private RetrofitCallBack<T> mRetrofitCallBack;
    private boolean mRetry;
    private Call<T> mRetryCall;

    /**
     * Without retry arguments, mRetry stays false and mRetryCall null, so needRetry is always
     * false and responses go straight to the static handler.
     */
    public RetrofitCallBack(String mail, ApiCallBack<T> ApiCallBack) {
        mApiCallBack = ApiCallBack;
        this.mail = mail;
        mRetryTimes = new AtomicInteger(0);
        mRetrofitCallBack = this;
    }

    public RetrofitCallBack(String mail, boolean retry, Call<T> retryCall, ApiCallBack<T> ApiCallBack) {
        mApiCallBack = ApiCallBack;
        this.mail = mail;
        mRetry = retry;
        mRetryCall = retryCall;
        mRetryTimes = new AtomicInteger(0);
        mRetrofitCallBack = this;
    }

    /**
     * 处理响应，后台返回需要重试的错误码时再请求一次
     */
    public void onResponse(Call<T> call, Response<T> response, boolean activate, boolean reportError) {
        LogUtils.debug(TAG, "onResponse()");
        //如果需要重试
        boolean needRetry = needRetry(response);
        LogUtils.debug(TAG, "不需要再重复请求");
        if (!needRetry) {
            onResponse(mail, response, mApiCallBack, activate, reportError);
        } else {
            LogUtils.debug(TAG, "再重复请求一次");
            mRetryTimes.addAndGet(1);
            mRetryCall.enqueue(mRetrofitCallBack);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResponse(call, response, true, true);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtils.debug(TAG, "onFailure() t = " + t);
        onFailure(t, mApiCallBack);
    }

    /**
     * 是否需要重试
     */
    private boolean needRetry(Response<T> response) {
        boolean needRetry = false;
        // A retry needs every condition here. Example: a first answer of 400014 with count 0
        // retries; a second 400014 with count 1 falls through to onFail(400014, server message).
        if (mRetry && mRetryTimes.get() <= 0 && mRetryCall != null && response != null && response.body() != null && response.isSuccessful()) {
            T baseRes = response.body();
            if (baseRes instanceof BaseRes && ((BaseRes) baseRes).code == 400014) {
                needRetry = true;
            }
        }
        return needRetry;
    }

    public static <K> void onResponse(String mail, Response<K> response, ApiCallBack<K> ApiCallBack) {
        onResponse(mail, response, ApiCallBack, true, true);
    }

    /**
     * 根据响应结果和错误码回调成功或失败，并按需上报账号状态
     */
    public static <K> void onResponse(String mail, Response<K> response, ApiCallBack<K> ApiCallBack, boolean activate, boolean reportError) {
        if (response != null && response.body() != null) {
            K baseRes = response.body();
            if (baseRes instanceof BaseRes) {
                BaseRes res = (BaseRes) baseRes;
                LogUtils.debug(TAG, "onResponse() mailAccount = " + mail + ",baseRes.code = " + res.code + ",baseRes.msg = " );


                if (response.isSuccessful()) {

                    // These codes fail the call with the account-failure text from Constant and,
                    // when reportError is set, pass the code to Cmail.onAccountError.
                    if (res.code == 400004
                            || res.code == 400008
                            || res.code == 400011
                            || res.code == 400006
                            || res.code ==400016 ) {
                        ApiCallBack.onFail(res.code, Constant.getACCOUNT_FAILED());
                        if(reportError){
                            onAccountError(mail, res.code);
                        }
                    } else if (res.code == 0) {
                        ApiCallBack.onSuccess(baseRes);
                        if (activate) {
                            onAccountStateActive(mail);
                        }
                    } else {
                        ApiCallBack.onFail(res.code, res.message);
                    }
                } else {
                    // With a non-2xx status, the HTTP status code is reported instead of res.code.
                    ApiCallBack.onFail(response.code(), Constant.getNET_FAILED());
                }
            } else if (baseRes instanceof ResponseBody) {
                if (response.isSuccessful()) {
                    ApiCallBack.onSuccess(baseRes);
                    if (activate) {
                        onAccountStateActive(mail);
                    }
                } else {
                    ApiCallBack.onFail(response.code(), Constant.getNET_FAILED());
                }
            } else {
                // Any other body type fails with the fixed code 999, the same code used below when
                // the response itself is null.
                ApiCallBack.onFail(999, Constant.getNET_FAILED());
            }
        } else {
            LogUtils.debug(TAG, "onResponse() response or response.body() is null = " + response);
            // A response with a null body reports its HTTP status, e.g. a 204 answer gives
            // onFail(204, network-failure text).
            if (response != null) {
                ApiCallBack.onFail(response.code(), Constant.getNET_FAILED());
            } else {
                ApiCallBack.onFail(999, Constant.getNET_FAILED());
            }
        }

    }

    public static <K> void onFailure(Throwable t, ApiCallBack<K> ApiCallBack) {
        // The code and message handed to onFail come from the handleException result; nothing is
        // retried on this path.
        CoThrowable coThrowable = ThrowableHandle.handleException(t);
        ApiCallBack.onFail(coThrowable.getCode(), coThrowable.getMessage());
    }

    /**
     * 上报账号错误码
     */
    private static void onAccountError(String mail, int code) {
        // An empty or null mail skips reporting, so callers without an account only get the
        // ApiCallBack result.
        if (!TextUtils.isEmpty(mail)) {
            Cmail.onAccountError(mail, code);
        }
    }

    /**
     * Marks the account active first, then clears its recorded error-state time.
     */
    private static void onAccountStateActive(String mail) {
        if (!TextUtils.isEmpty(mail)) {
            Cmail.onAccountStateActive(mail);
            CmailAccountStateManager.getInstance().clearAccountErrorStateTime(mail);
        }
    }
}
