package com.alveren.coco.meetinglib.bean;

import java.io.Serializable;

/**
 * Where to reach a Polycom (SIP) meeting: the room, the SIP account and the gateway.
 */
public class JoinPolyComMeetRes implements Serializable {
    private String roomId;
    private String sipAccount;
    private String sipPassword;
    private String sipAddress;
    private String gatewayHost;

    public String getRoomId() {
        return roomId;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getSipPassword() {
        return sipPassword;
    }

    public String getSipAddress() {
        return sipAddress;
    }

    public String getGatewayHost() {
        return gatewayHost;
    }

}
