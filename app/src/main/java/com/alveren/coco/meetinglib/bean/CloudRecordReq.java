package com.alveren.coco.meetinglib.bean;

/**
 * Start or stop cloud recording of a room; layout 0 is the default grid.
 */
public class CloudRecordReq {
    private String channelName;
    private int model;//audio or video recording
    private int layout;
    private int bigScreenUserId;
    private int smallScreenUserId;

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setBigScreenUserId(int bigScreenUserId) {
        this.bigScreenUserId = bigScreenUserId;
    }

    public void setSmallScreenUserId(int smallScreenUserId) {
        this.smallScreenUserId = smallScreenUserId;
    }

    public CloudRecordReq(String channelName, int model) {
        this.channelName = channelName;
        this.model = model;
    }

}
