/*
 * Holds the fields of a pinned message (stick uid and name, message id, type, content, group text
 * and two timestamps) plus a list of uids for which it is hidden. isHide, addHideTopMsgUid and
 * removeHideTopMsgUid share that list, and apart from them only toString reads it.
 */
package com.alveren.service.message.core.model;

import java.util.LinkedList;

/**
 * 置顶消息结构
 */
public class TopMsgBean {
    private String stickUid;
    private String stickName;
    private int messageType;
    private String msgId;
    private String msgContent;
    private String groupTopMsg;

    private long stickTime;
    private long messageTime;
    //用隐藏消息列表
    private LinkedList<String> hideUidList = new LinkedList<>();

    public String getStickUid() {
        return stickUid;
    }

    public void setStickUid(String stickUid) {
        this.stickUid = stickUid;
    }

    public long getStickTime() {
        return stickTime;
    }

    public void setStickTime(long stickTime) {
        this.stickTime = stickTime;
    }

    public String getStickName() {
        return stickName;
    }

    public void setStickName(String stickName) {
        this.stickName = stickName;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Does a linear search of the list; a null uid is found only if null was added.
     */
    public boolean isHide(String uid) {
        return hideUidList.contains(uid);
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    /**
     * Duplicates are kept, so adding the same uid twice stores it twice.
     */
    public void addHideTopMsgUid(String uid) {
        hideUidList.add(uid);
    }

    public String getGroupTopMsg() {
        return groupTopMsg;
    }

    public void setGroupTopMsg(String groupTopMsg) {
        this.groupTopMsg = groupTopMsg;
    }

    /**
     * Removes only the first match: a list [a, a] becomes [a], so isHide(a) stays true. The
     * contains check does not change the result, since remove already ignores absent values.
     */
    public void removeHideTopMsgUid(String uid) {
        if (hideUidList.contains(uid)) {
            hideUidList.remove(uid);
        }
    }

    @Override
    public String toString() {
        return "TopMsgBean{" +
                "stickUid='" + stickUid + '\'' +
                ", stickName='" + stickName + '\'' +
                ", messageType=" + messageType +
                ", msgId='" + msgId + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", stickTime=" + stickTime +
                ", messageTime=" + messageTime +
                ", hideUidList=" + hideUidList +
                '}';
    }
}
