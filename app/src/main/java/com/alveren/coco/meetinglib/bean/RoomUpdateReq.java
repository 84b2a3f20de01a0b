/*
 * Request body carrying this user's own state in a room: ids, password, media flags, status and a
 * count limit. It is filled through setters before use. Each primitive that is not set is still
 * written as 0 or false, so a partial update reports audio, video and share as off.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * The user's own state in a room (updateUser, updateRoom).
 */
public class RoomUpdateReq {
    private String roomId;
    private String channelId;
    private String password;
    private long userId;
    private boolean audio;
    private boolean video;
    private boolean share;
    /**
     * An unset status is written as 0, which does not mean in the room.
     */
    private int status;//1 in the room
    private int countLimit;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
    }

}
