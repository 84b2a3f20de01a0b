/*
 * Response carrying a list of per-group message indexes, an update time, a peer-to-peer index bean
 * and a record id. It also holds groupIds, a list derived from the group indexes. groupIds stays
 * empty until initGroupIds rebuilds it from groupMsgIndex, so that call must follow any change to
 * groupMsgIndex.
 */
package com.alveren.service.message.cmimlib.bean.server;

import cn.hutool.core.collection.CollUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateGroupMsgIndexRes {
    private List<GroupMsgIndexBean> groupMsgIndex;
    private long updateTime;
    private PeerMsgIndexBean p2pMsgIndex;
    private String _id;
    /**
     * Starts as an empty ArrayList. initGroupIds fills it, and setGroupIds can replace it.
     */
    private List<String> groupIds = new ArrayList<>();

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<GroupMsgIndexBean> getGroupMsgIndex() {
        return groupMsgIndex;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setGroupMsgIndex(List<GroupMsgIndexBean> groupMsgIndex) {
        this.groupMsgIndex = groupMsgIndex;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public PeerMsgIndexBean getP2pMsgIndex() {
        return p2pMsgIndex;
    }

    public void setP2pMsgIndex(PeerMsgIndexBean p2pMsgIndex) {
        this.p2pMsgIndex = p2pMsgIndex;
    }

    /**
     * Rebuilds groupIds in place from the group ids of groupMsgIndex, keeping their order. For
     * example, entries for groups "a" and "b" give ["a", "b"]. Calling it again gives the same
     * list without duplicates, because the list is cleared first.
     */
    public void initGroupIds() {
        if(!groupIds.isEmpty()){
            groupIds.clear();
        }
        // CollUtil.isEmpty treats a null list like an empty one, so an unset groupMsgIndex leaves
        // groupIds empty.
        if(!CollUtil.isEmpty(groupMsgIndex)){
            for (GroupMsgIndexBean gmg:
                    groupMsgIndex) {
                groupIds.add(gmg.getGroupId());
            }
        }
    }
}
