/*
 * Defines message type flags as int bit masks, with helpers to test them. A message's type value
 * combines several flags with bitwise OR. hasType(int,int) checks whether all bits of one flag are
 * set, and isRead tests the unread bit. hasType(int) turns a combined value into a "$"-separated
 * list of flag names, with appendOtherType adding the later flags to the same builder.
 */
package com.alveren.service.message.core.model;

public class ICMessageType {
    // ======================================================================
    // ==================================类型=================================
    // ======================================================================

    /**
     * 离线消息
     */
    public static final int TYPE_OFFLINE = 0x0000001;
    /**
     * 在线消息
     */
    public static final int TYPE_ONLINE = 0x00000100;
    /**
     * 历史消息
     */
    public static final int TYPE_HISTORY = 0x00000002;
    /**
     * 待发送的消息
     */
    public static final int TYPE_WAIT_SEND = 0x00000004;
    /**
     * 回执类型的消息
     */
    public static final int TYPE_ACK = 0x000000008;
    /**
     * 系统消息
     */
    public static final int TYPE_SYS = 0x000000010;
    /**
     * 撤回的消息
     */
    public static final int TYPE_WITHDRAWAL = 0x00000020;
    /**
     * 需要删除的数据
     */
    public static final int TYPE_DELETE = 0x00000040;
    /**
     * 需要设置为已读的数据
     */
    public static final int TYPE_READ = 0x00000080;
    /**
     * 服务号已处理的消息
     */
    public static final int TYPE_HANDLED = 0x00000200;
    /**
     * 已读回执
     */
    public static final int TYPE_READ_ACK = 0x000000400;
    /**
     * 不显示的消息
     */
    public static final int TYPE_INVISIBLE = 0x000001000;
    /**
     * 好友申请
     */
    public static final int TYPE_FRINED_APPLY = 0x000002000;
    /**
     * 好友申请回复
     */
    public static final int TYPE_FRINED_REPLY = 0x0000004000;



    /**
     * 好友删除
     */
    public static final int TYPE_FRINED_DELETE = 0x0000008000;
    /**
     * 未读
     */
    public static final int TYPE_UNREAD = 0x00010000;
    /**
     * 部分已读
     */
    public static final int TYPE_PART_READ = 0x00020000;

    /**
     * 会话列表变化的
     */
    public static final int TYPE_UPDATE = 0x00040000;
    /**
     * 未知消息
     */
    public static final int UNKNOW_MSG = 0x01000000;
    /**
     * 消息内容有可能是url
     */
    public static final int TYPE_TEXT_MESSAGE_IS_URL = 0x00200000;

    /**
     * 正常的消息类型
     */
    public static final int TYPE_SURE_MSG_TYPE = 0x00100000;
    /**
     * 重发的类型
     */
    public static final int TYPE_RESEND = 0x0000800;
    /**
     * 全部已读
     */
    public static final int TYPE_ALL_READ = 0x00080000;
    /**
     * 服务号的文字图片消息
     */
    public static final int TYPE_SERVICE_AC_IS_MULTI_IMAGE_TEXT = 0x00400000;
    public static final int TYPE_SUB_MSG = 0x00800000;// 引用消息

    /**
     * 是否存在此类型
     *
     * @param all
     * @param type
     * @return
     */
    public static boolean hasType(int all, int type) {
        // True only when every bit of type is also set in all; for example, all = 0x10100 and type
        // = TYPE_UNREAD gives 0x10100 & 0x10000 = 0x10000, so the result is true. A type of 0
        // always yields true.
        return ((all & type) == type) ? true : false;
    }

    public static boolean isRead(int type) {
        // A message counts as read whenever the TYPE_UNREAD bit 0x00010000 is clear; for 0x10100
        // that bit is set, so the result is false.
        return (type&TYPE_UNREAD) !=TYPE_UNREAD;
    }

    /**
     * 列出所包含的类型名称，以 "$" 分隔
     *
     * @param msgType
     * @return
     */
    public static String hasType(int msgType) {
        // Names are appended in the order of the checks, each followed by "$"; for 0x10100 the
        // result is "TYPE_ONLINE$TYPE_UNREAD$", and for 0 it is an empty string.
        StringBuilder builder = new StringBuilder();

        if (hasType(msgType, TYPE_OFFLINE)) {
            builder.append("TYPE_OFFLINE").append("$");
        }
        if (hasType(msgType, TYPE_ONLINE)) {
            builder.append("TYPE_ONLINE").append("$");
        }
        if (hasType(msgType, TYPE_HISTORY)) {
            builder.append("TYPE_HISTORY").append("$");
        }
        if (hasType(msgType, TYPE_WAIT_SEND)) {
            builder.append("TYPE_WAIT_SEND").append("$");
        }
        if (hasType(msgType, TYPE_ACK)) {
            builder.append("TYPE_ACK").append("$");
        }
        if (hasType(msgType, TYPE_SYS)) {
            builder.append("TYPE_SYS").append("$");
        }
        if (hasType(msgType, TYPE_WITHDRAWAL)) {
            builder.append("TYPE_WITHDRAWAL").append("$");
        }
        if (hasType(msgType, TYPE_DELETE)) {
            builder.append("TYPE_DELETE").append("$");
        }
        if (hasType(msgType, TYPE_READ)) {
            builder.append("TYPE_READ").append("$");
        }
        if (hasType(msgType, TYPE_HANDLED)) {
            builder.append("TYPE_HANDLED").append("$");
        }
        if (hasType(msgType, TYPE_READ_ACK)) {
            builder.append("TYPE_READ_ACK").append("$");
        }
        if (hasType(msgType, TYPE_INVISIBLE)) {
            builder.append("TYPE_INVISIBLE").append("$");
        }
        if (hasType(msgType, TYPE_FRINED_APPLY)) {
            builder.append("TYPE_FRINED_APPLY").append("$");
        }
        if (hasType(msgType, TYPE_SUB_MSG)) {
            builder.append("TYPE_SUB_MSG").append("$");
        }
        // The remaining flags are checked in appendOtherType, which appends to the same builder,
        // so their names come after those above.
        appendOtherType(msgType, builder);
        return builder.toString();
    }

    /**
     * Only appends and returns nothing; the caller creates the builder and reads the result.
     */
    static void appendOtherType(int msgType, StringBuilder builder) {
        if (hasType(msgType, TYPE_FRINED_REPLY)) {
            builder.append("TYPE_FRINED_REPLY").append("$");
        }
        if (hasType(msgType, TYPE_UNREAD)) {
            builder.append("TYPE_UNREAD").append("$");
        }
        if (hasType(msgType, TYPE_RESEND)) {
            builder.append("TYPE_RESEND").append("$");
        }
        if (hasType(msgType, TYPE_UPDATE)) {
            builder.append("TYPE_UPDATE").append("$");
        }
        if (hasType(msgType, TYPE_TEXT_MESSAGE_IS_URL)) {
            builder.append("TYPE_TEXT_MESSAGE_IS_URL").append("$");
        }
        if (hasType(msgType, TYPE_SURE_MSG_TYPE)) {
            builder.append("TYPE_SURE_MSG_TYPE").append("$");
        }
        if (hasType(msgType, TYPE_SERVICE_AC_IS_MULTI_IMAGE_TEXT)) {
            // Output for this bit uses the label TYPE_SERVICE_AC_IS_MULTI_TEXT, so searches in the
            // produced text must use that label rather than the constant's name.
            builder.append("TYPE_SERVICE_AC_IS_MULTI_TEXT").append("$");
        }
    }
}
