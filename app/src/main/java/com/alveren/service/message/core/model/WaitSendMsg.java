/*
 * Pairs an outgoing protocol message with the listener to notify about it and a wait counter. All
 * three are set in the constructor and can be replaced later through setters; nothing here changes
 * the counter on its own.
 */
package com.alveren.service.message.core.model;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.listener.ISendMsgListener;

public class WaitSendMsg {

    private MessageProtocol.Message message;
    private ISendMsgListener listener;
    /**
     * The zero initializer is always overwritten by the constructor argument.
     */
    private int waitCount = 0;

    public WaitSendMsg(MessageProtocol.Message message, ISendMsgListener listener,int waitCount) {
        this.message = message;
        this.listener = listener;
        this.waitCount = waitCount;
    }

    public MessageProtocol.Message getMessage() {
        return message;
    }

    public void setMessage(MessageProtocol.Message message) {
        this.message = message;
    }

    public ISendMsgListener getListener() {
        return listener;
    }

    public void setListener(ISendMsgListener listener) {
        this.listener = listener;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

}
