package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

/**
 * Body of v2/group-createGroup: the group name and the invited members.
 */
public class CreateGroupReq extends BaseReq {

    private String groupName;
    private List<String> members;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }
}
