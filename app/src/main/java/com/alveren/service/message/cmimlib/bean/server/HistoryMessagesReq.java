/*
 * Data holder extending BaseReq that batches several HistoryMessageReq ranges, each naming its own
 * group, into one list.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

public class HistoryMessagesReq extends BaseReq {

    private List<HistoryMessageReq> groups;

    public List<HistoryMessageReq> getGroups() {
        return groups;
    }

    public void setGroups(List<HistoryMessageReq> groups) {
        this.groups = groups;
    }
}
