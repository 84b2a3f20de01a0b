/*
 * Callback with a single completion signal that carries no result or error.
 */
package com.alveren.service.message.core.listener;

public interface IChatMissMsgCheckListener {
    void onCompleted();
}
