package com.alveren.coco.meetinglib.bean;

/**
 * A phone number of a user.
 */
public class ListPhoneByUidRes {
    private String uid;
    private String phone;

    public String getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

}
