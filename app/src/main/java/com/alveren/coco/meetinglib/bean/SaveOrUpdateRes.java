/*
 * Result inside the BaseRes returned by both APIService.saveOrUpdate and getUserName; its fields
 * come from the JSON keys of the same names.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * A meeting user's name, account and avatar.
 */
public class SaveOrUpdateRes {
    private int userId;
    private String name;
    private String account;
    private String icon;

    public int getUserId() {
        return userId;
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
