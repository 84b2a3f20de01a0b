/*
 * Holds one logger's settings and routes each call. A level method joins its arguments into a
 * message, takes a tag from the caller's class, and writes to logcat and/or the file logger. The
 * file logger is held statically by Log4aV2, so every LogHelper writes to the same file, and a
 * later init with saving on replaces it for all of them.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenlelia.androidcommonutils.log.LogFileUploader;

import java.io.File;
import java.util.Arrays;

import me.pqpo.log4a.Log4aV2;
import me.pqpo.log4a.appender.FileAppender;
import me.pqpo.log4a.logger.AppenderLogger;

/**
 * Writes one log line per call: to logcat when console output is on, and to the log4a file logger
 * (one file per start under logPath/uid, see LogFileUploader.genLogPath) when saving is on. Lines
 * below logLevel are dropped. The tag is the simple name of the calling class. A helper that was
 * never initialised (the per-tag ones) prints to logcat only in a debuggable app.
 */
public class LogHelper {

    private int logLevel = Log.VERBOSE;
    /**
     * A Boolean so that null means init never set it; println then falls back to
     * ApplicationUtils.isDebugMode().
     */
    private Boolean showConsoleLog;
    /**
     * True by default, but lines reach a file only once init has installed a logger.
     */
    private boolean saveConsoleLog = true;

    public void init(Context context, int logLevel, boolean showConsoleLog, boolean saveConsoleLog, String logPath, String uid) {
        this.logLevel = logLevel;
        this.showConsoleLog = showConsoleLog;
        this.saveConsoleLog = saveConsoleLog;
        // The settings are kept even when saving is off or no path is given; no file logger is
        // built then, and one installed earlier stays in place.
        if (!saveConsoleLog || TextUtils.isEmpty(logPath)) {
            return;
        }
        LogFileUploader.setContext(context.getApplicationContext());
        LogFileUploader.setLogHomePath(logPath);
        LogFileUploader.setUserId(uid == null ? "" : uid);
        File logFile = LogFileUploader.genLogPath();
        FileAppender fileAppender = new FileAppender.Builder(context)
                .setLogFilePath(logFile.getAbsolutePath())
                .create();
        // The old logger is released only after the new one is installed.
        AppenderLogger old = Log4aV2.getLogger();
        Log4aV2.setLogger(new AppenderLogger.Builder().addAppender(fileAppender).create());
        if (old != null) {
            old.release();
        }
    }

    /**
     * Writes out what the file logger still buffers; nothing happens before init.
     */
    public static void flush() {
        AppenderLogger logger = Log4aV2.getLogger();
        if (logger != null) {
            logger.flush();
        }
    }

    public void v(Object... argObj) {
        println(Log.VERBOSE, argObj);
    }

    public void d(Object... argObj) {
        println(Log.DEBUG, argObj);
    }

    public void i(Object... argObj) {
        println(Log.INFO, argObj);
    }

    public void w(Object... argObj) {
        println(Log.WARN, argObj);
    }

    public void e(Object... argObj) {
        println(Log.ERROR, argObj);
    }

    public void e(String msg, Exception e) {
        println(Log.ERROR, msg, e);
    }

    private void println(int level, Object... argObj) {
        boolean console = showConsoleLog != null ? showConsoleLog : ApplicationUtils.isDebugMode();
        // With logLevel 4 (INFO), VERBOSE (2) and DEBUG (3) are dropped. The early return also
        // skips the stack walk when neither output is on.
        if (level < logLevel || (!console && !saveConsoleLog)) {
            return;
        }
        String tag = callerTag();
        String msg = join(argObj);
        if (console) {
            Log.println(level, tag, msg);
        }
        AppenderLogger logger = Log4aV2.getLogger();
        // With saving on but no init, logger is null and the line goes to logcat only.
        if (saveConsoleLog && logger != null) {
            logger.println(level, tag, msg);
        }
    }

    private static String join(Object... argObj) {
        if (argObj == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object obj : argObj) {
            // A Throwable becomes its full stack trace and an array is printed deeply. Parts are
            // joined with no separator, so e("a", 1) writes "a1".
            if (obj instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) obj));
            } else if (obj instanceof Object[]) {
                sb.append(Arrays.deepToString((Object[]) obj));
            } else {
                sb.append(obj);
            }
        }
        return sb.toString();
    }

    private static String callerTag() {
        // Skips frames of LogHelper and LogUtil. The first other class gives the tag, cut to its
        // outer simple name: "com.x.Foo$1" gives "Foo".
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogHelper.class.getName()) && !className.equals(LogUtil.class.getName())) {
                String name = className.substring(className.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        // Reached only when every frame belongs to those two classes.
        return "LogUtil";
    }
}
