package com.alveren.coco.meetinglib.bean;

/**
 * The QR code content made by the server.
 */
public class CreateQrCodeRes {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

}
