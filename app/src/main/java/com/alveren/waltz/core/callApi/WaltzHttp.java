/*
 * Turns HTTP requests that page script describes as JSON into calls on an HTTP delegate, which
 * performs them and replies through the callback id. request and request2 share the same dispatch
 * by method name and differ only in the trailing flag they pass, 0 or 1. request, request2 and
 * getCookie are synchronized on the instance, so concurrent bridge calls to them run one at a
 * time. The upload methods are not synchronized.
 */
package com.alveren.waltz.core.callApi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.alveren.waltz.core.bean.HttpData;
import com.alveren.waltz.core.bean.UploadParamBean;
import com.alveren.waltz.core.delegate.IWaltzHttpDelegate;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.utils.ParseJsonUtils;

/**
 * H5 调用http相关 业务
 */
public class WaltzHttp {

    /**
     * Set once in the constructor. request, request2 and upload call it directly, so it must be
     * non-null before script uses them.
     */
    protected IWaltzHttpDelegate httpDelegate;

    // 构造参数
    public WaltzHttp(IWaltzHttpDelegate httpDelegate) {
        this.httpDelegate = httpDelegate;
    }

    @JavascriptInterface
    public synchronized void request(String jsonStr, String callBackId) {
        // When parsing yields null or the body has no method, the call returns before reaching the
        // delegate, and the callback id gets no reply.
        HttpData item = JSONObject.parseObject(jsonStr, HttpData.class);
        if (item == null || item.getMethod() == null) {
            return;
        }
        // Matching ignores case, so "GET" and "get" both land here. GET and DELETE pass the raw
        // data twice, while POST, PUT and any other method first flatten it with
        // ParseJsonUtils.iteraString. Every route converts headers with
        // ParseJsonUtils.iteraHeader.
        if (item.getMethod().equalsIgnoreCase("get")) {
            // The trailing 0 marks a call that came through request. request2 sends 1 on the same
            // routes.
            httpDelegate.getRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), item.getData(), item.getData(), callBackId, 0);
        } else if (item.getMethod().equalsIgnoreCase("post")) {
            httpDelegate.postRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), ParseJsonUtils.iteraString(item.getData()), item.getData(), callBackId, 0);
        } else if (item.getMethod().equalsIgnoreCase("delete")) {
            httpDelegate.deleteRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), item.getData(), item.getData(), callBackId, 0);
        } else if (item.getMethod().equalsIgnoreCase("put")) {
            httpDelegate.putRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), ParseJsonUtils.iteraString(item.getData()), item.getData(), callBackId, 0);
        } else {
            // Any other method name, such as PATCH, goes to the generic request with the name
            // passed through unchanged.
            httpDelegate.request(item.getMethod(), item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), ParseJsonUtils.iteraString(item.getData()), item.getData(), callBackId, 0);
        }
    }

    /**
     * Identical to request except that every delegate call receives 1 instead of 0 as its last
     * argument.
     */
    @JavascriptInterface
    public synchronized void request2(String jsonStr, String callBackId) {
        HttpData item = JSONObject.parseObject(jsonStr, HttpData.class);
        if (item == null || item.getMethod() == null) {
            return;
        }
        if (item.getMethod().equalsIgnoreCase("get")) {
            httpDelegate.getRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), item.getData(), item.getData(), callBackId, 1);
        } else if (item.getMethod().equalsIgnoreCase("post")) {
            httpDelegate.postRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), ParseJsonUtils.iteraString(item.getData()), item.getData(), callBackId, 1);
        } else if (item.getMethod().equalsIgnoreCase("delete")) {
            httpDelegate.deleteRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), item.getData(), item.getData(), callBackId, 1);
        } else if (item.getMethod().equalsIgnoreCase("put")) {
            httpDelegate.putRequest(item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), ParseJsonUtils.iteraString(item.getData()), item.getData(), callBackId, 1);
        } else {
            httpDelegate.request(item.getMethod(), item.getUrl(), ParseJsonUtils.iteraHeader(item.getHeaders()), ParseJsonUtils.iteraString(item.getData()), item.getData(), callBackId, 1);
        }
    }

    @JavascriptInterface
    public synchronized JSONObject getCookie(String location) {
        // The location argument is not read. When the stored token is null or empty, both fields
        // carry the literal "error", giving {"token":"error","cmToken":"error"}. Otherwise cmToken
        // is copied as stored.
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(WaltzStaticManager.getToken())) {
            jsonObject.put("token", WaltzStaticManager.getToken());
            jsonObject.put("cmToken", WaltzStaticManager.getCmToken());
        } else {
            jsonObject.put("token", "error");
            jsonObject.put("cmToken", "error");
        }
        return jsonObject;
    }

    @JavascriptInterface
    public void uploadFileToCos(String jsonStr, final String callBackId) {
        // The JSON is passed through unparsed. When no delegate is set, the upload request is
        // dropped.
        if (httpDelegate != null) {
            httpDelegate.uploadFileToCos(jsonStr, callBackId);
        }
    }

    @JavascriptInterface
    public void batchUploadFilesToCos(String jsonStr, final String callBackId) {
        if (httpDelegate != null) {
            httpDelegate.batchUploadFilesToCos(jsonStr, callBackId);
        }
    }

    @JavascriptInterface
    public void upload(String jsonStr, String callBackId) {
        // The parsed bean supplies the URL and headers. It is always sent as POST, and the whole
        // bean also goes to the delegate.
        UploadParamBean item = JSONObject.parseObject(jsonStr, UploadParamBean.class);

        httpDelegate.upload(item.getUrl(),"POST", ParseJsonUtils.iteraHeader(item.getHeaders()), item, callBackId);

    }


}
