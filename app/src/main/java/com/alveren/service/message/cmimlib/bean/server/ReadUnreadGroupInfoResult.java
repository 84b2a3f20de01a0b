/*
 * Holds two lists of user ids, one for read and one for unread, each exposed through accessors
 * whose names differ from the fields they use.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

public class ReadUnreadGroupInfoResult {
    private List<String> read;

    /**
     * Returns the list held in the field read as it is, without copying it. The unread accessors
     * below work the same way on the field unread.
     */
    public List<String> getReadUids() {
        return read;
    }

    public void setReadUids(List<String> readUid) {
        this.read = readUid;
    }

    public List<String> getUnReadUids() {
        return unread;
    }

    public void setUnReadUids(List<String> unReadUid) {
        this.unread = unReadUid;
    }

    private List<String> unread;

    @Override
    public String toString() {
        return "ReadUnreadGroupInfoResult{" +
                "read=" + read +
                ", unread=" + unread +
                '}';
    }
}
