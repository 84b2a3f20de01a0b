/*
 * Reply model for a user looked up by IM id: numeric id, name, account and avatar, set by the
 * deserializer and read through getters.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * A user found by IM id.
 */
public class UserInfoRes {
    private int id;
    private String name;
    private String account;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getIcon() {
        return icon;
    }

}
