/*
 * A process-wide singleton that routes invoice and token requests to their services. init must run
 * first. It stores the config map, builds the WeChat NetRequest, and creates the Alipay and token
 * services from the supplied Retrofit. Before init, or after init with a null Retrofit, the Alipay
 * and token calls do nothing. getWechatInvoiceList needs the NetRequest that init creates.
 */
package com.alveren.sharesdk.net;

import com.alveren.sharesdk.alipay.AlipayService;
import com.alveren.sharesdk.alipay.InvoiceDetailReq;
import com.alveren.sharesdk.alipay.InvoiceDetailRes;
import com.alveren.sharesdk.alipay.TokenRes;
import com.alveren.sharesdk.net.bean.CardItem;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class NetHttpUtil {

    private static final String TAG = "NetHttpUtil";

    private static HashMap<String, String> weChatConfigMap;
    private static NetRequest netRequest;
    private Retrofit retrofit;
    private TokenRequestService tokenRequestService;
    private AlipayService alipayService;

    /**
     * Each call builds a fresh NetRequest with its own HTTP client. A null retrofit leaves the
     * service fields as they were.
     */
    public void init(HashMap map, Retrofit retrofit) {
        weChatConfigMap = map;
        netRequest = new NetRequest();
        this.retrofit = retrofit;
        if (retrofit != null) {
            alipayService = retrofit.create(AlipayService.class);
            tokenRequestService = this.retrofit.create(TokenRequestService.class);
        }
    }

    /**
     * get token
     */
    public void getToken(Callback<TokenRes> callback) {
        // With no service or no callback, nothing is sent and no callback ever fires.
        if (tokenRequestService == null || callback == null) {
            return;
        }
        Call<TokenRes> call = tokenRequestService.getToken();
        call.enqueue(callback);
    }

    /**
     * 获取支付宝加财发票详情
     */
    public void getAlipayInvoiceDetail(String encryptedUid, String packageId, Callback<InvoiceDetailRes> callback) {
        if (alipayService == null || callback == null) {
            return;
        }
        InvoiceDetailReq invoiceDetailReq = new InvoiceDetailReq(encryptedUid, packageId);
        Call<InvoiceDetailRes> call = alipayService.getInvoiceDetail(invoiceDetailReq);
        call.enqueue(callback);
    }

    /**
     * 获取微信发票列表
     */
    public void getWechatInvoiceList(List<CardItem> list, String token) {
        netRequest.queryInvoiceList(list, token);
    }

    public static NetHttpUtil getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The holder class loads on the first getInstance call, and JVM class initialisation creates
     * one instance even under concurrent first calls.
     */
    private static class SingleHolder {
        public static NetHttpUtil instance = new NetHttpUtil();
    }


}
