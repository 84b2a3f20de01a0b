package com.alveren.service.message.core.model;

/**
 * A receive sequence id (rcvId) that was skipped in a chat and still has to be fetched.
 * userId is the chat id the gap belongs to.
 */
public class LostMessage {

    /** Null until the record is put. The cursor's put writes the assigned id back here. */
    private Long id;
    private String userId;
    private long rcvId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getRcvId() {
        return rcvId;
    }

    public void setRcvId(long rcvId) {
        this.rcvId = rcvId;
    }
}
