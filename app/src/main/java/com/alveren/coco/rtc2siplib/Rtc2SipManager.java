/*
 * Routed entry point that forwards gateway and SIP server settings to the GatewayServer and
 * SipMeetManager singletons, so values set here are what later callSip and joinChannel requests
 * use. init does nothing, and configPolycomSdkInfo always passes the same fixed number and version
 * string to CMeetingSdk.
 */
package com.alveren.coco.rtc2siplib;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.router.Rtc2SipManagerInterface;
import com.alveren.coco.rtc2siplib.gateway.GatewayServer;
import com.alveren.coco.rtc2siplib.presenter.SipMeetManager;

/**
 * Rtc2SipManager
 *
 */
@Route(path = "/sipMeet/Rtc2SipManager")
public class Rtc2SipManager implements Rtc2SipManagerInterface {


    @Override
    public void init(Context context) {

    }

    @Override
    public void configGatewayServer(long timeoutSecond, String baseUrl) {
        GatewayServer.getInstance().configGatewayServer(timeoutSecond, baseUrl);
    }

    @Override
    public void configSipServer(String gw) {
        SipMeetManager.getInstance().configSipServer(gw);
    }

    @Override
    public void configPolycomSdkInfo() {
        CMeetingSdk.getInstance().configPolycomSdkInfo(95, "0.0.95");
    }
}
