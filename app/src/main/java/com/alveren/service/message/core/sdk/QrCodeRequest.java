/*
 * Calls the QR-code generate and decrypt endpoints at Constant.WEBURL_1_2 through Retrofit,
 * delivering results asynchronously to an IResultListener via BaseCallBack. The service exists
 * between init (run by the constructor) and onLogout.
 */
package com.alveren.service.message.core.sdk;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.qrcode.DecryptQrCode;
import com.alveren.service.message.cmimlib.bean.qrcode.GenerateQrCodeReq;
import com.alveren.service.message.cmimlib.bean.qrcode.QrCodeRes;
import com.alveren.service.message.cmimlib.http.BaseCallBack;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.qrcode.GenerateQrCodeService;
import com.alveren.service.message.core.BaseRequest;
import com.alveren.service.message.core.listener.IResultListener;

import retrofit2.Call;

public class QrCodeRequest implements BaseRequest {


    private GenerateQrCodeService qrCodeService;

    QrCodeRequest() {
        init();
    }

    public void init() {
        // Rebuilt by each init call; the short argument is passed through as given.
        qrCodeService = NetHelper.getAuthorNetClient(Constant.WEBURL_1_2, (short) -1).getRetrofit().create(GenerateQrCodeService.class);

    }

    @Override
    public void onLogout() {
        // Both request methods use this field without a null check, so init must run again before
        // the next request.
        qrCodeService = null;
    }

    /**
     * 生成二维码
     */
    public void createAppQrCode(String qrUrl, IResultListener<QrCodeRes> callBack) {
        // qrUrl is wrapped in a GenerateQrCodeReq; the result arrives later on callBack.
        Call<QrCodeRes> call = qrCodeService.creatQrcode(new GenerateQrCodeReq(qrUrl));
        call.enqueue(new BaseCallBack<QrCodeRes>(callBack));
    }

    public void decryptQrCode(String param, String version, IResultListener<QrCodeRes> callback) {
        // The version comes first in the request bean and the param second.
        Call<QrCodeRes> call = qrCodeService.qrCodeDecrypt(new DecryptQrCode(version, param));
        call.enqueue(new BaseCallBack<QrCodeRes>(callback));
    }
}
