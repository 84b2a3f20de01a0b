/*
 * Provides a static logging front end that forwards every call to a LogHelper. getDefault lazily
 * creates one shared helper, and get(tag) keeps a separate helper per tag. The init overloads and
 * the level methods all go through the default helper only, so helpers returned by get(tag) are
 * never configured here.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public class LogUtil {

    /**
     * Marked volatile so that the double-checked locking in getDefault never hands out a partly
     * constructed helper.
     */
    private static volatile LogHelper instance;

    /**
     * Holds one helper per tag; it is only read and written while holding the LogHelper.class lock
     * in get.
     */
    private static volatile HashMap<String, LogHelper> tagInstance = new HashMap<>(1);

    public static LogHelper getDefault() {
        // The first check skips the lock once the helper exists. The second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LogHelper.class) {
                if (instance == null) {
                    instance = new LogHelper();
                }
            }
        }
        return instance;
    }

    public static LogHelper get(String tag) {
        synchronized (LogHelper.class) {
            // A repeated tag returns the helper already stored, so each tag maps to exactly one
            // instance.
            if (!tagInstance.containsKey(tag)) {
                LogHelper helper = new LogHelper();
                tagInstance.put(tag, helper);
            }
            return tagInstance.get(tag);
        }
    }

    public static void init(Context context, boolean flag) {
        // The app-specific external directory can be null when shared storage is unavailable; the
        // internal files directory is used instead.
        File file = context.getExternalFilesDir("logs");
        if (file == null) {
            file = new File(context.getFilesDir(), "logs");
        }
        if (!file.exists()) {
            file.mkdir();
        }
        // Uses level 4, enables saving, and passes an empty uid.
        getDefault().init(context, 4,
                flag, true, file.getAbsolutePath(), "");
    }

    public static void init(Context context, boolean flag, String logPath, String uid) {
        getDefault().init(context, 4,
                flag, true, logPath, uid);
    }

    public static void init(Context context, int logLevel, boolean showConsoleLog, boolean saveConsoleLog, String logPath, String uid) {
        getDefault().init(context, logLevel,
                showConsoleLog, saveConsoleLog, logPath, uid);
    }

    public static void flush() {
        LogHelper.flush();
    }

    public static void v(Object... argObj) {
        getDefault().v(argObj);
    }

    public static void d(Object... argObj) {
        getDefault().d(argObj);
    }

    public static void i(Object... argObj) {
        getDefault().i(argObj);
    }

    public static void w(Object... argObj) {
        getDefault().w(argObj);
    }

    public static void e(Object... argObj) {
        getDefault().e(argObj);
    }

    public static void e(String msg, Exception e) {
        getDefault().e(msg, e);
    }
}
