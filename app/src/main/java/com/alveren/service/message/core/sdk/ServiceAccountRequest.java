/*
 * Posts JSON requests to the service-account back end with OkHttp and reports the results as
 * strings to an IResultListener. A lazily created singleton shares one static base URL, which
 * setBaseUrl replaces for later requests. Both the account-info lookup and view reporting go
 * through the private request method, which sends the parameter map as a JSON body. Both also
 * share handleGetServiceAccountInfoResponse, which unwraps the result envelope.
 */
package com.alveren.service.message.core.sdk;

import android.text.TextUtils;

import com.alveren.net.interceptor.RedirectInterceptor;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.server.ServiceAccountHttpResult;
import com.alveren.service.message.cmimlib.http.OkHttpHelper;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ServiceAccountRequest {
    /**
     * volatile makes the double-checked locking in getRequest safe: other threads never see a
     * partly built instance.
     */
    static volatile ServiceAccountRequest request;
    /** The service-account back end (gm-coco-admin); the app's server setting points it at that server. */
    private static String baseUrl = "https://msg.im-service.example/";
    private ServiceAccountRequest() {

    }
    public static ServiceAccountRequest getRequest() {
        if (request == null) {
            synchronized (ServiceAccountRequest.class) {
                if (request == null) {
                    request = new ServiceAccountRequest();
                }
            }
        }
        return request;
    }

    /**
     * Not synchronised and not volatile; it only affects requests built after the change.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public void getServiceAccountInfo(String serviceId, final IResultListener<String> listener){
        Map<String, String> param = new HashMap<>();
        // The caller's local id is turned into a server id before it is sent as "id".
        String serverId = ServiceAccountManager.localIdToServerId(serviceId);
        param.put("id",serverId);
        LogUtil.d(" getServiceAccountInfoFromL3Cache" + "  getServiceAccountInfo serverId=", serverId ,"  completeUrl =", baseUrl + "gm-coco-admin/api_client/get_account_info");
        // true adds RedirectInterceptor and uses the service-account client; the data field of a
        // "Y" reply is returned re-serialised as a JSON string.
        request(param, baseUrl + "gm-coco-admin/api_client/get_account_info", true,listener);

    }

    public void serviceAddView(final String msgId, final String accountId){
        // An empty message id skips reporting entirely, and no listener is invoked.
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        // The outcome of reporting is only logged; callers get no result.
        addView(msgId, accountId, new IResultListener<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("公众号点击上报成功"+"msgId =" + msgId, " accountId =" + accountId);
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.d("公众号点击上报失败" + " code = " + code + "msg = " + message, " msgId =" + msgId, " accountId =" + accountId);
            }
        });
    }

    private void addView(String msgId, String accountId, final IResultListener<String> listener){
        Map<String, String> param = new HashMap<>();
        param.put("msgId",msgId);
        param.put("accountId",accountId);
        LogUtil.d(" add_share" + "  postAddShare msgId=", msgId, " accountId=", accountId, "   completeUrl =", baseUrl + "gm-coco-admin/operation/add_view");
        // false means no redirect interceptor and the add-view client.
        request(param, baseUrl + "gm-coco-admin/operation/add_view",false, listener);
    }

    private void request(Map<String, String> params, String completeUrl, boolean needInter,final IResultListener<String> listener){
        // disableHtmlEscaping keeps characters such as < and = literal in the JSON body.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .post(body)
                .url(completeUrl)
                .build();
        // The connect timeout of 5 * 1000 ms, i.e. 5 seconds, is set on the builder before
        // OkHttpHelper turns it into a client.
        OkHttpClient.Builder builder = OkHttpHelper.getBuilder().connectTimeout(5 * 1000, TimeUnit.MILLISECONDS);
        OkHttpClient client;
        if (needInter) {
            builder.addInterceptor(new RedirectInterceptor());
            client = OkHttpHelper.getServiceAccountReqClient(builder);
        } else {
            client = OkHttpHelper.getServiceAddViewReqClient(builder);
        }
        LogUtil.d("completeUrl :", completeUrl);
        LogUtil.d("params :", json);

        Call call = client.newCall(request);
        // OkHttp runs these callbacks on a background thread, so listeners must not touch UI
        // directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("onFailure  ", e.toString());
                // ThrowableHandle converts the IOException into an error code and message for the
                // listener.
                CoThrowable coThrowable = ThrowableHandle.handleException(e);
                listener.onError(coThrowable.getCode(), coThrowable.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleGetServiceAccountInfoResponse(response, listener);
            }
        });
    }


    /**
     * Success requires both HTTP success and a parsed envelope whose code is "Y". The data field
     * is re-serialised to a JSON string for onSuccess; any other code reports the envelope's
     * status and msg. An envelope that parses to null reports the HTTP code with a localised
     * server-data message. Any exception, including one thrown by the listener's own onSuccess,
     * also ends in onError, so the listener may hear both.
     */
    void handleGetServiceAccountInfoResponse(Response response, IResultListener<String> listener) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                // OkHttp's string() reads the whole body and closes it, so the later close is
                // redundant but harmless.
                String result = response.body().string();
                LogUtil.v("onResponse   result=", result);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ServiceAccountHttpResult serviceAccountHttpResult = gson.fromJson(result, ServiceAccountHttpResult.class);
                if (serviceAccountHttpResult != null) {
                    if (TextUtils.equals(serviceAccountHttpResult.getCode(), "Y")) {
                        Object object = serviceAccountHttpResult.getData();
                        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(object);
                        listener.onSuccess(json);

                    } else {
                        listener.onError(serviceAccountHttpResult.getStatus(), serviceAccountHttpResult.getMsg());
                    }
                    response.body().close();
                } else {
                    listener.onError(response.code(), ApplicationUtils.getApplicationContext().getString(R.string.server_data_exception));
                }
            } else {
                // The body is closed on failure too, so the connection is released before onError.
                if (response.body() != null) {
                    response.body().close();
                }
                listener.onError(response.code(), response.message());
            }

        } catch (Exception e) {
            LogUtil.e    ("", e);
            LogUtil.d("onResponse   e =", e.toString());
            // Parse or read errors such as malformed JSON are reported with the HTTP status code,
            // which can be 200.
            listener.onError(response.code(), ApplicationUtils.getApplicationContext().getString(R.string.server_data_exception));
        }
    }
}
