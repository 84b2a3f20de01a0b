package com.alveren.coco.meetinglib.bean;

/**
 * The meeting server's own record of the user: its numeric id, name, account and icon.
 */
public class InitUserRes {
    private long id;
    private String name;
    private String account;
    private String icon;

    public long getId() {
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
