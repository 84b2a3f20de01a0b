package com.alveren.coco.meetinglib.bean;

/**
 * Asks for the invitation text of a room.
 */
public class GetInviteCodeReq {
    private String roomId;
    private String password;

    public GetInviteCodeReq(String roomId, String password) {
        this.roomId = roomId;
        this.password = password;
    }

}
