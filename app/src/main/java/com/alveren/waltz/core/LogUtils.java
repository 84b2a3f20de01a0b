/*
 * Static logging facade that prefixes each message with a fixed marker and forwards it to one
 * replaceable plugin. The plugin defaults to a DefaultWaltzLogPlugin instance. Every output method
 * first checks that the plugin is non-null and that its log switch is on; if either check fails,
 * the message is dropped silently.
 */
package com.alveren.waltz.core;

/**
 * 日志输出类
 */
public class LogUtils {

    private static final String PREFIX = " WaltzSdk: ";
    /**
     * Shared by every caller, so replacing it changes all later log calls.
     */
    private static WaltzLogPlugin sLogPlugin = new DefaultWaltzLogPlugin();

    /**
     * Reads the web-config debug flag and ignores the plugin, so it can be true while output is
     * off.
     */
    public static boolean isDebug() {
        return WaltzWebConfig.DEBUG;
    }

    public static void v(String tag, String msg) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.v(tag, PREFIX + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.d(tag, PREFIX + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.i(tag, PREFIX + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.w(tag, PREFIX + msg);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.w(tag, PREFIX + msg, throwable);
        }
    }

    public static void e(String tag, String msg) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.e(tag, PREFIX + msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.e(tag, PREFIX + msg, tr);
        }
    }

    /**
     * 使用外部日志插件
     *
     * @param plugin
     */
    public static void setLogPlugin(WaltzLogPlugin plugin) {
        // Passing null turns all logging off, since every output method skips a null plugin.
        LogUtils.sLogPlugin = plugin;
    }

    /**
     * 通过日志插件输出异常信息
     *
     * @param tag    标记
     * @param msg    异常备注
     * @param tr     具体异常 error
     */
    public static void safeCheckCrash(String tag, String msg, Throwable tr) {
        // Behaves exactly like the three-argument e: it logs at error level with the throwable and
        // never rethrows.
        if (sLogPlugin != null && sLogPlugin.isLogOpen()) {
            sLogPlugin.e(tag, PREFIX + msg, tr);
        }
    }
}
