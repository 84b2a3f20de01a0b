/*
 * Copies a response body into a file through a 2048-byte array, posting percentage progress to the
 * main thread and then delivering the file through onNext, which in turn posts onFinish. The
 * streams and counters are instance fields, reset at the start of each onNextFile and closed by
 * onRelease in the finally block, so overlapping calls on one instance would share them.
 * onNextFile always returns null; the file reaches callers only through the posted callbacks.
 */
package com.cm.android.cmcore.net.callback;

import android.os.Handler;
import android.os.Looper;

import com.cm.android.cmcore.net.CmThrowable;
import com.cm.android.cmcore.net.util.FileUtil;
import com.cm.android.cmcore.net.util.LogWraper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载
 */
public abstract class RxFileCallBack extends ResponseCallback<File> {
    /**
     * Used by the no-argument constructor, which leaves destFileDir null.
     */
    private String destFileName = FileUtil.DEFAULT_FILENAME;
    private String destFileDir;
    FileOutputStream fos = null;
    InputStream is = null;
    private long sum = 0l;
    private int updateCount = 0;
    private int interval = 1;
    private int progress = 0;

    public RxFileCallBack() {
    }

    public RxFileCallBack(String fileName) {
        this("", fileName);
    }

    /**
     * @param destFileDir  文件目录
     * @param destFileName 文件名称
     */
    public RxFileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File onHandleResponse(ResponseBody response) throws Exception {
        return transform(response);
    }

    public File transform(ResponseBody origin) throws Exception {
        return onNextFile(origin);
    }

    public File onNextFile(ResponseBody response) throws Exception {
        byte[] buffer = new byte[2048];
        sum = 0l;
        updateCount = 0;
        final String path;
        try {
            is = response.byteStream();
            final long total = response.contentLength();
            // Bodies under 2048 bytes, including an unknown length of -1, get interval 0, which
            // keeps updateCount at 0 so every chunk posts progress.
            if (total < 2048) {
                interval = 0;
            } else {
                interval = 1;
            }

            File file = FileUtil.createDownloadFile(destFileDir, destFileName);
            path = file.getAbsolutePath();
            fos = new FileOutputStream(file);
            int len;
            while ((len = is.read(buffer)) != -1) {
                sum += len;
                fos.write(buffer, 0, len);
                final long finalSum = sum;

                // An unknown (-1) or zero length reports 100 for every chunk instead of dividing.
                if (total != -1 && total != 0) {
                    progress = (int) (finalSum * 100 / total);
                } else {
                    progress = 100;
                }
                LogWraper.d("RxFileCallBack", "file download progress : " + progress);
                // With interval 1 the first chunk posts and sets updateCount to 1; after that a
                // chunk posts whenever its percent has reached updateCount, e.g. progress 5 posts
                // and raises it to 2, and progress 6 posts again.
                if (updateCount == 0 || progress >= updateCount) {
                    updateCount += interval;
                    // Replaces the inherited handler with one on the main looper, so this progress
                    // post and the later onNext post run on the main thread.
                    handler = new Handler(Looper.getMainLooper());
                    final int finalProgress = progress;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(tag, finalProgress, finalSum, total);
                        }
                    });
                }
            }
            fos.flush();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onNext(tag, new File(path));
                }
            });

        } finally {
            // Closes both streams whether the copy finished or threw.
            onRelease();
        }
        return null;
    }

    @Override
    public void onNext(final Object tag, final File response) {
        // Adds one more handler turn, so subclasses get the file through onFinish rather than
        // onNext.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFinish(tag, response);
            }
        });
    }

    @Override
    public abstract void onProgress(Object tag, float progress, long value, long total);

    public abstract void onFinish(Object tag, File response);

    @Override
    public void onRelease() {
        super.onRelease();
        // The output stream is closed only when the input stream was opened; a failure to close is
        // reported through onError.
        if (is != null) {
            try {
                is.close();
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                onError(tag,new CmThrowable(e, -100, "file write io Exception"));
            }
        }
    }
}
