/*
 * Lazily created singleton that holds the SIP gateway address and turns join, leave and SIP-check
 * requests into GatewayServer calls. Only joinChannel uses the stored gateway, so configSipServer
 * should run first; until then an empty string is sent.
 */
package com.alveren.coco.rtc2siplib.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.BaseResult;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.rtc2siplib.gateway.GatewayServer;

import retrofit2.Callback;

/**
 * SipMeetManager
 *
 */

public class SipMeetManager {

    private static final String TAG = "SipMeetManager";

    private String gw = "";

    private static class SipMeetManagerHolder {
        private static SipMeetManager sipMeetManager = new SipMeetManager();
    }

    /**
     * An empty or null port leaves just the host; for example ("gw-host", "5060") stores
     * gw-host:5060.
     */
    public synchronized void configSipServer(String ip, String port) {
        Log.d(TAG, "configSipServer() ip=" + ip + "port" + port);
        if (TextUtils.isEmpty(port)) {
            this.gw = ip;
        } else {
            this.gw = ip + ":" + port;
        }
    }

    public void configSipServer(String gw) {
        Log.d(TAG, "configSipServer() gw=" + gw);
        this.gw = gw;
    }

    /**
     * isVideo selects the callType string VIDEO or AUDIO.
     */
    public void joinChannel(String roomId, String sipUser, String sipPassword, String callee, String caller, String callDisplay, boolean isVideo, Callback<BaseResult> callback) {
        GatewayServer.getInstance().callSip(roomId, caller, callDisplay, callee, sipUser, sipPassword, gw, isVideo ? "VIDEO" : "AUDIO", callback);
    }

    public void leaveChannel(String caller, String callee, String roomId, Callback<BaseRes<JoinPolyComMeetRes>> callback) {
        GatewayServer.getInstance().killCall(caller, callee, roomId, callback);
    }

    public void checkSip(String sip, Callback<BaseRes<Boolean>> callback) {
        GatewayServer.getInstance().checkSip(sip, callback);
    }

    public static SipMeetManager getInstance() {
        return SipMeetManagerHolder.sipMeetManager;
    }
}
