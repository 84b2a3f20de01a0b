/*
 * Carries the details of a stick action on a message: the message text, the id and name of the
 * user who stuck it, a stick time, an update time, an entire message id and a validity value. The
 * class has only getters and setters.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class UpdateTopMsgBean {
    private String message;
    private String stickUserId;
    private String stickUserName;
    /**
     * updateTime and stickTime are longs that read as 0 when never set.
     */
    private long updateTime;
    private String entireMsgId;
    private long stickTime;
    /**
     * The validity value is kept as a String rather than a boolean, so it passes through unchanged
     * as text.
     */
    private String valid;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStickUserId() {
        return stickUserId;
    }

    public void setStickUserId(String stickUserId) {
        this.stickUserId = stickUserId;
    }

    public String getStickUserName() {
        return stickUserName;
    }

    public void setStickUserName(String stickUserName) {
        this.stickUserName = stickUserName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getEntireMsgId() {
        return entireMsgId;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }

    public long getStickTime() {
        return stickTime;
    }

    public void setStickTime(long stickTime) {
        this.stickTime = stickTime;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
