/*
 * Installs a process-wide uncaught-exception handler. It calls CMeetingSdk's stopMeeting before
 * passing the crash to the handler that was installed before it.
 */
package com.alveren.coco.meetinglib.util;

import com.alveren.coco.meetinglib.CMeetingSdk;

/**
 * 会议异常捕抓
 */
public class MeetCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MeetCrashHandler";

    private MeetCrashHandler() {
    }

    public static MeetCrashHandler getInstance() {
        return Single.mInstance;
    }

    static class Single {
        static MeetCrashHandler mInstance = new MeetCrashHandler();
    }

    public void init() {
        // The previous default must be read before it is replaced, or the saved delegate would be
        // this handler itself.
        mDefHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private Thread.UncaughtExceptionHandler mDefHandler;

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        CMeetingSdk.getInstance().stopMeeting();
        if (mDefHandler != null) {
            mDefHandler.uncaughtException(t, e);
        }
    }
}
