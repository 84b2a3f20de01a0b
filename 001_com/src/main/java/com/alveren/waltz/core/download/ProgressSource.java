package com.alveren.waltz.core.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that reports to its listener, after each read, the bytes read so far, the total and the
 * speed in bytes per second since the first read.
 */
public class ProgressSource extends ForwardingSource {

    private final long totalBytes;
    private long loadedBytes;
    private long startTime;
    private ProgressListener progressListener;

    public ProgressSource(Source delegate, long totalBytes) {
        super(delegate);
        this.totalBytes = totalBytes;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        long read = super.read(sink, byteCount);
        if (read != -1) {
            loadedBytes += read;
        }
        if (progressListener != null) {
            long elapsed = Math.max(System.currentTimeMillis() - startTime, 1);
            progressListener.onProgress(loadedBytes, totalBytes, (int) (loadedBytes * 1000 / elapsed));
        }
        return read;
    }
}
