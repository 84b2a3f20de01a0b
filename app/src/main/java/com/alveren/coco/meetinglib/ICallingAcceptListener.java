package com.alveren.coco.meetinglib;

/**
 * Set by the host app (CMeetingSdk.setICallingAcceptListener) to join an invited meeting of another
 * app type itself: CallingActivity hands it the room, password and app type when the user accepts.
 */
public interface ICallingAcceptListener {
    void accept(String roomId, String password, int appType, CMeetingSdk.IMeetingListener<String> listener);
}
