/*
 * Carries the room, password and audio, video and encryption choices for joining a meeting; audio
 * starts on and video off unless setAVOpen changes them.
 */
package com.alveren.coco.meetinglib;

public class MeetingInfo {

    public String password;
    public String roomId;

    public boolean openVideo = false;
    public boolean openAudio = true;
    public int encryptedMode = 0;
    public String encryptedKey = "";

    /**
     * @param roomId   通过room id 会议sdk来获取roomid
     * @param password 房间密码
     */
    public MeetingInfo(String roomId, String password) {
        this.roomId = roomId;
        this.password = password;

    }

    /**
     * Sets only the password and leaves roomId null.
     */
    public MeetingInfo(String password) {
        this.password = password;

    }

    /**
     * Returns this so the call can be chained onto a constructor.
     */
    public MeetingInfo setAVOpen(boolean openAudio, boolean openVideo) {
        this.openAudio = openAudio;
        this.openVideo = openVideo;
        return this;
    }

}
