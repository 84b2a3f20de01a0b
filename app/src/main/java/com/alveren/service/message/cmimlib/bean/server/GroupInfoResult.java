/*
 * Mutable data holder describing one group's identity, timing, membership and permission settings,
 * with no logic beyond accessors and toString. Every field starts at Java's default (null or 0)
 * and is filled through setters or, for the three public fields, by direct assignment. Lists are
 * kept by reference rather than copied, so whoever built them can still change them. Flags that
 * read like yes/no settings are held as Strings or ints, and the class gives none of their values
 * a meaning.
 */
package com.alveren.service.message.cmimlib.bean.server;

import com.alveren.service.message.core.model.GroupMemberInfo;

import java.util.List;

public class GroupInfoResult {
    
    private String groupName;
    
    private String portrait;
    
    private String description;

    /**
     * The timestamps are held as long, while the version and member sequence counters below are
     * int.
     */
    private long createTime;
    
    private long updateTime;
    
    /**
     * A String rather than a boolean; the class does not interpret it.
     */
    private String valid;
    
    private int groupVersion;
    
    /**
     * The field and its accessors keep the spelling creater.
     */
    private String creater;
    
    /**
     * Elements are GroupMemberInfo from the core model package; the list stays null until
     * setMembers runs.
     */
    private List<GroupMemberInfo> members;

    private String groupId;
    
    private int teamType;
    
    private long updateDescriptionTime;
    
    /**
     * An int, unlike the long maxSeq carried by GroupMsgIndexBean.
     */
    private int memberMaxSeq;
    
    /**
     * Stored as an int rather than a boolean, with no check on its range.
     */
    private int superGroup;
    
    /**
     * The four enableAnyone fields are Strings, read and written without validation.
     */
    private String enableAnyoneAtAll;
    
    private String enableAnyoneUpdateGroupName;
    
    private String enableAnyoneUpdateDescription;
    
    private String enableAnyoneUpdateGroupTopMsg;
    
    /**
     * These three fields are public and also have getters and setters; a direct write and a setter
     * call change the same storage.
     */
    public String groupTopMsgUid;
    
    public String groupTopMsg;

    public String groupSpace;
    
    /**
     * Manager ids as Strings, kept by reference in the same way as members.
     */
    private List<String> managers;
    
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getValid() {
        return this.valid;
    }

    public void setGroupVersion(int groupVersion) {
        this.groupVersion = groupVersion;
    }

    public int getGroupVersion() {
        return this.groupVersion;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreater() {
        return this.creater;
    }

    /**
     * Assigns the list itself, so later changes to the caller's list show through getMembers.
     */
    public void setMembers(List<GroupMemberInfo> members) {
        this.members = members;
    }

    public List<GroupMemberInfo> getMembers() {
        return this.members;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return this.groupId;
    }


    public long getUpdateDescriptionTime() {
        return updateDescriptionTime;
    }

    public void setUpdateDescriptionTime(long updateDescriptionTime) {
        this.updateDescriptionTime = updateDescriptionTime;
    }
    
    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }
    
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    
    public long getUpdateTime() {
        return updateTime;
    }
    
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    
    public int getMemberMaxSeq() {
        return memberMaxSeq;
    }

    public void setMemberMaxSeq(int memberMaxSeq) {
        this.memberMaxSeq = memberMaxSeq;
    }

    public int getSuperGroup() {
        return superGroup;
    }

    public void setSuperGroup(int superGroup) {
        this.superGroup = superGroup;
    }

    public String getEnableAnyoneAtAll() {
        return enableAnyoneAtAll;
    }

    public void setEnableAnyoneAtAll(String enableAnyoneAtAll) {
        this.enableAnyoneAtAll = enableAnyoneAtAll;
    }

    public String getEnableAnyoneUpdateGroupName() {
        return enableAnyoneUpdateGroupName;
    }

    public void setEnableAnyoneUpdateGroupName(String enableAnyoneUpdateGroupName) {
        this.enableAnyoneUpdateGroupName = enableAnyoneUpdateGroupName;
    }

    public String getEnableAnyoneUpdateDescription() {
        return enableAnyoneUpdateDescription;
    }

    public void setEnableAnyoneUpdateDescription(String enableAnyoneUpdateDescription) {
        this.enableAnyoneUpdateDescription = enableAnyoneUpdateDescription;
    }

    public String getEnableAnyoneUpdateGroupTopMsg() {
        return enableAnyoneUpdateGroupTopMsg;
    }

    public void setEnableAnyoneUpdateGroupTopMsg(String enableAnyoneUpdateGroupTopMsg) {
        this.enableAnyoneUpdateGroupTopMsg = enableAnyoneUpdateGroupTopMsg;
    }
    
    public String getGroupTopMsgUid() {
        return groupTopMsgUid;
    }

    public void setGroupTopMsgUid(String groupTopMsgUid) {
        this.groupTopMsgUid = groupTopMsgUid;
    }

    public String getGroupTopMsg() {
        return groupTopMsg;
    }
    
    public String getGroupSpace() {
        return groupSpace;
    }

    public void setGroupSpace(String groupSpace) {
        this.groupSpace = groupSpace;
    }
    
    public void setGroupTopMsg(String groupTopMsg) {
        this.groupTopMsg = groupTopMsg;
    }
    
    public List<String> getManagers() {
        return managers;
    }

    public void setManagers(List<String> managers) {
        this.managers = managers;
    }
    
    /**
     * Leaves out members, groupTopMsgUid, groupTopMsg and groupSpace, so those never appear in the
     * output; managers is printed through the list's own toString.
     */
    @Override
    public String toString() {
        return "GroupInfoResult{" +
                "groupName='" + groupName + '\'' +
                ", portrait='" + portrait + '\'' +
                ", description='" + description + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", valid='" + valid + '\'' +
                ", groupVersion=" + groupVersion +
                ", creater='" + creater + '\'' +
                ", groupId='" + groupId + '\'' +
                ", teamType=" + teamType +
                ", updateDescriptionTime=" + updateDescriptionTime +
                ", memberMaxSeq=" + memberMaxSeq +
                ", superGroup=" + superGroup +
                ", enableAnyoneAtAll='" + enableAnyoneAtAll + '\'' +
                ", enableAnyoneUpdateGroupName='" + enableAnyoneUpdateGroupName + '\'' +
                ", enableAnyoneUpdateDescription='" + enableAnyoneUpdateDescription + '\'' +
                ", managers=" + managers +
                '}';
    }
}
