/*
 * Data holder extending BaseReq carrying a session target, by group id or counterpart id, and an
 * operation code taken from the four String constants.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class OperateChatSessionReq extends BaseReq {
    /**
     * The codes are Strings, so synMode must be compared with equals rather than ==; the
     * official-account codes in OperaAcSessionReq are the ints 1 to 4 instead.
     */
    public final static String TOP = "40";
    public final static String UN_TOP = "41";
    public final static String NOTDISTURB = "42";
    public final static String CANCEL_NOTDISTURB = "43";

    //群聊天置顶ID
    private String groupId;
    //个人聊天置顶ID
    private String counterPartId;
    //操作类型
    private String synMode;

    public String getSynMode() {
        return synMode;
    }

    public void setSynMode(String synMode) {
        this.synMode = synMode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCounterPartId() {
        return counterPartId;
    }

    public void setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
    }

}
