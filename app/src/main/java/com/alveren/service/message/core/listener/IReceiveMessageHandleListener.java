/*
 * Per-message outcome callback in which both success and error identify the message by its id
 * string.
 */
package com.alveren.service.message.core.listener;

/**
 * 接收到消息后处理成功和失败的回调
 */
public interface IReceiveMessageHandleListener {
    void onSuccess(String msgId);

    void onError(String msgId, int code, String reason);
}
