/*
 * Snapshot built from an InitUserRes: the constructor copies all four fields and no setter exists,
 * so the values never change afterwards.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * The signed-in user as the meeting server knows it (from initUser).
 */
public class InnerUserInfo {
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

    /**
     * res must not be null, because its getters are called without a check.
     */
    public InnerUserInfo(InitUserRes res) {
        this.id = res.getId();
        this.name = res.getName();
        this.account = res.getAccount();
        this.icon = res.getIcon();
    }
}
