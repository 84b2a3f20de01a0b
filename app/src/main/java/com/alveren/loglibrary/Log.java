/*
 * Passes each call through to android.util.Log at the same level with the same tag and message,
 * but only while the shared debug flag is set.
 */
package com.alveren.loglibrary;

/**
 * Log wrapper with one process-wide switch: nothing is written while debug is false.
 */
public class Log {

    /**
     * The flag starts true, and any code can set it to false to silence every level at once.
     */
    public static boolean debug = true;

    public static void v(String tag, String msg) {
        if (debug) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (debug) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (debug) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (debug) {
            android.util.Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            android.util.Log.e(tag, msg);
        }
    }

    /**
     * Along with the message, this overload passes the throwable so its stack trace is logged.
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (debug) {
            android.util.Log.e(tag, msg, tr);
        }
    }
}
