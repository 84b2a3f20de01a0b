/*
 * Callbacks a meeting screen exposes to the presenter: engine events, headset changes, and the
 * lifecycle checks finish, isDestroyed and isFinishing.
 */
package com.alveren.coco.rtc2siplib.view.activity;

public interface SipMeetView {


    void notifyHeadsetPlugged(int event);

    void onFirstRemoteVideoDecoded(int uid,int event);

    void finish();

    boolean isDestroyed();

    boolean isFinishing();

    void onUserOffline(int uid);

    void onVolumeUpdate();

    void onHeartbeatFail();
}
