package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of msg-synOffLineMsg: states of up to limit messages of the session with counterPartId
 * sent from sendTime on.
 */
public class MsgSysOfflineReq extends BaseReq {
    String counterPartId;
    int limit;
    long sendTime;

    public void setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
