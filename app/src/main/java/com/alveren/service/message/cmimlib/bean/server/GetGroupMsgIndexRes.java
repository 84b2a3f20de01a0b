/*
 * Data holder, not derived from BaseReq, that pairs an id string with a list of GroupMsgIndexBean
 * records.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

public class GetGroupMsgIndexRes {

    private String _id;
    private List<GroupMsgIndexBean> groupMsgIndex;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<GroupMsgIndexBean> getGroupMsgIndex() {
        return groupMsgIndex;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getGroupMsgIndex.
     */
    public void setGroupMsgIndex(List<GroupMsgIndexBean> groupMsgIndex) {
        this.groupMsgIndex = groupMsgIndex;
    }
}
