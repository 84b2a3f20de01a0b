/*
 * Per-group message index record holding join, receive and read positions plus a highest sequence.
 * It can be built from a ChatSessionEntity, taking the group id from the entity's to-user id and
 * both the receive position and the max sequence from its last received id. Equality and hashing
 * use only the group id, so a set or map keeps one record per group. getCompareStr instead folds
 * the id and three position values into a string that changes whenever any of them does.
 */
package com.alveren.service.message.cmimlib.bean.server;

import com.alveren.service.message.core.model.ChatSessionEntity;

import java.util.Objects;

public class GroupMsgIndexBean {

    private String groupId;
    private int joinPos;
    private int rcvPos;
    private int readPos;
    private long joinDate;
    private boolean valid;
    private long updateTime;
    private long maxSeq;

    /**
     * The entity must be non-null. joinPos, joinDate, valid and updateTime keep their defaults of
     * 0 and false. For lastRcvId 120 and lastReadRcv 100, rcvPos and maxSeq both become 120 and
     * readPos becomes 100; the two positions pass through an int cast while maxSeq keeps the long
     * value.
     */
    public GroupMsgIndexBean(ChatSessionEntity chatSessionEntity) {
        this.groupId = chatSessionEntity.getToUserId();
        this.rcvPos = (int) chatSessionEntity.getLastRcvId();
        this.readPos = (int) chatSessionEntity.getLastReadRcv();
        this.maxSeq = chatSessionEntity.getLastRcvId();
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getJoinPos() {
        return joinPos;
    }

    public void setJoinPos(int joinPos) {
        this.joinPos = joinPos;
    }

    public int getRcvPos() {
        return rcvPos;
    }

    public void setRcvPos(int rcvPos) {
        this.rcvPos = rcvPos;
    }

    public int getReadPos() {
        return readPos;
    }

    public void setReadPos(int readPos) {
        this.readPos = readPos;
    }

    public long getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(long joinDate) {
        this.joinDate = joinDate;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public long getMaxSeq() {
        return maxSeq;
    }

    public void setMaxSeq(long maxSeq) {
        this.maxSeq = maxSeq;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Concatenates without separators: groupId "g1", rcvPos 12, readPos 3 and maxSeq 12 give
     * "g112312". A null groupId yields the text "null" as the prefix.
     */
    public String getCompareStr() {
        return groupId + rcvPos + readPos + maxSeq;
    }

    @Override
    public String toString() {
        return "GroupMsgIndexBean{" +
                "groupId=" + groupId +
                ", joinPos=" + joinPos +
                ", rcvPos=" + rcvPos +
                ", readPos=" + readPos +
                ", joinDate=" + joinDate +
                ", valid=" + valid +
                ", updateTime=" + updateTime +
                ", maxSeq=" + maxSeq +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupMsgIndexBean)) return false;
        GroupMsgIndexBean that = (GroupMsgIndexBean) o;
        // Only groupId is compared, so two records with different positions are still equal;
        // hashCode matches this by hashing groupId alone.
        return Objects.equals(groupId, that.groupId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId);
    }
}
