/*
 * Data holder for one counterPartId string; unlike its sibling classes here it does not extend
 * BaseReq.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetUserInfoV3Req {

    private String counterPartId;

    public GetUserInfoV3Req() {
    }

    /**
     * Lets the id be given at construction instead of through setCounterPartId.
     */
    public GetUserInfoV3Req(String counterPartId) {
        this.counterPartId = counterPartId;
    }

    public String getCounterPartId() {
        return counterPartId;
    }

    public void setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
    }
}
