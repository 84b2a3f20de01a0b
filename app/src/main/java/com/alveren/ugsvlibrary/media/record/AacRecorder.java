/*
 * Writes encoded audio frames to a file on a background thread, putting a seven-byte ADTS header
 * in front of each frame. A caller starts a session with startRecord, pushes frames through
 * onAudio, and ends the session with stopRecord. Frames go into a shared deque, which a worker
 * posted to a HandlerThread drains while the start flag is set. The flag, the stream and the
 * listener are shared by caller threads and the worker, so start, stop and stream closing are
 * synchronized on the instance.
 */
package com.alveren.ugsvlibrary.media.record;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alveren.loglibrary.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音频AAC录制器
 */
public class AacRecorder {
    private static final String TAG = "AacRecorder";

    private FileOutputStream outputStream;
    /**
     * Unbounded queue that carries frames from onAudio to the worker. It is cleared on start and
     * on stop, so frames do not carry over between sessions.
     */
    private LinkedBlockingDeque<byte[]> audioDatas = new LinkedBlockingDeque<>();
    private AtomicBoolean start = new AtomicBoolean();
    private HandlerThread handlerThread;
    private Handler handler;
    private TaskListener taskListener;
    private long recordDataLength = 0;//录制的音频数据长度

    public synchronized boolean startRecord(String dirPath, String fileName, TaskListener taskListener) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
            if (taskListener != null) {
                taskListener.onError("filePath or fileName can not be empty");
            }
            return false;
        }
        // Only one session runs at a time: starting again while recording fails through onError
        // and leaves the running session in place.
        if (start.get()) {
            if (taskListener != null) {
                taskListener.onError("must stop task exist");
            }
            return false;
        }
        this.taskListener = taskListener;
        File aacFile = new File(dirPath, fileName);
        try {
            outputStream = new FileOutputStream(aacFile);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "startRecord()", e);
            if (taskListener != null) {
                taskListener.onError(e.toString());
            }
            return false;
        }
        start.set(true);
        // The flag is set before the worker is posted, so the loop condition is already true when
        // the worker first runs.
        audioDatas.clear();
        //启动子线程
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        recordDataLength = 0;
        // The worker keeps its own reference to this session's stream, so it can later check
        // whether outputStream still belongs to it.
        final FileOutputStream stream = outputStream;
        handler.post(new Runnable() {
            @Override
            public void run() {
                while (start.get()) {
                    // The loop polls without blocking, so it spins while the queue is empty and
                    // exits once the flag is cleared.
                    if (audioDatas.size() > 0) {
                        byte[] data = audioDatas.poll();
                        if (stream != null && data != null) {
                            try {
                                //计算时长的时候固定采样率为44100 采样精度16位=2个字节 单声道
                                recordDataLength += data.length;
                                if (taskListener != null) {
                                    // Progress is bytes*10/44.1/2; for example, 88200 bytes gives
                                    // 88200*10/44.1/2 = 10000.
                                    taskListener.onProgress((long) (recordDataLength*10/44.1/2.0));
                                }
                                stream.write(addADTStoPacket(data));//添加ADTS头到AAC数据前面
                                stream.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                                synchronized (AacRecorder.this) {
                                    // Reports the error and stops only when the failing stream is
                                    // still the current one, so a write error from an older
                                    // session cannot end a newer one.
                                    if (stream == outputStream) {
                                        if (taskListener != null) {
                                            taskListener.onError(e.toString());
                                        }
                                        stopRecord();
                                    }
                                }
                            }
                        }
                    }
                }
                closeOutputStream();
            }
        });
        if (taskListener != null) {
            taskListener.onStart();
        }
        return true;
    }

    /**
     * Does nothing when not recording, so calls after the first have no effect. The listener gets
     * onFinish and is then removed from the field; clearing the flag ends the worker's loop.
     */
    public synchronized void stopRecord() {
        if (start.get()) {
            if (taskListener != null) {
                taskListener.onFinish();
                taskListener = null;
            }
            start.set(false);
            audioDatas.clear();
            handlerThread.quitSafely();
            handlerThread = null;
            closeOutputStream();
        }
    }

    /**
     * The field is set to null even if flush or close throws, so a later call skips the stream.
     */
    private synchronized void closeOutputStream() {
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                outputStream = null;
            }
        }
    }

    /**
     * 单例 - 这里采用类包含一个静态实例的方式,兼顾延迟加载和线程安全.
     */
    public static AacRecorder getInstance() {
        return AacRecorderHolder.sInstance;
    }

    /**
     * The instance is created when getInstance first loads this holder class.
     */
    private static class AacRecorderHolder {
        private static AacRecorder sInstance = new AacRecorder();
    }

    /**
     * 监听录制结果
     */
    public interface TaskListener {
        void onStart();

        void onError(String msg);

        void onProgress(long progress);

        void onFinish();
    }

    /**
     * Frames that arrive while not recording are dropped.
     */
    public void onAudio(byte[] data) {
        if (start.get()) {
            audioDatas.offer(data);
        }
    }

    /**
     * Returns a new array holding the seven header bytes followed by a copy of rawData.
     */
    private byte[] addADTStoPacket(byte[] rawData) {
        int ADTS_LENGTH = 7;
        int fullLength = ADTS_LENGTH + rawData.length;
        byte[] data = new byte[7+rawData.length];
        data[0] = (byte) 0xff;
        data[1] = (byte) 0xf9;
        data[2] = (byte) 0x50;
        // The frame length, header included, is packed across bytes 3 to 5. For 100 raw bytes,
        // fullLength is 107, so byte 3 is 0x40, byte 4 is 107>>3 = 13, and byte 5 is (3<<5)+0x1F =
        // 127.
        data[3] = (byte) ((1 << 6) + (fullLength >> 11));
        data[4] = (byte) ((fullLength & 0x7ff) >> 3);
        data[5] = (byte) (((fullLength & 7) << 5) + 0x1F);
        data[6] = (byte) 0xfc;
        System.arraycopy(rawData, 0, data, ADTS_LENGTH, rawData.length);
        return data;
    }

    /**
     * Reads only the start flag, which is set before the worker runs and cleared by stopRecord.
     */
    public boolean isRecording() {
        return start.get();
    }
}
