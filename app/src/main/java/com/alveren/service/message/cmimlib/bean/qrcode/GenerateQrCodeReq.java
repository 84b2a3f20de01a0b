package com.alveren.service.message.cmimlib.bean.qrcode;

/**
 * Body of v2/qrcode-creatQrcode: the url the app QR code stands for.
 */
public class GenerateQrCodeReq {

    private String qrUrl;

    public GenerateQrCodeReq(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
