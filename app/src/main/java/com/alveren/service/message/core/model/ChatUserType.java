/*
 * Kinds of chat partner, each holding a fixed int code from 0 to 5 in declaration order, read
 * through value().
 */
package com.alveren.service.message.core.model;

public enum ChatUserType {
    TOPEER(0),
    TOGROUP(1),
    TOFAIRY(2),
    TOSERVICEACCOUNT(3),
    TOSERVICEACCOUNTGROUP(4),   // 组合服务号
    TOLATERPROCESSGROUP(5);
    // 成员变量
    int value = 0;
    // 构造方法
    ChatUserType(int value)
    {
        this.value = value;
    }
    public int value(){
        return value;
    }
}
