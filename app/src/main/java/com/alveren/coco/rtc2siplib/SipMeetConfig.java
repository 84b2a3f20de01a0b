/*
 * Global mutable flags, both true by default, for showing the speaker and camera-switch controls.
 */
package com.alveren.coco.rtc2siplib;

/**
 * SipMeetConfig
 *
 */

public class SipMeetConfig {

    public static boolean isShowSpeaker = true;

    public static boolean isShowCameraSwitch = true;


}
