package com.alveren.waltz.core.download;

/**
 * This interface is used to have a listener that notifies of the progress of
 * a download or upload request.
 */
public interface ProgressListener {
    /**
     * The progress of the upload or download represented by the arguments
     * @param loadedBytes Loaded bytes
     * @param totalBytes total bytes
     * @param speed speed
     */
    void onProgress(long loadedBytes, long totalBytes, int speed);
}
