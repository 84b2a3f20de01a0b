/*
 * Request inviting a list of users, by uid string, into a meeting room number, together with the
 * inviter's account, name and uid. It only stores these values.
 */
package com.alveren.coco.meetinglib.bean;

import java.util.List;

public class InviteUsersReq {

    private String inviterAccount;
    private String inviterUserName;
    private String inviterUid;
    private String meetingRoomNo;
    /**
     * Both the getter and the setter share the caller's list by reference.
     */
    private List<String> listUid;

    public String getInviterAccount() {
        return inviterAccount;
    }

    public void setInviterAccount(String inviterAccount) {
        this.inviterAccount = inviterAccount;
    }

    public String getInviterUserName() {
        return inviterUserName;
    }

    public void setInviterUserName(String inviterUserName) {
        this.inviterUserName = inviterUserName;
    }

    public String getInviterUid() {
        return inviterUid;
    }

    public void setInviterUid(String inviterUid) {
        this.inviterUid = inviterUid;
    }

    public String getMeetingRoomNo() {
        return meetingRoomNo;
    }

    public void setMeetingRoomNo(String meetingRoomNo) {
        this.meetingRoomNo = meetingRoomNo;
    }

    public List<String> getListUid() {
        return listUid;
    }

    public void setListUid(List<String> listUid) {
        this.listUid = listUid;
    }
}
