/*
 * Data holder extending BaseReq that describes a sequence range, from startSeq to endSeq, within
 * one group.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class HistoryMessageReq extends BaseReq {

    /**
     * Both bounds are longs that default to 0, and the class checks no order between them, so
     * whatever pair is set is kept as given.
     */
    private long endSeq;
    private long startSeq;
    private String groupId;

    public long getEndSeq() {
        return endSeq;
    }

    public void setEndSeq(long endSeq) {
        this.endSeq = endSeq;
    }

    public long getStartSeq() {
        return startSeq;
    }

    public void setStartSeq(long startSeq) {
        this.startSeq = startSeq;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        // groupId is quoted in the output while the two numbers are not.
        return "HistoryMessageReq{" +
                "endSeq=" + endSeq +
                ", startSeq=" + startSeq +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
