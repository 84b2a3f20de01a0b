/*
 * Request body holding a staff uid and a lookup type, set only through the constructor.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Staff lookup by uid.
 */
public class NucStaffInfoReq {
    private String uid;
    private int type;

    public NucStaffInfoReq(String uid, int type) {
        this.uid = uid;
        this.type = type;
    }

}
