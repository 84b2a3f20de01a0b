package com.alveren.coco.meetinglib.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The SIP gateway set-up of rtc2siplib, reached through ARouter ("/sipMeet/Rtc2SipManager").
 */
public interface Rtc2SipManagerInterface extends IProvider {
    void configGatewayServer(long timeoutSecond, String baseUrl);

    void configSipServer(String gw);

    void configPolycomSdkInfo();
}
