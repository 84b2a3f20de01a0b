/*
 * Decorates an OkHttp ResponseBody so a download reports progress. Type and length pass through,
 * and source() wraps the real source once in a counting layer that calls onLoading after each
 * successful read.
 */
package com.alveren.service.message.cmimlib.http.file;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download body and reports the bytes read so far to the callback's
 * onLoading(total, read); total is -1 when the server sends no length.
 */
public class FileResponseBody<T> extends ResponseBody {

    private final ResponseBody responseBody;
    private final FileDownload.FileDownloadCallback<T> callback;
    /**
     * Created on the first source() call and reused, so all reads share one byte count.
     */
    private BufferedSource bufferedSource;

    public FileResponseBody(ResponseBody responseBody, FileDownload.FileDownloadCallback<T> callback) {
        this.responseBody = responseBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long read = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // -1 marks the end of the stream, which is neither counted nor reported.
                    if (count != -1) {
                        read += count;
                        if (callback != null) {
                            // For a 1000-byte body read as 512 and then 488 bytes, the calls are
                            // (1000, 512) and (1000, 1000).
                            callback.onLoading(contentLength(), read);
                        }
                    }
                    return count;
                }
            });
        }
        return bufferedSource;
    }
}
