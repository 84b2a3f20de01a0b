/*
 * Extends AGEventHandler with in-call events: channel join success or failure, remote users
 * joining or going offline, first decoded remote video, audio-only fallbacks for local publishing
 * or remote subscription, network stats, and a generic typed extra callback.
 */
package com.alveren.coco.meetinglib.third.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface DuringCallEventHandler extends AGEventHandler {
    void onExtraCallback(final int type, final Object... data);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onJoinChannelFail(String channel, int err);

    void onFirstRemoteVideoDecoded(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid);

    void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover);

    void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover);

    void onRtcNetStats(IRtcEngineEventHandler.RtcStats stats);
}
