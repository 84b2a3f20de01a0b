/*
 * Streams a response body into a file in a fixed directory, posts progress through the inherited
 * handler at most about once a second, and checks the byte count against the declared content
 * length. onHandleResponse goes through transform to onNextFile, which owns the sink field while
 * writing. close releases the sink and nulls it, so it can run on IOException, in the finally
 * block and again from onRelease. Only a byte count equal to the length returns the file; an
 * overrun or a mismatch posts onError and returns null, and IOExceptions are rethrown as
 * CmThrowable with code -100.
 */
package com.cm.android.cmcore.net.callback;

import android.util.Log;

import com.cm.android.cmcore.net.CmThrowable;
import com.cm.android.cmcore.net.util.FileUtil;
import com.cm.android.cmcore.net.util.LogWraper;
import com.cm.android.cmcore.net.util.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 写文件线程
 */
public abstract class RxDownCallback extends ResponseCallback<File> {
    private String destFileDir;
    private String destFileName;
    private final String RANGE = "Range";
    private final String TAG = "DownLoadService";

    protected static final int REFRESH_INTEVAL = 1000;
    /**
     * Set again at the start of each onNextFile, so the speed figure covers only the current body.
     */
    long mStarttime = 0;// 动态设置的总的起始时间值。
    protected BufferedSink sink;// 写文件的流
    /**
     * Never reset here, so it keeps growing across bodies handled by the same instance.
     */
    protected long mBytesThistime; // 总共的动态下载量
    /**
     * Starts at 0, so the first chunk read always passes the one-second check and posts progress.
     */
    protected long mLastRefreshTime;// 最后一次更新下载状态的时间

    public RxDownCallback(String destFileDir, String destFileName) {
        this.destFileDir = Utils.checkNotEmpty(destFileDir, "fileDir is empty");
        // Gives the directory a trailing slash before it is passed to FileUtil.createDownloadFile,
        // e.g. "/sdcard/dl" becomes "/sdcard/dl/".
        if (this.destFileDir.charAt(this.destFileDir.length() - 1) != '/') {
            this.destFileDir = this.destFileDir + "/";
        }
        this.destFileName = Utils.checkNotEmpty(destFileName, "fileName is empty");
    }

    @Override
    public File onHandleResponse(ResponseBody response) throws Exception {
        return transform(response);
    }

    public File transform(ResponseBody origin) throws Exception {
        return onNextFile(origin, true);
    }

    public File onNextFile(ResponseBody response, boolean mResumable) throws Exception {
        // 总共的下载总量
        long sum = 0;
        long finalSpeed =0;


        try {
            long fileSize = response.contentLength();

            BufferedSource source = response.source();
            mStarttime = System.currentTimeMillis();
            File file = FileUtil.createDownloadFile(destFileDir,destFileName);
            //设置sink
            sink = Okio.buffer(Okio.sink(file));
            long bytesReaded = 0;
            // Moves up to 2048 bytes at a time directly into the sink's buffer with no
            // intermediate array; -1 marks the end of the body.
            while ((bytesReaded = source.read(sink.buffer(), 2048)) != -1) {
                //保存文件
                sum += bytesReaded;
                mBytesThistime += bytesReaded;
                long total_size = sum;
                final long nowTime = System.currentTimeMillis();
                // Skips the division when no millisecond has passed yet, which would otherwise
                // divide by zero.
                if (nowTime > mStarttime) {
                    // Bytes per second: 512000 bytes after 2000 ms gives 512000 * 1000 / 2000 =
                    // 256000.
                    finalSpeed = ((total_size * (1000)) / (nowTime - mStarttime));
                } else {
                    finalSpeed = 0;
                }
                LogWraper.d(TAG, "fileSize: " + bytesReaded);
                // Percent of the declared length, e.g. 1024 of 4096 bytes gives 25.
                final int progress = (int) (sum * 100 / fileSize);
                if ((nowTime - mLastRefreshTime) >= REFRESH_INTEVAL) {
                    mLastRefreshTime = nowTime;
                    //避免回调过多消耗性能
                    final long finalSum = finalSpeed;
                    final long currentSum = sum;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(tag,progress, finalSum, currentSum, fileSize);
                        }
                    });
                }

                // 下载量远超总大小时中止并报错
                if (sum > 0 && sum > fileSize * 1.5) {
                    // With fileSize 1000 this branch fires once more than 1500 bytes have arrived;
                    // the rest of the body is still drained into the file before closing.
                    sink.writeAll(source);
                    sink.flush();
                    sink.close();
                    final long finalSum = sum;
                    final long finalLength = fileSize;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onError(tag,new CmThrowable(null, -100,"\u8d85\u8fc7100%\u3002\u603b\u5927\u5c0f\uff1a" + finalLength + "\uff0c\u5df2\u4e0b\u8f7d\uff1a" + finalSum));
                        }
                    });
                    return null;
                }

            }
            // Flush pushes the bytes gathered in the sink's buffer out to the file.
            sink.writeAll(source);
            sink.flush();
            sink.close();
            // Only an exact match with the declared length counts as success.
            if (sum == fileSize) {
                return file;
            } else {
                final long finalSum = sum;
                final long finalLength = fileSize;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A length of zero or less picks the message for an unknown size instead
                        // of the overrun message.
                        if(finalLength <=0){
                            onError(tag,new CmThrowable(null,-100,"\u65e0\u6cd5\u83b7\u53d6\u6587\u4ef6\u5927\u5c0f"));
                        }else {
                            onError(tag,new CmThrowable(null, -100,"\u8d85\u8fc7100%\u3002\u603b\u5927\u5c0f\uff1a" + finalLength + "\uff0c\u5df2\u4e0b\u8f7d\uff1a" + finalSum));
                        }

                    }
                });

            }
        } catch (IOException e) {
            e.printStackTrace();
            close();
            // Disk-full failures are recognised only by this substring in the exception message.
            if (e.getMessage() != null && e.getMessage().contains("No space left on device")) {
                LogWraper.d(TAG, "SD\u5361\u6ee1\u4e86");
                throw new CmThrowable(e,-100,"SD\u5361\u6ee1\u4e86");
            } else {
                throw new CmThrowable(e,-100,e.getMessage());
            }
        } finally {
            // After the close in the catch block, this call finds sink null and does nothing.
            close();
        }
        return null;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        close();
    }

    protected void close() {
        if (sink != null) {
            try {
                sink.close();
                sink = null;
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "sink  is already closed!");
            }
        }
    }

    @Override
    public abstract void onNext(Object tag, File response);

    @Override
    public abstract void onProgress(Object tag, int progress, long speed, long sum, long total);

}
