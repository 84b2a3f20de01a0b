/*
 * Holds the user fields returned after login as plain strings, keeping the refresh and access
 * tokens apart.
 */
package com.alveren.waltz.core.bean;

/**
 * 登录页 loginSuccess 传回的用户数据
 */
public class NUCUserData {
    private String uid;
    private String accountId;
    /**
     * Kept apart from accessToken so each can be replaced on its own.
     */
    private String token; // 刷新 token
    private String accessToken; // 访问 token
    /**
     * Stored as given; this class does not read or check it.
     */
    private String cmToken;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCmToken() {
        return cmToken;
    }

    public void setCmToken(String cmToken) {
        this.cmToken = cmToken;
    }
}
