/*
 * Send outcome callback: on success it receives the sent protocol message and returns an
 * ICMessage, while failure carries no details.
 */
package com.alveren.service.message.core.listener;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.model.ICMessage;

public interface ISendMsgListener {
    ICMessage onMsgSendSuccess(MessageProtocol.Message taskMsg);
    void onMsgSendFailed();
}
