/*
 * Data holder extending BaseReq carrying a single rvSeq string, null until setRvSeq is called.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetSpecificMsgReq extends BaseReq {

    private String rvSeq;

    public String getRvSeq() {
        return rvSeq;
    }

    public void setRvSeq(String rvSeq) {
        this.rvSeq = rvSeq;
    }
}
