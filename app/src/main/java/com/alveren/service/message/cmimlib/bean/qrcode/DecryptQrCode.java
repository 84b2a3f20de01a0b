package com.alveren.service.message.cmimlib.bean.qrcode;

/**
 * Body of v2/qrcode-qrCodeDecrypt: the scanned code text (param) and its format version.
 */
public class DecryptQrCode {

    private String version;
    private String param;

    public DecryptQrCode(String version, String param) {
        this.version = version;
        this.param = param;
    }
}
