package com.alveren.waltz.core.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that reports to its listener, after each read, the bytes read so far, the total and the
 * percentage of the total read so far, which its listener (DownloadFilePresenter) shows.
 */
public class ProgressSource extends ForwardingSource {

    private final long totalBytes;
    private long loadedBytes;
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
        long read = super.read(sink, byteCount);
        if (read != -1) {
            loadedBytes += read;
        }
        if (progressListener != null) {
            // an unknown (-1) or empty total reports no percentage
            progressListener.onProgress(loadedBytes, totalBytes, totalBytes > 0 ? (int) (loadedBytes * 100 / totalBytes) : 0);
        }
        return read;
    }
}
