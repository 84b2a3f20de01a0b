package com.alveren.service.message.cmimlib.chat.jsonbean;

/**
 * Group notify: the group was dismissed by userId.
 */
public class GroupDismissMsgBean {

    private String groupId;
    private String userId;

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }
}
