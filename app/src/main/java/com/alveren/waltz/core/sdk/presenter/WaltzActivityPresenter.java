/*
 * Turns calls from web pages in the container into native work: launching apps, saving queued
 * requests to the database, sending HTTP requests with OkHttp, and uploading files. Each HTTP
 * method except download rejects URLs that do not start with "http". It then fills in Cookie,
 * Referer, Host and User-Agent headers and enqueues an asynchronous call. On a response it copies
 * Set-Cookie values into the web cookie store and reports the body and status code to mView, using
 * the callback name parsed from the option JSON. The needOauth and oauthState flags in
 * WaltzStaticManager are shared state: callers set them, network callbacks clear them, and
 * deleteRequestInfo checks needOauth before sending anything. File uploads go through the upload
 * delegate with Retrofit callbacks, and batch uploads zip the files first.
 */
package com.alveren.waltz.core.sdk.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.base.AbsBasePresenter;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.net.WaltzHttpUtils;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.utils.HandlerOkHttpExceptionUtil;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.ParseJsonUtils;
import com.alveren.waltz.model.bean.RequestInfo;
import com.alveren.waltz.model.data.DatabaseMgr;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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

/**
 * Presenter for the container screen. Every reply goes through mView, and most replies are skipped
 * when no view is attached. OkHttp runs the enqueue callbacks on its own background threads, so
 * the View's response methods are called off the main thread.
 */
public class WaltzActivityPresenter extends AbsBasePresenter<WaltzActivityContract.View> implements WaltzActivityContract.Presenter {

    @Override
    public void clickItem(Context context, final String appId, final String version, final String option) {
        // A null or empty version is sent to the launcher as -1.
        if (TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp((Activity) context, appId, -1, null, option, mView, null, null);
        } else {
            // Integer.parseInt requires a whole decimal number, so a version such as "1.2" throws
            // NumberFormatException here instead of launching.
            LaunchUtil.launchApp((Activity) context, appId, Integer.parseInt(version), null, option, mView, null, null);
        }
    }

    @Override
    public void clickItemToPreActivity(String appId, String data, String option) {
        if (mView != null) {
            mView.clickItemToPreActivity(appId, data, option);
        }
    }

    @Override
    public void putRequestInfo(String appId,
                               String url,
                               Map<String, String> header,
                               String params,
                               int requestType,
                               String option,
                               long containerId) {
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setRequestMethod(requestType);
        requestInfo.setOption(option);
        requestInfo.setRequestBody(params);
        // The header map is saved as a fastjson JSON string, so a null map is serialised the way
        // fastjson renders null rather than as an empty object.
        requestInfo.setRequestHeader(JSONObject.toJSONString(header));
        requestInfo.setUrl(url);
        requestInfo.setAppId(appId);
        // Every record is stored with status 1. The request method is whatever integer the caller
        // passes, for example 4 from deleteRequestInfo.
        requestInfo.setStatus(1);
        requestInfo.setContainerId(containerId);
        DatabaseMgr.getInstance().getRequestInfoMgr().insert(requestInfo);
    }

    @Override
    public void updateRequestInfo(String appId,
                                  String url,
                                  Map<String, String> header,
                                  String params,
                                  int requestType,
                                  String option,
                                  long containerId) {

    }


