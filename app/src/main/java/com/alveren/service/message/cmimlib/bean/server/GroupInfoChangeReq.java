/*
 * Every field starts null and has only a setter, so a request carries just the values a caller
 * sets, next to BaseReq's token and userId.
 */
package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of v2/group-updateGroupName / updateGroupDescription / modifyGroupInfo (portrait).
 */
public class GroupInfoChangeReq extends BaseReq {

    private String groupId;
    private String groupName;
    private String description;
    private String portrait;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
