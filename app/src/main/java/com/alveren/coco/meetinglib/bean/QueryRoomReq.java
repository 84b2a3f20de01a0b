package com.alveren.coco.meetinglib.bean;

/**
 * Names a room and a user; the heartbeat also reports the user's audio and video.
 */
public class QueryRoomReq {
    private String roomId;
    private String password;
    private String userId;
    private Boolean audio;
    private Boolean video;

    public QueryRoomReq(String roomId, long userId) {
        this(roomId, String.valueOf(userId));
    }

    public QueryRoomReq(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    public QueryRoomReq(String roomId, String password, int userId, boolean audio, boolean video) {
        this.roomId = roomId;
        this.password = password;
        this.userId = String.valueOf(userId);
        this.audio = audio;
        this.video = video;
    }
}
