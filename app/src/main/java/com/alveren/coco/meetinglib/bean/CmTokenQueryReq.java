/*
 * Request holding one cmToken string, which is public and also reachable through accessors.
 */
package com.alveren.coco.meetinglib.bean;

public class CmTokenQueryReq {

    public String cmToken;

    public CmTokenQueryReq(String cmToken) {
        this.cmToken = cmToken;
    }

    public String getCmToken() {
        return cmToken;
    }

    public void setCmToken(String cmToken) {
        this.cmToken = cmToken;
    }
}
