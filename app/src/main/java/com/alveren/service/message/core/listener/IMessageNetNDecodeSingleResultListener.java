/*
 * Callback delivering a list of MessageProtocol.Message objects on success, or a code and message
 * on failure.
 */
package com.alveren.service.message.core.listener;

import com.alveren.coco.message.protocol.MessageProtocol;

import java.util.List;

public interface IMessageNetNDecodeSingleResultListener {
    //消息解析的回调
    void onSuccess(List<MessageProtocol.Message> messageList);

    //消息解析错误的回调
    void onError(int code, String msg);
}
