/*
 * Read-only result with one getter per field and no setters or logic.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Result of calling a member's phone.
 */
public class CallPhoneRes {
    private String account;
    private String phone;
    /**
     * The status is kept as the raw string; nothing here interprets it.
     */
    private String callStatus;

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getCallStatus() {
        return callStatus;
    }

}
