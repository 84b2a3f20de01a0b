/*
 * Callback that reports a recording timeout with its length in seconds.
 */
package com.alveren.module.message.chat.listener;

public interface AudioRecordTimeListener {
    /**
     * 录音超时
     * @param seconds
     */
    void onTimeOut(int seconds);
}
