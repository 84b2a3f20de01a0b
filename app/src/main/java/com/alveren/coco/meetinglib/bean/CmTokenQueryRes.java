package com.alveren.coco.meetinglib.bean;

/**
 * Meeting found for a cm_token: room, password and the default audio and video state.
 */
public class CmTokenQueryRes {
    private String roomId;
    private String password;
    private boolean audio;
    private boolean video;

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isVideo() {
        return video;
    }

}
