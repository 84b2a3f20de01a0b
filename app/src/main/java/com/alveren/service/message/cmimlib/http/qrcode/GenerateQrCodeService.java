/*
 * Retrofit endpoint declarations for QR codes: one POST sends a DecryptQrCode body to be
 * decrypted, the other sends a GenerateQrCodeReq to create a code, and both return a Call that
 * yields a QrCodeRes once it is executed or enqueued.
 */
package com.alveren.service.message.cmimlib.http.qrcode;

import com.alveren.service.message.cmimlib.bean.qrcode.DecryptQrCode;
import com.alveren.service.message.cmimlib.bean.qrcode.GenerateQrCodeReq;
import com.alveren.service.message.cmimlib.bean.qrcode.QrCodeRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GenerateQrCodeService {

    /**
     * 二维码解密
     */
    @POST("v2/qrcode-qrCodeDecrypt")
    Call<QrCodeRes> qrCodeDecrypt(@Body DecryptQrCode decryptQrCode);


    /**
     * 生成二维码
     */
    @POST("v2/qrcode-creatQrcode")
    Call<QrCodeRes> creatQrcode(@Body GenerateQrCodeReq generateQrCodeReq);

}
