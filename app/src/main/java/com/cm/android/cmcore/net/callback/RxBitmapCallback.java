/*
 * Decodes an HTTP response body straight into a Bitmap by streaming its bytes through the
 * instrumented BitmapFactory wrapper, and leaves subclasses to receive the decoded image through
 * onNext.
 */
package com.cm.android.cmcore.net.callback;

import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 专门解析Bitmap
 */
@NBSInstrumented
public abstract class RxBitmapCallback extends ResponseCallback<Bitmap> {

    @Override
    public Bitmap onHandleResponse(ResponseBody response) throws IOException {
        return NBSBitmapFactoryInstrumentation.decodeStream(response.byteStream());
    }

    @Override
    public abstract void onNext(Object tag, Bitmap response);
}
