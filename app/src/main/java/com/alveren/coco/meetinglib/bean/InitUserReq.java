package com.alveren.coco.meetinglib.bean;

/**
 * Registers the host app's user with the meeting server.
 */
public class InitUserReq {
    private String appId;
    private String uid;
    private String name;
    private String avatar;

    public InitUserReq(String appId, String uid, String name, String avatar) {
        this.appId = appId;
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }

}
