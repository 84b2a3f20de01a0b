/*
 * Callback for an operation that either succeeds or fails with a code and reason.
 */
package com.alveren.service.message.core.listener;

public interface ICallListener {
    void onSuccess();
    void onError(int code, String reason);
}
