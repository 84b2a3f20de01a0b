package com.alveren.service.message.cmimlib.bean.qrcode;

/**
 * Reply of v2/qrcode-creatQrcode (data: the code text to draw) and v2/qrcode-qrCodeDecrypt
 * (data: the content put into the code). code "0" is success.
 */
public class QrCodeRes {
    String code;
    String message;
    String data;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
