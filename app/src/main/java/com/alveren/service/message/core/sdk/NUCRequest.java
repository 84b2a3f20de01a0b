/*
 * Sends the QR-code login calls of the NUC web service through Retrofit. init builds the service
 * interface from an authorised client for Constant.WEB_NUC, and onLogout drops it. Each public
 * method fills a request bean, enqueues the call asynchronously and passes the result to the
 * caller's IResultListener through BaseCallBack. The methods return before the listener is called.
 */
package com.alveren.service.message.core.sdk;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.nuc.ApplySecretKeyReq;
import com.alveren.service.message.cmimlib.bean.nuc.BaseQRCodeResult;
import com.alveren.service.message.cmimlib.bean.nuc.ConfirmLoginReq;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.cmimlib.bean.nuc.GetQrCodeReq;
import com.alveren.service.message.cmimlib.bean.nuc.ScanQRCodeReq;
import com.alveren.service.message.cmimlib.bean.nuc.ScanQRCodeResult;
import com.alveren.service.message.cmimlib.http.BaseCallBack;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.nuc.NUCRequestService;
import com.alveren.service.message.core.BaseRequest;
import com.alveren.service.message.core.listener.IResultListener;

import retrofit2.Call;

public class NUCRequest implements BaseRequest {
    private NUCRequestService requestService;

    /**
     * Package-private, so instances come from within this package.
     */
    NUCRequest() {
        init();
    }

    public void init() {
        // Calling init again after onLogout rebuilds the service, which the request methods need.
        requestService = NetHelper.getAuthorNetClient(Constant.WEB_NUC, (short) 2, false).getRetrofit().create(NUCRequestService.class);
    }

    @Override
    public void onLogout() {
        // Until init runs again, scanQrCode returns silently, while the other methods dereference
        // this null field.
        requestService = null;
    }

    /**
     * 申请约定密钥
     */
    public void applySecretKey(String appId, String version, IResultListener<BaseQRCodeResult<String>> callBack) {
        ApplySecretKeyReq req = new ApplySecretKeyReq();
        req.setApp(appId);
        req.setVersion(version);
        // enqueue returns at once; the outcome reaches callBack later through BaseCallBack.
        Call<BaseQRCodeResult<String>> call = requestService.applySecretKey(req);
        call.enqueue(new BaseCallBack<BaseQRCodeResult<String>>(callBack));
    }

    /**
     * 获取pc端登录二维码
     * @param from        发起方标记，对应约定密钥
     * @param typeCode    二维码类型码(客户端将该类型理解为一种具体业务类型，并根据类型码进行业务逻辑处理)
     * @param requestData 唯一标记(用来记录界面动态更新，即轮询接口时用于唯一标记)
     * @param rules       失效规则(0 不定时失效 非0 指定时间失效)
     */
    public void getQrCode(String from, String typeCode, String requestData, String rules, IResultListener<GetQRCodeRes> callBack) {
        GetQrCodeReq req = new GetQrCodeReq();
        req.setFrom(from);
        req.setTypeCode(typeCode);
        req.setData(requestData);
        // The rules string is sent as the request's expire field.
        req.setExpire(rules);
        Call<GetQRCodeRes> call = requestService.getQrCode(req);
        call.enqueue(new BaseCallBack<GetQRCodeRes>(callBack));
    }

    /**
     * 扫描二维码
     */
    public void scanQrCode(String param, IResultListener<BaseQRCodeResult<ScanQRCodeResult>> callBack) {
        // 请求参数
        ScanQRCodeReq req = new ScanQRCodeReq();
        req.setParam(param);
        // 请求能力
        if(null == requestService){
            return;
        }
        Call<BaseQRCodeResult<ScanQRCodeResult>> call = requestService.scanQrCode(req);
        call.enqueue(new BaseCallBack<BaseQRCodeResult<ScanQRCodeResult>>(callBack));

    }

    /**
     * 确认扫码登录
     */
    public void confirmQrCodeLogin(String uid, String token, IResultListener<BaseQRCodeResult<String>> callBack) {
        // 请求参数
        ConfirmLoginReq req = new ConfirmLoginReq();
        req.setUid(uid);
        req.setToken(token);
        // 请求能力
        Call<BaseQRCodeResult<String>> call = requestService.confirmQrCodeLogin(req);
        call.enqueue(new BaseCallBack<BaseQRCodeResult<String>>(callBack));
    }


}
