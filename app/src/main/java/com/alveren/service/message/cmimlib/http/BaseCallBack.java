/*
 * Adapts Retrofit's Callback to an IResultListener. onResponse and onFailure both wrap their
 * handling in a runnable, which runs on the calling thread when isBlock is true and otherwise goes
 * to ThreadPollUtils' fixed thread pool. A response that succeeded and has a body goes to
 * onSuccess; any other response, and every failure, goes to onError. Subclasses can override
 * onSuccess and onError to act before or instead of the listener.
 */
package com.alveren.service.message.cmimlib.http;

import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.core.listener.IResultListener;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseCallBack<T> implements Callback<T> {

    protected IResultListener resultListener;
    /**
     * When false, the default, the listener is called on a pool thread rather than the thread
     * Retrofit called back on.
     */
    private boolean isBlock = false;

    public BaseCallBack(IResultListener<T> resultListener) {
        this.resultListener = resultListener;
    }

     public BaseCallBack(IResultListener<T> resultListener,boolean isBlock) {
        this.resultListener = resultListener;
        this.isBlock = isBlock;
    }

    public void onSuccess(T response) {
        if(resultListener!=null) {
            resultListener.onSuccess(response);
        }
    }

    public void onError(int code, String msg) {
        if(resultListener!=null) {
            resultListener.onError(code, msg);
        }
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        handleRunnable(new Runnable1<Response<T>>(response){
            @Override
            public void run() {
                // A successful status with a null body, such as a 204, is reported as an error
                // carrying the HTTP code and the generic server error message.
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess(response.body());
                } else {
                    onError(response.code(),ThrowableHandle.getErrorServer());
                }
            }
        });

    }

    @Override
    public void onFailure(Call<T> call, final Throwable t) {
        handleRunnable(new Runnable1<Throwable>(t){
            @Override
            public void run() {
                int errorCode = -1;
                if ( t instanceof HttpException){
                    errorCode =  ((HttpException) t).code();
                }
                // The code and message passed to onError come from the CoThrowable built by
                // ThrowableHandle, not from the raw throwable.
                CoThrowable coThrowable=  ThrowableHandle.handleException(t);
                LogUtil.d("  onFailure ", coThrowable.toString());
                onError(coThrowable.getCode(),coThrowable.getMessage());
            }
        });

    }

    private void handleRunnable(Runnable run1){
        if ( isBlock  ){
            run1.run();
        }else{
            ThreadPollUtils.executeOnFixedThreadPool(run1);
        }
    }
}
