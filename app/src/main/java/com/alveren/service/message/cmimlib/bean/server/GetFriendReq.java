package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of contact-friendRequest / contact-handleFriendRequest: the other user, the request
 * remark, and for an answer its status ("2" agree, "3" refuse) and the request's system message.
 */
public class GetFriendReq extends BaseReq {

    private String counterPartId;
    private String remark;
    private String status;
    private String entireMsgId;

    public void setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }
}
