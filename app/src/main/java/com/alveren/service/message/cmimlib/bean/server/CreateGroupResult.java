package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of a v2/group-create reply: the new group's server id.
 */
public class CreateGroupResult {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
