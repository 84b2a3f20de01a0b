/*
 * Retrofit callback that reduces an HttpResult response to a bare success or to an error code and
 * message for an ICallListener, and it never passes the body's payload on. Retrofit calls
 * onResponse or onFailure, and both of them report through the two listener-forwarding methods,
 * which do nothing when the listener is null.
 */
package com.alveren.service.message.cmimlib.http.service;

import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCCallBack<T extends HttpResult> implements Callback<T> {

    ICallListener resultListener;

    public BaseCCallBack(ICallListener resultListener) {
        this.resultListener = resultListener;
    }

    public void onSuccess() {
        if (this.resultListener != null) {
            resultListener.onSuccess();
        }
    }


    public void onError(int code, String msg) {
        if (this.resultListener != null) {
            resultListener.onError(code, msg);
        }
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // An HTTP error status or an empty body is reported as code 900 with the generic server
        // error text, before any parsing takes place.
        if (!response.isSuccessful() || response.body() == null) {
            onError(900, ThrowableHandle.getErrorServer());
            return;
        }
        try {
            // The code arrives as text, so a non-numeric value throws here and the catch below
            // reports it as -1. Anything the listener callbacks throw inside this try is reported
            // the same way.
            int code = Integer.valueOf(response.body().getCode());
            if (code == 0) {
                onSuccess();
            } else {
                onError(code, response.body().getMessage());
                // 401：登录失效
                if (code == 401) {
                    CocoSDK.get().fixLoginStatue(false, null);
                }
            }
        } catch (Exception e) {
            int code = -1;
            String message = ApplicationUtils.getApplicationContext().getString(R.string.handle_exception) + "：" + e.getMessage();
            onError(code, message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network or conversion failures get their code and message from ThrowableHandle instead
        // of the fixed 900 or -1.
        CoThrowable e = ThrowableHandle.handleException(t);
        onError(e.getCode(), e.getMessage());
    }


}
