/*
 * Request body built with the empty constructor and then setters. An unset userId is still sent as
 * 0, while an unset roomId or password is left out of the JSON.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Checks a room number and password before joining.
 */
public class ValidateJoinReq {
    private String roomId;
    private String password;
    private int userId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ValidateJoinReq() {
    }

}
