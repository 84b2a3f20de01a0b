/*
 * Extends GetGroupOfflineMsgReq, so it carries the inherited String map plus a list of
 * GroupMsgIndexBean records; either stays null if never set.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

public class GetNewGroupOfflineMsgReq extends GetGroupOfflineMsgReq {

    private List<GroupMsgIndexBean> groupsMsgIndexList;

    public List<GroupMsgIndexBean> getGroupsMsgIndexList() {
        return groupsMsgIndexList;
    }

    public void setGroupsMsgIndexList(List<GroupMsgIndexBean> groupsMsgIndexList) {
        this.groupsMsgIndexList = groupsMsgIndexList;
    }
}
