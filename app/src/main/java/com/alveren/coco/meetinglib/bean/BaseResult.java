package com.alveren.coco.meetinglib.bean;

/**
 * Reply of the SIP gateway (callSip, killCall).
 */
public class BaseResult {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

}
