/*
 * Record of a meeting member who is not present: account, name, icon, role, member number, phone,
 * inviter account and phone, call status, userId and call type. Every field has a plain accessor.
 * getCallStatusString turns the status code into Chinese display text, and toString renders most
 * fields for logging.
 */
package com.alveren.coco.meetinglib.bean;

public class MeetAbsentMembersBean {
    private String account;//用户账号
    private String name;//姓名
    private String icon;//头像
    private int role;//角色 0（普通成员），1（主持人），2（代理主持人），3（演讲者）
    private int memberNo;//成员账号
    private String phoneNum;//手机号
    private String callInviter;//邀请人账号
    private String callPhone;//邀请人手机号
    /**
     * Holds the code strings listed here, which getCallStatusString matches exactly.
     */
    private String callStatus;//归属状态 CALL_NORMAL（正常),CALL_NOANSWER(未应答),CALL_REFUSED(拒接),CALL_BUSY(占线),CALL_CALLING(呼叫中)
    private int userId;
    private int callType;//1、呼叫方式 呼入,2 呼出

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(int memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCallInviter() {
        return callInviter;
    }

    public void setCallInviter(String callInviter) {
        this.callInviter = callInviter;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * userId and callType are left out of this output.
     */
    @Override
    public String toString() {
        return "MeetAbsentMembersBean{" +
                "account='" + account + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", role=" + role +
                ", memberNo=" + memberNo +
                ", phoneNum='" + phoneNum + '\'' +
                ", callInviter='" + callInviter + '\'' +
                ", callPhone='" + callPhone + '\'' +
                ", callStatus='" + callStatus + '\'' +
                '}';
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * Maps CALL_BUSY to 忙线中, CALL_REFUSED to 暂不参会, CALL_NOANSWER to 未处理 and CALL_CALLING to 呼叫中.
     * CALL_NORMAL maps to an empty string. The match is case-sensitive, so "call_busy" also yields
     * "".
     */
    public String getCallStatusString(){
        // This guard is required because a switch on a null String throws NullPointerException;
        // null instead falls through to the empty result.
        if(this.callStatus!=null){
            switch (this.callStatus){
                case "CALL_NORMAL":
                    return "";
                case "CALL_BUSY":
                    return "忙线中";
                case "CALL_REFUSED":
                    return "暂不参会";
                case "CALL_NOANSWER":
                    return "未处理";
                case "CALL_CALLING":
                    return "呼叫中";
            }
        }
        // Reached for a null status and for any code not listed in the switch, so callers always
        // get a non-null string.
        return "";
    }
}
