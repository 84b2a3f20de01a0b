package com.alveren.service.message.cmimlib.chat.jsonbean;

/**
 * Group notify: the group owner changed to creater (creatorName).
 */
public class GroupChangeCreate {

    private String groupId;
    private String creater;
    private String creatorName;

    public String getGroupId() {
        return groupId;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreatorName() {
        return creatorName;
    }
}
