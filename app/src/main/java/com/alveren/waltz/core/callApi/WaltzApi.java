/*
 * Gives light apps their native calls. The four launch-style methods parse data with fastjson into
 * LaunchData, pass its fields and the raw option string to the delegate, then log a
 * "lightAppStart" event through trackLightAppStart. Most other methods pass their strings straight
 * to the delegate or read one field first. The delegate fixed at construction is the only state.
 * The launch methods, getPageParam and setResultData call it without a null check, so it must be
 * non-null for them.
 */
package com.alveren.waltz.core.callApi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.bean.LaunchData;
import com.alveren.waltz.core.delegate.IWaltzApiDelegate;
import com.alveren.waltz.core.utils.CMInforsUtils;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 提供一些轻应用相关的接口
 */

public class WaltzApi {

    private static final String TAG = "WaltzApi";

    private IWaltzApiDelegate waltzParamDelegate;

    public WaltzApi(IWaltzApiDelegate waltzParamDelegate) {
        this.waltzParamDelegate = waltzParamDelegate;
    }

    /**
     * 跳转到其他轻应用
     *
     * @param data 指定的轻应用ID或其对应的Url，轻应用的发布版本，代表轻应用传递的参数，三个键值对 自动加入到轻应用请求的URL的参数中。
     * @param option
     */
    @JavascriptInterface
    public void launchApp(String data, String option) {
        LogUtils.d(TAG, "launchApp() data=" + data + "option=" + option);
        // When parsing yields null the delegate is skipped, but trackLightAppStart is still called
        // and returns at once.
        LaunchData launchData = JSONObject.parseObject(data, LaunchData.class);
        if (launchData != null) {
            // Without actionSheetParams the shorter overload is used. With them, the overload that
            // also carries actionSheetParams and actionSheetScript is chosen. For example,
            // {"appId":"a1"} takes the first path.
            if (launchData.getActionSheetParams() == null) {
                waltzParamDelegate.launchApp(launchData.getAppId(), launchData.getVersion(), launchData.getData(), option, launchData.getAppName(), launchData.getAppIcon());
            } else {
                waltzParamDelegate.launchApp(launchData.getAppId(), launchData.getVersion(), launchData.getData(), option, launchData.getActionSheetParams(), launchData.getActionSheetScript(), launchData.getAppName(), launchData.getAppIcon());
            }
        }
        // Tracking runs after the delegate call, so an exception thrown by the delegate skips the
        // event.
        trackLightAppStart(launchData);

    }

    @JavascriptInterface
    public void launchAppForResult(String data, String option) {
        LogUtils.d(TAG, "launchAppForResult() data=" + data + "option=" + option);
        LaunchData launchData = JSONObject.parseObject(data, LaunchData.class);
        if (launchData != null) {
            // Unlike launchApp, this passes linkPath and no app name or icon.
            waltzParamDelegate.launchAppForResult(launchData.getAppId(), launchData.getVersion(), launchData.getData(), launchData.getLinkPath(), option);
        }
        trackLightAppStart(launchData);
    }

    /**
     * 通过URL跳转到轻应用
     *
     * @param data 指定的轻应用URL andoridId：对应轻应用的Android Id iosId：对应轻应用的IOS Id 线上版本
     * @param option 轻应用请求的URL的参数中。
     */
    @JavascriptInterface
    public void launchAppWithUrl(String data, String option) {
        LogUtils.d(TAG, "launchAppWithUrl() data=" + data + "option=" + option);
        LaunchData launchData = JSONObject.parseObject(data, LaunchData.class);
        if (launchData != null) {
            // Same arguments as launchAppForResult, sent to the delegate's launchAppWithUrl.
            waltzParamDelegate.launchAppWithUrl(launchData.getAppId(), launchData.getVersion(), launchData.getData(), launchData.getLinkPath(), option);
        }
        trackLightAppStart(launchData);

    }

    @JavascriptInterface
    public void callAppService(String data, String option) {
        LogUtils.d(TAG, "callAppService() data=" + data + "option=" + option);
        LaunchData launchData = JSONObject.parseObject(data, LaunchData.class);
        if (launchData != null) {
            // serviceId is passed here where the other launch methods pass linkPath.
            waltzParamDelegate.callAppService(launchData.getAppId(), launchData.getVersion(), launchData.getServiceId(), launchData.getData(), option);
        }
        trackLightAppStart(launchData);

    }

