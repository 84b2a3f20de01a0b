/*
 * Extends AGEventHandler to receive the Agora SDK's local audio and video stream statistics.
 */
package com.alveren.coco.meetinglib.third.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface IMeetingLocalStatListener extends AGEventHandler{
    void onLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats stats);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);
}
