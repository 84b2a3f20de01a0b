/*
 * Answers reachability queries from a page in a WaltzWebView and pushes reachability changes to
 * it. Each public entry takes (params, option, webView), does its work, and replies by evaluating
 * handleMessageFromNative with a JSON envelope whose responseId is the callback parsed from
 * option. Reachability is sent as 0, 1 or 2, with the helper's Wi-Fi state becoming 2 and mobile
 * becoming 1, and -1 when unmapped. Pushes need two calls in either order: startListen registers
 * this delegate with NetworkChangeListenHelper, and onNetworkReachabilityStatusChange stores the
 * option and view that onNetworkChange replies through.
 */
package com.alveren.waltz.core.utils.network;

import android.Manifest;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.bluetooth.permission.PermissionConstants;
import com.alveren.waltz.core.bluetooth.permission.PermissionUtils;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.alveren.waltz.core.webview.WaltzWebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 网络变更通知
 */
public class WaltzNetworkDelegate implements NetworkChangeListenHelper.NetworkChangeListener {

    private static final String TAG = "WaltzNetworkDelegate";

    /**
     * Option of the page's change subscription; its callback id is reused for every pushed change.
     * It is null until onNetworkReachabilityStatusChange runs, and until then no pushes are sent.
     */
    private String onNetworkChangeOption;

    /**
     * Also used by onNetworkChange to re-query the type when status 5 arrives.
     */
    private WaltzWebView webView;

    /**
     * 获取网络类型。
     */
    public void getNetworkReachabilityStatus(final String params, final String option, final WaltzWebView webView) {
        int currentNetType = getCurrentNetType(webView);
        successCallJs(option, webView, currentNetType);
    }

    /**
     * Maps NetworkUtil codes: 0 to 0, 1 to 2, and 2, 3 or 4 to 1. Any other code gives -1; for
     * example, NetworkUtil returning 3 sends 1 to the page.
     */
    private int getCurrentNetType(WaltzWebView webView) {
        Context context = webView.getContext();
        int networkType = NetworkUtil.getNetworkType(context);
        int netType = -1;
        switch (networkType) {
            case 0:
                netType = 0;
                break;
            case 1:
                netType = 2;
                break;
            case 2:
            case 3:
            case 4:
                netType = 1;
                break;
        }
        return netType;
    }

    /**
     * 开始监听网络变更
     */
    public void startListenNetworkReachabilityStatusChange(final String params, final String option, final WaltzWebView webView) {
        // The first use creates the helper, and with it the platform callback. Repeating this call
        // adds no second registration because the helper skips duplicates.
        NetworkChangeListenHelper.getInstance().registerNetworkCallback(this);
        successCallJs(option, webView);
    }

    /**
     * 停止监听网络变更
     */
    public void stopListenNetworkReachabilityStatusChange(final String params, final String option, final WaltzWebView webView) {
        // The stored option and view are kept, so a later start resumes pushes to the same page
        // callback.
        NetworkChangeListenHelper.getInstance().unRegisterNetworkCallback(this);
        successCallJs(option, webView);
    }

    /**
     * 网络状态变化事件
     */
    public void onNetworkReachabilityStatusChange(final String params, final String option, final WaltzWebView webView) {
        // Overwrites any earlier subscription; only the latest option and view receive pushes.
        onNetworkChangeOption = option;
        this.webView = webView;
    }

    public void getNetworkInfo(final String params, final String option, final WaltzWebView webView) {
        // Location permission gates the whole lookup, the mobile branch included, because Android
        // requires it to read Wi-Fi identifiers. On denial the error reply carries null data.
        checkLocationPermission(new Runnable() {

            @Override
            public void run() {
                Context context = webView.getContext();
                int networkConnectionType = NetworkUtil.getNetworkConnectionType(context);
                String operatorsName = "";
                String wifiBSSID = "";
                String wifiSSID = "";
                // Connection type 1 fills the carrier and type 2 fills the Wi-Fi identifiers; any
                // other type leaves all three as empty strings. The type is sent as
                // networkReachabilityStatus without the getCurrentNetType mapping.
                if (networkConnectionType == 1) {
                    operatorsName = NetworkUtil.getMobileOperatorsName(context);
                } else if (networkConnectionType == 2){
                    wifiBSSID = NetworkUtil.getCurrentWifiBssID(context);
                    wifiSSID = NetworkUtil.getCurrentWifiSSID(context);
                }
                successCallJs(option, webView, networkConnectionType, operatorsName, wifiBSSID, wifiSSID);
            }
        }, new Runnable() {

            @Override
            public void run() {
                errorResponseJavascript(option, webView, null);
            }
        });
    }

