/*
 * Callback with a single completion signal that carries no data or error.
 */
package com.alveren.service.message.core.listener;

public interface IOfflineMsgResultListener {
    //当处理完所有离线消息时回调
    void onCompleted();
}
