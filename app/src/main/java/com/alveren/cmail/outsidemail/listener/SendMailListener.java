/*
 * A callback that reports whether a send succeeded, with failure text.
 */
package com.alveren.cmail.outsidemail.listener;

public interface SendMailListener {
    void onSendSuccess();

    void onSendFailed(String msg);
}
