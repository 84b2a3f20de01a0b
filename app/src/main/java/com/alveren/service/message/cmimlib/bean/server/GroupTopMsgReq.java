/*
 * Data holder extending BaseReq that names a group and describes a pinned top message through its
 * text and two message ids.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GroupTopMsgReq extends BaseReq {
    private String groupTopMsg;
    /**
     * entireMsgId and msgId are carried side by side; the class does not derive one from the
     * other, so callers must set each that is needed.
     */
    private String entireMsgId;
    private String msgId;
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupTopMsg() {
        return groupTopMsg;
    }

    public void setGroupTopMsg(String groupTopMsg) {
        this.groupTopMsg = groupTopMsg;
    }

    public String getEntireMsgId() {
        return entireMsgId;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

}
