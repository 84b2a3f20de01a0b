/*
 * Holds one friend-request entry built from a parsed friend-request message bean and the protocol
 * message that carried it. The message constructor works out which party is the other user by
 * comparing the proposer with the SDK's current user, records the request remark, send time,
 * receiver and message id, and marks FRIEND_REPLY messages with status 1. The no-argument
 * constructor leaves everything at defaults with an empty remarks list, and the setters and
 * addRemark fill an entry in afterwards.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.chat.jsonbean.FriendRequestMsgBean;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendRequestList {
    String userId;
    String friendId;
    String name;
    String avatar;
    /**
     * Initialized eagerly so addRemark and getRemarks never meet a null list; getRemarks returns
     * this same list, not a copy.
     */
    List<Remark> remarks = new ArrayList<>();
    String msgRcv;
    long time;
    int status;

    public String getEntireMsgId() {
        return entireMsgId;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }

    String entireMsgId;
    /**
     * Not set by the message constructor, so it stays 0 until setLastRecvMsgTime is called.
     */
    long lastRecvMsgTime;

    public FriendRequestList() {
    }

    public FriendRequestList(FriendRequestMsgBean msgBean, MessageProtocol.Message msg) {
        userId = msgBean.getUserId();
        // Needs the CocoSDK user info to be loaded, since getUserInfo() is dereferenced directly.
        // If the current user is the proposer, friendId becomes the counterpart; otherwise the
        // proposer is the other party, so a request from user A to B, seen by B, gets friendId A.
        if (TextUtils.equals(CocoSDK.get().getUserInfo().getUid(), msgBean.getProposer())) {
            friendId = msgBean.getCounterPartId();
        } else {
            friendId = msgBean.getProposer();
        }
        name = msgBean.getNickname();
        avatar = msgBean.getPortraitUrl();
        // Only subType "1" adds a remark here; a remark that is null, empty or only whitespace,
        // such as "  ", is replaced by the localized other_requst_add_friend string, while a
        // non-blank remark is kept untrimmed.
        if (TextUtils.equals("1", msgBean.getSubType())) {
            if (!TextUtils.isEmpty(msgBean.getRemark()) && !TextUtils.isEmpty(msgBean.getRemark().trim())) {
                remarks.add(new Remark(msgBean.getRemark(), msg.getSendTime(),msg.getEntireMsgId()));
            } else {
                remarks.add(new Remark(ApplicationUtils.getApplicationContext().getString(R.string.other_requst_add_friend), msg.getSendTime(),msg.getEntireMsgId()));
            }
        }

        time = msg.getSendTime();
        msgRcv = msg.getReceiverId();
        entireMsgId = msg.getEntireMsgId();

        if (msg.getSysMessageType() == MessageProtocol.SysMessageType.FRIEND_REPLY) {
            status = 1;//同意添加了直接
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Remark> getRemarks() {
        return remarks;
    }

    public void addRemark(Remark remark) {
        this.remarks.add(remark);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsgRcv() {
        return msgRcv;
    }

    public void setMsgRcv(String msgRcv) {
        this.msgRcv = msgRcv;
    }

    public long getLastRecvMsgTime() {
        return lastRecvMsgTime;
    }

    public void setLastRecvMsgTime(long lastRecvMsgTime) {
        this.lastRecvMsgTime = lastRecvMsgTime;
    }

    @Override
    public String toString() {
        return "FriendRequestList{" +
                ", userId='" + userId + '\'' +
                ", friendId=" + friendId +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", remarks='" + remarks + '\'' +
                ", status='" + status + '\'' +
                ", msgTime='" + time + '\'' +
                ", msgRcv=" + msgRcv +
                ", lastRecvMsgTime=" + lastRecvMsgTime +
                ", entireMsgId='" + entireMsgId + '\'' +
                '}';
    }
}
