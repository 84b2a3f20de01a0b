/*
 * Stores one chat message as an ObjectBox entity and carries it through sending, attachment
 * loading, unread counting and display text. The protobuf body, the direction and the state are
 * persisted through the nested converters as bytes and integers. The per-type attachment lives in
 * a separate box, is reached through extensionObjectId and is cached in extensionObject. Sending
 * runs sendMsg, then realSend, then chatManager.sendMessage, and the callback writes the server
 * ack back into the fields, the session's receive sequence and the database. msgType is a flag
 * bitmask tested with ICMessageType.hasType, while messageType picks the attachment box and the
 * text rendering; system group notices get their text rebuilt from the JSON content on every
 * getTextMessage call.
 */
package com.alveren.service.message.core.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.chat.ICGroupNotifySystemMsg;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupAddManagerBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupAddMemberMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupChangeCreate;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupDelMemberMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneAtAllBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneUpdateDescriptionBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneUpdateGroupNameBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneUpdateTopMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupInfoChangeMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupManagersBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupMemberExitMsgBean;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.fun.group.GroupMsgHandler;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.listener.ISendMsgListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToOne;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Entity
public class ICMessage {
    /**
     * Receive sequence taken from ackMsg.getRcvSeq() when a send succeeds; it stays 0 until then
     * for outgoing messages.
     */
    private long rcvId;
    /**
     * Declared assignable, so the id a caller sets on the entity is used when it is stored, rather
     * than only ids picked by the store.
     */
    @Id(assignable = true)
    Long id;
    /**
     * Content kind, compared with the MessageType constants; it decides which attachment box
     * getExtensionObject and setExtensionObject use. A value of -1 makes isAtMe, isCountUnread and
     * isCountRead all return false.
     */
    int messageType = 0;
    /**
     * Cached attachment; filled lazily by getExtensionObject, replaced by setExtensionObject, and
     * reloaded from its box by refreshExtensionObject.
     */
    MsgExtensionObject extensionObject;

    /**
     * Stored as the enum's value() integer through ICMessageDirectionConverter; a new message
     * starts as SEND until the builder or setDirection changes it.
     */
    @Convert(converter = ICMessageDirectionConverter.class, dbType = Integer.class)
    ICMessageDirection direction = ICMessageDirection.SEND;
    /**
     * Milliseconds; the package-private constructor stamps the current time, and a successful send
     * replaces it with the server's send time from the ack.
     */
    long time = 0L;
    // 服务器发送过来的消息ID
    private String msgId;
    String textMessage;

    /**
     * Persisted as the protobuf's serialized bytes through ProtocolMsgConverter; bytes that fail
     * to parse load back as null, so readers must allow a null body.
     */
    @Convert(converter = ProtocolMsgConverter.class, dbType = byte[].class)
    MessageProtocol.Message messageBody;

    /**
     * Filled by Builder.setTextContent only when the message is already typed as TEXT_MESSAGE.
     */
    String searchText;

    /**
     * Starts as UNREADED; realSend moves it to SENDING and then to SENT or SENDFAILED, persisting
     * each step.
     */
    @Convert(converter = ICMessageStateConverter.class, dbType = Integer.class)
    public ICMessageState state = ICMessageState.UNREADED;

    /**
     * Row id of the attachment in the box that matches messageType; 0 for a video message makes
     * getExtensionObject create and insert a fresh MsgExtensionVideo.
     */
    long extensionObjectId;

    /**
     * Link to the owning session; getChatSessionEntity and setChatSessionEntity read and write it
     * while holding this object's monitor.
     */
    ToOne<ChatSessionEntity> chatSessionEntity = new ToOne<>(this, ICMessage_.chatSessionEntity);
    // 发送者ID
    private String senderId;
    long lastRecvMsgTime = 0L;
    // 发送消息成功后服务器返回消息实体串
    private String sendEntireMsgId;
    // 消息类型
    private int msgType = 0x0100;
    // 消息撤回时间
    long withDrawTime = 0L;
    // 消息版版本号
    int version;
    // 系统消息->撤回消息使用，被撤回消息的消息id
    private List<String> subMsgIdList = new ArrayList<>();

    // 被撤回通知消息中记录操作人账号
    private String operatorId;

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setWithDrawTime(long time) {
        this.withDrawTime = time;
    }

