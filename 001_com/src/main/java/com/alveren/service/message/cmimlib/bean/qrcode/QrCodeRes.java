package com.alveren.service.message.cmimlib.bean.qrcode;

/**
 * Reply of v2/qrcode-creatQrcode and v2/qrcode-qrCodeDecrypt. No caller reads its fields yet.
 */
public class QrCodeRes {
}
