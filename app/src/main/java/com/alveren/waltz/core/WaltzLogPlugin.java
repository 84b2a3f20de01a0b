/*
 * Receives log lines at five levels, with optional Throwable overloads for warnings and errors,
 * plus a switch that callers check before logging.
 */
package com.alveren.waltz.core;

/**
 * 日志插件：LogUtils 的输出都交给它，isLogOpen 为 false 时不输出
 */
public interface WaltzLogPlugin {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable t);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable t);

    boolean isLogOpen();
}
