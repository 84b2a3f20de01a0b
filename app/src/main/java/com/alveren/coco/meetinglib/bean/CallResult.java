/*
 * Getter-only holder with no logic; each party is a nested CallUser, which is also getter-only.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Result of the one-to-one call request: the room, its theme and both parties.
 */
public class CallResult {
    private String roomId;
    private String password;
    private String theme;
    /**
     * fromUser and toUser share the CallUser type, so the caller and the callee are told apart
     * only by the field that holds them.
     */
    private CallUser fromUser;
    private CallUser toUser;

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public String getTheme() {
        return theme;
    }

    public CallUser getFromUser() {
        return fromUser;
    }

    public CallUser getToUser() {
        return toUser;
    }

    /**
     * One side of the call.
     */
    public static class CallUser {
        /**
         * The id here is an int, whereas InitUserRes and InnerUserInfo keep the user id as a long.
         */
        private int id;
        private String name;
        private String account;
        private String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getIcon() {
            return icon;
        }

    }
}
