/*
 * Request for a meeting created by a manager. It carries the creator's account, icon, name and
 * uid, an encryption mode, a meeting name and type, a member list and a scheduled start time. The
 * fields are declared in two groups with the meeting-name accessors placed between them; the order
 * does not affect how the class behaves.
 */
package com.alveren.coco.meetinglib.bean;

import java.util.List;

public class CreateByMgrReq {
    private String creatordAccount;
    private String creatordIcon;
    private String creatordName;
    private String creatordUid;
    /**
     * The setter does no range check, so values outside 0 to 2 are stored unchanged.
     */
    private int encryptionMode;//0（非加密会议），1（加密普通会议）,2(加密VIP会议)

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public long getSubscribeStartTime() {
        return subscribeStartTime;
    }

    public void setSubscribeStartTime(long subscribeStartTime) {
        this.subscribeStartTime = subscribeStartTime;
    }

    private String meetingName;
    private int meetingType; //会议类型，0（临时会议），1（预约会议）
    /**
     * Both the getter and the setter pass the list by reference, so changes the caller makes after
     * setMemberList show up in this request.
     */
    private List<Member> memberList;
    /**
     * Stored as a long with no unit defined here; per the field comments it applies when
     * meetingType is 1.
     */
    private long subscribeStartTime;//预约会议开始时间


    public String getCreatordUid() {
        return creatordUid;
    }

    public void setCreatordUid(String creatordUid) {
        this.creatordUid = creatordUid;
    }

    public String getCreatordName() {
        return creatordName;
    }

    public void setCreatordName(String creatordName) {
        this.creatordName = creatordName;
    }

    public String getCreatordAccount() {
        return creatordAccount;
    }

    public void setCreatordAccount(String creatordAccount) {
        this.creatordAccount = creatordAccount;
    }

    public String getCreatordIcon() {
        return creatordIcon;
    }

    public void setCreatordIcon(String creatordIcon) {
        this.creatordIcon = creatordIcon;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }

    public int getEncryptionMode() {
        return encryptionMode;
    }

    public void setEncryptionMode(int encryptionMode) {
        this.encryptionMode = encryptionMode;
    }

}
