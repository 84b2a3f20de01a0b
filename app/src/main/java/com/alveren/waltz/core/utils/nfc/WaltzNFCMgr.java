/*
 * Bridges a web page's NFC calls to a card-reader manager and answers each call through a
 * JavaScript callback. Every public call receives an option JSON whose callback id is echoed back
 * as responseId. startNFCReader lazily builds the reader from the WebView's Activity and registers
 * this object as its listener. stopNFCReader tears the reader down and drops the singleton.
 * onNFCReadMessage stores the option and page that onCardConnected later answers. Each reply goes
 * through successCallJs, then responseJavascript, then callJS, which calls handleMessageFromNative
 * in the page.
 */
package com.alveren.waltz.core.utils.nfc;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.webview.WaltzWebView;
import com.zensavo.nfc_core.CardOperatorListener;
import com.zensavo.nfc_core.NfcCardReaderManager;
import com.zensavo.nfc_core.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对接nfc
 */
public class WaltzNFCMgr implements CardOperatorListener {

    private static final String TAG = "WaltzNFCMgr";
    /**
     * Cleared by stopNFCReader, so the next getInstance builds a fresh object.
     */
    private static WaltzNFCMgr mInstance;
    private Context mContext;
    /**
     * Null until startNFCReader runs with NFC switched on; while non-null, further start calls
     * reuse it.
     */
    private NfcCardReaderManager nfcManager;
    /**
     * Written by onNFCReadMessage and read by onCardConnected, which needs it to be non-null
     * before it replies.
     */
    private String mOnMessageReadOption;
    private WaltzWebView mOnMessageReadWebView;

    private WaltzNFCMgr(Context context) {
        // Only the application context is kept, not the caller's.
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking creates one instance. Later calls ignore their context argument until
     * stopNFCReader resets mInstance.
     */
    public static WaltzNFCMgr getInstance(Context context) {
        if (mInstance == null) {
            synchronized (WaltzNFCMgr.class) {
                if (mInstance == null) {
                    mInstance = new WaltzNFCMgr(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取NFC芯片状态
     *
     * @param data    参数
     * @param option  调用选项，包含回调信息
     * @param webView
     */
    public void getNFCReaderState(String data, String option, WaltzWebView webView) {
        // Reports hardware presence only: code 0 if an NFC chip exists, 13000 otherwise, whether
        // or not the system switch is on.
        if (Util.INSTANCE.isNfcExits(webView.getContext())) {
            successCallJs(option, webView, 0, "ok");
        } else {
            successCallJs(option, webView, 13000, "当前设备不支持NFC");
        }
    }

    /**
     * 启动NFC读卡器
     *
     * @param data    参数
     * @param option  调用选项，包含回调信息
     * @param webView
     */
    public void startNFCReader(String data, String option, WaltzWebView webView) {
        // Three outcomes: switch on gives 0, no NFC hardware gives 13000, and hardware with the
        // switch off gives 13001.
        if (Util.INSTANCE.isNfcEnable(webView.getContext())) {
            if (nfcManager == null) {
                // The cast requires the WebView's context to be an Activity; any other context
                // throws ClassCastException here.
                nfcManager = new NfcCardReaderManager.Builder((Activity) webView.getContext()).build();
                nfcManager.setOnCardOperatorListener(this);
                // onResume is called once, after the listener is attached, and is not repeated on
                // later start calls.
                nfcManager.onResume();
            }
            successCallJs(option, webView, 0, "ok");
        } else if (!Util.INSTANCE.isNfcExits(webView.getContext())) {
            successCallJs(option, webView, 13000, "当前设备不支持NFC");
        } else {
            successCallJs(option, webView, 13001, "当前设备支持NFC，但系统NFC开关未开启");
        }

    }

    /**
     * 停止NFC读卡器
     *
     * @param data    参数
     * @param option  调用选项，包含回调信息
     * @param webView
     */
    public void stopNFCReader(String data, String option, WaltzWebView webView) {
        // With no reader running, nothing is sent back to the page for this call.
        if (nfcManager != null) {
            nfcManager.onDestroy();
            successCallJs(option, webView, 0, "ok");
            nfcManager = null;
            // Nulling mContext and mInstance means this object is not reused; getInstance will
            // construct a new one.
            mContext = null;
            mOnMessageReadOption = null;
            mInstance = null;
        }
    }

    /**
     * 监听NFC读卡读到信息
     *
     * @param data    参数
     * @param option  调用选项，包含回调信息
     * @param webView
     */
    public void onNFCReadMessage(String data, String option, WaltzWebView webView) {
        // Replaces any option and page stored earlier; each card read is answered to them.
        mOnMessageReadOption = option;
        mOnMessageReadWebView = webView;
    }

    /**
     * Despite the name, it is used for every outcome. The result lives in errCode, e.g. a disabled
     * switch sends {"errCode":13001,"errMsg":...} inside a code "10000" envelope.
     */
    private void successCallJs(String option, WaltzWebView webView, int errCode, String errMsg) {
        JSONObject desc = new JSONObject();
        try {
            desc.put("errCode", errCode);
            desc.put("errMsg", errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(option, webView, desc);
    }

    /**
     * Builds
     * {"responseId":callback,"responseData":{"code":"10000","body":{"data":jsFnMsg},"msg":"call
     * android success"}}. options must be JSON that fastjson can map to JsCallOptionData; only
     * JSONException is caught here.
     */
    private void responseJavascript(final String options, WaltzWebView webView, Object jsFnMsg) {
        try {
            JsCallOptionData optionData = JSON.parseObject(options, JsCallOptionData.class);
            JSONObject response = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", jsFnMsg);
            response.put("responseId", optionData.getCallback());
            responseData.put("code", "10000");
            responseData.put("body", body);
            responseData.put("msg", "call android success");
            response.put("responseData", responseData);
            callJS(webView, response);
        } catch (JSONException e) {
            Log.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }

    /**
     * Same envelope as responseJavascript, but with code "10001" and msg set to the payload itself
     * rather than a fixed text.
     */
    private void errorResponseJavascript(final String options, WaltzWebView webView, Object jsFnMsg) {
        try {
            JsCallOptionData optionData = JSON.parseObject(options, JsCallOptionData.class);
            JSONObject response = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", jsFnMsg);
            response.put("responseId", optionData.getCallback());
            responseData.put("code", "10001");
            responseData.put("body", body);
            responseData.put("msg", jsFnMsg);
            response.put("responseData", responseData);
            callJS(webView, response);
        } catch (JSONException e) {
            Log.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }

    private void callJS(WaltzWebView webView, JSONObject response) {
        if (webView != null) {
            // The JSONObject's string form is inserted as a JavaScript object literal argument. A
            // null webView drops the reply without notice.
            webView.evaluateJavascript("javascript:handleMessageFromNative(" + response + ")");
        }
    }

    /**
     * A card read is answered to the page's onNFCReadMessage listener; a lost card is not.
     */
    @Override
    public void onCardConnected(boolean isConnected, NfcCardReaderManager nfcCardReaderManager) {
        // Both conditions must hold: a connected card and a listener option stored by
        // onNFCReadMessage.
        if (isConnected && mOnMessageReadOption != null) {
            successCallJs(mOnMessageReadOption, mOnMessageReadWebView, 0, "ok");
        }
    }

    @Override
    public void onException(int code, String msg) {
    }
}
