/*
 * Invite request holding a room id, the caller's account, a numeric call type and a nested inviter
 * record with account and phone. The constructor fills all four values and setters can replace
 * each one. It implements the empty JsonData interface.
 */
package com.alveren.coco.meetinglib.bean;

public class CallInviteReq implements JsonData {
    private String roomId;
    private String userAccount;
    /**
     * Plain int with no mapping of values defined here.
     */
    private int callType;
    private MeetMemberPhoneDTO meetMemberPhoneDTO;

    public CallInviteReq(String roomId, String userAccount, int callType, MeetMemberPhoneDTO meetMemberPhoneDTO) {
        this.roomId = roomId;
        this.userAccount = userAccount;
        this.callType = callType;
        this.meetMemberPhoneDTO = meetMemberPhoneDTO;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public MeetMemberPhoneDTO getMeetMemberPhoneDTO() {
        return meetMemberPhoneDTO;
    }

    public void setMeetMemberPhoneDTO(MeetMemberPhoneDTO meetMemberPhoneDTO) {
        this.meetMemberPhoneDTO = meetMemberPhoneDTO;
    }

    /**
     * Static nested class, so it can be built without an outer request; its constructor requires
     * both the account and the phone.
     */
    public static class MeetMemberPhoneDTO {
        /**
         * The field is spelled with three c's, while its accessors are named getInviterAccount and
         * setInviterAccount. Anything keyed on field names sees inviterAcccount, while
         * bean-property tools see inviterAccount.
         */
        private String inviterAcccount;
        private String inviterPhone;

        public MeetMemberPhoneDTO(String inviterAcccount, String inviterPhone) {
            this.inviterAcccount = inviterAcccount;
            this.inviterPhone = inviterPhone;
        }

        public String getInviterAccount() {
            return inviterAcccount;
        }

        public void setInviterAccount(String inviterAcccount) {
            this.inviterAcccount = inviterAcccount;
        }

        public String getInviterPhone() {
            return inviterPhone;
        }

        public void setInviterPhone(String inviterPhone) {
            this.inviterPhone = inviterPhone;
        }
    }
}
