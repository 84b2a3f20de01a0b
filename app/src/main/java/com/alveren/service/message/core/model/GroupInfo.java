/*
 * Holds one chat group's settings, its managers and its members. A GroupInfo can be created empty,
 * from a bare group id, or from a server GroupInfoResult. The result-based constructor copies each
 * field, converts the server group id into the local id form and fills in a missing validity flag.
 * It also copies the manager and member lists into lists this object owns. Member reads and writes
 * through getMembers and setMembers go through one static lock shared by every instance, and
 * toString returns a placeholder if a list changes while it is being printed.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.fenlelia.androidcommonutils.HanziToPinyin;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class GroupInfo implements Serializable{
        public static final String VALID_T = "T";
        public static final String VALID_TRUE = "Y";//有效
        public static final String VALID_FALSE = "N";//无效

        public long id;

        public String groupId;
        public String groupName;
        public String portrait;
        public String description;
        public int groupVersion;
        public String creator;
        public long createTime;
        public long updateTime;

        /**
         * Holds VALID_TRUE or VALID_FALSE; the server-result constructor replaces a null or empty
         * value with VALID_TRUE.
         */
        public String valid;
        /**
         * A cached sort key. It is built lazily from groupName by getGroupNameSort.
         */
        private  String groupNameSort;

        public int teamType;
        public String enableAnyoneAtAll;
        public String enableAnyoneUpdateGroupName;
        public String enableAnyoneUpdateDescription;
        public String enableAnyoneUpdateGroupTopMsg;
        public String groupTopMsgUid;
        public String groupTopMsg;
        public String groupSpace;

        public List<String> managers;
        private List<GroupMemberInfo> membersJson;


        /**
         * If the cached key is null or empty, it is computed from groupName with
         * HanziToPinyin.getSortString and stored. A later change to groupName does not refresh a
         * key that is already cached.
         */
        public String getGroupNameSort() {
                if(TextUtils.isEmpty(groupNameSort)){
                        groupNameSort= HanziToPinyin.getSortString(groupName);
                }
                return groupNameSort;
        }

        public void setGroupNameSort(String groupNameSort) {
                this.groupNameSort = groupNameSort;
        }

        public GroupInfo(String groupId) {
                this.groupId = groupId;
        }

        public GroupInfo() {
        }

        /**
         * Static, so one lock serializes member updates across all GroupInfo objects, not per
         * group; being static, it is also not part of the serialized state.
         */
        private static Object updateGroupMembersLock = new Object();

        public GroupInfo(String openId, GroupInfoResult groupInfoResult) {
                // The server form of the id is turned into the local form before it is stored, so
                // groupId on this object is not the raw server value.
                this.groupId = GroupManager.serverIdToLocalId(groupInfoResult.getGroupId());
                groupName = groupInfoResult.getGroupName();
                portrait = groupInfoResult.getPortrait();
                description = groupInfoResult.getDescription();
                groupVersion = groupInfoResult.getGroupVersion();
                updateTime = groupInfoResult.getUpdateTime();
                createTime = groupInfoResult.getCreateTime();
                creator = groupInfoResult.getCreater();
                teamType = groupInfoResult.getTeamType();

                valid = groupInfoResult.getValid();
                // A null or empty flag from the server becomes "Y" and is logged as an error. The
                // group is then treated as valid.
                if(TextUtils.isEmpty(valid)){
                        valid = VALID_TRUE;
                        LogUtil.e("GroupInfo() valid error");
                }
                enableAnyoneAtAll = groupInfoResult.getEnableAnyoneAtAll();
                enableAnyoneUpdateGroupName = groupInfoResult.getEnableAnyoneUpdateGroupName();
                enableAnyoneUpdateDescription = groupInfoResult.getEnableAnyoneUpdateDescription();
                enableAnyoneUpdateGroupTopMsg = groupInfoResult.getEnableAnyoneUpdateGroupTopMsg();
                groupTopMsg = groupInfoResult.getGroupTopMsg();
                groupSpace = groupInfoResult.getGroupSpace();
                groupTopMsgUid = groupInfoResult.getGroupTopMsgUid();

                // Both setters copy the elements into lists owned by this object. Later changes to
                // the result's lists therefore do not show up here.
                setManagers(groupInfoResult.getManagers());
                setMembers(groupInfoResult.getMembers());
                // This log line calls toString, which prints every field, including the member
                // list.
                LogUtil.d("GroupInfo()"+this);
        }



        /**
         * Clears and refills the same list object, creating it on first use. A null or empty
         * argument leaves an empty list, never null.
         */
        private void setManagers(List<String> managers){
                if(this.managers==null){
                        this.managers = new ArrayList<>();
                }
                this.managers.clear();
                if(managers!=null&&!managers.isEmpty()){
                        this.managers.addAll(managers);
                }
        }

        /**
         * Returns a fresh copy on each call, or an empty list when no members were set. Callers
         * can change the copy without touching stored state. The copy is taken under the lock, so
         * it never overlaps a setMembers refill.
         */
        public List<GroupMemberInfo> getMembers(){
                synchronized(updateGroupMembersLock) {
                        return membersJson == null ? new ArrayList<GroupMemberInfo>() : new ArrayList<>(membersJson);
                }
        }

        /**
         * Clears and refills the stored list under the lock. A null or empty argument leaves an
         * empty list, not null.
         */
        public void setMembers(List<GroupMemberInfo> members) {
                synchronized(updateGroupMembersLock) {
                        if (this.membersJson == null) {
                                this.membersJson = new ArrayList<>();
                        }
                        this.membersJson.clear();
                        if (members != null && members.size() > 0) {
                                this.membersJson.addAll(members);
                        }
                }
        }

        /**
         * Swaps in the caller's list object directly and does not take the members lock.
         */
        public void setMembersJson(List<GroupMemberInfo> membersJson) {
                this.membersJson = membersJson;
        }

        /**
         * Returns the stored list object itself, not a copy, and it may be null.
         */
        public List<GroupMemberInfo> getMembersJson() {
                return membersJson;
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

        /**
         * Set only through its setter here; toString prints it as given.
         */
        public List<String> groupMemberNameList;

        public List<String> getGroupMemberNameList() {
                return groupMemberNameList;
        }

        public void setGroupMemberNameList(List<String> groupMemberNameList) {
                this.groupMemberNameList = groupMemberNameList;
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

        public void setGroupTopMsg(String groupTopMsg) {
                this.groupTopMsg = groupTopMsg;
        }

        /**
         * True only when groupSpace is exactly "Y". A null value, "N" or any other text gives
         * false.
         */
        public boolean isEnableGroupZone() {
                return VALID_TRUE.equals(groupSpace);
        }

        public String getGroupSpace() {
                return groupSpace;
        }

        public void setGroupSpace(String groupSpace) {
                this.groupSpace = groupSpace;
        }

        @Override
        public String toString() {
                // The concatenation walks managers, groupMemberNameList and membersJson. A
                // ConcurrentModificationException from a list changed during that walk is caught
                // here.
                try{
                        return "GroupInfo{" +
                                "id=" + id +
                                ", groupId='" + groupId + '\'' +
                                ", groupName='" + groupName + '\'' +
                                ", portrait='" + portrait + '\'' +
                                ", description='" + description + '\'' +
                                ", groupVersion=" + groupVersion +
                                ", creator='" + creator + '\'' +
                                ", createTime=" + createTime +
                                ", updateTime=" + updateTime +
                                ", valid='" + valid + '\'' +
                                ", groupNameSort='" + groupNameSort + '\'' +
                                ", teamType=" + teamType +
                                ", enableAnyoneAtAll='" + enableAnyoneAtAll + '\'' +
                                ", enableAnyoneUpdateGroupName='" + enableAnyoneUpdateGroupName + '\'' +
                                ", enableAnyoneUpdateDescription='" + enableAnyoneUpdateDescription + '\'' +
                                ", enableAnyoneUpdateGroupTopMsg='" + enableAnyoneUpdateGroupTopMsg + '\'' +
                                ", groupTopMsgUid='" + groupTopMsgUid + '\'' +
                                ", groupTopMsg='" + groupTopMsg + '\'' +
                                ", groupSpace='" + groupSpace + '\'' +
                                ", managers=" + managers +
                                ", groupMemberNameList=" + groupMemberNameList +
                                ", membersJson=" + membersJson +
                                '}';
                }catch (ConcurrentModificationException e){
                        // The error is logged and a fixed placeholder string is returned instead
                        // of a partial description.
                        LogUtil.e("toString() but"+e.toString());
                        return "GroupInfo???";
                }

        }
}
