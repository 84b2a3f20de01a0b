/*
 * The fields are set only in the constructor, and nothing here reads or changes them afterwards.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Cancels a phone call-out to a member.
 */
public class CancelCallPhoneReq {
    private String roomNo;
    private String inviterUid;
    private String memberAccount;

    public CancelCallPhoneReq(String roomNo, String inviterUid, String memberAccount) {
        this.roomNo = roomNo;
        this.inviterUid = inviterUid;
        this.memberAccount = memberAccount;
    }

}
