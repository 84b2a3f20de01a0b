/*
 * Data holder extending BaseReq that pairs a group id with an enable value.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GroupEnableAnyoneReq extends BaseReq {

    /**
     * A String, not a boolean, so the class places no limit on the values it accepts.
     */
    private String enable;
    private String groupId;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
