/*
 * Holds an invitation card's room id, title and content, fixed at construction, and turns them
 * into JSON for sharing.
 */
package com.alveren.coco.meetinglib.bean;

import com.google.gson.Gson;

/**
 * Invitation card shared into chat; opens the meeting light-app.
 */
public class ShareLightAppMsg {
    private String roomId;
    private String title;
    private String content;

    public ShareLightAppMsg(String roomId, String title, String content) {
        this.roomId = roomId;
        this.title = title;
        this.content = content;
    }

    /**
     * Builds a new Gson on each call and writes fields under their own names; null fields are left
     * out of the output.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
