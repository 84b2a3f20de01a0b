package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Body of /LoginApp/v1/getQrCodeImage: typeCode and data to encode, where it comes from, and how long it stays valid.
 */
public class GetQrCodeReq {

    private String from;
    private String typeCode;
    private String data;
    private String expire;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
