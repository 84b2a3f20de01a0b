/*
 * Serializable call message carrying the call mode, room id and password, with helpers that turn
 * the mode string into a type check or an integer.
 */
package com.alveren.coco.meetinglib;

import com.alveren.coco.meetinglib.bean.JsonData;

import java.io.Serializable;

public class CallMsg implements JsonData, Serializable {
    private String mode;
    private String roomId;
    private String password;

    public String getMode() {
        return mode == null ? "" : mode;
    }

    /**
     * The value video gives 2; audio, null or any other string gives 1.
     */
    public int getIntMode() {
        return "video".equals(mode) ? 2 : 1;
    }

    public void setMode(String mode){
        this.mode = mode;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    /**
     * Unlike getRoomId, a null room id comes back as the text null here, because String.valueOf
     * turns null into that text.
     */
    public String getRoomName() {
        return String.valueOf(roomId);
    }

    public void setRoomId(String roomId){
        this.roomId = roomId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAudioCall() {
        return "audio".equals(mode);
    }

    public boolean isVideoCall() {
        return "video".equals(mode);
    }

    @Override
    public String toString() {
        return "CallMsg{" +
            "mode=" + mode +
            ", roomId=" + roomId +
            ", password='" + password + '\'' +
            '}';
    }

}
