/*
 * Carries a changed unread message count as one mutable integer, set at construction and readable
 * or replaceable later.
 */
package com.alveren.module.message.model.event;

/**
 * Function:未读消息数量改变事件
 */

public class UnreadChangeEvent {

    private int unreadNum;

    public UnreadChangeEvent(int unreadNum){
        this.unreadNum = unreadNum;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
