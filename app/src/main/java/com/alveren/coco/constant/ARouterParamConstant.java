/*
 * Key names for invoking a JavaScript method (its module, container ID, method name and
 * arguments), plus three method-name strings for the scanner, calendar and audio-recording calls.
 */
package com.alveren.coco.constant;

/**
 * ARouter 跳转参数常量类
 **/
public class ARouterParamConstant {

    /**
     * 调用JS方法时 JS方法所在Module
     */
    public static final String JS_CALL_MODULE = "module";
    /**
     * 调用JS方法时 容器ID
     */
    public static final String JS_CALL_CONTAINER_ID = "containerId";
    /**
     * 调用JS方法时 方法名称
     */
    public static final String JS_CALL_OPTION = "option";
    /**
     * 调用JS方法时 方法参数
     */
    public static final String JS_CALL_DATA = "data";

    /**
     * 调用扫一扫
     */
    public static final String JS_CALL_IMAGE_RECT_SCANNER = "WZImageRectScanner";

    /**
     * 调用日历
     */
    public static final String JS_CALL_CALENDAR_EVENT = "calendarEvent";


    /**
     * 调用录音
     */
    public static final String JS_CALL_START_RECORD_AUDIO = "startRecordingAudio";


    /**
     * Private constructor, so this holder of constants cannot be instantiated from outside.
     */
    private ARouterParamConstant() {
    }
}
