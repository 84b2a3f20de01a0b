/*
 * One member's account and call status, as returned by a call invite.
 */
package com.alveren.coco.meetinglib.http;

/**
 * One member called by callInvite.
 */
public class CallInviteRes {
    private String account;
    private String callStatus;

    public String getAccount() {
        return account;
    }

    public String getCallStatus() {
        return callStatus;
    }

}
