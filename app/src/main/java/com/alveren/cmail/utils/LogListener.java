package com.alveren.cmail.utils;

/**
 * Receives every line the cmail logger writes (LogUtils.registerListener).
 */
public interface LogListener {
    void onLog(String level, String tag, String message);
}
