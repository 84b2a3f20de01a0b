package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Body of /LoginApp/v1/scanQrCode: the scanned code text.
 */
public class ScanQRCodeReq {

    private String param;

    public void setParam(String param) {
        this.param = param;
    }
}
