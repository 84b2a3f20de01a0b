/*
 * Integer codes for message kinds, kept as constants in a class that cannot be instantiated.
 * Negative codes mark system and friend-request messages, and 0 marks an unknown one. No code here
 * uses 8 or 9.
 */
package com.alveren.service.message.core.model;

/**
 * <pre>
 *     desc   : 消息类型
 * <pre/>
 */


public class MessageType {

    public static final int UNKNOW_MESSAGE = 0;
    public static final int SYS_MESSAGE = -1;
    public static final int FRIEND_REQUEST_MESSAGE = -2;

    public static final int TEXT_MESSAGE = 1;
    public static final int IMAGE_MESSAGE = 2;
    public static final int VOICE_MESSAGE = 3;
    public static final int VIDEO_MESSAGE = 4;
    public static final int FILE_MESSAGE = 5;
    public static final int FACE_MESSAGE = 6;
    public static final int GEO_MESSAGE = 7;
    public static final int CARD_MESSAGE = 10;
    public static final int LIGHT_APP = 11;
    public static final int OFFICIAL_SERVICE_MESSAGE = 12;
    public static final int OFFICIAL_SERVICE_CARD = 13;
    public static final int GRAPHIC_LINK_MESSAGE = 14;
    public static final int MESSAGE_CONTEXT = 15;
    public static final int TEXT_MESSAGE_URL = 21;
    public static final int VOIP_MESSAGE = 22;
    public static final int RICH_TEXT_CARD = 23;


    /**
     * These encrypted codes are static but not final, so they are not compile-time constants. They
     * cannot serve as switch case labels, and any code may reassign them.
     */
    public static int TEXT_MESSAGE_ENCRY = 16;
    public static int IMAGE_MESSAGE_ENCRY = 17;
    public static int VOICE_MESSAGE_ENCRY = 18;
    public static int FILE_MESSAGE_ENCRY = 19;
    public static int VIDEO_MESSAGE_ENCRY = 20;


    private MessageType() {

    }


}
