/*
 * Reads the whole response body into memory, builds a String with the platform default charset,
 * logs it under "CmNet" and returns it for subclasses to receive through onNext.
 */
package com.cm.android.cmcore.net.callback;

import android.util.Log;

import okhttp3.ResponseBody;

/**
 * 专门用来解析内容为String的请求
 */
public abstract class RxStringCallback extends ResponseCallback<String> {
    @Override
    public String onHandleResponse(ResponseBody response) throws Exception {
        String string = new String(response.bytes());
        Log.d("CmNet", string);
        return string;
    }

    @Override
    public abstract void onNext(Object tag, String response);
}
