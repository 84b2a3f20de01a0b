/*
 * Request body answering a call or meeting invitation. It is set only through the constructors and
 * has no setters or getters, so the serializer is its only reader.
 */
package com.alveren.coco.meetinglib.http;

/**
 * Answer to a call or meeting invitation: who, for which room, with which status.
 */
public class CallUpdateReq {
    private long userId;
    private int appType;
    private int status;
    private String roomId;
    private String reason;
    private int clientType;

    /**
     * Leaves clientType at 0, which is still written, since primitive fields are always
     * serialized.
     */
    public CallUpdateReq(long userId, int appType, int status, String roomId, String reason) {
        this.userId = userId;
        this.appType = appType;
        this.status = status;
        this.roomId = roomId;
        this.reason = reason;
    }

    public CallUpdateReq(long userId, int appType, int status, String roomId, String reason, int clientType) {
        this.userId = userId;
        this.appType = appType;
        this.status = status;
        this.roomId = roomId;
        this.reason = reason;
        this.clientType = clientType;
    }

}
