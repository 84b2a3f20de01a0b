package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of msg-getP2gSpecificMessage: the group and the wanted receive sequence ids (comma separated).
 */
public class GetSpecificGroupMsgReq extends BaseReq {

    private String groupId;
    private String rvSeq;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRvSeq(String rvSeq) {
        this.rvSeq = rvSeq;
    }
}
