package com.alveren.coco.meetinglib.bean;

/**
 * How MeetingView shows the meeting: the audio grid or the video grid.
 */
public class MeetingStatusInfo {
    public boolean isAudioMeeting;

    public static MeetingStatusInfo newStatusInfo() {
        return new MeetingStatusInfo();
    }

    public MeetingStatusInfo setIsAudioMeeting(boolean isAudioMeeting) {
        this.isAudioMeeting = isAudioMeeting;
        return this;
    }
}
