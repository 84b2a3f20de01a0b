/*
 * Request body naming the inviter, the meeting room number and the chat ids that receive the card.
 * The list is kept as passed, not copied, so later changes to it reach the body.
 */
package com.alveren.coco.meetinglib.bean;

import java.util.List;

/**
 * Sends the meeting invitation card to chat users.
 */
public class SendCardReq {
    private String inviterUid;
    private String meetingRoomNo;
    private List<String> receiverIdList;

    public void setInviterUid(String inviterUid) {
        this.inviterUid = inviterUid;
    }

    public void setMeetingRoomNo(String meetingRoomNo) {
        this.meetingRoomNo = meetingRoomNo;
    }

    public void setReceiverIdList(List<String> receiverIdList) {
        this.receiverIdList = receiverIdList;
    }

}
