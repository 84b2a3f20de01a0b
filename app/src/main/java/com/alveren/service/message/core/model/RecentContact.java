/*
 * Describes one recent chat contact, filled field by field through setters. lastTime is the only
 * value this class lets you read back.
 */
package com.alveren.service.message.core.model;

/**
 * A recent chat partner as handed to light apps.
 */
public class RecentContact {

    private String userId;
    private String name;
    private String avatarUrl;
    /**
     * This is a String rather than a boolean, so it holds whatever text the caller sets.
     */
    private String isValid;
    private String portraitUrl;
    private String company;
    private String department;
    private String routePath;
    /**
     * This stays 0 until setLastTime is called.
     */
    private long lastTime;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTime() {
        return lastTime;
    }
}
