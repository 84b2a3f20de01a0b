package com.alveren.coco.meetinglib.bean;

import com.alveren.coco.meetinglib.http.RtmManager;

/**
 * An RTM signalling message (JSON). attr is "channel" (to the room) or "p2p" (to one member); type
 * says what it is about ("host", "update", "call" ...); fromUid is the sender's wrapped id
 * ("42|mobile"); seq the room sequence it was sent at; data what it asks for.
 */
public class Message {
    private String attr;
    private String type;
    private String fromUid;
    private long seq;
    private DataBean data;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    /** The sender's numeric id, without the platform suffix; 0 when there is none. */
    public int getRowFromUid() {
        String id = RtmManager.getInstance().getRealFromId(fromUid);
        try {
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The member the message is meant for (wrapped id). */
    public String getToUserId() {
        return data != null && data.toUid != null ? data.toUid : "";
    }

    /** For "audio"/"video" requests: true asks to turn it on, false turns it off. */
    public boolean isEnable() {
        return data != null && data.enable;
    }

    public String getTips() {
        return data != null ? data.tips : null;
    }

    /**
     * action: "audio", "video", "remove", "transfer", "allAudio", "finish", or "return" for a reply,
     * whose type names the request and result carries the answer (1 refused).
     */
    public static class DataBean {
        private String action;
        private String toUid;
        private boolean enable;
        private String type;
        private int result;
        private String account;
        private String callStatus;
        private String tips;

        public DataBean(String action) {
            this.action = action;
        }

        public DataBean(String action, String toUid, boolean enable) {
            this.action = action;
            this.toUid = toUid;
            this.enable = enable;
        }

        public DataBean(String action, String toUid, String type, int result) {
            this.action = action;
            this.toUid = toUid;
            this.type = type;
            this.result = result;
        }

        public String getAction() {
            return action;
        }

        public String getToUid() {
            return toUid;
        }

        public String getType() {
            return type;
        }

        public String getAccount() {
            return account;
        }

        public String getCallStatus() {
            return callStatus;
        }
    }
}
