/*
 * Holds the user's details as plain fields. The constructor sets the id and name, and setters fill
 * the rest one at a time, so any field never set stays null, or 0 for age. Only the id, name and
 * gender have getters, and getUserid returns the same value as getUserId.
 */
package com.cm.android.infors.request.modal;

/**
 * The signed-in user as reported with every event (Infors.setUserDetail).
 */
public class UserInfo {
    /**
     * There is no setter for the id, so it is fixed at construction.
     */
    private String userId;
    private String userName;
    private String userType;
    private String gender;
    private int age;
    private String avatar;
    private String channel;
    private String province;
    private String city;
    private String company;
    private String companyPath;
    private String department;

    /**
     * Neither argument is checked, so a null id or name is stored as given.
     */
    public UserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    /** The same id under the name the light-app bridge (WZTouch.getGlobalInfo) reads. */
    public String getUserid() {
        return userId;
    }

    public String getGender() {
        return gender;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    @Override
    public String toString() {
        // age, avatar, channel, province, city and companyPath are left out of this text.
        return "UserInfo{userId=" + userId + ", userName=" + userName + ", userType=" + userType
                + ", gender=" + gender + ", company=" + company + ", department=" + department + "}";
    }
}