    public long getWithDrawTime() {
        return this.withDrawTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public List<String> getSubMsgIdList() {
        return subMsgIdList;
    }

    public void setSubMsgIdList(List<String> subMsgIdList) {
        this.subMsgIdList = subMsgIdList;
    }

    /**
     * Assembles a message step by step; each setter forwards to the entity, and some of them
     * persist data or depend on messageType, so setMessageType should be called first and build
     * last.
     */
    public static class Builder {
        ICMessage message;

        public Builder() {
            // The package-private constructor stamps the current time, so built messages carry
            // their creation time until a send ack overwrites it.
            message = new ICMessage(null);
        }

        public Builder setMessageType(int messageType) {
            message.setMessageType(messageType);
            return this;
        }

        /**
         * Goes through setMessageBody, so a freshly built message with no msgId gets one derived
         * from the body's sender, session and message ids.
         */
        public Builder setMessageBoy(MessageProtocol.Message messageBody) {
            message.setMessageBody(messageBody);
            return this;
        }

        public Builder setMessageState(ICMessageState state) {
            message.setState(state);
            return this;
        }

        /**
         * setExtensionObject acts only when messageType matches the object's class and otherwise
         * leaves the message unchanged; a match also inserts the attachment and updates the
         * message row immediately.
         */
        public Builder setMsgExtensionObj(MsgExtensionObject extensionObject) {
            message.setExtensionObject(extensionObject);
            return this;
        }

        public Builder setMessageDirection(ICMessageDirection direction) {
            message.setMessageDirection(direction);
            return this;
        }

        public Builder setTextContent(String textMessage) {
            message.setTextMessage(textMessage);
            // Search text is copied only when the type is already TEXT_MESSAGE, so calling
            // setTextContent before setMessageType leaves searchText null.
            if (message.getMessageType() == MessageType.TEXT_MESSAGE) {
                message.setSearchText(textMessage);
            }
            return this;
        }

        public Builder setSenderId(String senderId) {
            message.setSenderId(senderId);
            return this;
        }

        public Builder setLastRecvMsgTime(long lastRecvMsgTime) {
            message.setLastRecvMsgTime(lastRecvMsgTime);
            return this;
        }

        public Builder setTime(long sendTime) {
            message.setTime(sendTime);
            return this;
        }

        public ICMessage build() {
            // 确保所有消息类型都有默认消息类型
            message.setMsgType(65536);
            return message;
        }
    }

    ICMessage(ChatSessionEntity sessionEntity) {
        // Only the creation time is set here; the no-argument constructor leaves time at 0.
        time = System.currentTimeMillis();
    }

    public ICMessage() {
    }

    transient BoxStore __boxStore;

    /**
     * Returns false without sending when the message has no linked session or the chat manager no
     * longer holds that session id; true means the send was started, not that it was delivered,
     * which the listener reports.
     */
    public boolean sendMsg(IResultListener<MessageProtocol.Message> listener) {
        if (chatSessionEntity == null || chatSessionEntity.getTarget() == null) {
            return false;
        }
        String chatSessionId = chatSessionEntity.getTarget().getToUserId();
        if (!CocoSDK.get().chatManager().containChatSession(chatSessionId)) {
            return false;
        }
        realSend(listener);
        return true;
    }

    private void realSend(final IResultListener<MessageProtocol.Message> listener) {
        // State and sender are persisted before the network call, so the stored row shows SENDING
        // with the current user as sender while the send is pending.
        setState(ICMessageState.SENDING);
        setSenderId(CocoSDK.get().userInfoMgr().getUserInfo().getUid());
        CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
        CocoSDK.get().chatManager().sendMessage(getMessageBody(), new ISendMsgListener() {
            @Override
            public ICMessage onMsgSendSuccess(MessageProtocol.Message ackMsg) {
                // On ack the server's send time, receive sequence and entire message id replace
                // the local values before the row is written again.
                setState(ICMessageState.SENT);
                setTime(ackMsg.getSendTime());
                setRcvId(ackMsg.getRcvSeq());
                setMsgId(ackMsg.getEntireMsgId());
                LogUtil.d("     ackMsg =", ackMsg.toString());
                // Passes the new sequence on to the session before the message is saved; the ack's
                // entire id is then kept both as msgId and as sendEntireMsgId.
                updateRcvId(ackMsg.getRcvSeq(), ackMsg);
                setSendEntireMsgId(ackMsg.getEntireMsgId());
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(ICMessage.this);
                if (listener != null) {
                    listener.onSuccess(ackMsg);
                }
                // The same instance is handed back to the chat manager after it has been updated
                // and persisted.
                return ICMessage.this;
            }

            @Override
            public void onMsgSendFailed() {
                LogUtil.d("ChatManager   onMsgSendFailed");
                // Only the state changes on failure; time, rcvId and msgId keep their local
                // values, and the failed state is persisted so it outlives this object.
                setState(ICMessageState.SENDFAILED);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(ICMessage.this);
                if (listener != null) {
                    // Failures always report code -1 with the localized network_exception string,
                    // whatever the underlying cause.
                    listener.onError(-1, ApplicationUtils.getApplicationContext().getString(R.string.network_exception));
                }
            }
        });
    }

    /**
     * Forwards a positive receive sequence and its ack to the linked session's updateRcv, passing
     * true as the last argument.
     */
    public void updateRcvId(long newRcvId, MessageProtocol.Message ackMsg) {
        // Zero or negative sequences, for example an ack without rcvSeq, leave the session
        // untouched.
        if (newRcvId <= 0) {
            return;
        }
        ChatSessionEntity chatSession = chatSessionEntity.getTarget();

        if (chatSession != null) {
            LogUtil.d("updateRcvId_新RcvId ", newRcvId, "消息是", ackMsg.toString());
            chatSession.updateRcv(newRcvId, ackMsg, true);
        } else {
            LogUtil.d("entity is none!!!");
            // Without a session there is nothing to update; the stack trace is printed so the log
            // shows which caller reached here.
            Throwable throwable = new Throwable();
            throwable.printStackTrace();
        }
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public void setLastRecvMsgTime(long lastRecvMsgTime) {
        this.lastRecvMsgTime = lastRecvMsgTime;
    }

    public long getLastRecvMsgTime() {
        return lastRecvMsgTime;
    }

    public String getTextMessage() {
        // System messages, marked either by a sysMessageType or by message type SYS_MESSAGE, are
        // not read from the stored field; their text is rebuilt from the JSON content on every
        // call and can be empty or null.
        if (messageBody != null && (messageBody.hasSysMessageType() || messageBody.getMessageType() == MessageProtocol.MessageType.SYS_MESSAGE)) {
            return getSysTextMessage();
        } else {
            return textMessage;
        }
    }

    /**
     * Shares the monitor with setChatSessionEntity and the extension accessors so the session link
     * is not read while it is being replaced.
     */
    public synchronized ChatSessionEntity getChatSessionEntity() {
        return chatSessionEntity.getTarget();
    }

    public String getSendEntireMsgId() {
        return sendEntireMsgId;
    }

    public void setSendEntireMsgId(String entireMsgId) {
        this.sendEntireMsgId = entireMsgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void addMsgType(int type) {
        // Sets the given bits; for example msgType 0x0100 with addMsgType(0x0001) becomes 0x0101.
        msgType |= type;
    }

    public void delMsgType(int type) {
        // Clears the given bits; for example 0x0101 with delMsgType(0x0100) becomes 0x0001, and
        // bits not already set are left alone.
        msgType &= ~type;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public MessageProtocol.Message getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(MessageProtocol.Message messageBody) {
        // A msgId that is already set, such as one from a server ack, is kept; one is derived from
        // the body only while msgId is empty.
        this.messageBody = messageBody;
        if (TextUtils.isEmpty(msgId)) {
            setMsgId(messageBody);
        }
    }

    public void setMsgId(MessageProtocol.Message messageBody) {
        // Joins the three body fields with colons; sender "u1", session 7 and message id 42 give
        // "u1:7:42".
        String senderId = messageBody.getSenderId();
        long sessionId = messageBody.getSessionId();
        long messageId = messageBody.getMessageId();
        this.msgId = senderId + ":" + sessionId + ":" + messageId;
    }

    public String getMsgId(String senderId, long sessionId, long messageId) {
        // Builds the same colon format from separate values without touching this message's msgId.
        return senderId + ":" + sessionId + ":" + messageId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setFakeMsgId() {
        // Stores a fixed marker that isFakeMsgId recognises by exact string comparison.
        setMsgId("FakeMsgId");
    }

    public boolean isFakeMsgId() {
        return "FakeMsgId".equals(msgId);
    }

    public long getRcvId() {
        return rcvId;
    }

    public void setRcvId(long rcvId) {
        this.rcvId = rcvId;
    }

    public void setState(ICMessageState state) {
        this.state = state;
    }

    public ICMessageState getState() {
        return this.state;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getExtensionObjectId() {
        return extensionObjectId;
    }

    public void setExtensionObjectId(long extensionObjectId) {
        this.extensionObjectId = extensionObjectId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    void setMessageDirection(ICMessageDirection direction) {
        this.direction = direction;
    }

    public ICMessageDirection messageDirection() {
        return direction;
    }

    public synchronized MsgExtensionObject getExtensionObject() {
        // A cached attachment is returned at once; the box is read only on the first call or after
        // the cache was cleared.
        if (extensionObject != null) {
            return extensionObject;
        }
        if (messageType == MessageType.TEXT_MESSAGE) {
            // Text messages have an attachment only when the TYPE_TEXT_MESSAGE_IS_URL flag is set;
            // plain text returns null without a lookup.
            if (!ICMessageType.hasType(msgType, ICMessageType.TYPE_TEXT_MESSAGE_IS_URL)) {
                return null;
            }
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionTextUrlOperation().getTextUrlMsg(extensionObjectId);
        } else if (messageType == MessageType.IMAGE_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().getImgMsg(extensionObjectId);
        } else if (messageType == MessageType.FILE_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().getFileMsg(extensionObjectId);
        } else if (messageType == MessageType.VOICE_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation().getVoiceMsg(extensionObjectId);
        } else if (messageType == MessageType.VIDEO_MESSAGE) {
            // An id of 0 means no stored video yet, so a new MsgExtensionVideo is created and
            // handed to setExtensionObject, which inserts it and saves the message with the new
            // id.
            if (extensionObjectId == 0) {
                extensionObject = new MsgExtensionVideo(this);
                setExtensionObject(extensionObject);
            } else {
                extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionVideoOperation().getVideoMsg(extensionObjectId);
            }
        } else if (messageType == MessageType.GEO_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionLocationOperation().getLocationMsg(extensionObjectId);
        }
        // The back link is set on every loaded attachment; types with no branch here, or ids
        // missing from their box, return null.
        if (extensionObject != null) {
            extensionObject.setICMessage(this);
        }
        return extensionObject;
    }

    public synchronized void setExtensionObject(MsgExtensionObject object) {
        // Text messages go through setTextMsgExtension, which also requires the URL flag.
        if (messageType == MessageType.TEXT_MESSAGE) {
            setTextMsgExtension(object);
        } else if (messageType == MessageType.IMAGE_MESSAGE) {
            // Each branch follows the same order: insert the attachment, copy its id after the
            // insert, cache it, link it back, then update the message row so the stored
            // extensionObjectId points at the attachment.
            if (object instanceof MsgExtensionImg) {
                MsgExtensionImg msgExtImg = (MsgExtensionImg) object;
                CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().insertImgMsg(msgExtImg);
                extensionObjectId = msgExtImg.getId();
                extensionObject = object;
                extensionObject.setICMessage(this);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
            }
        } else if (messageType == MessageType.FILE_MESSAGE) {
            if (object instanceof MsgExtensionFile) {
                MsgExtensionFile msgExtensionFile = (MsgExtensionFile) object;
                CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().insertFileMsg(msgExtensionFile);
                extensionObjectId = msgExtensionFile.getId();
                extensionObject = object;
                extensionObject.setICMessage(this);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
            }
        } else if (messageType == MessageType.VOICE_MESSAGE) {
            if (object instanceof MsgExtensionVoice) {
                MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) object;
                CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation().insertVoiceMsg(msgExtensionVoice);
                extensionObjectId = msgExtensionVoice.getId();
                extensionObject = object;
                extensionObject.setICMessage(this);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
            }
        } else if (messageType == MessageType.VIDEO_MESSAGE) {
            if (object instanceof MsgExtensionVideo) {
                MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) object;
                CocoSDK.get().imOrmMgr().getMsgExtensionVideoOperation().insertVideoMsg(msgExtensionVideo);
                extensionObjectId = msgExtensionVideo.getId();
                extensionObject = object;
                extensionObject.setICMessage(this);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
            }
        } else if (messageType == 15) {
            if (object instanceof MsgExtensionCombineMsgFile) {
                MsgExtensionCombineMsgFile msgExtensionCombineMsgFile = (MsgExtensionCombineMsgFile) object;
                CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation().insertCombineMsgFileMsg(msgExtensionCombineMsgFile);
                extensionObjectId = msgExtensionCombineMsgFile.getId();
                extensionObject = object;
                extensionObject.setICMessage(this);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
            }
        } else if (messageType == MessageType.GEO_MESSAGE) {
            if (object instanceof MsgExtensionLocation) {
                MsgExtensionLocation msgExtensionLocation = (MsgExtensionLocation) object;
                CocoSDK.get().imOrmMgr().getMsgExtensionLocationOperation().insertLocationMsg(msgExtensionLocation);
                extensionObjectId = msgExtensionLocation.getId();
                extensionObject = object;
                extensionObject.setICMessage(this);
                CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
            }
        }
    }

    void setTextMsgExtension(MsgExtensionObject object) {
        // Both the URL flag and a MsgExtensionTextUrl instance are required; otherwise nothing is
        // stored or cached.
        if (ICMessageType.hasType(msgType, ICMessageType.TYPE_TEXT_MESSAGE_IS_URL) && object instanceof MsgExtensionTextUrl) {
            MsgExtensionTextUrl textUrl = (MsgExtensionTextUrl) object;
            CocoSDK.get().imOrmMgr().getMsgExtensionTextUrlOperation().insertTextUrlMsg(textUrl);
            extensionObjectId = textUrl.getId();
            extensionObject = object;
            extensionObject.setICMessage(this);
            CocoSDK.get().imOrmMgr().getICMessageOperator().updateMsg(this);
        }
    }

    /**
     * Reloads the attachment from its box and skips the cache, but only for image, file, voice and
     * type 15 messages; any other type keeps its current cached object.
     */
    public void refreshExtensionObject() {
        if (messageType == MessageType.IMAGE_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().getImgMsg(extensionObjectId);
        } else if (messageType == MessageType.FILE_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().getFileMsg(extensionObjectId);
        } else if (messageType == MessageType.VOICE_MESSAGE) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation().getVoiceMsg(extensionObjectId);
        } else if (messageType == 15) {
            extensionObject = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation().getCombineFileMsg(extensionObjectId);
        }
        // A missing row leaves nothing to link or queue, so the method only logs and returns.
        if (extensionObject == null) {
            LogUtil.d("  refreshExtensionObject    extensionObject =", extensionObject);
            return;
        }
        extensionObject.setICMessage(this);
        // Received attachments whose task is not yet done are queued with TasksMgr; file messages
        // are never queued here, and outgoing messages are skipped.
        if (!extensionObject.isTaskOk() && messageType != MessageType.FILE_MESSAGE) {
            if (direction == ICMessageDirection.RECV) {
                // Checking hasTask first keeps repeated refreshes from queueing the same
                // attachment twice.
                if (!TasksMgr.getInstance().hasTask(extensionObject)) {
                    TasksMgr.getInstance().addTask(extensionObject);
                }
            }
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ICMessageDirection getDirection() {
        return direction;
    }

    public void setDirection(ICMessageDirection direction) {
        this.direction = direction;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Marked transient, so this listener is kept only in memory and is not stored with the
     * message.
     */
    @Transient
    private ICallListener handleListener;

    public ICallListener getHandleListener() {
        return handleListener;
    }

    public void setHandleListener(ICallListener handleListener) {
        this.handleListener = handleListener;
    }

    public void setChatSessionEntity(ChatSessionEntity chatSessionEntity) {
        synchronized (this) {
            this.chatSessionEntity.setTarget(chatSessionEntity);
        }
    }

    /**
     * 消息中是否包含@我的字段判断
     */
    public boolean isAtMe() {
        // The additional data is read as a string from the body; mentions are detected by plain
        // substring tests on it, not by parsing.
        String msgAddition = MsgAdditionalDataUtil.processMsgAdditionalData(getMessageBody());
        // True only for received messages with a body and a type other than -1, when the data
        // contains both the current uid and "atTarget", or contains "atAll" for everyone.
        return getMessageBody() != null && getDirection() != ICMessageDirection.SEND && getMessageType() != -1
                && !TextUtils.isEmpty(msgAddition) && !TextUtils.isEmpty(CocoSDK.get().getUserInfo().getUid())
                && ((msgAddition.contains(CocoSDK.get().getUserInfo().getUid()) && msgAddition.contains("atTarget")) || msgAddition.contains("atAll"));
    }

    public boolean isMinMargin() {
        // True for text or voice messages that are not flagged as withdrawn.
        return (this.messageType == MessageType.TEXT_MESSAGE || this.messageType == MessageType.VOICE_MESSAGE)
                && !ICMessageType.hasType(this.getMsgType(), ICMessageType.TYPE_WITHDRAWAL); // 有几个类型消息应该是默认值，需要有间隔
    }

    /**
     * 是否计算为未读消息
     *
     * @return true 为未读消息
     */
    public boolean isCountUnread(String uid) {
        // Counts as unread only when the TYPE_UNREAD flag is set, the message is visible, not
        // system, withdrawn or a sub-message, its body is present and not CANCEL, it has no
        // sysMessageType, and another user sent it.
        return (getMessageType() != -1
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_INVISIBLE)
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_SYS)
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_WITHDRAWAL)
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_SUB_MSG)
                && getMessageBody() != null
                && getMessageBody().getMessageState() != MessageProtocol.MessageState.CANCEL
                && ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_UNREAD)
                && !getMessageBody().hasSysMessageType()
                && !TextUtils.equals(getMessageBody().getSenderId(), uid));
    }

    /**
     * 是否只计算为已读消息
     *
     * @return true 为非未读计算消息
     */
    public boolean isCountRead(String uid) {
        // Same checks as isCountUnread except that TYPE_UNREAD must be absent, so a given message
        // passes at most one of the two.
        return (getMessageType() != -1
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_INVISIBLE)
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_SYS)
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_WITHDRAWAL)
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_SUB_MSG)
                && getMessageBody() != null
                && getMessageBody().getMessageState() != MessageProtocol.MessageState.CANCEL
                && !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_UNREAD)
                && !getMessageBody().hasSysMessageType()
                && !TextUtils.equals(getMessageBody().getSenderId(), uid));
    }

    /**
     * 是否结束未读消息计算
     *
     * @return true 为非未读计算消息
     */
    public boolean isEndCountUnread(String uid) {
        // True as soon as the unread flag is missing, the body is absent, or the given uid sent
        // it; any one of these ends the unread run.
        return !ICMessageType.hasType(getMsgType(), ICMessageType.TYPE_UNREAD)
                || getMessageBody() == null
                || TextUtils.equals(getMessageBody().getSenderId(), uid);
    }

    public String getPrintMsgId() {
        // Without a body the local msgId gets an "L" prefix, so "u1:7:42" prints as "Lu1:7:42";
        // with a body the body's entire message id is used instead.
        if (messageBody == null) {
            return "L" + getMsgId();
        } else {
            return messageBody.getEntireMsgId();
        }
    }

    @Override
    public String toString() {
        // Builds a multi-line log string; text and any message body are passed through the shown
        // logging helpers, so message content is not printed as it stands.
        StringBuilder log = new StringBuilder();
        log.append("\n");
        log.append("ICMessage");
        log.append("{");
        log.append("\n");
        log.append("state=").append(state);
        log.append("\n");
        log.append("messageType=").append(messageType);
        log.append("\n");

        if (!TextUtils.isEmpty(textMessage)) {
            // The text is passed through CodeUtil.getLogStringMD5 before being appended.
            log.append("textMessage=").append(CodeUtil.getLogStringMD5(textMessage));
            log.append("\n");
        }
        if (messageBody != null) {
            log.append("messageBody=");
            log.append(getMessageBodyLog(messageBody));
            log.append("\n");
        }
        if (extensionObject != null) {
            log.append("extensionObject=").append(extensionObject.toString());
            log.append("\n");
        }
        log.append("direction=").append(direction);
        log.append("\n");
        log.append("msgTime=").append(time);
        log.append("\n");
        // Reads the session through the synchronized getter, taking this object's monitor for each
        // call.
        if (getChatSessionEntity() != null) {
            log.append("chatSessionEntity=").append(getChatSessionEntity());
            log.append("\n");
        }
        // Logs what the single-argument ICMessageType.hasType returns for the flags, not the raw
        // msgType number.
        log.append("msgType=").append(ICMessageType.hasType(this.msgType));
        log.append("\n");
        if (!TextUtils.isEmpty(msgId)) {
            log.append("msgId=").append(msgId);
            log.append("\n");
        }
        log.append("rcvId=").append(rcvId);
        log.append("\n");
        if (!TextUtils.isEmpty(senderId)) {
            log.append("senderId=").append(senderId);
            log.append("\n");
        }
        log.append("lastRecvMsgTime=").append(lastRecvMsgTime);
        log.append("\n");
        log.append("sendEntireMsgId=").append(sendEntireMsgId);
        log.append("\n");
        log.append("}");
        log.append("\n");
        log.append("operatorId=").append(operatorId);
        log.append("\n");
        log.append("}");
        return log.toString();
    }

    /**
     * Appends only the fields the protobuf reports as present, one "\nname=value" line each, then
     * adds the remaining fields through appOtherAttribute.
     */
    public static String getMessageBodyLog(MessageProtocol.Message messageBoy) {
        StringBuilder log = new StringBuilder();
        if (messageBoy.hasMessageType()) {
            log.append("\nmessageType=").append(messageBoy.getMessageType());
        }

        if (messageBoy.hasCmdType()) {
            log.append("\ncmdType=").append(messageBoy.getCmdType());
        }

        if (messageBoy.hasSysMessageType()) {
            log.append("\nsysMessageType=").append(messageBoy.getSysMessageType());
        }

        if (messageBoy.hasEntireMsgId()) {
            log.append("\nentireMsgId=").append(messageBoy.getEntireMsgId());
        }

        if (messageBoy.hasMessageId()) {
            log.append("\nmessageId=").append(messageBoy.getMessageId());
        }

        if (messageBoy.hasReceiverId()) {
            log.append("\nreceiverId=").append(messageBoy.getReceiverId());
        }

        if (messageBoy.hasSenderId()) {
            log.append("\nsenderId=").append(messageBoy.getSenderId());
        }

        if (messageBoy.hasSendTime()) {
            log.append("\nsendTime=").append(messageBoy.getSendTime());
        }

        if (messageBoy.hasContentType()) {
            log.append("\ncontentType=").append(messageBoy.getContentType());
        }
        ICMessage.appOtherAttribute(messageBoy, log);

        return log.toString();
    }

    static void appOtherAttribute(MessageProtocol.Message messageBoy, StringBuilder log) {
        // Additional data, JSON content and text content go through CodeUtil.getLogStringMD5; ids,
        // sequences, states and types are logged as they stand.
        if (messageBoy.hasAdditionalData()) {
            String additionalData = MsgAdditionalDataUtil.processMsgAdditionalData(messageBoy);
            log.append("\nadditionalData=").append(CodeUtil.getLogStringMD5(additionalData));
        }
        if (messageBoy.hasFromPlatform()) {
            log.append("\nfromPlatform=").append(messageBoy.getFromPlatform());
        }

        if (messageBoy.hasJsonContent()) {
            log.append("\njsonContent=").append(CodeUtil.getLogStringMD5(messageBoy.getJsonContent()));
        }

        if (messageBoy.hasTextContent()) {
            String textContent = messageBoy.getTextContent();
            // A null text is replaced with the literal "null" before it is hashed.
            if (textContent == null) {
                textContent = "null";
            }
            log.append("\ntextContent=").append(CodeUtil.getLogStringMD5(textContent));
        }

        if (messageBoy.hasRcvSeq()) {
            log.append("\nrcvSeq=").append(messageBoy.getRcvSeq());
        }

        if (messageBoy.hasTargetRcvSeq()) {
            log.append("\ntargetRcvSeq=").append(messageBoy.getTargetRcvSeq());
        }

        if (messageBoy.hasSessionId()) {
            log.append("\nsessionId=").append(messageBoy.getSessionId());
        }

        if (messageBoy.hasMessageState()) {
            log.append("\nmessageState=").append(messageBoy.getMessageState());
        }

        if (messageBoy.hasReceiverType()) {
            log.append("\nreceiverType=").append(messageBoy.getReceiverType());
        }

        if (messageBoy.hasSenderType()) {
            log.append("\nsenderType=").append(messageBoy.getSenderType());
        }
    }

    /**
     * Renders a group notice as display text: the JSON's subType picks a branch, and each branch
     * fills a template from the group_operate_tips array or asks GroupMsgHandler for a ready
     * message. An unknown subType yields "".
     */
    private String getSysTextMessage() {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The subType is read first with a minimal bean; a missing or null JSON leaves it "",
        // which matches no branch.
        ICGroupNotifySystemMsg.SubType subTypeBean = gson.fromJson(messageBody.getJsonContent(), ICGroupNotifySystemMsg.SubType.class);
        String subType = "";
        if (subTypeBean != null) {
            subType = subTypeBean.subType;
        }
        String userId = CocoSDK.get().getUserInfo().getUid();
        String textMessage = "";
        // The branches index this array directly (0, 1, 2, 3, 4, 5, 7, 8, 12 and 13), so the
        // resource must hold at least 14 entries for these branches to work.
        String[] tips = ApplicationUtils.getResources().getStringArray(R.array.group_operate_tips);
        GroupMsgHandler groupMsgHandler = new GroupMsgHandler(CocoSDK.get());
        if (TextUtils.equals(subType, "27")) { //GroupAddMemberMsg 邀请群成员
            Gson gson2 = new GsonBuilder().disableHtmlEscaping().create();
            GroupAddMemberMsgBean addMemberBean = gson2.fromJson(messageBody.getJsonContent(), GroupAddMemberMsgBean.class);
            List<GroupMemberInfo> groupMemberInfos = new ArrayList<>();//转化为GroupMemberInfo集合，查找群成员
            GroupMemberInfo member;
            StringBuffer sb = new StringBuffer();
            boolean isInviterInvited = false, isMeInvited = false;
            List<GroupAddMemberMsgBean.Invitee> invitees = addMemberBean.getInvitee();
            // Each invitee is also copied into groupMemberInfos; the inviter and the current user
            // are flagged instead of being named, and everyone else is joined into sb with a
            // full-width comma.
            for (GroupAddMemberMsgBean.Invitee invitee : invitees) {
                member = new GroupMemberInfo();
                member.setMemberId(invitee.getUserId());
                member.setNickname(invitee.getNickname());
                member.setUserName(invitee.getUserName());
                member.setPortraitUrl(invitee.getPortraitUrl());
                groupMemberInfos.add(member);
                if (TextUtils.equals(invitee.getUserId(), addMemberBean.getInviter().getUserId())) {
                    isInviterInvited = true;
                } else if (TextUtils.equals(invitee.getUserId(), userId)) {//判断"我"是否被邀请
                    isMeInvited = true;
                } else {
                    if (sb.length() != 0) {
                        sb.append("，");
                    }
                    sb.append(invitee.getNickname());
                }
            }
            // Branch order matters; an inviter who appears among the invitees and is not the
            // creator wins over every other case and gets tips[8] with only the inviter's
            // nickname.
            if (isInviterInvited && !TextUtils.equals(addMemberBean.getCreater(), addMemberBean.getInviter().getUserId())) { //邀请者也在被邀请列表中，且邀请者不是群主时
                textMessage = String.format(tips[8], addMemberBean.getInviter().getNickname());
            } else if (TextUtils.equals(addMemberBean.getInviter().getUserId(), userId)) { // 我邀请加入群的消息
                textMessage = String.format(tips[7], sb);
            } else if (isMeInvited) {//邀请者不是我，但是我被邀请
                String prefix = "";
                // The "you" prefix gets a trailing full-width comma only when other names follow;
                // for invitees A and me, invited by B, the second argument becomes the you string
                // plus "，A".
                if (TextUtils.isEmpty(sb)) {
                    prefix = ApplicationUtils.getResources().getString(R.string.you);
                } else {
                    prefix = ApplicationUtils.getResources().getString(R.string.you) + "，";
                }
                textMessage = String.format(tips[0], addMemberBean.getInviter().getNickname(), prefix + sb);
            } else { //邀请者不是我，且我未被邀请
                textMessage = String.format(tips[0], addMemberBean.getInviter().getNickname(), sb);
            }
        } else if (TextUtils.equals(subType, "25")) {//GroupDismissMsg 解散群
            Context context = ApplicationUtils.getApplicationContext();
            // The operator label is the system_manager string when
            // GroupMsgHandler.isFromSystemManager says so, and group_owner otherwise.
            int operatorRes = groupMsgHandler.isFromSystemManager(messageBody) ? R.string.system_manager : R.string.group_owner;
            textMessage = String.format(tips[1], context.getString(operatorRes));

        } else if (TextUtils.equals(subType, "28")) {//GroupDelMemberMsg 你被T出了群
            Gson gson5 = new GsonBuilder().disableHtmlEscaping().create();
            GroupDelMemberMsgBean delMemberBean = gson5.fromJson(messageBody.getJsonContent(), GroupDelMemberMsgBean.class);
            // When the removing operator is the current user, the you string replaces the
            // operator's nickname in tips[2].
            if (TextUtils.equals(userId, delMemberBean.getOperator().getMember().getUserId())) {
                String you = ApplicationUtils.getResources().getString(R.string.you);
                textMessage = String.format(tips[2], you);
            } else {
                textMessage = String.format(tips[2], delMemberBean.getOperator().getMember().getNickname());
            }
        } else if (TextUtils.equals(subType, "29")) {//GroupMemberExitMsg 你已经不是该群的成员
            Gson gson6 = new GsonBuilder().disableHtmlEscaping().create();
            GroupMemberExitMsgBean memberExitBean = gson6.fromJson(messageBody.getJsonContent(), GroupMemberExitMsgBean.class);
            String groupId = GroupManager.serverIdToLocalId(memberExitBean.getGroupId());
            GroupInfo groupInfo = CocoSDK.get().imOrmMgr().getGroupInfoOperation().getGroupInfo(groupId);
            // isAllShow is true only for a known group where the current user is neither owner nor
            // manager and is not the one leaving; in that case no text is produced and the result
            // stays "".
            boolean isAllShow = CocoSDK.get().groupManager().getGroup(groupId) != null
                    && !CocoSDK.get().groupManager().getGroup(groupId).isGroupAuthor()
                    && !CocoSDK.get().groupManager().getGroup(groupId).isGroupManager()
                    && !TextUtils.equals(CocoSDK.get().getUserInfo().getUid(), memberExitBean.getUserId());
            if (!isAllShow) {
                if (groupInfo != null && memberExitBean.getCreater() != null) {
                    // A stored group with a creator id picks tips[5] with the group name when the
                    // current user is the creator, else tips[3] with the creator's nickname from
                    // the stored members.
                    if (TextUtils.equals(memberExitBean.getCreater(), userId)) {
                        textMessage = String.format(tips[5], groupInfo.groupName);
                    } else {
                        String namePerson = "";
                        // If the creator is not among the stored members the name stays "", so
                        // tips[3] is filled with an empty name.
                        for (GroupMemberInfo memberInfo : groupInfo.getMembers()) {
                            if (TextUtils.equals(memberInfo.getMemberId(), memberExitBean.getCreater())) {
                                namePerson = memberInfo.getNickname();
                                break;
                            }
                        }
                        textMessage = String.format(tips[3], namePerson);
                    }
                } else {
                    // Without stored group info or a creator id, tips[4] is used with the leaving
                    // member's nickname.
                    textMessage = String.format(tips[4], memberExitBean.getNickname());
                }
            }
        } else if (TextUtils.equals(subType, "26")) {//GroupInfoChangeMsg 群信息变更
            Gson gson7 = new GsonBuilder().disableHtmlEscaping().create();
            GroupInfoChangeMsgBean changeGroupInfoIcMessage = gson7.fromJson(messageBody.getJsonContent(), GroupInfoChangeMsgBean.class);
            String groupId = GroupManager.serverIdToLocalId(changeGroupInfoIcMessage.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            // The JSON is parsed a second time as a plain map so a groupTopMsg key can be told
            // apart from an absent one, which the bean alone cannot show.
            Map<String, Object> map = gson.fromJson(messageBody.getJsonContent(), new TypeToken<Map<String, Object>>() {
            }.getType());
            boolean hasGroupTopMsg = map.containsKey("groupTopMsg");
            if (group != null) {
                if (hasGroupTopMsg) {
                    // A present but empty groupTopMsg produces no text; only a non-empty one asks
                    // the handler for the top-message text.
                    if (!TextUtils.isEmpty(changeGroupInfoIcMessage.getGroupTopMsg())) {
                        ICMessage topMsgIcMessage = groupMsgHandler.getTopMsgIcMessage(changeGroupInfoIcMessage, messageBody);
                        textMessage = topMsgIcMessage.textMessage;
                    }
                } else { //获取群信息变更消息
                    ICMessage changeGroupInfoIcMessageUtil = groupMsgHandler.getChangeGroupInfoIcMessage(changeGroupInfoIcMessage, messageBody, groupId, group, tips, null);
                    textMessage = changeGroupInfoIcMessageUtil.textMessage;
                }
            }
        } else if (TextUtils.equals(subType, "30")) {//群主变更
            Gson gson7 = new GsonBuilder().disableHtmlEscaping().create();
            GroupChangeCreate groupChangeCreateBean = gson7.fromJson(messageBody.getJsonContent(), GroupChangeCreate.class);
            String groupId = GroupManager.serverIdToLocalId(groupChangeCreateBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            if (group != null) {
                //判断新群主是否是我自己
                if (TextUtils.equals(groupChangeCreateBean.getCreater(), userId)) {
                    textMessage = String.format(tips[5], group.getGroupInfo().groupName);
                } else {
                    // Without a creatorName in the JSON, the name comes from the matching group
                    // member's user info; with one, it is used directly.
                    if (TextUtils.isEmpty(groupChangeCreateBean.getCreatorName())) {
                        for (GroupMemberInfo groupMemberInfo : group.getMemberList()) {
                            if (TextUtils.equals(groupMemberInfo.getMemberId(), groupChangeCreateBean.getCreater())) {
                                UserInfoV3 userInfo = CocoSDK.get().infoMgr().getUserInfoV3(groupMemberInfo);
                                textMessage = String.format(tips[3], userInfo.getName());
                                break;
                            }
                        }
                    } else {
                        textMessage = String.format(tips[3], groupChangeCreateBean.getCreatorName());
                    }
                    // If neither path produced text, for example because the new owner is not in
                    // the member list, the handler's fallback message supplies it.
                    if (TextUtils.isEmpty(textMessage)) {
                        ICMessage icMessage = groupMsgHandler.checkIcMessageIsNull(groupChangeCreateBean, messageBody, groupId, tips, null);
                        textMessage = icMessage.textMessage;
                    }
                }
            }
        } else if (TextUtils.equals(subType, "31")) {//群主任命或增加管理员
            Gson gsonGroupAddManager = new GsonBuilder().disableHtmlEscaping().create();
            GroupAddManagerBean groupAddManagerBean = gsonGroupAddManager.fromJson(messageBody.getJsonContent(), GroupAddManagerBean.class);
            String groupId = GroupManager.serverIdToLocalId(groupAddManagerBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);

            if (group != null) {
                // An empty or missing managers list produces no text even when the group is known.
                if (!CollUtil.isEmpty(groupAddManagerBean.getManagers())) {
                    String managersName = groupMsgHandler.getManagersName(groupAddManagerBean.getManagers(), groupAddManagerBean.getNickname(), group);
                    // The you string is used when the current user made the change; otherwise the
                    // label depends on isFromSystemManager.
                    if (!TextUtils.isEmpty(groupAddManagerBean.getModifiedUserId()) && TextUtils.equals(groupAddManagerBean.getModifiedUserId(), userId)) {
                        String you = ApplicationUtils.getResources().getString(R.string.you);
                        textMessage = String.format(tips[12], you, managersName);
                    } else {
                        textMessage = String.format(tips[12], ApplicationUtils.getResources().getString(groupMsgHandler.isFromSystemManager(messageBody)
                                ? R.string.system_manager : R.string.group_owner), managersName);
                    }
                }
            }

        } else if (TextUtils.equals(subType, "32")) {//群主取消或减少管理员
            Gson gsonGroupDelManager = new GsonBuilder().disableHtmlEscaping().create();
            GroupManagersBean groupManagersBean = gsonGroupDelManager.fromJson(messageBody.getJsonContent(), GroupManagersBean.class);
            String groupId = GroupManager.serverIdToLocalId(groupManagersBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            // Unlike the other branches, a missing group returns null here, so getTextMessage can
            // hand back null for this notice.
            if (group == null) {//群组不存在,不处理展示
                return null;
            }
            if (!CollUtil.isEmpty(groupManagersBean.getManagers())) {
                String managersName = groupMsgHandler.getManagersName(groupManagersBean.getManagers(), groupManagersBean.getNickname(), group);
                if (!TextUtils.isEmpty(groupManagersBean.getModifiedUserId()) && TextUtils.equals(groupManagersBean.getModifiedUserId(), userId)) {
                    String you = ApplicationUtils.getResources().getString(R.string.you);
                    textMessage = String.format(tips[13], you, managersName);
                } else {
                    // When someone else made the change, this branch always uses the group_owner
                    // label and does not check isFromSystemManager.
                    textMessage = String.format(tips[13], ApplicationUtils.getResources().getString(R.string.group_owner), managersName);
                }
            }

        } else if (TextUtils.equals(subType, "33")) {//群@所有人功能任命
            Gson gsonGroupEnableAnyoneAtAll = new GsonBuilder().disableHtmlEscaping().create();
            GroupEnableAnyoneAtAllBean groupEnableAnyoneAtAllBean = gsonGroupEnableAnyoneAtAll.fromJson(messageBody.getJsonContent(), GroupEnableAnyoneAtAllBean.class);
            String groupId = GroupManager.serverIdToLocalId(groupEnableAnyoneAtAllBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            Resources resources = ApplicationUtils.getResources();
            if (group != null) {
                // Subtypes 33 to 36 follow one pattern: parse the bean, map the server group id to
                // a local id, and let GroupMsgHandler build the message when the group is known;
                // an unknown group gives "".
                ICMessage enableAnyoneAtAllIcMessage = groupMsgHandler.getEnableAnyoneAtAllIcMessage(groupEnableAnyoneAtAllBean, messageBody, groupId, tips, group, resources);
                textMessage = enableAnyoneAtAllIcMessage.textMessage;
            }
        } else if (TextUtils.equals(subType, "34")) {//管理员修改群名称任命
            Gson gsonGroupChangeManager = new GsonBuilder().disableHtmlEscaping().create();
            GroupEnableAnyoneUpdateGroupNameBean groupEnableUpdateGroupNameBean = gsonGroupChangeManager.fromJson(messageBody.getJsonContent(), GroupEnableAnyoneUpdateGroupNameBean.class);
            String groupId = GroupManager.serverIdToLocalId(groupEnableUpdateGroupNameBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            Resources resources = ApplicationUtils.getResources();
            if (group != null) {
                ICMessage enableAnyoneAtAllIcMessage = groupMsgHandler.getEnableAnyoneUpdateIcMessage(groupEnableUpdateGroupNameBean, messageBody, groupId, group, resources);
                textMessage = enableAnyoneAtAllIcMessage.textMessage;
            }
        } else if (TextUtils.equals(subType, "35")) {//管理员修改群描述权限任命
            Gson gsonGroupChangeDescription = new GsonBuilder().disableHtmlEscaping().create();
            GroupEnableAnyoneUpdateDescriptionBean groupEnableAnyoneDescriptionBean = gsonGroupChangeDescription.fromJson(messageBody.getJsonContent(), GroupEnableAnyoneUpdateDescriptionBean.class);
            String groupId = GroupManager.serverIdToLocalId(groupEnableAnyoneDescriptionBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            Resources resources = ApplicationUtils.getResources();
            if (group != null) {
                ICMessage enableAnyoneUpdateDescriptionIcMessage = groupMsgHandler.getEnableAnyoneUpdateDescriptionIcMessage(groupEnableAnyoneDescriptionBean, messageBody, groupId, group, resources);
                textMessage = enableAnyoneUpdateDescriptionIcMessage.textMessage;
            }
        } else if (TextUtils.equals(subType, "36")) {//管理员修改群公告权限任命
            Gson gsonGroupChangeTopMsg = new GsonBuilder().disableHtmlEscaping().create();
            GroupEnableAnyoneUpdateTopMsgBean groupEnableAnyoneTopMsgBean = gsonGroupChangeTopMsg.fromJson(messageBody.getJsonContent(), GroupEnableAnyoneUpdateTopMsgBean.class);
            String groupId = GroupManager.serverIdToLocalId(groupEnableAnyoneTopMsgBean.getGroupId());
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
            Resources resources = ApplicationUtils.getResources();
            if (group != null) {
                ICMessage enableAnyoneUpdateTopMsgIcMessage = groupMsgHandler.getEnableAnyoneUpdateTopMsgIcMessage(groupEnableAnyoneTopMsgBean, messageBody, groupId, group, resources);
                textMessage = enableAnyoneUpdateTopMsgIcMessage.textMessage;
            }
        }
        // Branches that matched but produced nothing leave the initial "".
        return textMessage;
    }

    public String generateChatSessionId() {
        // Returns "" when there is no body or no logged-in user info.
        if (messageBody != null) {
            String from = messageBody.getSenderId();
            String to = messageBody.getReceiverId();
            if (CocoSDK.get().getUserInfo() != null) {
                String uid = CocoSDK.get().getUserInfo().getUid();
                // The session is keyed by the other party: the receiver when the current user sent
                // the message, else the sender.
                String target = from.equals(uid) ? to : from;
                // Group messages map the target through GroupManager.serverIdToLocalId, and
                // messages sent by a service account through ServiceAccountManager; the group
                // check runs first and wins.
                if (messageBody.getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {
                    return GroupManager.serverIdToLocalId(target);
                }
                if (messageBody.getSenderType() == MessageProtocol.SenderType.SERVICE) {
                    return ServiceAccountManager.serverIdToLocalId(target);
                }
                return target;
            }
        }
        return "";
    }

    /**
     * 获取消息发送者的昵称
     */
    public String getSenderName() {
        String senderName = "";
        // Contact info is looked up first; its name is preferred in both group and one-to-one
        // sessions.
        UserInfoV3 infoV3 = CocoSDK.get().contactManager().getUserInfoV3(senderId, null);
        boolean hasGroup = false;
        String groupId = "";
        // A session counts as a group when its target id passes GroupManager.isLocalGroupId.
        if (chatSessionEntity != null && chatSessionEntity.getTarget() != null) {
            if (GroupManager.isLocalGroupId(chatSessionEntity.getTarget().getToUserId())) {
                hasGroup = true;
                groupId = chatSessionEntity.getTarget().getToUserId();
            }
        }
        // Only group sessions fall back to the member's nickname in that group; a one-to-one
        // sender with no contact info yields "".
        if (hasGroup) {
            if (infoV3 != null) {
                senderName = infoV3.getName();
            } else {
                GroupMemberMgr groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
                if (groupMgr != null) {
                    GroupMemberInfo info = groupMgr.getMemberInfo(senderId);
                    if (info != null) {
                        senderName = info.getNickname();
                    }
                }
            }
        } else {
            if (infoV3 != null) {
                senderName = infoV3.getName();
            }
        }
        return senderName;
    }

    /**
     * Maps the direction to and from the integer stored in the database by matching value(); null
     * maps to null both ways.
     */
    public static class ICMessageDirectionConverter implements PropertyConverter<ICMessageDirection, Integer> {

        @Override
        public ICMessageDirection convertToEntityProperty(Integer databaseValue) {
            if (databaseValue != null) {
                for (ICMessageDirection direction : ICMessageDirection.values()) {
                    if (direction.value() == databaseValue) {
                        return direction;
                    }
                }
            }
            // A stored number that matches no direction, as well as a null, loads as null.
            return null;
        }

        @Override
        public Integer convertToDatabaseValue(ICMessageDirection entityProperty) {
            return entityProperty == null ? null : entityProperty.value();
        }
    }

    public static class ProtocolMsgConverter implements PropertyConverter<MessageProtocol.Message, byte[]> {

        /**
         * Rebuilds the protobuf from its stored bytes; null bytes give a null body.
         */
        @Override
        public MessageProtocol.Message convertToEntityProperty(byte[] databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            try {
                return MessageProtocol.Message.parseFrom(databaseValue);
            } catch (InvalidProtocolBufferException e) {
                LogUtil.e("", e);
            }
            return null;
        }

        @Override
        public byte[] convertToDatabaseValue(MessageProtocol.Message entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // Serializes into an in-memory stream; an IOException is only logged, and whatever
            // bytes were written are still returned.
            ByteArrayOutputStream array = new ByteArrayOutputStream();
            try {
                entityProperty.writeTo(array);
            } catch (IOException e) {
                LogUtil.e("", e);
            }
            return array.toByteArray();
        }
    }

    /**
     * Same pattern as the direction converter, for message state: values are matched by value(),
     * and unknown or null values load as null.
     */
    public static class ICMessageStateConverter implements PropertyConverter<ICMessageState, Integer> {

        @Override
        public ICMessageState convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            for (ICMessageState state : ICMessageState.values()) {
                if (state.value() == databaseValue) {
                    return state;
                }
            }
            return null;
        }

        @Override
        public Integer convertToDatabaseValue(ICMessageState entityProperty) {
            return entityProperty == null ? null : entityProperty.value();
        }
    }
}
