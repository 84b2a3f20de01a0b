package com.alveren.coco.meetinglib.bean;

/**
 * One-to-one call request: the room made for it, caller, callee and call type (1 audio, 2 video).
 */
public class CallReq {
    private String roomId;
    private long fromUid;
    private String toUid;
    private int callType;

    public CallReq(String roomId, long fromUid, String toUid, int callType) {
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.callType = callType;
    }

}
