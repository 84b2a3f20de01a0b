/*
 * Sends HTTP GET and POST requests for a JavaScript caller and reports each result to the login
 * view as a callback name, body and status. Each request method writes the NUC cookie, Referer,
 * Host and User-Agent into the caller's header map, turns it into OkHttp headers through
 * getHeader, and enqueues the call on a client from WaltzHttpUtils. A transport failure or an HTTP
 * 200 clears both WaltzStaticManager oauth flags, and a 200 also stores every Set-Cookie value
 * through WaltzWebConfig.syncCookie. The option JSON, parsed into JsCallOptionData, supplies the
 * JavaScript callback name.
 */
package com.alveren.waltz.core.sdk.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.base.AbsBasePresenter;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.net.WaltzHttpUtils;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.contract.LoginActivityContract;
import com.alveren.waltz.core.utils.ParseJsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginActivityPresenter extends AbsBasePresenter<LoginActivityContract.View>
        implements LoginActivityContract.Presenter {
    /**
     * 通过get方法拉取数据，参数由token中的json拼接到url上
     */
    @Override
    public void getRequest(final String appID, String url, final Map<String, String> header, String token, String data, final String option) {
        // Builds the query string from the token argument rather than from data, and tolerates a
        // null header map, unlike postRequest.
        String authHost = HttpUrl.get(url).host();
        String authPath = HttpUrl.get(url).redact();
        String cookie = WaltzWebConfig.getNUCCookie();
        // With a null map the defaults are skipped and getHeader yields an empty set, though the
        // request still gets a User-Agent below.
        if (header != null) {
            header.put("Cookie", cookie);
            header.put("Referer", url);
            header.put("Host", authHost);
            header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        }
        // The map from ParseJsonUtils.iteraJson(token) becomes the query; for entries a→1 and b→"x
        // y", getParam gives a=1&b=x+y and the URL ends ?a=1&b=x+y.
        Map<String, Object> headers = ParseJsonUtils.iteraJson(token);
        String params = getParam(headers);
        // The '?' is appended even when params is empty, so an empty map leaves the URL ending in
        // '?'.
        url = url + "?" + params;
        // removeHeader drops every User-Agent entry, matching names case-insensitively, before one
        // current value is added, so exactly one User-Agent is sent.
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent") // 移除旧的
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .build();
        // The same NUC cookie string used as the Cookie header is handed to
        // WaltzHttpUtils.getHttpClient with the final URL.
        OkHttpClient httpClient = WaltzHttpUtils.getHttpClient(url, cookie);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public synchronized void onFailure(Call call, IOException e) {
                // A transport failure reports the literal string "false" with status 0; status 0
                // comes only from the onFailure paths.
                WaltzStaticManager.setNeedOauth(false);
                WaltzStaticManager.setOauthState(false);
                JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                if (mView != null && jsCallOptionData != null) {
                    mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0);
                }
            }

            @Override
            public synchronized void onResponse(Call call, Response response) throws IOException {
                // Set-Cookie values are read before the status check but synced only on HTTP 200.
                Headers header = response.headers();
                List<String> cookies = header.values("Set-Cookie");
                String oauth = header.get("oauth");
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    WaltzStaticManager.setNeedOauth(false);
                    WaltzStaticManager.setOauthState(false);
                    // bytes() reads the whole body into memory and closes it, so no separate close
                    // is needed.
                    String body = new String(response.body().bytes());
                    HttpUrl asUrl = response.request().url();
                    String host = asUrl.host();
                    String path = asUrl.redact();

                    for (String session : cookies) {
                        WaltzWebConfig.syncCookie(path, session);
                    }
                    // Cookies were synced above, so a null option still updates the cookie store
                    // and only skips the view callback.
                    if(option == null) return;
                    JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                    if (mView != null) {
                        mView.responseRequestJavascript(jsCallOptionData.getCallback(), body, 1);
                    }
                } else {
                    // A non-200 reply leaves the oauth flags untouched and still passes the body
                    // with status 1, the same status as a 200.
                    String body = new String(response.body().bytes());
                    if(option == null) return;
                    JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                    if (mView != null) {
                        mView.responseRequestJavascript(jsCallOptionData.getCallback(), body, 1);
                    }
                }
            }
        });
    }

    /**
     * post请求，params作为json请求体
     */
    @Override
    public void postRequest(final String appID, final String url, final Map<String, String> header, String params, String data, final String option) {
        // Posts params as the JSON body; header is written to directly, so callers must pass a
        // mutable non-null map. A URL without an http or https prefix is only logged, and
        // HttpUrl.get then throws IllegalArgumentException.
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            LogUtils.e("jinkexueyuan",url);
        }
        String authHost = HttpUrl.get(url).host();
        String authPath = HttpUrl.get(url).redact();
        String cookie = WaltzWebConfig.getNUCCookie();
        header.put("Cookie", cookie);
        header.put("Referer", url);
        header.put("Host", authHost);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        // params is sent as the raw body text under the content type application/json;
        // charset=utf-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), params);
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent") // 移除旧的
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .post(requestBody)
                .build();
        OkHttpClient httpClient = WaltzHttpUtils.getHttpClient(url, cookie);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaltzStaticManager.setNeedOauth(false);
                WaltzStaticManager.setOauthState(false);
                // Here the parsed jsCallOptionData is null-checked rather than option itself, so a
                // null result skips the callback instead of returning early.
                JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                if (mView != null && jsCallOptionData != null) {
                    mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Headers header = response.headers();
                List<String> cookies = header.values("Set-Cookie");
                String oauth = header.get("oauth");
                // The 200 path mirrors getRequest: clear both oauth flags, read the body, then
                // sync each Set-Cookie value against the redacted URL.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    WaltzStaticManager.setNeedOauth(false);
                    WaltzStaticManager.setOauthState(false);
                    String body = new String(response.body().bytes());
                    HttpUrl asUrl = response.request().url();
                    String host = asUrl.host();
                    String path = asUrl.redact();

                    for (String session : cookies) {
                        WaltzWebConfig.syncCookie(path, session);
                    }
                    JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                    if (mView != null && jsCallOptionData != null) {
                        mView.responseRequestJavascript(jsCallOptionData.getCallback(), body, 1);
                    }
                } else {
                    JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                    String body = new String(response.body().bytes());
                    if (mView != null && jsCallOptionData != null) {
                        mView.responseRequestJavascript(jsCallOptionData.getCallback(), body, 1);
                    }
                }
            }
        });
    }

    /**
     * Joins entries as key=value pairs, each side URL-encoded as UTF-8 and separated by '&'; a
     * null or empty map yields "". Keys and values pass through String.valueOf, so a null value is
     * encoded as the text null, and k→"a&b" gives k=a%26b.
     */
    private String getParam(Map<String, Object> map) {
        String params = "";
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    params += URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8") + "=" +
                            URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") +
                            "&";
                } catch (UnsupportedEncodingException e) {

                }
            }
            // Drops the trailing '&' left by the loop, so "a=1&b=2&" becomes "a=1&b=2".
            if (!TextUtils.isEmpty(params)) {
                params = params.substring(0, params.length() - 1);
            }
        }
        return params;
    }

    /**
     * Copies each map entry into OkHttp Headers in the map's iteration order; a null map gives an
     * empty header set.
     */
    private Headers getHeader(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        if (headers == null) {
            return builder.build();
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    @Override
    public void uploadFileToCos(String cosData, String jsCallData) {

    }

    @Override
    public void batchUploadFilesToCos(String cosData, String jsCallData) {

    }

    @Override
    public void putRequest(String username, String url, Map<String, String> header, String token, String data, String option) {

    }
}
