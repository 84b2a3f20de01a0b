package com.alveren.service.message.cmimlib.bean.server;

/**
 * A state change of one sent message while offline (msg-synOffLineMsg): msgId and its state
 * (5 read, see ChatSessionMsgHandler.handleDbMsgState).
 */
public class MsgSysOfflineRes {

    private String msgId;
    public int state;

    public String getMsgId() {
        return msgId;
    }
}
