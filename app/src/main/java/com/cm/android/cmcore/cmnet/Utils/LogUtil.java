package com.cm.android.cmcore.cmnet.Utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "CMNet";

    /**
     * Logs an exception caught while building, sending or parsing a request.
     */
    public static void CatcheExceptionLogs(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
