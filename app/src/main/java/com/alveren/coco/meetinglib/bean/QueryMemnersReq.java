package com.alveren.coco.meetinglib.bean;

/**
 * Asks the server to refresh the member list of a room.
 */
public class QueryMemnersReq {
    private String roomNo;

    public QueryMemnersReq(String roomNo) {
        this.roomNo = roomNo;
    }

}
