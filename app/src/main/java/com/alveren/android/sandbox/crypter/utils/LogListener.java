/*
 * Callback interface that receives sandbox log output as a tag and a message.
 */
package com.alveren.android.sandbox.crypter.utils;

/**
 * 沙箱日志监听
 */
public interface LogListener {
    void onLog(String tag, String msg);
}
