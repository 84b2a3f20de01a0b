package com.alveren.service.message.cmimlib.chat.jsonbean;

/**
 * Group notify: group info changed by userId (userName). modifyType tells what: 1 the portrait;
 * the others change name, description, top message (groupTopMsg, JSON) or the group space.
 * operator is the uid of who toggled the group space.
 */
public class GroupInfoChangeMsgBean {

    private String groupId;
    private int modifyType;
    private String userId;
    private String userName;
    private String operator;
    private String groupName;
    private String description;
    private String portrait;
    private String groupTopMsg;
    private boolean groupSpaceOpen;

    public String getGroupId() {
        return groupId;
    }

    public int getModifyType() {
        return modifyType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getOperator() {
        return operator;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getGroupTopMsg() {
        return groupTopMsg;
    }

    public boolean isGroupSpaceOpen() {
        return groupSpaceOpen;
    }
}
