/*
 * Request body built empty and then filled through setters; it has no getters, so only the
 * serializer reads it.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Recording state of a room.
 */
public class RecordingReq {
    private String roomId;
    private boolean recording;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

}
