/*
 * Decorates an OkHttp RequestBody so an upload reports progress. Type and length pass straight
 * through, and writeTo sends the wrapped body through a counting sink that calls onLoading after
 * each chunk.
 */
package com.alveren.service.message.cmimlib.http.file;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps an upload body and reports each written chunk to the callback's onLoading(total, sent).
 */
public class FileRequestBody<T> extends RequestBody {

    private final RequestBody requestBody;
    private final FileUpload.FileUploadCallback<T> callback;

    public FileRequestBody(RequestBody requestBody, FileUpload.FileUploadCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        Sink countingSink = new ForwardingSink(sink) {
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // written is cumulative per writeTo call. For a 20000-byte body sent as 8192, 8192
                // and 3616 bytes, the calls are (20000, 8192), (20000, 16384) and (20000, 20000).
                written += byteCount;
                if (callback != null) {
                    callback.onLoading(total, written);
                }
            }
        };
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        requestBody.writeTo(bufferedSink);
        // Without this flush, bytes still buffered would never reach the counting sink, losing
        // data and the last progress call.
        bufferedSink.flush();
    }
}
