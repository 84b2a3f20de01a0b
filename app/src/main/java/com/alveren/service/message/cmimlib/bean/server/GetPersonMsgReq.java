/*
 * Data holder extending BaseReq whose three fields, the size included, are all kept as Strings
 * rather than numbers.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GetPersonMsgReq extends BaseReq {

    private String counterPartId;
    /**
     * Kept as a String, so a numeric size must be turned into text by the caller before setSize.
     */
    private String size;
    private String rvSeq;

    public GetPersonMsgReq() {

    }

    public String getCounterPartId() {
        return counterPartId;
    }

    /**
     * The parameter is spelled counterpartId but writes the counterPartId field.
     */
    public void setCounterPartId(String counterpartId) {
        this.counterPartId = counterpartId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRvSeq() {
        return rvSeq;
    }

    public void setRvSeq(String rvSeq) {
        this.rvSeq = rvSeq;
    }
}
