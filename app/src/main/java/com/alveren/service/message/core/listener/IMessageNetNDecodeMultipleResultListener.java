/*
 * Callback delivering a list of GroupHistoryMessages on success, or an integer code and message on
 * failure.
 */
package com.alveren.service.message.core.listener;

import com.alveren.service.message.cmimlib.bean.server.GroupHistoryMessages;

import java.util.List;

public interface IMessageNetNDecodeMultipleResultListener {
    //消息解析的回调
    void onSuccess(List<GroupHistoryMessages> messageList);

    //消息解析错误的回调
    void onError(int code, String msg);
}