    @Override
    public void deleteRequestInfo(String appId,
                                  String url,
                                  Map<String, String> header,
                                  String params,
                                  String data,
                                  String option,
                                  long containerId) {
        // While needOauth is set, nothing is sent. The request is stored with method code 4 and
        // the method returns without any reply to the page.
        if (WaltzStaticManager.isNeedOauth()) {
            putRequestInfo(appId, url, header, params, 4, option, containerId);
            return;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            if (mView != null && jsCallOptionData != null) {
                mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, 4001);
            }
            return;
        }
        // The host taken from the URL decides whether the token cookie is sent, and it also
        // becomes the explicit Host header.
        String host = HttpUrl.get(url).host();
        HttpUrl.get(url).redact();
        String nucVal = "";
        // The token cookie "_a=<token>" is attached only for the configured cookie domain and two
        // fixed service hosts. Any other host gets an empty Cookie value.
        if (host.equals(Waltz.getSingleton().getNucCookieDomain())
                || host.equals("chat-service.example")
                || host.equals("notify-service.example")) {
            nucVal = "_a=" + WaltzStaticManager.getToken();
        } else {
            nucVal = "";
        }
        // A caller-supplied map is written into directly, so the caller sees the added headers
        // afterwards.
        if (header == null) {
            header = new HashMap<>();
        }
        // These puts replace any entries the caller gave under the same exact key. Keys that
        // differ only in case stay, because the map is case-sensitive.
        header.put("Cookie", nucVal);
        header.put("Referer", url);
        header.put("Host", host);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        if (!TextUtils.isEmpty(params)) {
            url = url + "?" + getParam(ParseJsonUtils.iteraJson(params));
        }
        // OkHttp's removeHeader ignores case, so removing and re-adding User-Agent leaves exactly
        // one value even if the caller's map had "user-agent" as well.
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .delete()
                .build();
        // The client is chosen by WaltzHttpUtils from the final URL and the cookie value. The
        // final URL includes any appended query string.
        OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, nucVal);
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaltzStaticManager.setNeedOauth(false);
                        WaltzStaticManager.setOauthState(false);
                        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                        if (mView != null && jsCallOptionData != null) {
                            mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<String> cookies = new ArrayList<>();
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            WaltzStaticManager.setNeedOauth(false);
                            WaltzStaticManager.setOauthState(false);
                            // bytes() reads the whole body into memory and closes it. The String
                            // uses the platform default charset.
                            String data = new String(response.body().bytes());
                            // Each Set-Cookie value is stored against the redacted URL, which
                            // strips user info, query and fragment, so later web requests to that
                            // site carry the cookie.
                            cookies = response.headers().values("Set-Cookie");
                            String redact = response.request().url().redact();
                            for (String cookie : cookies) {
                                WaltzWebConfig.syncCookie(redact, cookie);
                            }
                            // An empty body is passed on as "", and the reply still uses status 1
                            // with the HTTP code.
                            if (TextUtils.isEmpty(data)) {
                                data = "";
                            }
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        } else {
                            // Non-2xx responses still reply with status 1 and the real HTTP code,
                            // so the page tells success from error by the code. The flags are left
                            // as they are on this path.
                            String data = new String(response.body().bytes());
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        }

                    }
                });

    }

    @Override
    public void putRequest(String appId,
                           String url,
                           Map<String, String> header,
                           String params,
                           String data,
                           String option,
                           long containerId) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            if (mView != null && jsCallOptionData != null) {
                mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, 4001);
            }
            return;
        }
        String host = HttpUrl.get(url).host();
        HttpUrl.get(url).redact();
        String nucVal = null;
        if (host.equals(Waltz.getSingleton().getNucCookieDomain())
                || host.equals("chat-service.example")
                || host.equals("notify-service.example")) {
            nucVal = "_a=" + WaltzStaticManager.getToken();
        } else {
            nucVal = "";
        }
        if (header == null) {
            header = new HashMap<>();
        }
        header.put("Cookie", nucVal);
        header.put("Referer", url);
        header.put("Host", host);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        // The body is always labelled UTF-8 JSON. The params string is sent as given, without
        // checking that it is JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .put(body)
                .build();
        OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, nucVal);
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaltzStaticManager.setNeedOauth(false);
                        WaltzStaticManager.setOauthState(false);
                        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                        if (mView != null && jsCallOptionData != null) {
                            mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<String> cookies = new ArrayList<>();
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            String data = new String(response.body().bytes());
                            cookies = response.headers().values("Set-Cookie");
                            String redact = response.request().url().redact();
                            for (String cookie : cookies) {
                                WaltzWebConfig.syncCookie(redact, cookie);
                            }
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        } else {
                            // Clears both flags before the error body is read and forwarded with
                            // status 1 and the HTTP code.
                            WaltzStaticManager.setNeedOauth(false);
                            WaltzStaticManager.setOauthState(false);
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            String data = new String(response.body().bytes());
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        }
                    }
                });
    }

    @Override
    public void isNeedOauth(boolean needOauth) {
        WaltzStaticManager.setNeedOauth(needOauth);
    }

    public void download(String appId,
                         String url,
                         Map<String, String> header,
                         String params,
                         String data,
                         String option,
                         long containerId) {
        String host = HttpUrl.get(url).host();
        HttpUrl.get(url).redact();
        // The same cookie value is also passed to getHttpClient below, so the client and the
        // header agree.
        String nucVal = WaltzWebConfig.getNUCCookie();

        header.put("Cookie", nucVal);
        header.put("Referer", url);
        header.put("Host", host);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        // The request method is PUT even though this is named download. The response body is
        // returned to the page as a string, not written to a file.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .put(body)
                .build();

        OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, nucVal);
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaltzStaticManager.setNeedOauth(false);
                        WaltzStaticManager.setOauthState(false);
                        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                        if (mView != null && jsCallOptionData != null) {
                            mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<String> cookies = new ArrayList<>();
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            String data = new String(response.body().bytes());
                            cookies = response.headers().values("Set-Cookie");
                            String redact = response.request().url().redact();
                            for (String cookie : cookies) {
                                WaltzWebConfig.syncCookie(redact, cookie);
                            }
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        } else {
                            WaltzStaticManager.setNeedOauth(false);
                            WaltzStaticManager.setOauthState(false);
                            String data = new String(response.body().bytes());
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        }
                    }
                });
    }

    @Override
    public void postRequest(final String appId, final String url,
                            Map<String, String> header,
                            String params,
                            final String data,
                            final String option,
                            final long containerId) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            if (mView != null && jsCallOptionData != null) {
                mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, 4001);
            }
            return;
        }
        String host = HttpUrl.get(url).host();
        HttpUrl.get(url).redact();
        String nucVal = null;
        if (host.equals(Waltz.getSingleton().getNucCookieDomain())
                || host.equals("chat-service.example")
                || host.equals("notify-service.example")) {
            nucVal = "_a=" + WaltzStaticManager.getToken();
        } else {
            nucVal = "";
        }
        if (header == null) {
            header = new HashMap<>();
        }
        header.put("Cookie", nucVal);
        header.put("Referer", url);
        header.put("Host", host);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        // The content type is fixed to JSON, so form-encoded posts cannot be made through this
        // method.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .post(body)
                .build();
        OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, nucVal);
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaltzStaticManager.setNeedOauth(false);
                        WaltzStaticManager.setOauthState(false);
                        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                        if (mView != null && jsCallOptionData != null) {
                            mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<String> cookies = new ArrayList<>();
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            WaltzStaticManager.setNeedOauth(false);
                            WaltzStaticManager.setOauthState(false);
                            String data = new String(response.body().bytes());
                            cookies = response.headers().values("Set-Cookie");
                            String redact = response.request().url().redact();
                            for (String cookie : cookies) {
                                WaltzWebConfig.syncCookie(redact, cookie);
                            }
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        } else {
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            String data = new String(response.body().bytes());
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        }
                    }
                });
    }

    @Override
    public void getRequest(final String appId, String url, Map<String, String> header, String params, final String data, final String option, final long containerId) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            if (mView != null && jsCallOptionData != null) {
                mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, 4001);
            }
            return;
        }
        String host = HttpUrl.get(url).host();
        HttpUrl.get(url).redact();
        String nucVal = null;
        if (host.equals(Waltz.getSingleton().getNucCookieDomain())
                || host.equals("chat-service.example")
                || host.equals("notify-service.example")) {
            nucVal = "_a=" + WaltzStaticManager.getToken();
        } else {
            nucVal = "";
        }
        if (header == null) {
            header = new HashMap<>();
        }
        header.put("Cookie", nucVal);
        header.put("Referer", url);
        header.put("Host", host);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        // An empty or null params leaves the URL unchanged. A params object that flattens to no
        // entries still appends "?" with nothing after it.
        if(!TextUtils.isEmpty(params)){
            url = url + "?" + getParam(ParseJsonUtils.iteraJson(params));
        }
        // No method is set, so OkHttp's builder default of GET is used.
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .build();
        OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, nucVal);
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public synchronized void onFailure(Call call, IOException e) {
                        WaltzStaticManager.setNeedOauth(false);
                        WaltzStaticManager.setOauthState(false);
                        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                        if (mView != null && jsCallOptionData != null) {
                            mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
                        }
                    }

                    @Override
                    public synchronized void onResponse(Call call, Response response) throws IOException {
                        List<String> cookies = new ArrayList<>();
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            WaltzStaticManager.setNeedOauth(false);
                            WaltzStaticManager.setOauthState(false);
                            String data = new String(response.body().bytes());
                            cookies = response.headers().values("Set-Cookie");
                            String redact = response.request().url().redact();
                            for (String cookie : cookies) {
                                WaltzWebConfig.syncCookie(redact, cookie);
                            }
                            // With a null option a 2xx response still syncs cookies, but the page
                            // gets no reply.
                            if (option == null) {
                                return;
                            }
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        } else {
                            String data = new String(response.body().bytes());
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        }
                    }
                });
    }

    @Override
    public void request(String appId,
                        String method,
                        final String url,
                        Map<String, String> header,
                        String params,
                        String data,
                        final String option,
                        final long containerId) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            if (mView != null && jsCallOptionData != null) {
                mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, 4001);
            }
            return;
        }
        String host = HttpUrl.get(url).host();
        HttpUrl.get(url).redact();
        String nucVal = null;
        if (host.equals(Waltz.getSingleton().getNucCookieDomain())
                || host.equals("chat-service.example")
                || host.equals("notify-service.example")) {
            nucVal = "_a=" + WaltzStaticManager.getToken();
        } else {
            nucVal = "";
        }
        if (header == null) {
            header = new HashMap<>();
        }
        header.put("Cookie", nucVal);
        header.put("Referer", url);
        header.put("Host", host);
        header.put("User-Agent", UserAgentUtil.getInstance().getUA());
        // The body is built every time but used only for methods that may carry one.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // OkHttp rejects a GET or HEAD with a body and rejects a null body for POST or PUT, so
        // those two names get null. The check is case-sensitive, so only upper-case "GET" and
        // "HEAD" get null.
        Request request = new Request.Builder()
                .url(url)
                .headers(getHeader(header))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .method(method, "GET".equals(method) || "HEAD".equals(method) ? null : body)
                .build();
        OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, nucVal);
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaltzStaticManager.setNeedOauth(false);
                        WaltzStaticManager.setOauthState(false);
                        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                        if (mView != null && jsCallOptionData != null) {
                            mView.responseRequestJavascript(jsCallOptionData.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<String> cookies = new ArrayList<>();
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            String data = new String(response.body().bytes());
                            cookies = response.headers().values("Set-Cookie");
                            String redact = response.request().url().redact();
                            for (String cookie : cookies) {
                                WaltzWebConfig.syncCookie(redact, cookie);
                            }
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        } else {
                            WaltzStaticManager.setNeedOauth(false);
                            WaltzStaticManager.setOauthState(false);
                            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                            String data = new String(response.body().bytes());
                            if (mView != null && jsCallOptionData != null) {
                                mView.responseRequestJavascript(jsCallOptionData.getCallback(), data, 1, response.code());
                            }
                        }
                    }
                });
    }

    /**
     * Sets the oauthState flag. The network callbacks and callSuccess later set it back to false.
     */
    public void oauthState(boolean oauthState) {
        WaltzStaticManager.setOauthState(oauthState);
    }

    /**
     * Completes an oauth round trip. It clears both flags, stores the response's cookies for its
     * redacted URL, then tells the view through oauthSuccess.
     */
    private void callSuccess(final Response response, String appId, String option) throws IOException {
        WaltzStaticManager.setNeedOauth(false);
        WaltzStaticManager.setOauthState(false);
        Headers headers = response.headers();
        headers.get("oauth");
        // values returns an empty list when there is no Set-Cookie header, so the loop is simply
        // skipped.
        List<String> cookies = headers.values("Set-Cookie");
        String redact = response.request().url().redact();
        for (String cookie : cookies) {
            WaltzWebConfig.syncCookie(redact, cookie);
        }
        if (mView != null) {
            mView.oauthSuccess();
        }
    }


    private Headers getHeader(Map<String, String> header) {
        // Copies the map into OkHttp Headers one entry at a time. A null map gives empty headers.
        Headers.Builder builder = new Headers.Builder();
        if (header == null) {
            return builder.build();
        }
        for (Map.Entry<String, String> entry : header.entrySet()) {
            // String.valueOf turns a null key or value into the text "null". OkHttp's builder
            // throws IllegalArgumentException for names or values with characters it does not
            // allow in headers.
            builder.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }


    /**
     * Builds a query string in the map's iteration order. A null or empty map returns "".
     */
    private String getParam(Map<String, Object> map) {
        String param = "";
        if (map != null) {
            for (Map.Entry entry : map.entrySet()) {
                try {
                    // Each key and value is URL-encoded on its own, with "&" after each pair. For
                    // example, {"a":"1 2","b":"x&y"} gives "a=1+2&b=x%26y&" before trimming.
                    param = param + URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8") + "="
                            + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") + "&";
                } catch (UnsupportedEncodingException e) {
                }
            }
            // Drops the single trailing "&" so the result ends on the last value.
            if (!TextUtils.isEmpty(param)) {
                param = param.substring(0, param.length() - 1);
            }
        }
        return param;
    }

    @Override
    public void uploadFileToCos(String data, String option) {
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        // The data field is a JSON string inside the option JSON, so it is parsed a second time to
        // reach its keys.
        JSONObject jsonObject = JSON.parseObject(optionData.getData());
        // Without a "filePath" key, the page gets an error object with code -1.
        if(jsonObject.containsKey("filePath")){
            uploadFile(option, optionData, jsonObject.getString("filePath"));
        } else {
            // Error replies pass the whole option string to errorResponseJavascript, while success
            // replies pass only the callback name.
            JsonObject error = new JsonObject();
            error.addProperty("code", -1);
            mView.errorResponseJavascript(option, error);
        }
    }

    @Override
    public void batchUploadFilesToCos(String data, String option) {
        LogUtils.d("WZLogger", "batchUploadFilesToCos");
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject jsonObject = JSON.parseObject(optionData.getData());
        List<String> files = new ArrayList<>();
        if(jsonObject.containsKey("filePaths")){
            // Each entry in the "filePaths" array is turned into a path string with toString.
            for (Object o : jsonObject.getJSONArray("filePaths")) {
                files.add(o.toString());
            }
            LogUtils.e("WZLogger", String.valueOf(files.size()));
            LogUtils.e("WZLoggerDebug", String.valueOf(files.size()));
            File folder = FileUtils.getLogDir(Waltz.getSingleton().getAppContext());
            // The timestamp is formatted down to milliseconds and used for both a subfolder of the
            // log directory and the zip name, so two calls a millisecond apart get different
            // paths.
            String now = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_SSS", Locale.getDefault()).format(new Date());
            // The path takes the form <logDir>/<stamp>/Android_<stamp>.zip.
            String zipFileName = folder.getAbsolutePath() + File.separator + now + File.separator + "Android_" + now + ".zip";
            // If FileUtils.zip reports failure, nothing is uploaded and the page gets code -1.
            boolean zip = FileUtils.zip(zipFileName, files.toArray(new String[files.size()]));
            if(zip){
                uploadFile(option, optionData, zipFileName, true);
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("code", -1);
                mView.errorResponseJavascript(option, error);
            }
        } else {
            JsonObject error = new JsonObject();
            error.addProperty("code", -1);
            mView.errorResponseJavascript(option, error);
        }
    }

    /**
     * Single-file upload. It passes false so the caller's original file is never deleted.
     */
    private void uploadFile(String option, JsCallOptionData optionData, String filePath) {
        uploadFile(option, optionData, filePath, false);
    }

    /**
     * Hands the file to the app's upload delegate. The reply to the page goes through mView once
     * Retrofit reports an outcome.
     */
    private void uploadFile(String option, JsCallOptionData optionData, String filePath, boolean deleteZip) {
        Waltz.getSingleton().getFileUploadDelegate().upload(filePath, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                // A non-2xx upload response sends code -1 and removes the temporary zip, when
                // there is one, before returning.
                if (!response.isSuccessful()) {
                    JsonObject error = new JsonObject();
                    error.addProperty("code", -1);
                    mView.errorResponseJavascript(option, error);
                    if(deleteZip){
                        FileUtils.delete(new File(filePath));
                    }
                    return;
                }
                // On success the page receives {"filePath": <response body>}.
                JsonObject jsonObject = new JsonObject();
                JsonObject data = new JsonObject();
                data.addProperty("filePath", response.body());
                jsonObject.addProperty("filePath", response.body());
                // The reply is sent before the zip is deleted, so a failed delete cannot block the
                // reply.
                mView.responseJavascript(optionData.getCallback(), jsonObject);
                // Only batch uploads pass true, so only the generated zip is ever deleted, never a
                // file the page named.
                if(deleteZip){
                    FileUtils.delete(new File(filePath));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("code", -1);
                mView.errorResponseJavascript(option, jsonObject);
                if(deleteZip){
                    FileUtils.delete(new File(filePath));
                }
            }
        });
    }
}
