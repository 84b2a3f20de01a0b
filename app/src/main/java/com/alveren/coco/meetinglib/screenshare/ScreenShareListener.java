/*
 * Callbacks from ScreenShare for share start, per-stats bitrate reports, and stop.
 */
package com.alveren.coco.meetinglib.screenshare;

import io.agora.rtc.IRtcEngineEventHandler;

public interface ScreenShareListener {
    void onStart();

    void shareClientBitRate(IRtcEngineEventHandler.RtcStats rtcStats);

    void onStop();

}