    private void checkLocationPermission(Runnable onSuccess, Runnable onError) {
        // Either fine or coarse location is enough. Otherwise the whole location group is
        // requested, and onSuccess or onError runs later, once the user answers.
        boolean isLocationPermissionGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (isLocationPermissionGranted) {
            onSuccess.run();
        } else {
            PermissionUtils.permission(PermissionConstants.getPermissions("android.permission-group.LOCATION")).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    onSuccess.run();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    onError.run();
                }
            }) .request();
        }
    }

    /**
     * Nests carrier, BSSID and SSID under networkInfo; responseJavascript then places the whole
     * object at responseData.body.data.
     */
    private void successCallJs(String option, WaltzWebView webView, int type, String carrier, String BSSID, String SSID) {
        JSONObject response = new JSONObject();
        JSONObject networkInfo = new JSONObject();
        try {
            networkInfo.put("carrier", carrier);
            networkInfo.put("BSSID", BSSID);
            networkInfo.put("SSID", SSID);
            response.put("networkReachabilityStatus", type);
            response.put("networkInfo", networkInfo);
            response.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(option, webView, response);
    }

    private void successCallJs(String option, WaltzWebView webView) {
        JSONObject response = new JSONObject();
        try {
            response.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(option, webView, response);
    }

    private void successCallJs(String option, WaltzWebView webView, int data) {
        JSONObject response = new JSONObject();
        try {
            response.put("errMsg", "ok");
            response.put("networkReachabilityStatus", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(option, webView, response);
    }

    /**
     * Builds {responseId, responseData: {code "10000", body: {data}, msg}}. The callback id is
     * taken from option, so the page matches the reply to its request.
     */
    private void responseJavascript(final String option, WaltzWebView webView, Object data) {
        try {
            JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject response = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", data);
            response.put("responseId", optionData.getCallback());
            responseData.put("code", "10000");
            responseData.put("body", body);
            responseData.put("msg", "call android success");
            response.put("responseData", responseData);
            callJS(webView, response);
        } catch (JSONException e) {
            LogUtils.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }

    /**
     * Same envelope with code "10001" and msg set to data. org.json drops a key put with null, so
     * the null from getNetworkInfo leaves both body.data and msg absent.
     */
    private void errorResponseJavascript(final String option, WaltzWebView webView, Object data) {
        try {
            JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject response = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", data);
            response.put("responseId", optionData.getCallback());
            responseData.put("code", "10001");
            responseData.put("body", body);
            responseData.put("msg", data);
            response.put("responseData", responseData);
            callJS(webView, response);
        } catch (JSONException e) {
            LogUtils.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }


    /**
     * The JSONObject is concatenated as its JSON text, which the page reads as an object literal
     * argument. A null view drops the reply without notice.
     */
    private void callJS(WaltzWebView mWebView, JSONObject ret) {
        if (mWebView != null) {
            mWebView.evaluateJavascript("javascript:handleMessageFromNative(" + ret + ")");
        }
    }

    /**
     * Maps helper status to the page's codes: 5 re-queries through the stored view, 0 stays 0,
     * Wi-Fi (1) becomes 2, and 2, 3 or 4 become 1. Anything else, such as -1 or -2 from the legacy
     * receiver, is sent as -1. For example, validated Wi-Fi arrives as 1 and is pushed as 2.
     */
    @Override
    public void onNetworkChange(boolean isNetworkAvailable, int status) {
        LogUtils.d(TAG, "onNetworkChange: " + status);
        int netType = -1;
        switch (status) {
            case 5:
                if (webView != null) {
                    netType = getCurrentNetType(webView);
                }
                break;
            case 0:
                netType = 0;
                break;
            case 1:
                netType = 2;
                break;
            case 2:
                netType = 1;
                break;
            case 3:
                netType = 1;
                break;
            case 4:
                netType = 1;
                break;
        }
        // Nothing is pushed until a subscription has been stored; every push reuses the same
        // responseId.
        if (onNetworkChangeOption != null && webView != null) {
            successCallJs(onNetworkChangeOption, webView, netType);
        }
    }
}
