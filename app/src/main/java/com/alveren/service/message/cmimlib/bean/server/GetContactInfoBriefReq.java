/*
 * Plain data holder extending BaseReq that carries one counterpart id string, left null until
 * setCounterPartId is called.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetContactInfoBriefReq extends BaseReq {

    private String counterPartId;

    public GetContactInfoBriefReq() {
    }

    public String getCounterPartId() {
        return counterPartId;
    }

    public void setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
    }
}
