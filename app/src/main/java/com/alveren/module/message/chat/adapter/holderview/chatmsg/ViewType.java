/*
 * Maps a chat message to one integer view-type code used to choose how its row is shown. The
 * public viewType method checks a withdrawn flag in getMsgType first, then the getMessageType
 * number. Any number it does not match passes to viewType2, then viewType3, then viewType4, each a
 * further private stage of one chain. Most types yield a paired send or receive code picked by
 * messageDirection, and anything still unmatched after the last stage gets an unknown code.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageType;

public class ViewType {

    /**
     * Codes mostly come in send/receive pairs. The two unknown codes are what the final fallback
     * returns, and 0 is also returned for a type-12 message flagged unknown.
     */
    public static final int MESSAGE_UNKNOW_SEND = -1;
    public static final int MESSAGE_UNKNOW_RECV = 0;
    public static final int MESSAGE_TEXT_SEND = 1;
    public static final int MESSAGE_TEXT_RECV = 2;
    public static final int MESSAGE_IMAGE_SEND = 3;
    public static final int MESSAGE_IMAGE_RECV = 4;
    public static final int MESSAGE_FILE_SEND = 5;
    public static final int MESSAGE_FILE_RECV = 6;
    public static final int MESSAGE_VOICE_SEND = 7;
    public static final int MESSAGE_VOICE_RECV = 8;
    public static final int MESSAGE_SYSTEM = 9;
    public static final int MESSAGE_CARD_SEND = 14;
    public static final int MESSAGE_CARD_RECV = 15;
    public static final int MESSAGE_WITHDRAWAL = 16;

    public static final int MESSAGE_LIGHT_APP_SEND = 17;
    public static final int MESSAGE_LIGHT_APP_RECV = 18;
    public static final int MESSAGE_SERVICE_AC = 19;
    public static final int MESSAGE_SERVICE_AC_LIGHT_APP = 20;
    public static final int MESSAGE_SERVICE_AC_GRAPHIC_LINK_RECV = 22;
    public static final int MESSAGE_SERVICE_AC_GRAPHIC_LINK_SEND = 23;
    public static final int MESSAGE_SERVICE_AC_CARD_RECV = 24;
    public static final int MESSAGE_SERVICE_AC_CARD_SEND = 25;
    public static final int MESSAGE_TEXT_URL_SEND = 26;///< 带url的文本
    public static final int MESSAGE_TEXT_URL_RECV = 27;///< 带url的文本
    public static final int MESSAGE_MULTI_TEXT_SERVICE_AC = 28;///< 企信h5 graphic 带封面的消息
    public static final int MESSAGE_VIDEO_SEND = 29;
    public static final int MESSAGE_VIDEO_RECV = 30;
    public static final int MESSAGE_CONTEXT_SEND = 31;
    public static final int MESSAGE_CONTEXT_RECV = 32;
    public static final int MESSAGE_VOIP_SEND = 33;
    public static final int MESSAGE_VOIP_RECV = 34;
    public static final int MESSAGE_GEO_SEND = 35;
    public static final int MESSAGE_GEO_RECV = 36;
    public static final int MESSAGE_RICH_TEXT_SEND = 37;
    public static final int MESSAGE_RICH_TEXT_RECV = 38;


    public static int viewType(ICMessage msg) {
        // withdrawn message flag
        if (ICMessageType.hasType(msg.getMsgType(), 32)) {
            return MESSAGE_WITHDRAWAL;
        }
        if (msg.getMessageType() == 1) {
            // text carrying a link
            if (ICMessageType.hasType(msg.getMsgType(), 2097152)) {
                // Any direction other than SEND picks the receive code, and the same rule holds
                // for every paired ternary below.
                return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_TEXT_URL_SEND : MESSAGE_TEXT_URL_RECV;
            }
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_TEXT_SEND : MESSAGE_TEXT_RECV;
        } else if (msg.getMessageType() == 2) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_IMAGE_SEND : MESSAGE_IMAGE_RECV;
        } else {
            return viewType2(msg);
        }
    }

    private static int viewType2(ICMessage msg) {
        if (msg.getMessageType() == 5) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_FILE_SEND : MESSAGE_FILE_RECV;
        } else if (msg.getMessageType() == 3) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_VOICE_SEND : MESSAGE_VOICE_RECV;
        } else if (msg.getMessageType() == -1) {
            // A system message gets a single code, with no send/receive split.
            return MESSAGE_SYSTEM;
        } else if (msg.getMessageType() == 10) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_CARD_SEND : MESSAGE_CARD_RECV;
        } else {
            return viewType3(msg);
        }
    }

    private static int viewType3(ICMessage msg) {
        // Type 11 is matched only when a chat session entity is present. With a null session it
        // skips this branch and the type-12 branch, and viewType4 has no case for 11, so it ends
        // as MESSAGE_UNKNOW_SEND or MESSAGE_UNKNOW_RECV.
        if (msg.getChatSessionEntity() != null && msg.getMessageType() == 11) {
            // A light-app message in a service-account chat gets one code for both directions.
            if (msg.getChatSessionEntity().getChatUserType() == ChatUserType.TOSERVICEACCOUNT) {
                return MESSAGE_SERVICE_AC_LIGHT_APP;
            } else {
                return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_LIGHT_APP_SEND : MESSAGE_LIGHT_APP_RECV;
            }
        } else if (msg.getMessageType() == 12) {
            // The flag checks run in order, so a message carrying both flags gets
            // MESSAGE_MULTI_TEXT_SERVICE_AC. One flagged UNKNOW_MSG returns MESSAGE_UNKNOW_RECV
            // even when it was sent.
            if (ICMessageType.hasType(msg.getMsgType(), 4194304)) {
                return MESSAGE_MULTI_TEXT_SERVICE_AC;
            } else if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.UNKNOW_MSG)) {
                return MESSAGE_UNKNOW_RECV;
            }
            // With neither flag, type 12 gets the plain service-account code, again whatever its
            // direction.
            return MESSAGE_SERVICE_AC;
        }
        return viewType4(msg);
    }

    private static int viewType4(ICMessage msg) {
        if (msg.getMessageType() == 14) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_SERVICE_AC_GRAPHIC_LINK_SEND : MESSAGE_SERVICE_AC_GRAPHIC_LINK_RECV;
        } else if (msg.getMessageType() == 13) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_SERVICE_AC_CARD_SEND : MESSAGE_SERVICE_AC_CARD_RECV;
        } else if (msg.getMessageType() == 4) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_VIDEO_SEND : MESSAGE_VIDEO_RECV;
        } else if (msg.getMessageType() == 15) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_CONTEXT_SEND : MESSAGE_CONTEXT_RECV;
        } else if (msg.getMessageType() == 22) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_VOIP_SEND : MESSAGE_VOIP_RECV;
        } else if (msg.getMessageType() == 7) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_GEO_SEND : MESSAGE_GEO_RECV;
        } else if (msg.getMessageType() == 23) {
            return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_RICH_TEXT_SEND : MESSAGE_RICH_TEXT_RECV;
        }
        // This is the fallback for any getMessageType value that no stage matched, for example
        // type 6, or type 11 with a null session.
        return msg.messageDirection() == ICMessageDirection.SEND ? MESSAGE_UNKNOW_SEND : MESSAGE_UNKNOW_RECV;
    }
}
