/*
 * OkHttp request body that sends length bytes of a file starting offset bytes in, so a file can go
 * up as separate parts. writeTo opens the file on each call, skips to the offset and writes the
 * range, in 20 KiB pieces once the range reaches that size, adding each write to the listener's
 * running upload count and reporting progress. One constructor takes a MultipartUploader listener
 * and sets its total to the whole file size; the other takes a MultipartUploadManager listener and
 * a bytes-per-second cap that makes writeTo sleep when it runs ahead.
 */
package com.alveren.ugsvlibrary.upload;

import com.alveren.loglibrary.Log;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class FilePartRequestBody extends RequestBody {

    private static final String TAG = "FilePartRequestBody";

    /**
     * Ranges shorter than these 20480 bytes are written in a single call.
     */
    private static final int FRAGMENT_SIZE = 20 * 1024;

    private File file;

    private long offset = 0;

    /**
     * contentLength reports this, so writeTo must write exactly this many bytes.
     */
    private long length = 0;

    private MediaType contentType;

    /**
     * Bytes per second; 0 or less disables throttling, and only the MultipartUploadManager
     * constructor sets it.
     */
    private int maxUploadSpeed = 0;

    private MultipartUploader.OnMultiUploadListener onMultiUploadListener;
    private MultipartUploadManager.OnMultiUploadListener multiUploadListener;

    public FilePartRequestBody(File file, MediaType contentType, int maxSpeedRate, long offset, long length,
            MultipartUploadManager.OnMultiUploadListener multiUploadListener) {
        this.file = file;
        this.contentType = contentType;
        this.maxUploadSpeed = maxSpeedRate;
        this.offset = offset;
        this.length = length;

        this.multiUploadListener = multiUploadListener;
    }

    public FilePartRequestBody(File file, MediaType contentType, long offset, long length,
            MultipartUploader.OnMultiUploadListener onMultiUploadListener) {
        this.file = file;
        this.offset = offset;
        this.contentType = contentType;
        this.length = length;
        this.onMultiUploadListener = onMultiUploadListener;
        if (this.onMultiUploadListener != null) {
            // Total is the whole file's size, so progress spans all parts; a missing file gives 0.
            long fileLength = FileUtil.getFileLength(file.getAbsolutePath());
            this.onMultiUploadListener.setTotal(fileLength);
        }
    }

    public static FilePartRequestBody create(final MediaType contentType, final File file, long offset, long length,
            MultipartUploader.OnMultiUploadListener onMultiUploadListener) {
        return new FilePartRequestBody(file, contentType, offset, length, onMultiUploadListener);
    }

    public static FilePartRequestBody create(final MediaType contentType, final File file, int maxSpeedRate,
            long offset, long length, MultipartUploadManager.OnMultiUploadListener onMultiUploadListener) {
        return new FilePartRequestBody(file, contentType, maxSpeedRate, offset, length, onMultiUploadListener);
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() throws IOException {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Log.d(TAG, "writeTo() offset=" + offset + "length" + length);
        Source source = null;
        long startTime = System.currentTimeMillis();
        long total = 0;
        try {
            source = Okio.source(file);
            BufferedSource bufferedSource = Okio.buffer(source);

            //跳过偏移之前的字节
            bufferedSource.skip(offset);
            if (length < FRAGMENT_SIZE) {
                sink.write(bufferedSource, length);
                if (onMultiUploadListener != null) {
                    onMultiUploadListener.setUpload(onMultiUploadListener.getUpload() + length);
                    onMultiUploadListener.onUploadProgress(onMultiUploadListener.getUpload(),
                            onMultiUploadListener.getTotal());
                }

                if (multiUploadListener != null) {
                    multiUploadListener.setUpload(multiUploadListener.getUpload() + length);
                    // The manager listener is told only when its count is 0, a multiple of 1024 or
                    // its total; with total 50000, a count of 30000 (remainder 304) returns
                    // silently.
                    if (multiUploadListener.getUpload() != 0 && multiUploadListener.getUpload() % 1024 != 0
                            && multiUploadListener.getUpload() != multiUploadListener.getTotal()) {
                        return;
                    }

                    multiUploadListener.onUploadProgress(multiUploadListener.getUpload(),
                            multiUploadListener.getTotal());
                }
                return;
            }

            Buffer buf = new Buffer();
            long chunk;
            while (total < length) {
                // This is min(remaining, 20480): length 50000 asks for 20480, 20480, then 9040,
                // but read may return less, so the loop runs on total.
                long needSize =
                        (length - total) >= FRAGMENT_SIZE ? FRAGMENT_SIZE : (length - total);
                chunk = bufferedSource.read(buf, needSize);

                total += chunk;
                sink.write(buf, chunk);

                if (onMultiUploadListener != null) {
                    onMultiUploadListener.setUpload(onMultiUploadListener.getUpload() + chunk);
                    onMultiUploadListener.onUploadProgress(onMultiUploadListener.getUpload(),
                            onMultiUploadListener.getTotal());
                }

                if (multiUploadListener != null) {
                    multiUploadListener.setUpload(multiUploadListener.getUpload() + chunk);
                    // Same rule as the short path, so progress fires only at multiples of 1024 or
                    // at the total.
                    if (multiUploadListener.getUpload() % 1024 == 0
                            || multiUploadListener.getUpload() == multiUploadListener.getTotal()) {
                        multiUploadListener.onUploadProgress(multiUploadListener.getUpload(),
                                multiUploadListener.getTotal());
                    }
                }

                long costTime = System.currentTimeMillis() - startTime;
                // Avoids dividing by zero when the first pieces finish within one millisecond.
                if (costTime == 0) {
                    // 耗时为0时无法计算速度，继续写入剩余数据
                    continue;
                }
                // Average since writeTo began: 40960 bytes in 200 ms is 204800 bytes per second.
                int currentSpeed = (int) (total * 1000 / costTime);
                if (maxUploadSpeed > 0 && currentSpeed > maxUploadSpeed) {
                    // Time the bytes so far should take at the cap: at 102400, 40960 bytes take
                    // 400 ms, so 200 ms after start the thread sleeps 200 ms.
                    long wantime = total * 1000 / maxUploadSpeed;
                    Log.d(TAG, "wantime=" + wantime + "maxSpeed=" + maxUploadSpeed + "currentSpeed=" + currentSpeed);
                    if ((wantime - costTime) > 0) {
                        try {
                            Thread.sleep(wantime - costTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restoring the flag and throwing an IOException subclass lets the
                            // catch roll back progress and OkHttp see a failed write.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException("upload interrupted");
                        }
                    }
                }
            }
        } catch (IOException e) {
            //上传失败，回退进度
            if (multiUploadListener != null) {
                // Only the manager listener is rolled back, by the bytes this call wrote; when the
                // short path fails, total is still 0.
                multiUploadListener.setUpload(multiUploadListener.getUpload() - total);
            }
            throw e;
        } finally {
            // Closes the file on every exit, early returns included.
            Util.closeQuietly(source);
        }
    }
}
