package com.alveren.waltz.download.util;

import android.util.Log;

/**
 * Logcat output of the download and logger code.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
