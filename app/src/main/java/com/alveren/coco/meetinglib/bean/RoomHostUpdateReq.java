/*
 * Request body for a host's action on one member: the room, the host, the member and that member's
 * new status, audio, video and share flags. It is built empty and filled through setters. Unset
 * primitive fields are still written with their defaults, so setting only memberAudio also reports
 * memberVideo and memberShare as false.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * A host's change to a member or to the whole room.
 */
public class RoomHostUpdateReq {
    private String roomId;
    private long hostId;
    private long memberId;
    /**
     * Left unset, this serializes as 0, the mute value.
     */
    private int memberStatus;//0 mute
    private boolean memberAudio;
    private boolean memberVideo;
    private boolean memberShare;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setHostId(long hostId) {
        this.hostId = hostId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMemberAudio(boolean memberAudio) {
        this.memberAudio = memberAudio;
    }

    public void setMemberVideo(boolean memberVideo) {
        this.memberVideo = memberVideo;
    }

    public RoomHostUpdateReq() {
    }


    public void setMemberShare(boolean memberShare) {
        this.memberShare = memberShare;
    }
}
