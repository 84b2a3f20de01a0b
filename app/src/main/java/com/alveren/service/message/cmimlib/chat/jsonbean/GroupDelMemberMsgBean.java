package com.alveren.service.message.cmimlib.chat.jsonbean;

/**
 * Group notify: a member was removed (operator.member).
 */
public class GroupDelMemberMsgBean {

    private String groupId;
    private String groupName;
    private Operator operator;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Operator getOperator() {
        return operator;
    }

    /**
     * The operation: who did it (userId) and the member it was done on.
     */
    public static class Operator {

        /** Who removed the member. */
        private String userId;
        private GroupAddMemberMsgBean.Invitee member;

        public String getUserId() {
            return userId;
        }

        public GroupAddMemberMsgBean.Invitee getMember() {
            return member;
        }
    }
}
