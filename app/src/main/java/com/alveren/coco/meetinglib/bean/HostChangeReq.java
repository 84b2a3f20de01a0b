/*
 * Request to pass the host role in a room from hostUserId to targetUserId, with a password. All
 * four fields use plain accessors.
 */
package com.alveren.coco.meetinglib.bean;

public class HostChangeReq {

    private long hostUserId;
    /**
     * The password is held as an int, not a string.
     */
    private int password;
    private String roomId;
    /**
     * An int, while hostUserId is a long, so a user id that fits only in a long cannot be used as
     * the target.
     */
    private int targetUserId;

    public long getHostUserId() {
        return hostUserId;
    }

    public void setHostUserId(long hostUserId) {
        this.hostUserId = hostUserId;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }
}
