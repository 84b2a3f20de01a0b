/*
 * Request to cancel a call invite in a room, naming the requesting userId, the cancelUserId being
 * cancelled and a meeting pattern. The three-argument constructor keeps the pattern at 1, and the
 * four-argument one sets it explicitly.
 */
package com.alveren.coco.meetinglib.bean;

public class CancelCallInviteReq implements JsonData{

    /**
     * roomId : 14597
     * userId : 123
     * cancelUserId : 102
     */

    private String roomId;
    private long userId;
    private long cancelUserId;
    /** 是否为一键会议（1为一键会议，2为视讯会议） */
    private int meetingPattern = 1;

    public CancelCallInviteReq(String roomId, long userId, long cancelUserId) {
        this.roomId = roomId;
        this.userId = userId;
        this.cancelUserId = cancelUserId;
    }

    public CancelCallInviteReq(String roomId, long userId, long cancelUserId, int meetingPattern) {
        this.roomId = roomId;
        this.userId = userId;
        this.cancelUserId = cancelUserId;
        this.meetingPattern = meetingPattern;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCancelUserId() {
        return cancelUserId;
    }

    public void setCancelUserId(long cancelUserId) {
        this.cancelUserId = cancelUserId;
    }
}
