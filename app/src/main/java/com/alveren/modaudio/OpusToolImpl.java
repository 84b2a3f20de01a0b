/*
 * Wraps the OpusTool methods behind a single load check, loading the "opustool" native library
 * once in a static initializer and recording whether it loaded. Each guarded method forwards to
 * the superclass only when the load succeeded; otherwise it returns 0 or an empty string, or does
 * nothing. getCurrentPosition and getTotalDuration forward without that check.
 */
package com.alveren.modaudio;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * description 处理操作opus的so库中的动态链接库文件
 */

public class OpusToolImpl extends OpusTool {

    private final static String TAG = OpusToolImpl.class.getName();
    /**
     * Written only by the static initializer, which runs before any instance method, and read by
     * every guarded method.
     */
    private static boolean isLoadSuccess = false;

    static {
        try {
            // System.loadLibrary throws UnsatisfiedLinkError when the library cannot be found or
            // linked, so that case is caught and class loading still completes.
            System.loadLibrary("opustool");
            Log.d(TAG, "loaded library ");
            isLoadSuccess = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Could not load library ");
            isLoadSuccess = false;
        }
    }

    public String nativeGetString() {
        if (isLoadSuccess) {
            return super.nativeGetString();
        }
        // Empty string rather than null when the library is absent.
        return "";
    }

    public int encode(String src, String dest, String extra) {
        if (isLoadSuccess) {
            return super.encode(src, dest, extra);
        }
        // When the library did not load, 0 is returned without touching src or dest.
        return 0;
    }

    public int decode(String src, String dest, String extra) {
        if (isLoadSuccess) {
            return super.decode(src, dest, extra);
        }
        return 0;
    }

    public int startRecording(String file) {
        if (isLoadSuccess) {
            return super.startRecording(file);
        }
        return 0;
    }

    public void stopRecording() {
        if (isLoadSuccess) {
            // With no library this call does nothing, so callers get no error.
            super.stopRecording();
        }
    }

    public int play(String file) {
        if (isLoadSuccess) {
            return super.play(file);
        }
        return 0;
    }

    public void stopPlaying() {
        if (isLoadSuccess) {
            super.stopPlaying();
        }
    }

    public int writeFrame(ByteBuffer data, int len) {
        if (isLoadSuccess) {
            return super.writeFrame(data, len);
        }
        return 0;
    }

    public int isOpusFile(String path) {
        if (isLoadSuccess) {
            return super.isOpusFile(path);
        }
        return 0;
    }

    public int openOpusFile(String path) {
        if (isLoadSuccess) {
            return super.openOpusFile(path);
        }
        return 0;
    }

    public int seekOpusFile(float position) {
        if (isLoadSuccess) {
            return super.seekOpusFile(position);
        }
        // The position is passed through unchanged; no range check is applied here.
        return 0;
    }

    public void closeOpusFile() {
        if (isLoadSuccess) {
            super.closeOpusFile();
        }
    }

    public void readOpusFile(ByteBuffer buffer, int capacity) {
        if (isLoadSuccess) {
            // The buffer is left untouched when the library did not load.
            super.readOpusFile(buffer, capacity);
        }
    }

    public int getFinished() {
        if (isLoadSuccess) {
            return super.getFinished();
        }
        return 0;
    }

    public int getSize() {
        if (isLoadSuccess) {
            return super.getSize();
        }
        return 0;
    }

    public int getChannelCount() {
        if (isLoadSuccess) {
            return super.getChannelCount();
        }
        return 0;
    }

    public long getPcmOffset() {
        if (isLoadSuccess) {
            return super.getPcmOffset();
        }
        // Long getters fall back to 0 as well.
        return 0;
    }

    public long getTotalPcmDuration() {
        if (isLoadSuccess) {
            return super.getTotalPcmDuration();
        }
        return 0;
    }

    public long getCurrentPosition() {
        // Forwards with no isLoadSuccess check.
        return super.getCurrentPosition();
    }

    public long getTotalDuration() {
        return super.getTotalDuration();
    }
}
