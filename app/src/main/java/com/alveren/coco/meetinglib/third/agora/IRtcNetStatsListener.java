/*
 * Extends AGEventHandler to receive the Agora SDK's overall RtcStats.
 */
package com.alveren.coco.meetinglib.third.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface IRtcNetStatsListener extends AGEventHandler{
    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
}
