/*
 * Turns an app id and version into a launch Bundle and opens it in a WaltzWindowManager window,
 * answering the calling page with "false" when that cannot be done. Each launch method first drops
 * a repeat of the same app, or for service launches the same app and service, made within 500 ms,
 * using the static last-open fields as shared state. It then asks WaltzSource.appVersionInfo for
 * version details, and its callback builds the Bundle with a getLaunch*Info builder from the App,
 * Config and Service beans. getWidgetInfo and fragmentApp reuse that lookup to report or download
 * a widget package and to refresh a shown app.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alveren.appst.bean.App;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.appst.bean.Service;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.sdk.WaltzWindowConstant;
import com.alveren.waltz.core.sdk.WaltzWindowManager;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.service.DownloadWidgetService;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉起app
 */
public class LaunchUtil {
    private final static String TAG = "LaunchUtil";
    /**
     * Id of the last launch that passed the 500 ms repeat check. Each launch method except
     * fragmentApp and getWidgetInfo reads it and overwrites it on a pass, all under the
     * LaunchUtil.class monitor.
     */
    private static String lastOpenAppId = "";
    /**
     * Service id of the last service launch that passed the check. Only launchAppService and
     * launchAppServiceWithNotification compare or set it, so plain app launches leave it as it was
     * and it can be stale when a later service launch compares against it.
     */
    private static String lastServiceId = "";
    /**
     * Wall-clock milliseconds of the last launch that passed the check. Dropped calls do not
     * update it, so with taps on one app every 400 ms, the taps at 0 and 800 ms open it and the
     * one at 400 ms is dropped, since 800 is measured from the open at 0.
     */
    private static long lastOpenTime;

