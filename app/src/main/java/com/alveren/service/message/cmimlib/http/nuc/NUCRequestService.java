/*
 * Retrofit endpoints for QR-code login: requesting a secret key, getting a QR code image,
 * reporting a scanned code and confirming the login. Every path is absolute, so each resolves
 * against the host root of the client's base URL.
 */
package com.alveren.service.message.cmimlib.http.nuc;

import com.alveren.service.message.cmimlib.bean.nuc.ApplySecretKeyReq;
import com.alveren.service.message.cmimlib.bean.nuc.BaseQRCodeResult;
import com.alveren.service.message.cmimlib.bean.nuc.ConfirmLoginReq;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.cmimlib.bean.nuc.GetQrCodeReq;
import com.alveren.service.message.cmimlib.bean.nuc.ScanQRCodeReq;
import com.alveren.service.message.cmimlib.bean.nuc.ScanQRCodeResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NUCRequestService {

    /**
     * 只是终端向应用服务申请一个密钥
     */
    @POST("/LoginApp/v1/applySecretKey")
    Call<BaseQRCodeResult<String>> applySecretKey(@Body ApplySecretKeyReq applySecretKeyReq);


    /**
     * Reports a scanned QR code and returns the scan result wrapped in BaseQRCodeResult.
     */
    @POST("/LoginApp/v1/scanQrCode")
    Call<BaseQRCodeResult<ScanQRCodeResult>> scanQrCode(@Body ScanQRCodeReq scanQRCodeReq);

    @POST("/LoginApp/v1/getQrCodeImage")
    Call<GetQRCodeRes> getQrCode(@Body GetQrCodeReq getQrCodeReq);


    /**
     * Confirms the login. The result body is a plain String.
     */
    @POST("/LoginApp/v1/qrCodeLoginConfirm")
    Call<BaseQRCodeResult<String>> confirmQrCodeLogin(@Body ConfirmLoginReq confirmLoginReq);

}
