package com.cm.android.cmcore.net.callback;

import android.os.Handler;
import android.os.Looper;

import com.cm.android.cmcore.net.CmThrowable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base of the Rx*Callback classes: CmNet hands the body to onHandleResponse on its worker thread
 * and posts results through handler (the main looper unless a subclass replaces it).
 */
public abstract class ResponseCallback<T> {
    public Object tag;
    public Handler handler = new Handler(Looper.getMainLooper());

    public abstract T onHandleResponse(ResponseBody response) throws Exception;

    public abstract void onNext(Object tag, T response);

    public abstract void onError(Object tag, CmThrowable e);

    /**
     * Download progress with speed (bytes per second), bytes so far and total.
     */
    public void onProgress(Object tag, int progress, long speed, long sum, long total) {
    }

    public void onProgress(Object tag, float progress, long downloaded, long total) {
    }

    /**
     * The raw HTTP response, before its body is handled.
     */
    public void getResponse(Response response) {
    }

    /**
     * Releases what the callback holds once the request is over.
     */
    public void onRelease() {
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