    /**
     * Logs one analytics event per launch request; a null LaunchData logs nothing.
     */
    private void trackLightAppStart(LaunchData launchData) {
        if (launchData == null) {
            return;
        }
        String c_enter_type = launchData.getEntryType();
        // A null or empty entry type is stored as "" so that key always has a value. App name and
        // id may still be null, which HashMap accepts.
        if (TextUtils.isEmpty(c_enter_type)) {
            c_enter_type = "";
        }

        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("c_AppName",launchData.getAppName());
        mapData.put("c_AppID",launchData.getAppId());
        mapData.put("c_enter_type",c_enter_type);

        // "lightAppStart" is the event id and the second string is its label; the map carries the
        // app name, app id and entry type.
        CMInforsUtils.trackForApp("lightAppStart", "C_轻应用启动", mapData);
    }

    /**
     * 获取轻应用传递到本地的参数信息
     *
     * @param option
     */
    @JavascriptInterface
    public void getPageParam(String hostInforsKey, String option) {
        // The first argument is ignored; only option reaches the delegate.
        waltzParamDelegate.getParam(option);
    }

    /**
     * 设置轻应用返回的结果数据
     *
     * @param data 设置轻应用返回的数据
     */
    @JavascriptInterface
    public void setResultData(String hostInforsKey, String data) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(data);
            // data must be a JSON object with a "data" key. That value, of any JSON type, is
            // passed on together with the whole raw string. A missing key or bad JSON throws
            // JSONException, which is logged, and then the delegate is not called.
            waltzParamDelegate.setResultData(json.get("data"), data);
        } catch (JSONException e) {
            LogUtils.d(TAG, "setResultData() invalid data=" + data + " error=" + e.getMessage());
        }

    }

    @JavascriptInterface
    public void getHomeApp(String data, String uid, String ou) {
    }

    @JavascriptInterface
    public void getAppInfo(String appId, String app, String uid, String ou) {
    }

    /**
     * 网络文件转换为本地
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void cacheSrcFile(String data, String option) {
        // This method and the forwarding methods below it check the delegate first, so with none
        // they do nothing.
        if (waltzParamDelegate != null){
            waltzParamDelegate.cacheFile(data,option);
        }
    }

    /**
     * 打开本地文件
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void openCacheFile(String data, String option) {
        if (null != waltzParamDelegate) {
            waltzParamDelegate.openFile(data, option);
        }
    }

    /**
     * 允许轻应用打开系统浏览器
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void openExternalLinks(String data, String option) {
        if (waltzParamDelegate != null) {
             waltzParamDelegate.openExternalLinks(data, option);
        }
    }

    @JavascriptInterface
    public void openFileWithWps(String data, String option) {
        if(waltzParamDelegate != null){
            waltzParamDelegate.openFileWithWps(data,option);
        }
    }

    /**
     * 分享
     * @param data
     * @param option
     * @return
     */
    @JavascriptInterface
    public boolean share(String data, String option) {
        if(waltzParamDelegate != null){
            waltzParamDelegate.share(data,option);
        }
        // true is returned whether or not a delegate was present, so the result does not show that
        // sharing happened.
        return true;
    }

    /**
     * 开启/关闭 截屏点亮“最近访问”
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void lastScreenShotLappInfo(String data, String option) {
        if(waltzParamDelegate != null){
            waltzParamDelegate.lastScreenShotLappInfo(data,option);
        }
    }

    /**
     * 从应用内跳转至微信小程序，data包含小程序的原始id信息和相应的跳转路径等信息
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void jumpToWXMiniProgram(String data, String option) {
        if(waltzParamDelegate != null){
            waltzParamDelegate.jumpToWXMiniProgram(data,option);
        }
    }

    /**
     * 截取完整网页截图
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void takeFullWebShot(String data, String option) {
        if(waltzParamDelegate != null){
            waltzParamDelegate.takeFullWebShot(data,option);
        }
    }


}
