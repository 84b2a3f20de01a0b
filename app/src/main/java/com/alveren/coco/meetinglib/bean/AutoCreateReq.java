/*
 * Request for creating a meeting automatically, holding audio and video flags, a theme, the
 * creator's userId and a meeting pattern that starts at 1. All fields are private and reached only
 * through accessors.
 */
package com.alveren.coco.meetinglib.bean;

public class AutoCreateReq {
    /**
     * Boxed Boolean, like video, while isAudio and isVideo return primitive boolean. The setter
     * must therefore run before the getter, since unboxing an unset field throws
     * NullPointerException.
     */
    private Boolean audio;//是否开启音频
    private String theme;//会议主题
    private long userId;//会议创建人userId
    private Boolean video;//是否开启视频
    /** 是否为一键会议（1为一键会议，2为视讯会议） */
    private int meetingPattern = 1;

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getMeetingPattern() {
        return meetingPattern;
    }

    public void setMeetingPattern(int meetingPattern) {
        this.meetingPattern = meetingPattern;
    }
}
