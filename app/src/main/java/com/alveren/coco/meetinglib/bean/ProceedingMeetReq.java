package com.alveren.coco.meetinglib.bean;

/**
 * Asks for the state of a meeting this user was invited to.
 */
public class ProceedingMeetReq {
    private String roomId;
    private String userId;

    public ProceedingMeetReq(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

}
