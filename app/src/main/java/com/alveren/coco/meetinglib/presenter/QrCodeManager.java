/*
 * Sends a QR-code creation request and reports the outcome through NetCallBack with one of three
 * calls: onSuccess with the result, onFail with a message, or onError for transport failures.
 */
package com.alveren.coco.meetinglib.presenter;

import android.util.Log;

import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.CreateQrCodeReq;
import com.alveren.coco.meetinglib.bean.CreateQrCodeRes;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrCodeManager {

    private static final String TAG = "QrCodeManager";

    /**
     * 创建二维码
     *
     */
    public static void createQrCode(CreateQrCodeReq.ParamsBean paramsBean, NetCallBack<CreateQrCodeRes> callBack) {
        CreateQrCodeReq createQrCodeReq = new CreateQrCodeReq();

        // The parameters travel as a JSON string inside the request, not as a nested object, so
        // the bean's Gson field names define what the server receives.
        String params = new Gson().toJson(paramsBean);
        createQrCodeReq.setParams(params);
        Log.d(TAG, "params1=" + params);
        RetrofitService.getTimeout30Instance().getmServiceV2()
                .createQrCode(createQrCodeReq)
                .enqueue(new Callback<BaseRes<CreateQrCodeRes>>() {
                    @Override
                    public void onResponse(Call<BaseRes<CreateQrCodeRes>> call, Response<BaseRes<CreateQrCodeRes>> response) {
                        if (response.isSuccessful()) {
                            BaseRes<CreateQrCodeRes> body = response.body();
                            // A successful HTTP status with no body fails with the HTTP reason
                            // phrase, while a body without a result fails with the envelope's
                            // message.
                            if (body == null) {
                                callBack.onFail(response.message());
                                return;
                            }
                            CreateQrCodeRes createQrCodeRes = body.result;
                            if (createQrCodeRes != null) {
                                callBack.onSuccess(createQrCodeRes);
                            } else {
                                callBack.onFail(body.message);
                            }
                        } else {
                            callBack.onFail(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<CreateQrCodeRes>> call, Throwable t) {
                        // No message or throwable reaches the caller here, so the cause of the
                        // failure is lost.
                        callBack.onError();
                    }
                });
    }


}
