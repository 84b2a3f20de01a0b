// Stand-in for the Alibaba Cloud NUI speech SDK NativeNui: the native speech engine, whose library
// is not available here. Every call returns NOT_LOADED (the code the app reads as "library is not
// loaded"), so initialize never reports success and no recognition or transcription happens. The
// callbacks given to initialize are kept so a test can drive them.
package com.alibaba.idst.nui;

public class NativeNui {

    private static final int NOT_LOADED = 999999;

    private static final NativeNui INSTANCE = new NativeNui();

    INativeNuiCallback nuiCallback;
    INativeFileTransCallback fileTransCallback;

    public NativeNui() {
    }

    public static NativeNui GetInstance() {
        return INSTANCE;
    }

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        nuiCallback = callback;
        return NOT_LOADED;
    }

    public int initialize(INativeFileTransCallback callback, String parameters, Constants.LogLevel level) {
        fileTransCallback = callback;
        return NOT_LOADED;
    }

    public int setParams(String params) {
        return NOT_LOADED;
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        return NOT_LOADED;
    }

    public int stopDialog() {
        return NOT_LOADED;
    }

    public int startFileTranscriber(String dialogParams, byte[] taskId) {
        return NOT_LOADED;
    }

    public int cancelFileTranscriber(String taskId) {
        return NOT_LOADED;
    }

    public int release() {
        return NOT_LOADED;
    }
}
