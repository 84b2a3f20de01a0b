/*
 * Reply model for a meeting this user was invited to: the room state, the id and password to join
 * with, and the host and inviter details to show. Fields only have getters and are filled by a
 * deserializer that matches JSON keys to field names. Every field is a primitive or a String, so
 * the whole reply can go through Java serialization.
 */
package com.alveren.coco.meetinglib.bean;

import java.io.Serializable;

/**
 * A meeting this user is invited to: its state, the invitation and who sent it.
 */
public class ProceedingMeetRes implements Serializable {
    /**
     * A reply without roomStatus parses as 0, the same value as in progress.
     */
    private int roomStatus;//0 in progress
    /**
     * A reply without inviteStatus parses as 0, not as inviting.
     */
    private int inviteStatus;//1 inviting
    private String roomId;
    private String password;
    private String theme;
    private String hostName;
    private String hostIcon;
    private String inviterAccount;
    private String inviterName;
    private String inviterIcon;
    private int memberCount;
    private int inviteMode;
    private int appType;
    private String creatorCompany;

    public int getRoomStatus() {
        return roomStatus;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public String getTheme() {
        return theme;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostIcon() {
        return hostIcon;
    }

    public String getInviterAccount() {
        return inviterAccount;
    }

    public String getInviterName() {
        return inviterName;
    }

    public String getInviterIcon() {
        return inviterIcon;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getInviteMode() {
        return inviteMode;
    }

    public int getAppType() {
        return appType;
    }

    public String getCreatorCompany() {
        return creatorCompany;
    }

}
