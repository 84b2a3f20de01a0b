/*
 * Carries the parsed fields of a friend notification as plain strings. It has no setters or
 * constructor arguments, so every field starts null and changes only through reflection, and any
 * key the source leaves out stays null.
 */
package com.alveren.service.message.cmimlib.chat.jsonbean;

/**
 * JSON content of a friend notify message (subType): who asks whom, with a remark.
 */
public class FriendRequestMsgBean {

    /**
     * subType is text, so callers compare it as a string.
     */
    private String subType;
    private String userId;
    private String proposer;
    private String counterPartId;
    private String nickname;
    private String portraitUrl;
    private String remark;

    public String getSubType() {
        return subType;
    }

    public String getUserId() {
        return userId;
    }

    public String getProposer() {
        return proposer;
    }

    public String getCounterPartId() {
        return counterPartId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getRemark() {
        return remark;
    }
}
