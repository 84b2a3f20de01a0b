/*
 * Body posted by APIService.saveOrUpdate, pairing a numeric user id with the name to store.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Saves a user's name (saveOrUpdate).
 */
public class SaveOrUpdateReq {
    private int userId;
    private String userName;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
