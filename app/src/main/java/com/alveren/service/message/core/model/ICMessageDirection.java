/*
 * Direction of a message, SEND or RECV, each with an int code that value() returns.
 */
package com.alveren.service.message.core.model;

public enum ICMessageDirection {

    /**
     * 发送
     */
    SEND(0),
    /**
     * 接收
     */
    RECV(1);

    ICMessageDirection(int value) {
        this.value = value;
    }

    int value = 0;

    public int value() {
        return value;
    }
}
