/*
 * Mutable request built through setters; fields that are never set keep Java defaults, so an unset
 * userId stays 0 and audio and video stay false.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Join request (joinV2, forceJoin).
 */
public class JoinReqBean {
    private long userId;
    private String roomId;
    private String password;
    private boolean audio;
    private boolean video;
    private int deviceType;//1 mobile

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }


    /**
     * userId has a setter but, like every field here, no getter.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
