/*
 * Data holder extending BaseReq whose only state is a map from String keys to String values.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.Map;

public class GetGroupOfflineMsgReq extends BaseReq {
    private Map<String, String> groupsSeqMap;

    public Map<String, String> getGroupsSeqMap() {
        return groupsSeqMap;
    }

    /**
     * The map is kept by reference, not copied, so the caller's later edits are visible here.
     */
    public void setGroupsSeqMap(Map<String, String> groupsSeqMap) {
        this.groupsSeqMap = groupsSeqMap;
    }
}
