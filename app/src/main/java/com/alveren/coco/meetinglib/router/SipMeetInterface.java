package com.alveren.coco.meetinglib.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The running SIP meeting of rtc2siplib, reached through ARouter ("/sipMeet/SipMeet").
 */
public interface SipMeetInterface extends IProvider {
    void stopMeeting();
}
