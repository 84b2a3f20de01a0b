package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of msg-p2pHistoryMessages: person messages with receive sequence ids startSeq..endSeq.
 */
public class GetPersonOfflineMsgReq extends BaseReq {

    private long startSeq;
    private long endSeq;

    public void setStartSeq(long startSeq) {
        this.startSeq = startSeq;
    }

    public void setEndSeq(long endSeq) {
        this.endSeq = endSeq;
    }
}
