/*
 * Logs debug messages to logcat only while the shared enable switch is true.
 */
package com.cm.android.cmcore.net.util;

import android.util.Log;

public class LogWraper {
    public static boolean enable = true;

    public static void d(String tag, String msg) {
        if (enable) {
            Log.d(tag, msg);
        }
    }
}
