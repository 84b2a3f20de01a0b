/*
 * Data holder extending BaseReq that carries one entireMsgId string, null until setEntireMsgId
 * runs.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetOneMsgReq extends BaseReq {

    private String entireMsgId;

    public String getEntireMsgId() {
        return entireMsgId;
    }

    public void setEntireMsgId(String entireMsgId) {
        this.entireMsgId = entireMsgId;
    }
}
