/*
 * Names the group and the list of managers to add or remove, sent along with BaseReq's token and
 * userId.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

/**
 * Body of v2/group-addManager / removeManager.
 */
public class GroupManagersReq extends BaseReq {

    private String groupId;
    private List<String> managers;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setManagers(List<String> managers) {
        this.managers = managers;
    }
}
