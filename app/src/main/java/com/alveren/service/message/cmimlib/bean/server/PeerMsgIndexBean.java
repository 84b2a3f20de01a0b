/*
 * Holds a single int maxSeq, 0 until set, whereas GroupMsgIndexBean stores its maxSeq as a long.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class PeerMsgIndexBean {

    private int maxSeq;

    public int getMaxSeq() {
        return maxSeq;
    }

    public void setMaxSeq(int maxSeq) {
        this.maxSeq = maxSeq;
    }

    @Override
    public String toString() {
        return "PeerMsgIndexBean{" +
                "maxSeq=" + maxSeq +
                '}';
    }
}
