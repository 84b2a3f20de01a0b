package com.alveren.service.message.cmimlib.bean.server;

/**
 * Base of the coco-server request bodies: the signed-in user's id and server token, filled in by
 * NetHelper.getBaseReq.
 */
public class BaseReq {

    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
