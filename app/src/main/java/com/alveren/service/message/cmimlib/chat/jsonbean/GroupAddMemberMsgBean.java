/*
 * Holds a member-added group notification: group id and name, owner id, one inviter and a list of
 * invitees. Each person is described by the nested Invitee type, which GroupDelMemberMsgBean also
 * reuses for its removed member.
 */
package com.alveren.service.message.cmimlib.chat.jsonbean;

import java.util.List;

/**
 * Group notify (subType 27): inviter added the invitees; creater is the group owner.
 */
public class GroupAddMemberMsgBean {

    private String groupId;
    private String groupName;
    private String creater;
    private Invitee inviter;
    /**
     * Null, not an empty list, when the source omits the key.
     */
    private List<Invitee> invitee;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCreater() {
        return creater;
    }

    public Invitee getInviter() {
        return inviter;
    }

    public List<Invitee> getInvitee() {
        return invitee;
    }

    /**
     * A member taking part in the change (invitee or inviter).
     */
    public static class Invitee {

        /**
         * Each person carries both a userName and a nickname, and callers choose which one to
         * show.
         */
        private String userId;
        private String userName;
        private String nickname;
        private String portraitUrl;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }
    }
}
