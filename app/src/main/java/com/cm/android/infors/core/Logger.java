/*
 * Static wrapper around android.util.Log that drops each call unless enableLogger(true) has been
 * set. It substitutes a default tag for a null tag, and uses String.format only when arguments are
 * passed. A separate flag set by setLogPrint controls saveSDKLog, which prefixes the message with
 * the caller's class, line and method and hands it to Infors for saving. Both flags are plain
 * static fields shared process-wide that start false.
 */
package com.cm.android.infors.core;

import android.util.Log;

import com.cm.android.infors.Infors;
import com.google.common.base.Strings;

public class Logger {


    /**
     * Gates every Log call in this class, but not saveSDKLog.
     */
    private static boolean isEnable = false;
    /**
     * Gates only saveSDKLog. It is independent of isEnable, so saving can be on while console
     * output is off.
     */
    private static boolean isPrintLog = false;

    private static String TAG_DEFAULT = "Infors::";


    private Logger() {
    }


    public static boolean isEnable() {
        return isEnable;
    }

    public static void enableLogger(boolean enable) {
        isEnable = enable;
    }

    public static void setLogPrint(boolean logPrint) {
        isPrintLog = logPrint;
    }

    public static void v(Object message) {
        if (!isEnable) return;
        if (message == null) {
            Log.v(TAG_DEFAULT, "empty object!");
            return;
        }
        Log.v(TAG_DEFAULT, String.valueOf(message));
    }

    /**
     * A null tag re-enters once with TAG_DEFAULT, which is non-null, so the recursion ends after
     * one level. With no args, the format is logged verbatim, so a literal "%" is never parsed.
     * With args, a malformed format makes String.format throw.
     */
    public static void v(String tag, String format, Object... args) {
        if (!isEnable) return;
        if (tag == null) {
            v(TAG_DEFAULT, format, args);
            return;
        }

        if (args == null || args.length == 0) {
            Log.v(tag, Strings.nullToEmpty(format));
        } else {
            Log.v(tag, String.format(Strings.nullToEmpty(format), args));
        }
    }

    public static void d(Object message) {
        if (!isEnable) return;
        if (message == null) {
            Log.d(TAG_DEFAULT, "empty object!");
            return;
        }
        Log.d(TAG_DEFAULT, String.valueOf(message));
    }

    public static void d(String tag, String format, Object... args) {
        if (!isEnable) return;
        if (tag == null) {
            d(TAG_DEFAULT, format, args);
            return;
        }
        if (args == null || args.length == 0) {
            Log.d(tag, Strings.nullToEmpty(format));
        } else {
            Log.d(tag, String.format(Strings.nullToEmpty(format), args));
        }
    }

    public static void i(String tag, String format, Object... args) {
        if (!isEnable) return;
        if (tag == null) {
            i(TAG_DEFAULT, format, args);
            return;
        }
        if (args == null || args.length == 0) {
            Log.i(tag, Strings.nullToEmpty(format));
        } else {
            Log.i(tag, String.format(Strings.nullToEmpty(format), args));
        }
    }

    public static void w(String tag, String format, Object... args) {
        if (!isEnable) return;
        if (tag == null) {
            w(TAG_DEFAULT, format, args);
            return;
        }
        if (args == null || args.length == 0) {
            Log.w(tag, Strings.nullToEmpty(format));
        } else {
            Log.w(tag, String.format(Strings.nullToEmpty(format), args));
        }
    }

    public static void e(String message) {
        if (!isEnable) return;
        Log.e(TAG_DEFAULT, Strings.nullToEmpty(message));
    }

    /**
     * When saving is off, the notice goes through d(), so it is only printed if isEnable is also
     * true.
     */
    public static void saveSDKLog(Object... src) {
        if (!isPrintLog) {
            d("no support save log to file");
            return;
        }
        // Frame of the code that called saveSDKLog
        StackTraceElement us = Thread.currentThread().getStackTrace()[3];
        String stack = us.getClassName();
        // Nested classes are reduced to their outer name, and then the package is stripped. For
        // example, "com.a.Foo$Bar" becomes "com.a.Foo" and then "Foo".
        if (stack.contains("$")) {
            stack = stack.substring(0, stack.indexOf("$"));
        }
        stack = stack.substring(stack.lastIndexOf(".") + 1);
        String lineNubmer = String.valueOf(us.getLineNumber());
        String method = us.getMethodName();
        StringBuilder sb = new StringBuilder();
        sb.append("[Info :(");
        sb.append(stack);
        sb.append(".java:");
        sb.append(lineNubmer);
        sb.append("):");
        sb.append("):");
        sb.append(method);
        sb.append("]   ");
        // Arguments are joined with no separator, and null elements are written as "null". For
        // example, ("x=", 3, null) gives "x=3null".
        for (Object o : src) {
            if (o != null) {
                sb.append(o.toString());
            } else {
                sb.append("null");
            }
        }
        // The 1 is passed through to saveLog as its type argument.
        Infors.getInstance().saveLog(sb.toString(), 1);
    }

    public static void e(String tag, String format, Object... args) {
        if (!isEnable) return;
        if (tag == null) {
            e(TAG_DEFAULT, format, args);
            return;
        }
        if (args == null || args.length == 0) {
            Log.e(tag, Strings.nullToEmpty(format));
        } else {
            Log.e(tag, String.format(Strings.nullToEmpty(format), args));
        }
    }

    /**
     * The message and the throwable are logged as two separate entries. String.valueOf prints only
     * the throwable's toString(), or "null", and never its stack trace.
     */
    public static void e(Throwable throwable, String message) {
        if (!isEnable) return;
        Log.e(TAG_DEFAULT, Strings.nullToEmpty(message));
        Log.e(TAG_DEFAULT, String.valueOf(throwable));
    }

    public static void e(String tag, Throwable throwable, String format, Object... args) {
        if (!isEnable) return;
        if (tag == null) {
            e(TAG_DEFAULT, throwable, format, args);
            return;
        }
        // Both branches log the throwable after the message. They differ only in whether the
        // format is passed through String.format.
        if (args == null || args.length == 0) {
            Log.e(tag, Strings.nullToEmpty(format));
            Log.e(tag, String.valueOf(throwable));
        } else {
            Log.e(tag, String.format(Strings.nullToEmpty(format), args));
            Log.e(tag, String.valueOf(throwable));
        }
    }
}
