package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Body of /LoginApp/v1/scanQrCode: the type code the code was made with (qr.user, qr.group,
 * uc.login ...) and the data put into it.
 */
public class ScanQRCodeResult {
    String typeCode;
    String data;

    public String getTypeCode() {
        return typeCode;
    }

    public String getData() {
        return data;
    }
}
