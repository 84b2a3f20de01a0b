/*
 * Receives callbacks from the WeChat SDK through handleIntent, in onCreate and again in
 * onNewIntent. It finishes right after each request or response. A successful card-package
 * selection is passed to queryInvoices: it fetches an access token through Retrofit, then hands
 * the card list and the token to ShareManager. A failed selection or token call goes to
 * notifyGetWeChatInvoiceError instead.
 */
package com.alveren.coco.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alveren.sharesdk.ShareManager;
import com.alveren.sharesdk.alipay.TokenRes;
import com.alveren.sharesdk.net.NetHttpUtil;
import com.alveren.sharesdk.wechat.WeChatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信回调页（微信按 <包名>.wxapi.WXEntryActivity 调起）：卡包选发票的结果交给 ShareManager 查询发票详情
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatUtils.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that was just delivered.
        setIntent(intent);
        WeChatUtils.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored apart from the finish below.
        if (baseResp instanceof ChooseCardFromWXCardPackage.Resp) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                queryInvoices(((ChooseCardFromWXCardPackage.Resp) baseResp).cardItemList);
            } else {
                // Non-success codes are reported as the text "errCode " followed by the number.
                ShareManager.getInstance().notifyGetWeChatInvoiceError("errCode " + baseResp.errCode);
            }
        }
        // Finishing does not cancel the token request, because queryInvoices is static and its
        // callback reports to ShareManager rather than to this activity.
        finish();
    }

    /**
     * 发票详情接口要微信 access_token，由宿主后台 getToken 发放
     */
    static void queryInvoices(String cardItemList) {
        NetHttpUtil.getInstance().getToken(new Callback<TokenRes>() {
            @Override
            public void onResponse(Call<TokenRes> call, Response<TokenRes> response) {
                TokenRes tokenRes = response.body();
                // If the body, its data, or the token object is missing, the token is null. It is
                // still passed on, so queryWechatInvoiceList is called even without a token.
                String token = tokenRes == null || tokenRes.getData() == null || tokenRes.getData().getWechatToken() == null
                        ? null : tokenRes.getData().getWechatToken().getAccessToken();
                ShareManager.getInstance().queryWechatInvoiceList(cardItemList, token);
            }

            @Override
            public void onFailure(Call<TokenRes> call, Throwable t) {
                // getMessage may be null, so the error text passed on can be null.
                ShareManager.getInstance().notifyGetWeChatInvoiceError(t.getMessage());
            }
        });
    }
}
