/*
 * Describes a user record with a string id, an integer session id, a portrait URL and a cocoId,
 * all read and written through plain accessors.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class ServerUserInfoRes {
    private String _id;
    /**
     * This is the only numeric field. It is an int that reads as 0 when it was never set, unlike
     * the string fields, which stay null.
     */
    private int sessionId;
    private String portraitUrl;
    private String cocoId;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getCocoId() {
        return cocoId;
    }

    public void setCocoId(String cocoId) {
        this.cocoId = cocoId;
    }
}
