/*
 * Request extending BaseReq that carries a peer-to-peer message index, an update time and a list
 * of per-group entries. Each entry holds a group id, a group name, and receive and read positions.
 * Callers build the entries through the constructor, which takes the positions as longs and stores
 * them as strings.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

public class UpdateGroupMsgIndexReq extends BaseReq{
    private long p2pMsgIndex;
    private long updateTime;
    private List<GroupsMsgIndexListBean> groupsMsgIndexList;

    public long getUpdateTime(){
        return updateTime;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<GroupsMsgIndexListBean> getGroupsMsgIndexList() {
        return groupsMsgIndexList;
    }

    public void setGroupsMsgIndexList(List<GroupsMsgIndexListBean> groupsMsgIndexList) {
        this.groupsMsgIndexList = groupsMsgIndexList;
    }

    public long getP2pMsgIndex() {
        return p2pMsgIndex;
    }

    public void setP2pMsgIndex(long p2pMsgIndex) {
        this.p2pMsgIndex = p2pMsgIndex;
    }

    /**
     * One group's entry in the request. Its positions are kept as decimal strings, while the outer
     * p2pMsgIndex stays a long.
     */
    public static class GroupsMsgIndexListBean{
        private String groupId;
        private String rcvPos;
        private String readPos;
        /**
         * Has no getter or setter. It is set only by the constructor and appears only in toString.
         */
        private String groupName;

        /**
         * Converts each position with String.valueOf. For example, rcvPos 1024 and readPos 1000
         * are stored as "1024" and "1000". The position setters take strings directly, so values
         * given to them skip this conversion.
         */
        public GroupsMsgIndexListBean(String groupId, long rcvPos, long readPos,String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
            this.rcvPos = String.valueOf(rcvPos);
            this.readPos = String.valueOf(readPos);
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getRcvPos() {
            return rcvPos;
        }

        public void setRcvPos(String rcvPos) {
            this.rcvPos = rcvPos;
        }

        public String getReadPos() {
            return readPos;
        }

        public void setReadPos(String readPos) {
            this.readPos = readPos;
        }

        @Override
        public String toString() {
            // Lists groupName first, then groupId and both positions, for logging.
            return "GroupsMsgIndexListBean{" +
                    "groupName='" + groupName + '\'' +
                    "groupId='" + groupId + '\'' +
                    ", rcvPos=" + rcvPos +
                    "', readPos=" + readPos +'\'' +
                    '}';
        }
    }
}
