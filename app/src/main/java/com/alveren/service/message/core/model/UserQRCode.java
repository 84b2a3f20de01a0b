/*
 * Mutable data holder for a user record: names, avatar URL, session id, update time, two string
 * lists and a state string. It has only paired getters and setters and a debug toString, with no
 * checks on any value.
 */
package com.alveren.service.message.core.model;

import java.util.ArrayList;

public class UserQRCode {

    private String _id;
    private String userName;
    private String nickname;
    private String portraitUrl;
    private int sessionId;
    private long updateTime;
    /**
     * The list setters keep the caller's list, and the getters return that same list, so changes
     * made on either side are shared; null is stored as given.
     */
    private ArrayList<String> companySet;
    private ArrayList<String> groups;
    private String state;

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCompanySet(ArrayList<String> companySet) {
        this.companySet = companySet;
    }

    public void setGroups(ArrayList<String> groups) {
        this.groups = groups;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String get_id() {
        return _id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public int getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public ArrayList<String> getCompanySet() {
        return companySet;
    }

    public ArrayList<String> getGroups() {
        return groups;
    }

    public String getState() {
        return state;
    }

    /**
     * Builds a one-line description. Only _id and nickname are wrapped in single quotes, null
     * fields print as null, and userName is not included.
     */
    @Override
    public String toString() {
        return "UserQRCode{" +
                "_id='" + _id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", portraitUrl=" + portraitUrl +
                ", sessionId=" + sessionId +
                ", updateTime=" + updateTime +
                ", companySet=" + companySet +
                ", groups=" + groups +
                ", state=" + state +
                '}';
    }
}
