package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of v3/v5 user-bindTokens (sign-in): the login service's access token, this device and
 * its push registration id.
 */
public class LoginReq {
    String token;
    String deviceId;
    String pushId;
    String deviceType = "android";

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
