/*
 * Holds the display state of one row in the chat session list, built from a ChatSessionStateSnap
 * by copying its plain fields and wrapping its last message in the nested ItemLastMsg and
 * ItemMessageBody types. Those nested types keep only the message ids, types and sender and
 * receiver that the row needs. Their equals and hashCode feed into the outer equals and hashCode,
 * so two items built from snapshots with the same field values compare equal. The source snap is
 * kept but takes no part in equality.
 */
package com.alveren.module.message.model;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 聊天记录列表
 *
 * <ul>
 * <strong>功能描述</strong>
 * <li>聊天记录列表</li>
 * </ul>
 *
 */
public class ChatSessionItemData {

    public String nickName;
    public String portrait;
    public String draft;
    public boolean hasDraft;
    public int priority;
    public long lastShowTime;
    public long lastTime;
    public long disturbLastTime;
    public ChatUserType chatUserType;
    public String subName;
    /**
     * Stays an empty string only with the no-arg constructor; the snapshot constructor overwrites
     * it with the snapshot's value, which may be null.
     */
    public String lastShowMsg = "";
    public ItemLastMsg lastMsg;
    public long unReadAtNum = 0;

    public int unReadNumber = 0;
    public boolean bNotDisturb = false;
    public String userId;
    public int postion;
    public int maskForLater;

    /**
     * Not copied from the snapshot, so it stays false unless set afterwards, yet it takes part in
     * equals and hashCode.
     */
    public boolean isMarkTitleBlue;

    /**
     * Source snapshot kept by reference; equals and hashCode ignore it, as they also ignore
     * disturbLastTime.
     */
    public ChatSessionStateSnap snap;

    /**
     * Leaves every field at its default so a caller can fill the public fields directly.
     */
    public ChatSessionItemData() {

    }

    /**
     * Requires a non-null snap, because its fields are read without a check. Scalar and reference
     * fields are copied as they are, while the last message is rebuilt as an ItemLastMsg so the
     * row holds its own reduced copy of the message ids and types.
     */
    public ChatSessionItemData(ChatSessionStateSnap snap) {
        this.snap = snap;
        nickName = snap.nickName;
        portrait = snap.portrait;
        draft = snap.draft;
        hasDraft = snap.hasDraft;
        priority = snap.priority;
        lastShowTime = snap.lastShowTime;
        lastTime = snap.lastTime;
        disturbLastTime = snap.disturbLastTime;
        chatUserType = snap.chatUserType;
        subName = snap.subName;
        lastShowMsg = snap.lastShowMsg;
        unReadAtNum = snap.unReadAtNum;
        unReadNumber = snap.unReadNumber;
        bNotDisturb = snap.bNotDisturb;
        userId = snap.userId;
        postion = snap.postion;
        maskForLater = snap.maskForLater;
        // A snapshot without a last message gives lastMsg null, which getLastPrintMsgId and equals
        // both accept.
        if (null != snap.lastMsg) {
            lastMsg = new ItemLastMsg(snap.lastMsg);
        }else{
            lastMsg=null;
        }


    }


    /**
     * Builds a tag for output: with no last message it returns "lastMsg=null"; with a last message
     * that has no body and msgId "42" it returns "lastMsg=L42"; otherwise the body's entire
     * message id follows "lastMsg=".
     */
    public String getLastPrintMsgId() {
        return "lastMsg=" + ((lastMsg == null) ? "null" : lastMsg.getPrintMsgId());
    }


    /**
     * Has no fields and no equals, so ItemLastMsg can only record whether a session entity was
     * present.
     */
    public static class ItemChatSessionEntity {

    }

    /**
     * Reduced copy of an ICMessage: two type codes, the message id, a trimmed body and a presence
     * marker for the session entity.
     */
    public static class ItemLastMsg {
        private int messageType;
        private int msgType;
        private String msgId;
        private ItemMessageBody messageBody;
        private ItemChatSessionEntity chatSessionEntity;

