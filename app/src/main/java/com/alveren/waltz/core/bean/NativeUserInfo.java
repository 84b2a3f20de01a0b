/*
 * Holds the host's user details as plain strings with getters and setters.
 */
package com.alveren.waltz.core.bean;

/**
 * 宿主 coco 模块 getUserInfo 返回的用户信息，用于水印等
 */
public class NativeUserInfo {
    private String userId;
    private String userName;
    /**
     * A string keeps leading zeros and a plus sign that a number type would lose.
     */
    private String phoneNumber;
    private String company;
    /**
     * Stored next to userId as a separate value; the two are not linked here.
     */
    private String emplId; // 员工号

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmplId() {
        return emplId;
    }

    public void setEmplId(String emplId) {
        this.emplId = emplId;
    }
}