    /**
     * @param mContext
     * @param appId
     * @param version
     * @param data
     * @param option
     * @param mView
     * @param appName
     * @param appIcon
     */
    public static synchronized void launchApp(final Activity mContext, final String appId, final int version, final String data, final String option
            , final WaltzActivityContract.View mView, final String appName, final String appIcon) {
        // The empty-id and repeat checks run inside the task given to ThreadUtils.exec rather than
        // under this method's own lock, so the repeat check takes the LaunchUtil.class monitor
        // again itself; that is the same monitor the static synchronized methods hold, so the
        // shared fields are read and written under one lock.
        ThreadUtils.exec(() -> {
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            synchronized (LaunchUtil.class) {
                // Drops the call only when the same appId passed less than 500 ms ago, e.g. a last
                // open at 1000 ms and this call at 1300 ms gives 300 < 500. A different appId
                // passes and resets both fields, so alternating between two apps is never
                // throttled.
                if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId)) {
                    return;
                } else {
                    lastOpenTime = currentTime;
                    lastOpenAppId = appId;
                }
            }
            // A null Bundle and a failed lookup both end in failedCallJs; a shown window sends no
            // reply from here, and calls stopped by the empty-id or repeat check send none at all.
            WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
                @Override
                public void success(AppVersionInfo appVersionInfo) {
                    // Passes no interfaces, method names or call id, so this Bundle gets no
                    // has_custom_interface flag and no CALL_ID.
                    Bundle bundle = getLaunchAppInfo(appVersionInfo, data, null, null, null);
                    if (bundle != null) {
                        // The caller's icon and name go under app_icon and app_name, separate from
                        // the builder's iconUrl and title, so the window receives both sets.
                        bundle.putString("app_icon", appIcon);
                        bundle.putString("app_name", appName);
                        // A new manager is built for each launch; the Activity and the finished
                        // Bundle are all it is given.
                        WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                        waltzWindowManager.showWithBundle(mContext, bundle);
                    } else {
                        failedCallJs(option, mView);
                    }
                }

                @Override
                public void fail(String msg) {
                    failedCallJs(option, mView);
                }
            });
        });
    }

    /**
     * Parses option as JsCallOptionData and sends the string "false" to its callback. Nothing is
     * sent when option yields no object or mView is null, so a caller without a view gets no
     * failure signal.
     */
    private static void failedCallJs(String option, WaltzActivityContract.View mView) {
        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
        if (jsCallOptionData != null && mView != null) {
            mView.responseJavascript(jsCallOptionData.getCallback(), "false");
        }
    }

    /**
     * 携带本地方法
     *
     * @param mContext
     * @param appId
     * @param version
     * @param data
     * @param option
     * @param mView
     * @param interfaces
     * @param methodNames
     * @param appName
     * @param appIcon
     */
    public static synchronized void launchApp(final Activity mContext, final String appId, final int version, final String data, final String option
            , final WaltzActivityContract.View mView, final Object[] interfaces, final String[] methodNames, final String appName, final String appIcon) {
        // Same flow as the first overload, but run directly on the calling thread under this
        // method's lock, and the JavaScript interfaces and method names are carried into the
        // Bundle.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                // A non-null interfaces array makes the builder set has_custom_interface and store
                // the objects and method names.
                Bundle bundle = getLaunchAppInfo(appVersionInfo, data, interfaces, methodNames, null);
                if (bundle != null) {
                    bundle.putString("app_icon", appIcon);
                    bundle.putString("app_name", appName);
                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * Launch that also carries an action sheet, a script and a native-action tag: the
     * nine-argument builder stores actionItems and actionJs, and the success path adds
     * nativeAction, icon and name.
     */
    public static synchronized void launchApp(final Activity mContext, final String appId, final int version, final String data, final String option
            , final WaltzActivityContract.View mView, final Object[] interfaces, final String[] methodNames, final String appName, final String appIcon, final WaltzPopupItem[] actionItems, final String actionJs, final String nativeAction) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                // This builder is the only one that stores action_sheet_items; the keys put below
                // are added on top of what it set.
                Bundle bundle = getLaunchAppInfo(appVersionInfo, appId, version, data, interfaces, methodNames, null, actionItems, actionJs);
                if (bundle != null) {
                    bundle.putString("app_jscript", actionJs);
                    bundle.putString("app_icon", appIcon);
                    bundle.putString("app_name", appName);
                    // handle_from_native_action is set only here and in
                    // launchAppServiceWithNotification, from nativeAction or noticeName.
                    bundle.putString("handle_from_native_action", nativeAction);
                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * @param mContext
     * @param appId       应用id
     * @param appName
     * @param appIcon
     * @param version
     * @param data
     * @param linkUrl     不为空时拼接在url后面
     * @param option      回调
     * @param mView
     * @param interfaces
     * @param methodNames
     * @param callId      回调id
     */
    public static synchronized void launchAppForResult(final Activity mContext, final String appId, final String appName, final String appIcon, final int version, final String data, String linkUrl,
                                                       final String option, final WaltzActivityContract.View mView, final Object[] interfaces, final String[] methodNames, final String callId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Same 500 ms check on the app id as the plain launches; the service id is neither
        // compared nor updated.
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                // The builder stores callId under CALL_ID only when it is non-empty; the later put
                // writes CALL_ID again regardless, so a null callId ends up stored with a null
                // value.
                Bundle bundle = getLaunchAppInfo(appVersionInfo, data, interfaces, methodNames, callId);
                if (bundle != null) {
                    bundle.putString("app_icon", appIcon);
                    bundle.putString("app_name", appName);
                    bundle.putString(WaltzWindowConstant.CALL_ID, callId);
                    String url = bundle.getString("url");
                    // linkUrl is appended to the built url, e.g. url "a/index.html" with linkUrl
                    // "#/detail" gives "a/index.html#/detail". When there is no url, as when
                    // launch_app is set because no local package matched, linkUrl is kept as
                    // service_id instead.
                    if (!TextUtils.isEmpty(linkUrl)) {
                        if (TextUtils.isEmpty(url)) {
                            bundle.putString("service_id", linkUrl);
                        } else {
                            url += linkUrl;
                            bundle.putString("url", url);
                        }
                    }
                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * @param mContext
     * @param appId
     * @param version
     * @param serviceId
     * @param data
     * @param option
     * @param mView
     * @param appName
     * @param appIcon
     */
    public static synchronized void launchAppService(final Activity mContext, final String appId, final int version, final String serviceId, final String data, final String option
            , final WaltzActivityContract.View mView, final String appName, final String appIcon) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Service launches throttle on the pair: two different services of one app opened 100 ms
        // apart both go through; only a repeat of the same appId and serviceId within 500 ms is
        // dropped.
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId) && lastServiceId.equals(serviceId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
            lastServiceId = serviceId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                // The service builder picks the Config service whose name equals serviceId instead
                // of the first one, and no interfaces are passed.
                Bundle bundle = getLaunchServiceInfo(appVersionInfo, serviceId, data, null, null);
                if (bundle != null) {
                    bundle.putString("app_icon", appIcon);
                    bundle.putString("app_name", appName);
                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * Opens a named service like launchAppService, but without icon and name entries; the Bundle
     * is tagged with noticeName under handle_from_native_action instead.
     */
    public static synchronized void launchAppServiceWithNotification(final Activity mContext, final String appId, final int version, final String serviceId, final String data, final String option
            , final WaltzActivityContract.View mView, final Object[] interfaces, final String[] methodNames, final String noticeName) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Throttled on the app and service pair, as in launchAppService.
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId) && lastServiceId.equals(serviceId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
            lastServiceId = serviceId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                Bundle bundle = getLaunchServiceInfo(appVersionInfo, serviceId, data, interfaces, methodNames);
                if (bundle != null) {
                    bundle.putString("handle_from_native_action", noticeName);
                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * 获取高端能力的widget信息
     *
     * @param widgetId
     * @param versionNum
     * @param mView
     * @param option
     */
    public static synchronized void getWidgetInfo(String widgetId, String versionNum, WaltzActivityContract.View mView, String option, int origin) {
        // -1 is the fallback when versionNum is not a whole number, e.g. "12" gives 12 while "1.2"
        // or null gives -1, and that value goes to the lookup unchanged.
        int verNum = -1;
        try {
            verNum = Integer.parseInt(versionNum);
        } catch (NumberFormatException exception) {
            Log.d("getWidgetInfo", "getWidgetInfo: " + exception);
        }
        // No repeat check here: every call starts a lookup, and the static launch fields are left
        // untouched.
        WaltzSource.appVersionInfo(widgetId, verNum, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo info) {

                ApplicationVersion appVersion = info.getApplicationVersion();
                // With no application version the request ends here, and the page is answered with "false".
                if (appVersion == null) {
                    failedCallJs(option, mView);
                    return;
                }
                App app = appVersion.getApp();
                String filePath = app.getLocalUrl();
                // When FileUtil reports the App's local URL as an existing file, the page is
                // answered at once with a JSON object whose baseUrl is that URL.
                if (FileUtil.fileIsExists(filePath)) {
                    JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
                    if (jsCallOptionData != null && mView != null) {
                        JSONObject jsonObject = new JSONObject();
                        // Android's JSONObject.put declares JSONException, so the catch only
                        // prints the trace and the reply is still sent.
                        try {
                            jsonObject.put("baseUrl", filePath);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mView.responseJavascript(jsCallOptionData.getCallback(), jsonObject);
                    }
                } else {
                    Config config = appVersion.getConfig();
                    // Only ZIP widgets are downloaded. Any other resource type with no local file
                    // is answered with "false". The option and origin are handed to the service along
                    // with the download details.
                    if ("ZIP".equals(config.getResourceType())) {//如果是ZIP包，先下载
                        // The download request carries the ZIP URL, app id and Config version;
                        // this method sends the page no reply on this path.
                        Intent intent = new Intent(Waltz.getSingleton().getAppContext(), DownloadWidgetService.class);
                        intent.putExtra("download_zip", config.getResourceUrl());
                        intent.putExtra("appId", app.getAppId());
                        intent.putExtra("version", config.getSysVersionNum());
                        intent.putExtra("waltz_option", option);
                        intent.putExtra("host_panel", origin);
                        // From Android 8.0 (API 26) the service is started as a foreground
                        // service, which the platform expects to call startForeground soon after
                        // it starts; older versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Waltz.getSingleton().getAppContext().startForegroundService(intent);
                        } else {
                            Waltz.getSingleton().getAppContext().startService(intent);
                        }
                    } else {
                        failedCallJs(option, mView);
                    }
                }
            }

            @Override
            public void fail(String msg) {
                // A failed lookup is answered with "false", as is a missing application version
                // above.
                failedCallJs(option, mView);
            }
        });
    }

    public static synchronized void launchAppService(final Activity mContext, final String appId, final int version, final String serviceId, final String data, final String option
            , final WaltzActivityContract.View mView, final Object[] interfaces, final String[] methodNames) {
        // Service launch that carries interfaces and method names but no icon or name entries;
        // throttled on the app and service pair like the other service launches.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId) && lastServiceId.equals(serviceId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
            lastServiceId = serviceId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                Bundle bundle = getLaunchServiceInfo(appVersionInfo, serviceId, data, interfaces, methodNames);
                if (bundle != null) {

                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * app中配置的service的处理
     *
     * @param appVersionInfo
     * @param serviceId
     * @param data
     * @param interfaces
     * @param methodNames
     * @return
     */
    public static synchronized Bundle getLaunchServiceInfo(AppVersionInfo appVersionInfo, String serviceId, String data, Object[] interfaces, String[] methodNames) {
        // Returns null when appVersionInfo or its application version is missing; otherwise
        // returns a Bundle, which the launch callbacks treat as leave to open the window.
        if (appVersionInfo == null) {
            return null;
        }
        Bundle bundle = null;
        ApplicationVersion appVersion = appVersionInfo.getApplicationVersion();
        if (appVersion != null) {
            App app = appVersion.getApp();
            bundle = new Bundle();
            bundle.putString("title", app.getAppName());
            bundle.putString("id", app.getAppId());
            bundle.putString("description", app.getAppDescription());
            bundle.putString("iconUrl", app.getAppIcon());
            // title_content_key starts as the app name; a matching service with a header can
            // replace it with the service name, and the branch for no list or no serviceId sets it
            // to null.
            bundle.putString("title_content_key", app.getAppName());
            Config appConfig = appVersion.getConfig();
            Integer sysVersionNum = appVersionInfo.getApplicationVersion().getConfig().getSysVersionNum();
            // A null system version number is stored as -1, so version_key always holds an int.
            bundle.putInt("version_key", sysVersionNum == null ? -1 : sysVersionNum);
            // Only the interfaces array decides has_custom_interface; methodNames is stored next
            // to it as given, even when null.
            if (interfaces != null) {
                bundle.putBoolean("has_custom_interface", true);
                bundle.putSerializable("JavascriptObject", interfaces);
                bundle.putStringArray("JavascriptMethodName", methodNames);
            }
            Config config = appVersion.getConfig();
            if (config != null) {
                fillResultBundle(bundle, config);

                // A LINK resource opens its resourceUrl directly, and an empty one leaves url
                // unset; any other resource type is served from the unpacked local package.
                if ("LINK".equals(config.getResourceType())) {
                    String resourceUrl = config.getResourceUrl();
                    if (!TextUtils.isEmpty(resourceUrl)) {
                        bundle.putString("url", resourceUrl);
                    }
                } else {

                    String localUrl = app.getLocalUrl();
                    // launch_app is set in place of a url when checkIsExist finds no package
                    // matching zipLastModified; with a match the local URL becomes the url.
                    if (!checkIsExist(localUrl, app.getZipLastModified())) {
                        bundle.putBoolean("launch_app", true);
                    } else {
                        if (TextUtils.isEmpty(localUrl)) {
                            bundle.putBoolean("launch_app", true);
                        } else {
                            bundle.putString("url", app.getLocalUrl());
                        }
                    }
                }
            }
            List<Service> services = appConfig.getServices();
            // The header and full-screen keys are reset to off only when there is no list or no
            // serviceId; a serviceId that matches no service name leaves them unset.
            if (services != null && !TextUtils.isEmpty(serviceId)) {
                Service service = getServiceById(services, serviceId);
                if (service != null) {
                    Integer title = service.getTitle();
                    // Title value 1 shows the Waltz header, titled with the service name when it
                    // has one, and sets waltz_header_is_back from titleBack being 1; any other
                    // title value checks screenFull instead, where only 1 turns full screen on.
                    if (title != null && 1 == title) {
                        bundle.putBoolean("is_waltz_header_key", true);
                        if (!TextUtils.isEmpty(service.getName())) {
                            bundle.putString("title_content_key", service.getName());
                        }
                        Integer titleBack = service.getTitleBack();
                        if (titleBack != null && 1 == titleBack) {
                            bundle.putBoolean("waltz_header_is_back", true);
                        } else {
                            bundle.putBoolean("waltz_header_is_back", false);
                        }
                    } else {
                        Integer screenFull = service.getScreenFull();
                        if (screenFull != null) {
                            if (1 == screenFull) {
                                bundle.putBoolean("is_full_screen", true);
                            }
                        }
                    }
                    // The service value becomes service_id and, when a url exists, is also
                    // appended to it, e.g. url "a/index.html" with value "#/pay" gives
                    // "a/index.html#/pay"; with no url, as when launch_app is set, only service_id
                    // is set.
                    if (!TextUtils.isEmpty(service.getValue())) {//传递服务的时候把service的id追加到链接中
                        String valueService = service.getValue();
                        String appUrl = bundle.getString("url");
                        if (TextUtils.isEmpty(valueService) || TextUtils.isEmpty(appUrl)) {
                            if (!TextUtils.isEmpty(valueService)) {
                                bundle.putString("service_id", valueService);
                            }
                        } else {
                            bundle.putString("service_id", valueService);
                            appUrl += valueService;
                            bundle.putString("url", appUrl);
                        }
                    }
                }
            } else {
                bundle.putBoolean("is_waltz_header_key", false);
                bundle.putString("title_content_key", null);
                bundle.putBoolean("is_full_screen", false);
            }
            // The caller's data is stored as service_param unchanged, even when null.
            bundle.putString("service_param", data);
        }

        return bundle;
    }

    /**
     * Matches on the service's name field; the first match wins and null means none. serviceId is
     * non-empty here because the only caller checks it first.
     */
    private static Service getServiceById(List<Service> services, String serviceId) {
        for (Service service : services) {
            if (serviceId.equals(service.getName())) {
                return service;
            }
        }
        return null;
    }

    /**
     * Copies permission, domain-interception and watermark settings from the Config. The three
     * permission flags are written only when the list exists, e.g. ["gps","photo"] gives gps and
     * photo true and readandwrite false; with no list the keys stay absent, which
     * Bundle.getBoolean reads as false.
     */
    private static void fillResultBundle(Bundle resultBundle, Config config) {
        List<String> sdkPermission = config.getSDKPermission();
        if (sdkPermission != null) {
            resultBundle.putBoolean("is_need_gps", sdkPermission.contains("gps"));
            resultBundle.putBoolean("is_need_photo", sdkPermission.contains("photo"));
            resultBundle.putBoolean("is_need_readandwrite", sdkPermission.contains("readAndWrite"));
        }
        Integer domainInterception = config.getDomainInterception();//1启动拦截
        // Always written, and true only for the value 1, so null, 0 or 2 all give false.
        resultBundle.putBoolean("is_waltz_domain_interception", domainInterception != null && domainInterception == 1);
        Integer waterMark = config.getWaterMark();
        // Watermark value 1 turns the watermark on and stores the Config's watermark string as a
        // one-element label array; other values write neither key.
        if (waterMark != null && waterMark == 1) {
            resultBundle.putBoolean("is_need_water_mark", true);
            resultBundle.putStringArray("water_mark_lables", new String[]{config.getWaterMarkString()});
        }
    }

    /**
     * 在app的链接后面追加appendUrl
     *
     * @param appVersionInfo
     * @param data
     * @param appendUrl
     * @param interfaces
     * @param methodNames
     * @return
     */
    public synchronized static Bundle getLaunchAppInfoWithUrl(AppVersionInfo appVersionInfo, String data, String appendUrl, Object[] interfaces, String[] methodNames, String callId) {

        // Builds the same Bundle as the five-argument getLaunchAppInfo, except that appendUrl is
        // added to whichever url is chosen and the first service is never read for a service_id.
        if (appVersionInfo == null) {
            return null;
        }
        Bundle bundle = null;
        ApplicationVersion appVersion = appVersionInfo.getApplicationVersion();
        if (appVersion != null) {
            App app = appVersion.getApp();
            bundle = new Bundle();
            bundle.putString("title", app.getAppName());
            bundle.putString("id", app.getAppId());
            bundle.putString("description", app.getAppDescription());
            bundle.putString("iconUrl", app.getAppIcon());
            bundle.putString("title_content_key", app.getAppName());
            Integer sysVersionNum = appVersionInfo.getApplicationVersion().getConfig().getSysVersionNum();
            bundle.putInt("version_key", sysVersionNum == null ? -1 : sysVersionNum);
            if (interfaces != null) {
                bundle.putBoolean("has_custom_interface", true);
                bundle.putSerializable("JavascriptObject", interfaces);
                bundle.putStringArray("JavascriptMethodName", methodNames);
            }
            Config config = appVersion.getConfig();
            if (config != null) {
                fillResultBundle(bundle, config);
                if ("LINK".equals(config.getResourceType())) {
                    // For LINK, appendUrl is joined to resourceUrl, e.g. "h/p" with "?id=3" gives
                    // "h/p?id=3"; an empty appendUrl adds nothing.
                    String resourceUr = config.getResourceUrl() + (TextUtils.isEmpty(appendUrl) ? "" : appendUrl); //当做新地址传下去
                    if (!TextUtils.isEmpty(resourceUr)) {
                        bundle.putString("url", resourceUr);
                    }
                } else {
                    String localUrl = app.getLocalUrl();
                    if (!checkIsExist(localUrl, app.getZipLastModified())) {
                        bundle.putBoolean("launch_app", true);
                    } else {
                        if (TextUtils.isEmpty(localUrl)) {
                            bundle.putBoolean("launch_app", true);
                        } else {
                            // For a matching local package appendUrl is joined to the local URL
                            // the same way; with no appendUrl the plain local URL is used.
                            if (!TextUtils.isEmpty(appendUrl)) {
                                String resourceUr = app.getLocalUrl() + appendUrl;
                                bundle.putString("url", resourceUr);
                            } else {
                                bundle.putString("url", app.getLocalUrl());
                            }
                        }
                    }
                    // without the package yet, appendUrl is added once it is downloaded, as a service id is
                    if (bundle.getBoolean("launch_app")) {
                        bundle.putString("service_id", appendUrl);
                    }
                }
            }
            List<Service> services = appVersion.getConfig().getServices();
            if (services != null && services.size() > 0) {
                // Unlike getLaunchServiceInfo, this takes header and full-screen settings from the
                // first service only, and sets service_id only for appendUrl above.
                Service service = services.get(0);
                Integer title = service.getTitle();
                if (title != null && 1 == title) {
                    bundle.putBoolean("is_waltz_header_key", true);
                    if (!TextUtils.isEmpty(service.getName())) {
                        bundle.putString("title_content_key", service.getName());
                    }
                    Integer titleBack = service.getTitleBack();
                    if (titleBack != null && 1 == titleBack) {
                        bundle.putBoolean("waltz_header_is_back", true);
                    } else {
                        bundle.putBoolean("waltz_header_is_back", false);
                    }
                } else {
                    Integer screenFull = service.getScreenFull();
                    if (screenFull != null) {
                        if (1 == screenFull) {
                            bundle.putBoolean("is_full_screen", true);
                        }
                    }
                }
            } else {
                // With an empty or missing list, the header and full-screen flags are set to off
                // and title_content_key to null, replacing the app name set earlier.
                bundle.putBoolean("is_waltz_header_key", false);
                bundle.putString("title_content_key", null);
                bundle.putBoolean("is_full_screen", false);
            }
            bundle.putString("service_param", data);
            // callId is stored only when non-empty; a null or empty callId leaves CALL_ID absent.
            if (!TextUtils.isEmpty(callId)) {
                bundle.putString(WaltzWindowConstant.CALL_ID, callId);
            }
        }
        return bundle;
    }

    /**
     * Builds the launch Bundle for an app opened without a chosen service: identity and version
     * keys, optional JavaScript interfaces, the fillResultBundle settings, a url or the launch_app
     * flag, and header or start-page settings from the first configured service. Returns null only
     * when appVersionInfo or its application version is missing; data and a non-empty callId are
     * stored last.
     */
    public static synchronized Bundle getLaunchAppInfo(AppVersionInfo appVersionInfo, String data, Object[] interfaces, String[] methodNames, String callId) {
        if (appVersionInfo == null) {
            return null;
        }
        Bundle bundle = null;
        ApplicationVersion appVersion = appVersionInfo.getApplicationVersion();
        if (appVersion != null) {
            App app = appVersion.getApp();
            bundle = new Bundle();
            bundle.putString("title", app.getAppName());
            bundle.putString("id", app.getAppId());
            bundle.putString("description", app.getAppDescription());
            bundle.putString("iconUrl", app.getAppIcon());
            bundle.putString("title_content_key", app.getAppName());
            Integer sysVersionNum = appVersionInfo.getApplicationVersion().getConfig().getSysVersionNum();
            bundle.putInt("version_key", sysVersionNum == null ? -1 : sysVersionNum);
            if (interfaces != null) {
                bundle.putBoolean("has_custom_interface", true);
                bundle.putSerializable("JavascriptObject", interfaces);
                bundle.putStringArray("JavascriptMethodName", methodNames);
            }
            Config config = appVersion.getConfig();
            if (config != null) {
                fillResultBundle(bundle, config);
                if ("LINK".equals(config.getResourceType())) {
                    String resourceUr = config.getResourceUrl();
                    if (!TextUtils.isEmpty(resourceUr)) {
                        bundle.putString("url", resourceUr);
                    }
                } else {
                    String localUrl = app.getLocalUrl();
                    if (!checkIsExist(localUrl, app.getZipLastModified())) {
                        bundle.putBoolean("launch_app", true);
                    } else {
                        if (TextUtils.isEmpty(localUrl)) {
                            bundle.putBoolean("launch_app", true);
                        } else {
                            bundle.putString("url", app.getLocalUrl());
                        }
                    }
                }
            }
            List<Service> services = config.getServices();
            if (services != null && services.size() > 0) {
                Service service = services.get(0);
                Integer title = service.getTitle();
                if (title != null && 1 == title) {
                    bundle.putBoolean("is_waltz_header_key", true);
                    if (!TextUtils.isEmpty(service.getName())) {
                        bundle.putString("title_content_key", service.getName());
                    }
                    Integer titleBack = service.getTitleBack();
                    if (titleBack != null && 1 == titleBack) {
                        bundle.putBoolean("waltz_header_is_back", true);
                    } else {
                        bundle.putBoolean("waltz_header_is_back", false);
                    }
                } else {
                    // The index rule below is reached only when title is not 1 and screenFull is
                    // not 1, so a headed or full-screen first service never sets service_id here;
                    // e.g. title 0, screenFull null, index 0 and a non-empty value does set it.
                    Integer screenFull = service.getScreenFull();
                    if (screenFull != null) {
                        if (1 == screenFull) {
                            bundle.putBoolean("is_full_screen", true);
                        } else {
                            Integer index = service.getIndex();
                            if (index != null && 0 == index && !TextUtils.isEmpty(service.getValue())) {
                                //index为0时，以service的value作为service_id
                                bundle.putString("service_id", service.getValue());
                            }
                        }
                    } else {
                        Integer index = service.getIndex();
                        if (index != null && 0 == index && !TextUtils.isEmpty(service.getValue())) {
                            //index为0时，以service的value作为service_id
                            bundle.putString("service_id", service.getValue());
                        }
                    }
                }
            } else {
                // As in the other builders, no services means no header, no full screen and a null
                // title_content_key.
                bundle.putBoolean("is_waltz_header_key", false);
                bundle.putString("title_content_key", null);
                bundle.putBoolean("is_full_screen", false);
            }
            bundle.putString("service_param", data);
            if (!TextUtils.isEmpty(callId)) {
                bundle.putString(WaltzWindowConstant.CALL_ID, callId);
            }
        }
        return bundle;
    }

    /**
     * Same Bundle as the five-argument getLaunchAppInfo, plus app_jscript from actionJs and the
     * action sheet items; both are stored even when null.
     */
    public synchronized static Bundle getLaunchAppInfo(AppVersionInfo appVersionInfo, String appId, int version, String data, Object[] interfaces, String[] methodNames, String callId, WaltzPopupItem[] actionItems, String actionJs) {
        if (appVersionInfo == null) {
            return null;
        }
        Bundle bundle = null;
        ApplicationVersion appVersion = appVersionInfo.getApplicationVersion();
        if (appVersion != null) {
            App app = appVersion.getApp();
            bundle = new Bundle();
            bundle.putString("title", app.getAppName());
            bundle.putString("id", app.getAppId());
            bundle.putString("description", app.getAppDescription());
            bundle.putString("iconUrl", app.getAppIcon());
            bundle.putString("app_jscript", actionJs);
            bundle.putString("title_content_key", app.getAppName());
            Integer sysVersionNum = appVersionInfo.getApplicationVersion().getConfig().getSysVersionNum();
            bundle.putInt("version_key", sysVersionNum == null ? -1 : sysVersionNum);
            if (interfaces != null) {
                bundle.putBoolean("has_custom_interface", true);
                bundle.putSerializable("JavascriptObject", interfaces);
                bundle.putStringArray("JavascriptMethodName", methodNames);
            }
            Config config = appVersion.getConfig();
            if (config != null) {
                fillResultBundle(bundle, config);
                if ("LINK".equals(config.getResourceType())) {
                    String resourceUr = config.getResourceUrl();
                    if (!TextUtils.isEmpty(resourceUr)) {
                        bundle.putString("url", resourceUr);
                    }
                } else {
                    String localUrl = app.getLocalUrl();
                    if (!checkIsExist(localUrl, app.getZipLastModified())) {
                        bundle.putBoolean("launch_app", true);
                    } else {
                        if (TextUtils.isEmpty(localUrl)) {
                            bundle.putBoolean("launch_app", true);
                        } else {
                            bundle.putString("url", app.getLocalUrl());
                        }
                    }
                }
            }
            List<Service> services = config.getServices();
            if (services != null && services.size() > 0) {
                Service service = services.get(0);
                Integer title = service.getTitle();
                if (title != null && 1 == title) {
                    bundle.putBoolean("is_waltz_header_key", true);
                    if (!TextUtils.isEmpty(service.getName())) {
                        bundle.putString("title_content_key", service.getName());
                    }
                    Integer titleBack = service.getTitleBack();
                    if (titleBack != null && 1 == titleBack) {
                        bundle.putBoolean("waltz_header_is_back", true);
                    } else {
                        bundle.putBoolean("waltz_header_is_back", false);
                    }
                } else {
                    Integer screenFull = service.getScreenFull();
                    if (screenFull != null) {
                        if (1 == screenFull) {
                            bundle.putBoolean("is_full_screen", true);
                        } else {

                            Integer index = service.getIndex();
                            if (index != null && 0 == index && !TextUtils.isEmpty(service.getValue())) {
                                //index为0时，以service的value作为service_id
                                bundle.putString("service_id", service.getValue());
                            }

                        }
                    } else {
                        Integer index = service.getIndex();
                        if (index != null && 0 == index && !TextUtils.isEmpty(service.getValue())) {
                            //index为0时，以service的value作为service_id
                            bundle.putString("service_id", service.getValue());
                        }
                    }
                }
            } else {
                bundle.putBoolean("is_waltz_header_key", false);
                bundle.putString("title_content_key", null);
                bundle.putBoolean("is_full_screen", false);
            }
            bundle.putString("service_param", data);
            if (!TextUtils.isEmpty(callId)) {
                bundle.putString(WaltzWindowConstant.CALL_ID, callId);
            }
            // Stored even when actionItems is null, so Bundles from this overload always contain
            // the key.
            bundle.putSerializable("action_sheet_items", actionItems);
        }
        return bundle;
    }

    /**
     * Same Bundle as the five-argument getLaunchAppInfo, plus an is_splash flag taken from
     * isSplash.
     */
    public synchronized static Bundle getLaunchAppInfo(AppVersionInfo appVersionInfo, String appId, int version, String data, Object[] interfaces, String[] methodNames, String callId, boolean isSplash) {
        if (appVersionInfo == null) {
            return null;
        }
        Bundle bundle = null;
        ApplicationVersion appVersion = appVersionInfo.getApplicationVersion();
        if (appVersion != null) {
            App app = appVersion.getApp();
            bundle = new Bundle();
            bundle.putString("title", app.getAppName());
            bundle.putString("id", app.getAppId());
            bundle.putString("description", app.getAppDescription());
            bundle.putString("iconUrl", app.getAppIcon());
            bundle.putString("title_content_key", app.getAppName());
            bundle.putBoolean("is_splash", isSplash);
            Integer sysVersionNum = appVersionInfo.getApplicationVersion().getConfig().getSysVersionNum();
            bundle.putInt("version_key", sysVersionNum == null ? -1 : sysVersionNum);
            if (interfaces != null) {
                bundle.putBoolean("has_custom_interface", true);
                bundle.putSerializable("JavascriptObject", interfaces);
                bundle.putStringArray("JavascriptMethodName", methodNames);
            }
            Config config = appVersion.getConfig();
            if (config != null) {
                fillResultBundle(bundle, config);
                if (config.getResourceType().equals("LINK")) {
                    String resourceUr = config.getResourceUrl();
                    if (!TextUtils.isEmpty(resourceUr)) {
                        bundle.putString("url", resourceUr);
                    }
                } else {
                    String localUrl = app.getLocalUrl();
                    if (!checkIsExist(localUrl, app.getZipLastModified())) {
                        bundle.putBoolean("launch_app", true);
                    } else {
                        if (TextUtils.isEmpty(localUrl)){
                            bundle.putBoolean("launch_app", true);
                        } else {
                            bundle.putString("url", app.getLocalUrl());
                        }
                    }
                }
            }
            List<Service> services = config.getServices();
            if (services != null && services.size() > 0) {
                Service service = services.get(0);
                Integer title = service.getTitle();
                if (title != null && 1 == title) {
                    bundle.putBoolean("is_waltz_header_key", true);
                    if (!TextUtils.isEmpty(service.getName())) {
                        bundle.putString("title_content_key", service.getName());
                    }
                    Integer titleBack = service.getTitleBack();
                    if (titleBack != null && 1 == titleBack) {
                        bundle.putBoolean("waltz_header_is_back", true);
                    } else {
                        bundle.putBoolean("waltz_header_is_back", false);
                    }
                } else {
                    Integer screenFull = service.getScreenFull();
                    if (screenFull != null) {
                        if (1 == screenFull) {
                            bundle.putBoolean("is_full_screen", true);
                        } else {

                            Integer index = service.getIndex();
                            if (index != null && 0 == index && !TextUtils.isEmpty(service.getValue())) {
                                //index为0时，以service的value作为service_id
                                bundle.putString("service_id", service.getValue());
                            }

                        }
                    } else {
                        Integer index = service.getIndex();
                        if (index != null && 0 == index && !TextUtils.isEmpty(service.getValue())) {
                            //index为0时，以service的value作为service_id
                            bundle.putString("service_id", service.getValue());
                        }
                    }
                }
            } else {
                bundle.putBoolean("is_waltz_header_key", false);
                bundle.putString("title_content_key", null);
                bundle.putBoolean("is_full_screen", false);
            }
            bundle.putString("service_param", data);
            if (!TextUtils.isEmpty(callId)) {
                bundle.putString(WaltzWindowConstant.CALL_ID, callId);
            }
        }
        return bundle;
    }

    /**
     * 比较本地包的最后修改时间和zipLastModified
     *
     * @param localUrl
     * @param zipLastModified
     * @return
     */
    public static synchronized boolean checkIsExist(String localUrl, String zipLastModified) {
        if (TextUtils.isEmpty(localUrl)) { //如果储存路径为空
            return false;
        }
        // Drops the first seven characters of localUrl and keeps what comes before the first
        // "/index.html", e.g. a remainder "/data/w/app1/index.html" gives the folder
        // "/data/w/app1"; without "/index.html" the whole remainder is used.
        String localFilePath = localUrl.substring(7).split("/index.html")[0];
        File folder = new File(localFilePath);
        // True only when the folder's parent exists and the folder's lastModified, written as
        // decimal milliseconds, equals zipLastModified exactly. A missing folder reports 0, so it
        // matches only a zipLastModified of "0"; a null zipLastModified never matches.
        return folder.getParentFile() != null && folder.getParentFile().exists() &&
                TextUtils.equals(String.valueOf(folder.lastModified()), zipLastModified);
    }

    /**
     * @param mContext
     * @param appId
     * @param version
     * @param data
     * @param url
     * @param option
     * @param mView
     * @param interfaces
     * @param methodNames
     * @param appName
     * @param appIcon
     */
    public static synchronized void launchAppWithUrl(final Activity mContext, final String appId, final int version, final String data, String url, final String option
            , final WaltzActivityContract.View mView, final Object[] interfaces, final String[] methodNames, final String appName, final String appIcon) {
        // Opens an app with url appended through getLaunchAppInfoWithUrl, throttled on the app id
        // alone; no icon or name entries are added.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastOpenTime < 500 && lastOpenAppId.equals(appId)) {
            return;
        } else {
            lastOpenTime = currentTime;
            lastOpenAppId = appId;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                // url is the builder's appendUrl: joined to the LINK or local URL, or kept as
                // service_id when launch_app is set.
                Bundle bundle = getLaunchAppInfoWithUrl(appVersionInfo, data, url, interfaces, methodNames, null);
                if (bundle != null) {
                    WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder().build();
                    waltzWindowManager.showWithBundle(mContext, bundle);
                } else {
                    failedCallJs(option, mView);
                }
            }

            @Override
            public void fail(String msg) {
                failedCallJs(option, mView);
            }
        });
    }

    /**
     * 刷新app
     *
     * @param mContext
     * @param appId
     * @param version
     * @param mView
     */
    public static synchronized void fragmentApp(final Activity mContext, final String appId, final int version, final WaltzActivityContract.View mView) {
        // Refresh path with no repeat check, so every call with a non-empty appId starts a lookup.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                // Builds with no data, interfaces or call id and passes the Bundle to
                // mView.refreshApp rather than opening a window. A null Bundle or a failed lookup
                // does nothing, so the page gets no reply, and mView must be non-null whenever a
                // Bundle is built.
                Bundle bundle = getLaunchAppInfo(appVersionInfo, null, null, null, null);
                if (bundle != null) {
                    mView.refreshApp(bundle);
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }
}
