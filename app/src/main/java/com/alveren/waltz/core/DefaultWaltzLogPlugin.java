/*
 * Each method passes its tag, message and throwable unchanged to android.util.Log at the same
 * level. isLogOpen is always true, so any caller that checks it first always logs.
 */
package com.alveren.waltz.core;

import android.util.Log;

/**
 * 默认日志插件：输出到 Logcat
 */
public class DefaultWaltzLogPlugin implements WaltzLogPlugin {

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    @Override
    public boolean isLogOpen() {
        // A constant true, so this plugin never turns logging off.
        return true;
    }
}
