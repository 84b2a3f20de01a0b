package com.alveren.coco.meetinglib.bean;

/**
 * Result of autoCreate: the new room's number and password.
 */
public class AutoCreateRes {
    private String roomId;
    private String password;

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

}
