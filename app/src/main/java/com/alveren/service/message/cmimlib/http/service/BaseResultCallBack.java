/*
 * Retrofit result callback that unwraps an HttpResult and hands its body to an IResultListener,
 * turning every failure into a call to the inherited onError. Constructor flags decide how a
 * missing body and a logged-out session are handled, and isBlock is only forwarded to the base
 * class. Results are dropped while the SDK reports the IM session as logged out, unless the
 * request is itself a login.
 */
package com.alveren.service.message.cmimlib.http.service;

import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.BaseCallBack;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public class BaseResultCallBack<R> extends BaseCallBack<HttpResult<R>> {

    /**
     * When true, a code-0 response without a body reaches the listener as onSuccess(null) instead
     * of an error.
     */
    private boolean responseBodyNullable = false;
    //是否登录请求
    private boolean mIsLoginRequest = false;


    /**
     * Passes null to the base constructor and then stores the typed listener in the inherited
     * resultListener field.
     */
    public BaseResultCallBack(IResultListener<R> resultListener) {
        super(null);
        this.resultListener = resultListener;
    }

    public BaseResultCallBack(IResultListener<R> resultListener, boolean responseBodyNullable) {
        super(null);
        this.resultListener = resultListener;
        this.responseBodyNullable = responseBodyNullable;
    }

    public BaseResultCallBack(IResultListener<R> resultListener, boolean responseBodyNullable, boolean isBlock) {
        super(null, isBlock);
        this.resultListener = resultListener;
        this.responseBodyNullable = responseBodyNullable;
    }

    public BaseResultCallBack(boolean isLoginRequest, IResultListener<R> resultListener) {
        super(null);
        this.mIsLoginRequest = isLoginRequest;
        this.resultListener = resultListener;
    }

    @Override
    public void onSuccess(HttpResult<R> response) {

        // Neither a success nor an error reaches the listener in this case, so a caller waiting on
        // it gets no callback.
        if (CocoSDK.get().isImLogout() && !mIsLoginRequest) {
            LogUtil.i(" onSuccess 被拦截 :" + response.getMessage());
            return;
        }

        if (resultListener == null) {
            return;
        }
        try {
            int code = Integer.valueOf(response.getCode());
            if (code == 0) {
                if (response.getBody() != null) {
                    resultListener.onSuccess(response.getBody());
                } else {
                    if (responseBodyNullable) {
                        resultListener.onSuccess(null);
                    } else {
                        // Code 0 with no body, while nullable is not set, is still treated as an
                        // error and reported with code 0 and the generic server error text.
                        onError(code, ThrowableHandle.getErrorServer());
                    }
                }
            } else {
                onError(code, response.getMessage());
                // 401：登录失效
                if (code == 401) {
                    CocoSDK.get().fixLoginStatue(false, null);
                }
            }
        } catch (Exception e) {
            LogUtil.d("   数据异常或者数据处理异常  ", e.toString());
            // Covers a non-numeric code and any exception thrown by the listener's own onSuccess,
            // and both are reported as -1.
            int code = -1;
            // 类型参数 R 遮蔽了资源类，需写全限定名
            String message = ApplicationUtils.getApplicationContext()
                    .getString(com.alveren.service.message.cmimlib.R.string.handle_exception) + "：" + e.getMessage();
            onError(code, message);
        }

    }

}
