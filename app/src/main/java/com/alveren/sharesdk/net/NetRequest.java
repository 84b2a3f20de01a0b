/*
 * Owns a dedicated Retrofit/OkHttp client for the WeChat API, built once in the constructor. It
 * posts a card list to the batch invoice endpoint. Results go to QueryListenerManager under
 * "queryWechatInvoice": a non-2xx response or a transport error counts as failure. Any 2xx counts
 * as success, with the item list as a string or "" when nothing came back.
 */
package com.alveren.sharesdk.net;

import android.os.Build;
import android.util.Log;

import com.alveren.sharesdk.net.bean.CardItem;
import com.alveren.sharesdk.net.bean.InVoiceRes;
import com.alveren.sharesdk.net.bean.WechatToken;
import com.alveren.sharesdk.util.QueryListenerManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@NBSInstrumented
public class NetRequest {
    private static final String TAG = "NetRequest";

    private NetHttpClient client;
    private NetRequestService service;
    private static HashMap<String, WechatToken> wechatTokenMap = new HashMap<>();

    public NetRequest() {
        init();
    }

    private void init() {
        client = getHttpClient("https://api.weixin.qq.com/");
        service = client.getRetrofit().create(NetRequestService.class);
    }

    /**
     * 创建 HttpClient
     *
     * @param baseUrl baseUrl
     * @return HttpClient
     */
    public NetHttpClient getHttpClient(String baseUrl) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("NetHttpClient:: ", message);
            }
        }).setLevel(Log.isLoggable(TAG, Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Redirects are not followed, so a 3xx reply arrives as an unsuccessful response and is
        // reported as, for example, "HTTP 302". Connect times out after 10 s, and read and write
        // after 20 s each.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .hostnameVerifier(SslFactory.getHostnameVerifier())
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor);
        // The custom SSL socket factory is installed only below Android 10 (API 29). From Q on,
        // the platform default is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            builder.sslSocketFactory(SslFactory.getSSLFactory());
        }
        OkHttpClient okHttpClient;
        // builder is declared as OkHttpClient.Builder and is never null, so the NBS builderInit
        // branch is the one that builds the client.
        if (!(builder instanceof OkHttpClient.Builder)) {
            okHttpClient = builder.build();
        } else {
            okHttpClient = NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) builder);
        }
        // The Gson converter serialises the JsonObject body and parses InVoiceRes.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient);
        Retrofit retrofit = retrofitBuilder.build();
        return new NetHttpClient(retrofit, okHttpClient);

    }

    public void queryInvoiceList(List<CardItem> cardList, String accessToken) {
        // Sends {"item_list": [...]} with each CardItem serialised by Gson field names. An empty
        // list gives "item_list": [], and a null list gives "item_list": null.
        JsonObject jsonItem = new JsonObject();
        jsonItem.add("item_list", new Gson().toJsonTree(cardList));
        queryWechatInvoiceBatch(accessToken, jsonItem);
    }

    private void queryWechatInvoiceBatch(String accessToken, JsonObject jsonObject) {
        // The access token goes out as the access_token query parameter, not in the body.
        Call<InVoiceRes> invoiceResCall = service.getWechatInvoiceBatch(accessToken, jsonObject);
        invoiceResCall.enqueue(new Callback<InVoiceRes>() {
            @Override
            public void onResponse(Call<InVoiceRes> call, Response<InVoiceRes> response) {
                // A non-2xx response is reported as failure. A null body or an empty item list is
                // still reported as success, with "" as the data.
                if (!response.isSuccessful()) {
                    QueryListenerManager.notifyFailed("queryWechatInvoice", "HTTP " + response.code());
                    return;
                }
                InVoiceRes inVoiceRes = response.body();
                String json = "";
                if (inVoiceRes != null && !inVoiceRes.isItemListEmpty()) {
                    // This passes the list's toString, so its format depends on the element type's
                    // toString rather than on Gson.
                    json = inVoiceRes.getItem_list().toString();
                }
                QueryListenerManager.notifySuccess("queryWechatInvoice", json);
            }

            @Override
            public void onFailure(Call<InVoiceRes> call, Throwable t) {
                Log.d(TAG, "queryInvoiceList:  " + t.getMessage());
                // The message may be null, and it is passed on as is.
                QueryListenerManager.notifyFailed("queryWechatInvoice", t.getMessage());
            }

        });

    }




}
