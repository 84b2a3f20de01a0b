/*
 * Adds pre-call network checks to AGEventHandler, namely the last-mile quality level and the probe
 * result.
 */
package com.alveren.coco.meetinglib.third.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface BeforeCallEventHandler extends AGEventHandler {
    void onLastmileQuality(final int quality);

    void onLastmileProbeResult(final IRtcEngineEventHandler.LastmileProbeResult result);
}
