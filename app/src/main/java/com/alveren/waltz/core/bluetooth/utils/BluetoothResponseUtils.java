/*
 * Builds JSON replies for a web page and delivers them by calling the page's
 * handleMessageFromNative function through the WaltzWebView. Every reply uses one envelope: a
 * responseId naming the page-side receiver, and a responseData object holding code, body and msg.
 * Replies to a specific call take their responseId from the callback field of that call's option
 * JSON, while pushed events use one fixed id. Every public method ends in callJS, which does
 * nothing when the web view is null.
 */
package com.alveren.waltz.core.bluetooth.utils;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.webview.WaltzWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothResponseUtils {
    private static final String TAG = "BluetoothResponseUtils";

    /**
     * Fixed responseId for events pushed without a prior call, so the page routes them by the
     * eventName in the body rather than by a callback.
     */
    private static final String LappJSEventResponseId= "light-app-message";

    /**
     * LappJS事件响应Android
     * @param webView
     * @param eventName
     * @param object
     */
    public static void sendLappJSEvent(WaltzWebView webView,final String eventName,final Object object){
        try{
            JSONObject responseCallback = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("eventName",eventName);
            body.put("params",object);
            responseCallback.put("responseId",LappJSEventResponseId);
            // "10000" is sent as a string and is the same success code that responseJavascript
            // uses.
            responseData.put("code","10000");
            responseData.put("body",body);
            responseData.put("msg","call android success");
            responseCallback.put("responseData", responseData);
            callJS(webView,responseCallback);
        }catch (JSONException e){
            LogUtils.d(TAG,"sendLappJSEvent: " + e.getMessage());
        }
    }
    /**
     * Answers a call with the body {"errMsg":"ok"}; a JSONException from put is only printed, and
     * the reply is still sent with whatever the object then holds.
     */
    public static void successCallJs(final String data, WaltzWebView webView){
        JSONObject result = new JSONObject();
        try {
            result.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(data, webView, result);
    }

    /**
     * 成功响应JS
     * @param data
     * @param webView
     * @param object
     */
    public static void responseJavascript(final String data, WaltzWebView webView, final Object object){
        try{
            // The call's option JSON supplies the callback id used as responseId, which lets the
            // page match this reply to its pending request.
            JsCallOptionData jsCallOption  = JSON.parseObject(data,JsCallOptionData.class);
            // an event whose listener the page never registered (a null option) has no one to answer
            if (jsCallOption == null) {
                return;
            }
            JSONObject responseCallback = new JSONObject();
            JSONObject responseData = new JSONObject();
            responseCallback.put("responseId",jsCallOption.getCallback());
            responseData.put("code","10000");
            responseData.put("body",object);
            responseData.put("msg","call android success");
            responseCallback.put("responseData", responseData);
            callJS(webView,responseCallback);
        }catch (JSONException e){
            LogUtils.d(TAG,"responseJavascript: " + e.getMessage());
        }
    }

    /**
     * 失败响应JS
     * @param data
     * @param webView
     * @param errorMsg
     */
    public static void errorResponseJavascript(final String data, WaltzWebView webView, final String errorMsg,final String code){
        // Unlike the success path, the caller chooses the code and message, and the body is always
        // an empty object.
        try {
            JsCallOptionData jsCallOption  = JSON.parseObject(data,JsCallOptionData.class);
            JSONObject responseCallback = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject body = new JSONObject();
            responseCallback.put("responseId",jsCallOption.getCallback());
            responseData.put("code",code);
            responseData.put("body",body);
            responseData.put("msg",errorMsg);
            responseCallback.put("responseData", responseData);
            callJS(webView,responseCallback);
        }catch (JSONException e){
            LogUtils.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }


    private static void callJS(WaltzWebView webView, JSONObject ret) {
        if (webView != null) {
            // Concatenating the JSONObject inserts its toString form, so the page function
            // receives an object literal, e.g.
            // handleMessageFromNative({"responseId":"cb1","responseData":{...}}).
            webView.evaluateJavascript("javascript:handleMessageFromNative(" + ret + ")");
        }
    }
}
