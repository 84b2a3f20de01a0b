/*
 * Data holder extending BaseReq describing a message withdrawal by entireMsgId and a withdraw
 * mode, with fields for both a counterpart id and a group id.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class MsgWithdrawalReq extends BaseReq {
    private String counterPartId;
    private String entireMsgId;
    /**
     * A free String; the class accepts any value and leaves its meaning to whatever reads it.
     */
    private String withdrawMode;
    private String groupId;

    public String getCounterPartId() {
        return counterPartId;
    }

    public void setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
    }

    public String getEntireMsgId() {
        return entireMsgId;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }

    public String getWithdrawMode() {
        return withdrawMode;
    }

    public void setWithdrawMode(String withdrawMode) {
        this.withdrawMode = withdrawMode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
