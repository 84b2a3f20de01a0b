/*
 * Phone-call request with a room id, a user account and a nested inviter record of account and
 * phone. Unlike CallInviteReq, it has no call type and does not implement JsonData. The
 * constructor leaves meetMemberPhoneDTO null until setMeetMemberPhoneDTO is called.
 */
package com.alveren.coco.meetinglib.bean;

public class CallPhoneReq {

    /**
     * These fields are package-private, so other classes in the bean package can read and write
     * them without the accessors.
     */
    String roomId;
    String userAccount;
    MeetMemberPhoneDTOBean meetMemberPhoneDTO;


    public CallPhoneReq(String roomId, String userAccount) {
        this.roomId = roomId;
        this.userAccount = userAccount;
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

    public MeetMemberPhoneDTOBean getMeetMemberPhoneDTO() {
        return meetMemberPhoneDTO;
    }

    public void setMeetMemberPhoneDTO(MeetMemberPhoneDTOBean meetMemberPhoneDTO) {
        this.meetMemberPhoneDTO = meetMemberPhoneDTO;
    }

    public static class MeetMemberPhoneDTOBean {

        /**
         * Here the accessors keep the same three-c spelling as the field, unlike
         * CallInviteReq.MeetMemberPhoneDTO, whose accessors use inviterAccount.
         */
        String inviterAcccount;
        String inviterPhone;


        public MeetMemberPhoneDTOBean(String inviterAcccount, String inviterPhone) {
            this.inviterAcccount = inviterAcccount;
            this.inviterPhone = inviterPhone;
        }

        public String getInviterAcccount() {
            return inviterAcccount;
        }

        public void setInviterAcccount(String inviterAcccount) {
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
