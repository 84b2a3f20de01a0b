package com.alveren.coco.meetinglib.bean;

/**
 * A member invited when a meeting is created (createByMgr).
 */
public class Member {
    private String userId;
    private String userName;
    private String iconUrl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
