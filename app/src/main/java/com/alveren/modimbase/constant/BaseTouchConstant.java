/*
 * String keys for event tracking: an event id for setting up the language type, the language key,
 * and the forwarded message type.
 */
package com.alveren.modimbase.constant;

/**
 * 事件
 */
public class BaseTouchConstant {

    private BaseTouchConstant() {
    }

    /**
     * 初始化语种标识
     */
    public static final String TOUCH_ID_INIT_LANGUAGE_TYPE = "S_LanguageClass";

    /**
     * 语种
     */
    public static final String TOUCH_KEY_LANGUAGE_TYPE = "LanguageClass_type";

    /**
     * 转发事件流
     */
    public static final String TOUCH_EXTRA_FORWARD_MESSAGE_TYPE = "MessageType";

}
