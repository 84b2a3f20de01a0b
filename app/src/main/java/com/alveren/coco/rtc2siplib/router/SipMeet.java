/*
 * Registers a router implementation of the meeting interface whose only real action is passing
 * stop requests to the SipMeetingUi singleton; init does nothing.
 */
package com.alveren.coco.rtc2siplib.router;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.alveren.coco.meetinglib.router.SipMeetInterface;
import com.alveren.coco.rtc2siplib.view.SipMeetingUi;

@Route(path = "/sipMeet/SipMeet")
public class SipMeet implements SipMeetInterface {

    @Override
    public void init(Context context){}

    @Override
    public void stopMeeting() {
        SipMeetingUi.getInstance().stopMeeting();
    }
}
