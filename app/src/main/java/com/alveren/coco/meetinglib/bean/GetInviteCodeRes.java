/*
 * Response describing a meeting invite: id, invite code, room id, theme, two dial-in phone
 * numbers, creation and meeting start times, creator company and a valid flag. All values are
 * plain fields behind accessors. Fields missing from a response stay null, or 0 for the ints.
 */
package com.alveren.coco.meetinglib.bean;

public class GetInviteCodeRes implements JsonData{

    /**
     * createTime :
     * hongkongPhone :
     * id : 0
     * inviteCode :
     * mainlandPhone :
     * roomId :
     */

    private String createTime;
    private String hongkongPhone;
    private int id;
    private String inviteCode;
    private String mainlandPhone;
    private String roomId;
    private String theme;
    /**
     * Starts at 0; per the field comment it tells whether the meeting is scheduled, and no other
     * values are defined here.
     */
    private int valid = 0;//判断是否预约

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    /**
     * Declared after its accessors; it is an ordinary private field like the others.
     */
    private String meetStartTime;

    public String getHongkongPhone() {
        return hongkongPhone;
    }

    public void setHongkongPhone(String hongkongPhone) {
        this.hongkongPhone = hongkongPhone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMainlandPhone() {
        return mainlandPhone;
    }

    public void setMainlandPhone(String mainlandPhone) {
        this.mainlandPhone = mainlandPhone;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTheme() {
        return theme;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getCreatorCompany() {
        return creatorCompany;
    }

    public void setCreatorCompany(String creatorCompany) {
        this.creatorCompany = creatorCompany;
    }

    /**
     * Declared last and filled only through setCreatorCompany or field-based population.
     */
    private String creatorCompany;
}
