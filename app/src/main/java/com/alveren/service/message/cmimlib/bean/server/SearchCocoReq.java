/*
 * Request extending BaseReq whose cocoId accessors read and write the userName field.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class SearchCocoReq extends BaseReq{
    private String userName;

    public String getCocoId() {
        return userName;
    }

    public void setCocoId(String cocoId) {
        this.userName = cocoId;
    }
}
