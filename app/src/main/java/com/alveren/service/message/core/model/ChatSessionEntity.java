package com.alveren.service.message.core.model;

import android.util.Base64;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.core.sdk.CocoSDK;

import java.util.LinkedList;
import java.util.List;

/**
 * 会话实体：一个会话（个人、群、服务号）在本地库中的记录，以toUserId区分。
 * The receive position (lastRcvId, rcvSource) only moves forward through updateRcv;
 * refreshLastRcvId sets it as given.
 */
public class ChatSessionEntity {

    /** Null until the session is put; the cursor writes the assigned id back here. */
    public Long id;
    /** 会话对方id：个人uid、群id或服务号id */
    String toUserId;
    /** 未读消息数 */
    int unReadMsgNum;
    /** 消息免打扰 */
    boolean isNotDisturb;
    /** 置顶优先级，0为不置顶 */
    int priority;
    /** 稍后处理标记 */
    int maskForLater;
    /** 最后一条消息的时间，会话列表按它排序 */
    long lastTime;
    /** 置顶时间 */
    long topMsgTime;
    /** 标记稍后处理的时间 */
    long maskForLaterTime;
    /** 对方名称 */
    String toUserNickname;
    /** 对方头像 */
    String toUserPortrait;
    /** 会话类型 */
    ChatUserType chatUserType;
    long lastSendMsgTime;
    long lastRecvMsgTime;
    /** 已收到的最大接收序号（rcvSeq） */
    long lastRcvId;
    /** ChatSessionEntityFlag 标志位 */
    long flag;
    /** 会话列表显示的最后一条消息 */
    String lastMsg;
    /** @我的消息的rcvId，按收到顺序 */
    LinkedList<Long> atMsgList = new LinkedList<>();
    /** 不在会话列表中显示 */
    boolean isInVisible;
    boolean hasDraft;
    /** 已读到的接收序号 */
    long lastReadRcv;
    /** 最后一次更新lastRcvId的消息，protobuf字节的Base64（NO_WRAP） */
    String rcvSource;

    public ChatSessionEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public void setUnReadMsgNum(int unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }

    public boolean isNotDisturb() {
        return isNotDisturb;
    }

    public void setNotDisturb(boolean notDisturb) {
        this.isNotDisturb = notDisturb;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getMaskForLater() {
        return maskForLater;
    }

    public void setMaskForLater(int maskForLater) {
        this.maskForLater = maskForLater;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getTopMsgTime() {
        return topMsgTime;
    }

    public void setTopMsgTime(long topMsgTime) {
        this.topMsgTime = topMsgTime;
    }

    public long getMaskForLaterTime() {
        return maskForLaterTime;
    }

    public void setMaskForLaterTime(long maskForLaterTime) {
        this.maskForLaterTime = maskForLaterTime;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    public String getToUserPortrait() {
        return toUserPortrait;
    }

    public void setToUserPortrait(String toUserPortrait) {
        this.toUserPortrait = toUserPortrait;
    }

    public ChatUserType getChatUserType() {
        return chatUserType;
    }

    public void setChatUserType(ChatUserType chatUserType) {
        this.chatUserType = chatUserType;
    }

    public long getLastSendMsgTime() {
        return lastSendMsgTime;
    }

    public void setLastSendMsgTime(long lastSendMsgTime) {
        this.lastSendMsgTime = lastSendMsgTime;
    }

    public long getLastRecvMsgTime() {
        return lastRecvMsgTime;
    }

    public void setLastRecvMsgTime(long lastRecvMsgTime) {
        this.lastRecvMsgTime = lastRecvMsgTime;
    }

    public long getLastRcvId() {
        return lastRcvId;
    }

    public void setLastRcvId(long lastRcvId) {
        this.lastRcvId = lastRcvId;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public LinkedList<Long> getAtMsgList() {
        return atMsgList;
    }

    public void setAtMsgList(LinkedList<Long> atMsgList) {
        this.atMsgList = atMsgList;
    }

    public boolean isInVisible() {
        return isInVisible;
    }

    public void setInVisible(boolean inVisible) {
        this.isInVisible = inVisible;
    }

    public boolean isHasDraft() {
        return hasDraft;
    }

    public void setHasDraft(boolean hasDraft) {
        this.hasDraft = hasDraft;
    }

    public long getLastReadRcv() {
        return lastReadRcv;
    }

    public void setLastReadRcv(long lastReadRcv) {
        this.lastReadRcv = lastReadRcv;
    }

    public String getRcvSource() {
        return rcvSource;
    }

    public void setRcvSource(String rcvSource) {
        this.rcvSource = rcvSource;
    }

    /**
     * Moves the receive position forward to rcvId and keeps the message that moved it in
     * rcvSource. A position not above lastRcvId is left as it is. With save, the session is
     * written to the store.
     */
    public void updateRcv(long rcvId, MessageProtocol.Message message, boolean save) {
        if (rcvId <= lastRcvId) {
            return;
        }
        lastRcvId = rcvId;
        if (message != null) {
            rcvSource = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP);
        }
        if (save) {
            updateEntity();
        }
    }

    /**
     * Sets the receive position as given, also below the current one (a position from the
     * server's message index).
     */
    public void refreshLastRcvId(long rcvId) {
        lastRcvId = rcvId;
    }

    public void addFlag(long flag) {
        this.flag |= flag;
    }

    public void deleteFlag(long flag) {
        this.flag &= ~flag;
    }

    /**
     * Records a message that @-mentions me (or @all), once per rcvId.
     */
    public void addAtMsgList(long rcvId) {
        if (atMsgList == null) {
            atMsgList = new LinkedList<>();
        }
        if (!atMsgList.contains(rcvId)) {
            atMsgList.add(rcvId);
        }
    }

    /**
     * Writes this session to the current user's store.
     */
    public void updateEntity() {
        CocoSDK.get().imOrmMgr().getChatSessionOperator().updateChatSession(this);
    }

    /**
     * Result of v3/user-getGroupList: the groups and the server time of this list.
     */
    public static class GroupListResult {

        long updateTime;
        List<GroupInfoResult> groups;

        public long getUpdateTime() {
            return updateTime;
        }

        public List<GroupInfoResult> getGroups() {
            return groups;
        }
    }
}
