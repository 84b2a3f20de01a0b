package com.cm.android.infors.core;

import com.cm.android.infors.LoganCallBack;

// Log persistence is disabled: every method here is a no-op.
public class LoganHelper {

    /**
     * Static, unlike the other methods here, so callers need no instance.
     */
    public static void flushSDKLog(String log) {
    }

    public void saveLog(String log, int type) {
    }

    /**
     * callBack is never invoked, so a caller waiting on it gets no result.
     */
    public void reportLog(String[] shareKeys, LoganCallBack callBack) {

    }

    public void flushLog() {
    }
}
