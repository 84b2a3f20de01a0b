/*
 * Wraps one user's status for a floating view, together with an audio or video mode and the local
 * user's uid. It answers whether that user is the local one or a remote user sharing a screen.
 */
package com.alveren.coco.meetinglib.view;

import com.alveren.coco.meetinglib.bean.UserStatus;

public class FloatUserStatus {

    public static final int AUDIO_MODE = 0;

    public static final int VIDEO_MODE = 1;

    int avMode;

    /**
     * Must be non-null before isScreenShared or isSelf is called, since both read its uid.
     */
    public UserStatus userStatus;

    public int selfUid;

    /**
     * Any type other than AUDIO_MODE or VIDEO_MODE falls back to AUDIO_MODE, so exactly one of
     * isAudioMode and isVideoMode is true.
     */
    public FloatUserStatus(int type, UserStatus userStatus, int selfUid) {
        avMode = type;
        this.selfUid = selfUid;
        if (type != AUDIO_MODE && type != VIDEO_MODE) {
            avMode = AUDIO_MODE;
        }
        this.userStatus = userStatus;
    }

    public boolean isAudioMode() {
        return avMode == AUDIO_MODE;
    }

    public boolean isVideoMode(){
        return avMode == VIDEO_MODE;
    }

    /**
     * The local user's own sharing never counts; only a remote user with isShareScreen set does.
     */
    public boolean isScreenShared() {
        return userStatus.getUid() != selfUid && userStatus.isShareScreen();
    }

    public boolean isSelf() {
        return userStatus.getUid() == selfUid;
    }

    @Override
    public String toString() {
        return "FloatUserStatus{" +
                "avMode=" + avMode +
                ", userStatus=" + userStatus +
                ", selfUid=" + selfUid +
                '}';
    }
}
