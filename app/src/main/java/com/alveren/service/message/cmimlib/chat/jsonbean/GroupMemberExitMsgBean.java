package com.alveren.service.message.cmimlib.chat.jsonbean;

/**
 * Group notify: userId (nickname) left the group; creater is the owner.
 */
public class GroupMemberExitMsgBean {

    private String groupId;
    private String userId;
    private String nickname;
    private String creater;

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreater() {
        return creater;
    }
}
