/*
 * Read-only user record with getters only; deserialization fills it, and a missing sessionId reads
 * as 0.
 */
package com.alveren.service.message.core.model;

/**
 * One user from user-userInfo.
 */
public class UserInfoRes {

    /**
     * The underscore name is kept as it is, and the getter get_id follows it.
     */
    private String _id;
    private String userName;
    private String portraitUrl;
    private String pinyin;
    private int sessionId;

    public String get_id() {
        return _id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getSessionId() {
        return sessionId;
    }
}
