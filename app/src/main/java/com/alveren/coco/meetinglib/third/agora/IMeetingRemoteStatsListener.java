/*
 * Extends AGEventHandler to receive the Agora SDK's statistics for each remote audio and video
 * stream.
 */
package com.alveren.coco.meetinglib.third.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface IMeetingRemoteStatsListener extends AGEventHandler{

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);
}
