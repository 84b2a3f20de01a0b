/*
 * Lifecycle state of a message, from unread and read through the sending steps to withdrawal, each
 * with an int code 0 to 6 returned by value().
 */
package com.alveren.service.message.core.model;

public enum ICMessageState {

    /**
     * 未读
     */
    UNREADED(0),

    /**
     * 已读
     */
    READED(1),

    /**
     * 发送失败
     */
    SENDFAILED(2),

    /**
     * 正在发送
     */
    SENDING(3),

    /**
     * 待发送
     */
    PRESEND(4),

    /**
     * 已发送
     */
    SENT(5),
    WITHDRAWAL(6);

    ICMessageState(int value) {
        this.value = value;
    }

    int value = 0;

    public int value() {
        return value;
    }
}