        /**
         * Requires a non-null message. The body is copied only when present, and the session
         * entity becomes an empty marker object, so none of its content is kept.
         */
        public ItemLastMsg(ICMessage lastMsg) {

            messageType = lastMsg.getMessageType();
            msgType = lastMsg.getMsgType();
            msgId = lastMsg.getMsgId();
            if (null != lastMsg.getMessageBody()) {
                messageBody = new ItemMessageBody(lastMsg.getMessageBody());
            } else {
                messageBody = null;
            }

            if (null != lastMsg.getChatSessionEntity()) {
                chatSessionEntity = new ItemChatSessionEntity();
            } else {
                chatSessionEntity = null;
            }

        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public ItemMessageBody getMessageBody() {
            return messageBody;
        }

        public void setMessageBody(ItemMessageBody messageBody) {
            this.messageBody = messageBody;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        /**
         * Prefers the body's entire message id; without a body it prefixes the plain msgId with
         * "L", so output shows which of the two sources was used.
         */
        public String getPrintMsgId() {
            if (this.messageBody == null) {
                return "L" + this.getMsgId();
            }
            return this.messageBody.getEntireMsgId();
        }

        public ItemChatSessionEntity getChatSessionEntity() {
            return chatSessionEntity;
        }

        public void setChatSessionEntity(ItemChatSessionEntity chatSessionEntity) {
            this.chatSessionEntity = chatSessionEntity;
        }

        /**
         * Compares fields by value, except the session entity, which is compared only by whether
         * it is null, since ItemChatSessionEntity holds no state to compare. The getClass check
         * means an instance of a subclass never equals an instance of this class.
         */
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            if (obj == this) {
                return true;
            }

            if (obj.getClass() != getClass()) {
                return false;
            }

            ItemLastMsg rhs = (ItemLastMsg) obj;
            return new EqualsBuilder()
                    .append(this.messageType, rhs.messageType)
                    .append(this.msgType, rhs.msgType)
                    .append(this.msgId, rhs.msgId)
                    .append(this.messageBody, rhs.messageBody)
                    .append(this.chatSessionEntity != null, rhs.chatSessionEntity != null)
                    .isEquals();
        }

        /**
         * Uses the same fields and the same presence test as equals, so equal objects hash alike.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(messageType)
                    .append(msgType)
                    .append(msgId)
                    .append(messageBody)
                    .append(this.chatSessionEntity != null)
                    .toHashCode();
        }

        @Override
        public String toString() {
            return "ItemLastMsg{" +
                    "messageType=" + messageType +
                    ", msgType=" + msgType +
                    ", msgId='" + msgId + '\'' +
                    ", messageBody=" + messageBody +
                    ", chatSessionEntity=" + chatSessionEntity +
                    '}';
        }
    }

    /**
     * Keeps only the sender, receiver, entire message id and protocol message type of a
     * MessageProtocol.Message.
     */
    public static class ItemMessageBody {
        private String senderId;
        private String receiverId;
        private String entireMsgId;
        private MessageProtocol.MessageType messageType;

        /**
         * Requires a non-null message; each value is read once here and is not refreshed later.
         */
        public ItemMessageBody(MessageProtocol.Message messageBody) {
            this.senderId = messageBody.getSenderId();
            this.receiverId = messageBody.getReceiverId();
            this.entireMsgId = messageBody.getEntireMsgId();
            this.messageType = messageBody.getMessageType();
        }

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public String getEntireMsgId() {
            return entireMsgId;
        }

        public void setEntireMsgId(String entireMsgId) {
            this.entireMsgId = entireMsgId;
        }

        public MessageProtocol.MessageType getMessageType() {
            return messageType;
        }

        public void setMessageType(MessageProtocol.MessageType messageType) {
            this.messageType = messageType;
        }


        /**
         * All four fields must match; a null field equals only another null.
         */
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            if (obj == this) {
                return true;
            }

            if (obj.getClass() != getClass()) {
                return false;
            }

            ItemMessageBody rhs = (ItemMessageBody) obj;
            return new EqualsBuilder()
                    .append(this.senderId, rhs.senderId)
                    .append(this.receiverId, rhs.receiverId)
                    .append(this.entireMsgId, rhs.entireMsgId)
                    .append(this.messageType, rhs.messageType)
                    .isEquals();
        }

        /**
         * Hashes the same four fields that equals compares.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(senderId)
                    .append(receiverId)
                    .append(entireMsgId)
                    .append(messageType)
                    .toHashCode();
        }


        @Override
        public String toString() {
            return "ItemMessageBody{" +
                    "senderId='" + senderId + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    ", entireMsgId='" + entireMsgId + '\'' +
                    ", messageType=" + messageType +
                    '}';
        }
    }


    /**
     * Compares every copied display field plus isMarkTitleBlue. lastMsg is compared through
     * ItemLastMsg.equals, so two rows whose last messages carry the same ids and types are equal
     * even when they hold different objects. snap and disturbLastTime are left out, so a change in
     * either alone does not make two items unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        ChatSessionItemData rhs = (ChatSessionItemData) obj;
        return new EqualsBuilder()
                .append(this.nickName, rhs.nickName)
                .append(this.portrait, rhs.portrait)
                .append(this.draft, rhs.draft)
                .append(this.hasDraft, rhs.hasDraft)
                .append(this.priority, rhs.priority)
                .append(this.lastShowTime, rhs.lastShowTime)
                .append(this.lastTime, rhs.lastTime)
                .append(this.lastMsg, rhs.lastMsg)
                .append(this.chatUserType, rhs.chatUserType)
                .append(this.subName, rhs.subName)
                .append(this.lastShowMsg, rhs.lastShowMsg)
                .append(this.unReadAtNum, rhs.unReadAtNum)
                .append(this.unReadNumber, rhs.unReadNumber)
                .append(this.bNotDisturb, rhs.bNotDisturb)
                .append(this.userId, rhs.userId)
                .append(postion, rhs.postion)
                .append(maskForLater, rhs.maskForLater)
                .append(isMarkTitleBlue,rhs.isMarkTitleBlue)
                .isEquals();
    }

    /**
     * Mirrors the field list of equals exactly; a field added to one must be added to the other so
     * that equal items keep hashing alike.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(nickName)
                .append(portrait)
                .append(draft)
                .append(hasDraft)
                .append(priority)
                .append(lastShowTime)
                .append(lastTime)
                .append(lastMsg)
                .append(chatUserType)
                .append(subName)
                .append(lastShowMsg)
                .append(unReadAtNum)
                .append(unReadNumber)
                .append(bNotDisturb)
                .append(userId)
                .append(postion)
                .append(maskForLater)
                .append(isMarkTitleBlue)
                .toHashCode();
    }


}
