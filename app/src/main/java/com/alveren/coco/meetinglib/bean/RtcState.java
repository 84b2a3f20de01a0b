package com.alveren.coco.meetinglib.bean;

/**
 * What the RTC engine is doing now: the channel it is in, as which user, and whether it sends audio
 * and video.
 */
public class RtcState {
    public String channelName;
    public int myUserId;
    public boolean audioMuted;
    public boolean videoMuted;
    public RtcType rtcType;

    public enum RtcType {COMMON_MEET, CHAT, POLY_COM_MEET}
}
