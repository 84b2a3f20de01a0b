/*
 * Shows a loading screen while it works out what to open for a requested web app, then forwards to
 * WaltzActivity or to another container and finishes itself. onResume calls choceInit, which picks
 * a route from the "host_params" bundle. The routes are inline JSON config, a server lookup of the
 * app's version info, a single local service, or waiting for a "home_info" local broadcast. Every
 * route writes into the shared mHostParams bundle, which is then handed on as the "host_params"
 * extra. The ZIP-based routes start a download first and continue from downloadSuccess or from the
 * broadcast receiver.
 */
package com.alveren.waltz.core.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.alveren.appst.bean.App;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.bean.H5ToNativeJsonData;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.delegate.IWaltzDownloadDelegate;
import com.alveren.waltz.core.service.DownloadZipService;
import com.alveren.waltz.core.utils.DownloadZipUtil;
import com.alveren.waltz.core.utils.FileUtil;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.alveren.waltz.core.utils.WaltzConstant;
import com.alveren.waltz.core.widget.CircularLoading.CircularLoadingWidget;
import com.alveren.waltz.core.widget.loadingEmptyPageType.EmptyPage;
import com.alveren.waltz.core.widget.loadingEmptyPageType.OnEmptyPageClick;
import com.alveren.waltz.download.WaltzDownload;
import com.alveren.waltz.model.bean.HomeAppData;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.alveren.waltzpagemanager.ContainerManager;
import com.alveren.waltzpagemanager.WebApp;
import com.alveren.waltzpagemanager.WebAppResourceType;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

@NBSInstrumented
public class WaltzPreActivity extends Activity implements IWaltzDownloadDelegate {

    /**
     * Tracing unit set by the instrumentation agent; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    private final String TAG = WaltzPreActivity.class.getSimpleName();
    private WaltzDownload mWaltzDownload;
    private String mUrl;
    /**
     * The launch parameters taken from the incoming intent; every route reads and rewrites keys
     * here before forwarding it.
     */
    private Bundle mHostParams;
    /**
     * Caller correlation id, forwarded unchanged as its own extra to every WaltzActivity started
     * here.
     */
    private String callId;
    private ImageView appIcon;
    private TextView appName;
    private CircularLoadingWidget mCircularLoadingWidget;
    /**
     * The parent layout of the loading widget; showEmptyPage swaps its first child for an error
     * view.
     */
    private LinearLayout flRoot;

    /**
     * 接收数据的广播
     */
    private ServiceBroadcastReceiver mServiceBroadcastReceiver;
    /**
     * 广播自定义接收器intentFilter
     */
    private IntentFilter intentFilter;

    /**
     * Only sets up views, the download client and the receiver; routing waits for onResume, so it
     * reruns on every resume until the activity finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        LogUtils.e(TAG, "pre oncreate" + (System.currentTimeMillis()));
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can't be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.waltz_loading);
        initView();
        // Shared download client built from the SDK base URL, with the header name "Authorization"
        // and the cookie value from WaltzWebConfig.
        mWaltzDownload = WaltzDownload.getInstance(Waltz.getSingleton().getBaseUrl(),
                "Authorization", WaltzWebConfig.getNUCCookie());
        mServiceBroadcastReceiver = new ServiceBroadcastReceiver();
        // Action the receiver listens for; it is only registered on the routes that wait for a
        // download or a pushed app.
        intentFilter = new IntentFilter("home_info");
        WaltzConstant.inWaltzActivityPage = true;
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Routes from the bundle in this order: non-empty "json_params_key" first, then the host-info
     * flags, then a local service id, then waiting for a broadcast. It throws if the intent has no
     * "host_params" bundle. It is re-entered from onResume, from the retry button and whenever a
     * forward finds an empty url, so routes clear their trigger keys to avoid looping.
     */
    private void choceInit() {
        mHostParams = getIntent().getBundleExtra("host_params");
        LogUtils.d(TAG, "choceInit() mHostParams=" + mHostParams);
        callId = mHostParams.getString(WaltzWindowConstant.CALL_ID);
        if (!TextUtils.isEmpty(mHostParams.getString("json_params_key"))) {
            handleBundleJsonData(mHostParams.getString("json_params_key"));
        } else if (mHostParams.getBoolean("host_info_key") || !TextUtils.isEmpty(mHostParams.getString("host_platformapp_type"))) {
            hostAppInfo(mHostParams.getString("id"));
        } else {
            // A local service value means one service of an already known app; its header settings
            // are fetched before forwarding.
            if (!TextUtils.isEmpty(mHostParams.getString("waltz_activity_local_call_app_service"))) {
                Glide.with(getApplicationContext()).load(mHostParams.getString("iconUrl")).into(appIcon);
                DownloadZipUtil.getServiceHeader(mHostParams.getString("id"), mHostParams.getInt("version_key", -1), mHostParams.getString("waltz_activity_local_call_app_service"), new ThreadUtils.ExecuteCallback<HomeAppData.DefConfigBean.ServicesBean>() {
                    @Override
                    public void success(HomeAppData.DefConfigBean.ServicesBean servicesBean) {
                        updateAppName(servicesBean != null ? servicesBean.getName() : null);
                        setHeader(servicesBean);
                        // The service value becomes the target url and the key is cleared, so a
                        // later choceInit pass won't take this branch again.
                        mHostParams.putString("url", mHostParams.getString("waltz_activity_local_call_app_service"));
                        mHostParams.putString("waltz_activity_local_call_app_service", null);
                        toWaltzActivity();
                    }

                    @Override
                    public void failed(String err) {
                    }
                });
            } else {
                // Unregistering first keeps a repeated onResume from registering the same receiver
                // twice. A null intentFilter (set in onPause while finishing) skips registration.
                if (mServiceBroadcastReceiver != null && intentFilter != null) {
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(mServiceBroadcastReceiver);
                    LocalBroadcastManager.getInstance(this).registerReceiver(mServiceBroadcastReceiver, intentFilter);
                }
            }
        }
    }

    /**
     * Copies a service's display flags into mHostParams. Title==1 turns the header on, sets its
     * text to the service name if present and sets the back flag from titleBack==1. Otherwise
     * screenFull==1 requests full screen. A null service clears the header, title and full-screen
     * keys. In a non-null service, keys it does not touch keep their previous values.
     */
    private void setHeader(HomeAppData.DefConfigBean.ServicesBean servicesBean) {
        if (servicesBean != null) {
            if (servicesBean.getTitle() == 1) {//显示标题
                mHostParams.putBoolean("is_waltz_header_key", true);
                if (!TextUtils.isEmpty(servicesBean.getName())) {
                    mHostParams.putString("title_content_key",
                            servicesBean.getName());
                }
                if (servicesBean.getTitleBack() == 1) {
                    mHostParams.putBoolean("waltz_header_is_back", true);
                } else {
                    mHostParams.putBoolean("waltz_header_is_back", false);
                }
            } else {
                // Full screen is only considered when no title bar is shown; it is never set
                // together with the header flag.
                if (servicesBean.getScreenFull() == 1) {//全屏
                    mHostParams.putBoolean("is_full_screen", true);
                }
            }
        } else {
            mHostParams.putBoolean("is_waltz_header_key", false);
            mHostParams.putString("title_content_key", null);
            mHostParams.putBoolean("is_full_screen", false);
        }

    }

    /**
     * Starts the spinner at once; each forward path stops it and drops the reference before
     * leaving.
     */
    private void initView() {
        mCircularLoadingWidget = findViewById(R.id.clw_circular_loading);
        mCircularLoadingWidget.setViewColor("#0080ff");
        mCircularLoadingWidget.startAnim();
        // The spinner's parent is assumed to be a LinearLayout; showEmptyPage later replaces its
        // child at index 0.
        flRoot = (LinearLayout) mCircularLoadingWidget.getParent();
        appName = findViewById(R.id.tv_app_name);
        appIcon = findViewById(R.id.iv_app_icon);
    }

    /**
     * The receiver may or may not be registered here; unregistering an unknown receiver is a no-op
     * for LocalBroadcastManager.
     */
    @Override
    protected void onDestroy() {
        if (mServiceBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mServiceBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Cleanup happens only when the activity is really closing, not on a plain pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            if (mCircularLoadingWidget != null) {
                mCircularLoadingWidget.stopAnim();
                mCircularLoadingWidget.clearAnimation();
                mCircularLoadingWidget = null;
            }
            if (mServiceBroadcastReceiver == null){
                return;
            }
            // Nulling the filter stops any later re-registration, because those calls check it
            // first.
            intentFilter = null;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mServiceBroadcastReceiver);
        }
    }

    /**
     * 处理JSONData
     * @param jsonData 原生拼装的字符串
     */
    private void handleBundleJsonData(String jsonData) {
        // Parses the JSON with fastjson. App fields go into mHostParams and update the header. The
        // config then decides between a ZIP download that continues in downloadSuccess and a LINK
        // url that forwards at once. Any other resource type leaves the spinner running. A parse
        // error only prints the stack trace.
        try {
            H5ToNativeJsonData h5ToNativeJsonData = JSON.parseObject(jsonData, H5ToNativeJsonData.class);
            if (h5ToNativeJsonData == null) return;
            H5ToNativeJsonData.AppBean hostAppInfo = h5ToNativeJsonData.getApp();
            if (hostAppInfo != null) {
                String appName = hostAppInfo.getName();
                mHostParams.putString("title", appName);
                mHostParams.putString("id", hostAppInfo.getAppId());
                if (h5ToNativeJsonData.getConfig() != null) {
                    // The version number is stored as "version_key"; later header and version
                    // lookups read it with -1 as the default.
                    mHostParams.putInt("version_key", h5ToNativeJsonData.getConfig().getSysVersionNum());
                }
                mHostParams.putString("description", hostAppInfo.getDescription());
                mHostParams.putString("iconUrl", hostAppInfo.getIcon());
                mHostParams.putString("title_content_key", appName);
                updateAppName(appName);
                Glide.with(getApplicationContext()).load(mHostParams.getString("iconUrl")).into(appIcon);
            }
            String resourceUrl;
            if (h5ToNativeJsonData.getConfig() != null) {
                setPermission(h5ToNativeJsonData.getConfig());
                // A watermark value of 1 turns the watermark on; its single label comes from the
                // config.
                if(h5ToNativeJsonData.getConfig().getWaterMark() == 1){
                    mHostParams.putBoolean("is_need_water_mark",true);
                    String[] strings = {h5ToNativeJsonData.getConfig().getWaterMarkString()};
                    mHostParams.putStringArray("water_mark_lables",strings);
                }
                // The type is compared case-sensitively, so "ZIP" and "LINK" must match exactly; a
                // null type throws here.
                if (h5ToNativeJsonData.getConfig().getResourceType().equals("ZIP")) {
                    resourceUrl = h5ToNativeJsonData.getConfig().getResourceUrl();
                    if (!TextUtils.isEmpty(resourceUrl)) {
                        if (hostAppInfo != null) {
                            String appId = hostAppInfo.getAppId();
                            // This activity is the download delegate, and the version is passed as
                            // text, e.g. 12 becomes "12". Nothing is downloaded if the app block
                            // is missing.
                            DownloadZipUtil.downloadZip(mWaltzDownload,
                                    h5ToNativeJsonData.getConfig(), appId,
                                    String.valueOf(h5ToNativeJsonData.getConfig().getSysVersionNum()), this, false);
                        }
                    }
                } else if (h5ToNativeJsonData.getConfig().getResourceType().equals("LINK")) {
                    // An empty link still forwards; toWaltzActivity then clears "url" and reruns
                    // choceInit.
                    mUrl = h5ToNativeJsonData.getConfig().getResourceUrl();
                    if (!TextUtils.isEmpty(mUrl)) {
                        mHostParams.putString("url", mUrl);
                    }
                    findServiceAndSetTitle(mUrl, h5ToNativeJsonData.getConfig().getServices());
                    // Clearing the JSON key stops the next choceInit pass from parsing the same
                    // config again.
                    mHostParams.putString("json_params_key", null);
                    toWaltzActivity();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新应用名称
     */
    private void updateAppName(String appNameStr) {
        // Posted to the UI thread because it is called from network callbacks as well as from the
        // main thread.
        runOnUiThread(() -> appName.setText(appNameStr));
    }

    /**
     * 获取服务端数据.设置应用名,图标,并跳转容器
     */
    private void hostAppInfo(String appId) {
        // Shows any name and icon passed by the caller right away, before the server reply
        // arrives.
        updateAppName(mHostParams.getString("app_name"));
        if (!TextUtils.isEmpty(mHostParams.getString("app_icon"))) {
            Glide.with(getApplicationContext()).load(mHostParams.getString("app_icon")).into(appIcon);
        }
        // The version lookup runs on a worker thread. Its callback picks ZIP download or launch
        // based on whether the app has a local url and whether that file exists. Every launch
        // branch copies "action_sheet_items", "app_jscript" and "handle_from_native_action" from
        // mHostParams into the launch bundle.
        ThreadUtils.exec(() -> WaltzSource.appVersionInfo(appId,
                mHostParams.getInt("version_key", -1), new WaltzSourceCallback<AppVersionInfo>() {
                    @Override
                    public void success(AppVersionInfo appVersionInfo) {
                        ApplicationVersion applicationVersion = appVersionInfo == null ? null : appVersionInfo.getApplicationVersion();
                        // With no version data, a caller-supplied url still opens; otherwise the
                        // failure page with a retry button is shown.
                        if (applicationVersion == null) {
                            if (TextUtils.isEmpty(mHostParams.getString("url"))) {
                                showLoadFailedPage();
                            } else {
                                toWaltzActivity();
                            }
                            return;
                        }
                        Config config = applicationVersion.getConfig();
                        App hostAppInfo = applicationVersion.getApp();
                        String url = mHostParams.getString("url");

                        // An empty local url means no unpacked copy is recorded. For ZIP apps that
                        // starts a download; any other type launches from the server config.
                        if (TextUtils.isEmpty(hostAppInfo.getLocalUrl())) {
                            if (TextUtils.equals("ZIP", config.getResourceType())) {
                                // In this branch the local url is empty, so checkIsExist returns
                                // false and the download always starts.
                                if (!checkIsExist(hostAppInfo.getLocalUrl())) {
                                    if (mServiceBroadcastReceiver != null && intentFilter != null) {
                                        LocalBroadcastManager.getInstance(WaltzPreActivity.this).unregisterReceiver(mServiceBroadcastReceiver);
                                        LocalBroadcastManager.getInstance(WaltzPreActivity.this).registerReceiver(mServiceBroadcastReceiver, intentFilter);
                                    }
                                    // The app's own system version is preferred; the config's
                                    // version number is the fallback when it is null.
                                    Integer appVersionCode = hostAppInfo.getAppSysVersion();
                                    Integer versionCode = config.getSysVersionNum();
                                    downloadApp(mHostParams.getString("id"), appVersionCode == null ? versionCode : appVersionCode);
                                }
                            } else {
                                Bundle bundle = LaunchUtil.getLaunchAppInfo(appVersionInfo,
                                        mHostParams.getString("service_param"),
                                        (Object[]) mHostParams.getSerializable("JavascriptObject"),
                                        mHostParams.getStringArray("JavascriptMethodName"), callId);
                                String realUrl = TextUtils.isEmpty(url) ? bundle.getString("url") : url;
                                bundle.putString("url",
                                        !TextUtils.isEmpty(mHostParams.getString("service_id"))? bundle.getString("url") + mHostParams.getString("service_id") : realUrl);
                                if (mHostParams.getSerializable("action_sheet_items") != null) {
                                    bundle.putSerializable("action_sheet_items", mHostParams.getSerializable("action_sheet_items"));
                                }
                                if (!TextUtils.isEmpty(mHostParams.getString("app_jscript"))) {
                                    bundle.putString("app_jscript", mHostParams.getString("app_jscript"));
                                }
                                if (!TextUtils.isEmpty(mHostParams.getString("handle_from_native_action"))) {
                                    bundle.putString("handle_from_native_action", mHostParams.getString("handle_from_native_action"));
                                }
                                jumpWithContainerName(appId, hostAppInfo, config, bundle);
                            }
                        } else {
                            if (FileUtil.fileIsExists(hostAppInfo.getLocalUrl())) {
                                String targetUrl = mHostParams.getString("url");
                                Bundle bundle = LaunchUtil.getLaunchAppInfo(appVersionInfo,
                                        mHostParams.getString("service_param"),
                                        (Object[]) mHostParams.getSerializable("JavascriptObject"),
                                        mHostParams.getStringArray("JavascriptMethodName"), callId);

                                // 目标页面属于该应用时直接打开目标页面
                                if (!TextUtils.isEmpty(targetUrl) && bundle != null
                                        && bundle.getString("url") != null
                                        && targetUrl.startsWith(bundle.getString("url"))) {
                                    bundle.putString("url", targetUrl);
                                }
                                // Falls back to the local copy path when the launch info has no
                                // url at all.
                                if (TextUtils.isEmpty(bundle.getString("url"))) {
                                    bundle.putString("url", hostAppInfo.getLocalUrl());
                                }
                                if (mHostParams.getSerializable("action_sheet_items") != null) {
                                    bundle.putSerializable("action_sheet_items", mHostParams.getSerializable("action_sheet_items"));
                                }
                                if (!TextUtils.isEmpty(mHostParams.getString("app_jscript"))) {
                                    bundle.putString("app_jscript", mHostParams.getString("app_jscript"));
                                }
                                if (!TextUtils.isEmpty(mHostParams.getString("handle_from_native_action"))) {
                                    bundle.putString("handle_from_native_action", mHostParams.getString("handle_from_native_action"));
                                }

                                if (TextUtils.isEmpty(url)) {
                                    url = bundle.getString("url");
                                }
                                // The service id is appended after the target url is chosen, so it
                                // is added to whichever url won.
                                if (!TextUtils.isEmpty(mHostParams.getString("service_id"))) {
                                    bundle.putString("url", bundle.getString("url") + mHostParams.getString("service_id"));
                                }
                                jumpWithContainerName(appId, hostAppInfo, config, bundle);
                            } else {
                                // This branch is reached when the recorded local file no longer
                                // exists.
                                if (TextUtils.isEmpty(hostAppInfo.getLocalUrl()) && "ZIP".equals(config.getResourceType())) {
                                    if (mServiceBroadcastReceiver != null && intentFilter != null) {
                                        LocalBroadcastManager.getInstance(WaltzPreActivity.this).unregisterReceiver(mServiceBroadcastReceiver);
                                        LocalBroadcastManager.getInstance(WaltzPreActivity.this).registerReceiver(mServiceBroadcastReceiver, intentFilter);
                                    }
                                    Integer appVersionCode = hostAppInfo.getAppSysVersion();
                                    Integer versionCode = config.getSysVersionNum();
                                    downloadApp(mHostParams.getString("id"), appVersionCode == null ? versionCode : appVersionCode);
                                } else {
                                    // Launches from the launch info without the startsWith check.
                                    // The caller's url is used unless a service id is present, in
                                    // which case the id is appended to the launch info's url.
                                    Bundle bundle = LaunchUtil.getLaunchAppInfo(appVersionInfo,
                                            mHostParams.getString("service_param"),
                                            (Object[]) mHostParams.getSerializable("JavascriptObject"),
                                            mHostParams.getStringArray("JavascriptMethodName"), callId);
                                    if (mHostParams.getSerializable("action_sheet_items") != null) {
                                        bundle.putSerializable("action_sheet_items", mHostParams.getSerializable("action_sheet_items"));
                                    }
                                    if (!TextUtils.isEmpty(mHostParams.getString("app_jscript"))) {
                                        bundle.putString("app_jscript", mHostParams.getString("app_jscript"));
                                    }
                                    if (!TextUtils.isEmpty(mHostParams.getString("handle_from_native_action"))) {
                                        bundle.putString("handle_from_native_action", mHostParams.getString("handle_from_native_action"));
                                    }

                                    if (TextUtils.isEmpty(url)) {
                                        url = bundle.getString("url");
                                    }
                                    bundle.putString("url",
                                            !TextUtils.isEmpty(mHostParams.getString("service_id"))? bundle.getString("url") + mHostParams.getString("service_id") : url);
                                    jumpWithContainerName(appId, hostAppInfo, config, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String error) {
                        showLoadFailedPage();
                    }
                })
        );
        // The splash signal is sent as soon as the lookup is scheduled, without waiting for its
        // result.
        if (mHostParams.getBoolean("is_splash")) {
            Intent intent = new Intent("initSuccess");
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            LocalBroadcastManager.getInstance(WaltzPreActivity.this).sendBroadcast(intent);
        }
    }

    /**
     * An empty container name or "Waltz" opens the built-in WaltzActivity with the prepared
     * bundle. Any other name opens a WebApp through ContainerManager: "link" (any case) becomes a
     * link app, and everything else becomes a ZIP app with its MD5.
     */
    private void jumpWithContainerName(String appId,App hostAppInfo,Config config,Bundle bundle) {
        String containerName = config.getContainerName();
        if (TextUtils.isEmpty(containerName) || "Waltz".equals(containerName)) {
            toWaltzActivityWithBundle(bundle);
        } else {
            WebApp app = new WebApp(appId,containerName);
            // Compared ignoring case here, unlike the exact "ZIP" checks elsewhere.
            if("link".equalsIgnoreCase(config.getResourceType())){
                app.resourceType = WebAppResourceType.LINK;
                app.setLinkUrl(config.getResourceUrl());
            }else {
                app.resourceType = WebAppResourceType.ZIP;
                app.setResourceUrl(config.getResourceUrl());
                app.setResourceMD5String(config.getResourceMd5());
            }
            app.setIconUrl(hostAppInfo.getAppIcon());
            app.setName(hostAppInfo.getAppName());
            // Additional info is turned back into org.json through its string form. A parse error
            // gives an empty object, so the launch still goes ahead.
            try {
                app.setAdditionalInfo(new JSONObject(config.getAdditionalInfo().toString()));
            } catch (org.json.JSONException e) {
                app.setAdditionalInfo(new JSONObject());
            }
            toOtherContainer(app, null);
            finish();
        }
    }

    private boolean checkIsExist(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.substring(7);
        String[] paths = path.split("/index.html");
        File file = new File(paths[0]);
        if (file.getParentFile().exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否需要相册,地图
     *
     * @param defConfig
     */
    private void setPermission(HomeAppData.DefConfigBean defConfig) {
        // Only the "gps" and "photo" entries set flags, and only to true. With a non-null list, a
        // missing entry leaves any earlier value in place.
        List<String> sdkPermission = defConfig.getSDKPermission();
        if (sdkPermission != null) {
            for (int i = 0; i < defConfig.getSDKPermission().size(); i++) {
                if (TextUtils.equals(defConfig.getSDKPermission().get(i), "gps")) {
                    mHostParams.putBoolean("is_need_gps", true);
                }
                if (TextUtils.equals(defConfig.getSDKPermission().get(i), "photo")) {
                    mHostParams.putBoolean("is_need_photo", true);
                }
            }
        } else {
            // A null list clears both flags explicitly.
            mHostParams.putBoolean("is_need_gps", false);
            mHostParams.putBoolean("is_need_photo", false);
        }
    }


    /**
     * 根据url查找对应的服务,并设置标题或者全屏
     *
     * @param url
     */
    private void findServiceAndSetTitle(String url, List<HomeAppData.DefConfigBean.ServicesBean> services) {
        // Applies the header settings of each service whose value equals the url. If several
        // match, the last one wins for the keys it writes.
        if (services != null) {
            for (int i = 0; i < services.size(); i++) {
                if (TextUtils.equals(url, services.get(i).getValue())) {
                    setHeader(services.get(i));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Routing runs on every resume, so returning from another screen before finishing
        // re-enters choceInit.
        choceInit();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void downloadSuccess(String path) {
        if (!TextUtils.isEmpty(path)) {
            mHostParams.putString("url", path);
        }
        // The header settings are fetched for the now-set url before forwarding. On failure
        // nothing happens, and the spinner stays.
        DownloadZipUtil.getServiceHeader(mHostParams.getString("id"), mHostParams.getInt("version_key", -1), mHostParams.getString("url"), new ThreadUtils.ExecuteCallback<HomeAppData.DefConfigBean.ServicesBean>() {
            @Override
            public void success(HomeAppData.DefConfigBean.ServicesBean servicesBean) {
                updateAppName(servicesBean != null ? servicesBean.getName() : null);
                setHeader(servicesBean);
                toWaltzActivity();
            }

            @Override
            public void failed(String err) {
            }
        });
    }

    @Override
    public void downloadFail() {

    }

    /**
     * Runs on the UI thread. With a url it forwards mHostParams to WaltzActivity and finishes.
     * Without one it nulls "url" and reruns choceInit, for example to wait for the broadcast.
     */
    private void toWaltzActivity() {
        runOnUiThread(() -> {
            if (mCircularLoadingWidget != null) {
                mCircularLoadingWidget.stopAnim();
                mCircularLoadingWidget.clearAnimation();
                mCircularLoadingWidget = null;
            }
            if (TextUtils.isEmpty(mHostParams.getString("url"))) {
                mHostParams.putString("url", null);
                choceInit();
            } else {
                LogUtils.e("shortcutliu", "pre gotowaltz" + (System.currentTimeMillis()));
                // Cleared before forwarding so the next screen does not receive the raw JSON
                // config.
                mHostParams.putString("json_params_key", null);
                Intent intent = new Intent(this, WaltzActivity.class);
                intent.putExtra("host_params", mHostParams);
                intent.putExtra(WaltzWindowConstant.CALL_ID, callId);
                startActivity(intent);
                finish();
            }
        });
    }

    private void goToWaltzActivity() {
        runOnUiThread(() -> {
            if (mCircularLoadingWidget != null) {
                mCircularLoadingWidget.stopAnim();
                mCircularLoadingWidget.clearAnimation();
                mCircularLoadingWidget = null;
            }
            if (TextUtils.isEmpty(mHostParams.getString("url"))) {
                mHostParams.putString("url", null);
                choceInit();
            } else {
                LogUtils.e("WaltzPreActivity", "pre gotowaltz" + (System.currentTimeMillis()));
                mHostParams.putString("json_params_key", null);
                Intent intent = new Intent(this, WaltzActivity.class);
                intent.putExtra("host_params", mHostParams);
                intent.putExtra(WaltzWindowConstant.CALL_ID, callId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The -1 is passed as given to ContainerManager.startPage; the bundle is null on the only call
     * here.
     */
    private void toOtherContainer(WebApp app, Bundle bundle) {
        ContainerManager.startPage(this, app, bundle,-1);
    }

    /**
     * 以bundle形式跳转waltzActivity
     *
     * @param bundle
     */
    private void toWaltzActivityWithBundle(Bundle bundle) {
        // Differs from toWaltzActivity by forwarding the given bundle instead of mHostParams. An
        // empty url in that bundle still resets mHostParams' url and reruns choceInit.
        runOnUiThread(() -> {
            if (mCircularLoadingWidget != null) {
                mCircularLoadingWidget.stopAnim();
                mCircularLoadingWidget.clearAnimation();
                mCircularLoadingWidget = null;
            }
            mHostParams.putString("json_params_key", null);
            if (TextUtils.isEmpty(bundle.getString("url"))) {
                mHostParams.putString("url", null);
                choceInit();
            } else {
                Intent intent = new Intent(this, WaltzActivity.class);
                intent.putExtra("host_params", bundle);
                intent.putExtra(WaltzWindowConstant.CALL_ID,callId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Swaps the child at index 0 of the root layout for the error view. It must run on the UI
     * thread and needs flRoot to have at least one child. The type number is passed straight to
     * EmptyPage.
     */
    public void showEmptyPage(int type, OnEmptyPageClick click) {
        EmptyPage emptyPage = new EmptyPage.Builder().emptyPageClick(click).emptyPageType(type).build(WaltzPreActivity.this);
        View emptyPageView = emptyPage.getEmptyPageView();
        flRoot.removeViewAt(0);
        flRoot.addView(emptyPageView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Retry reruns the whole routing from choceInit; back closes the loading screen.
     */
    private void showLoadFailedPage() {
        runOnUiThread(() -> showEmptyPage(-6, new OnEmptyPageClick() {
            @Override
            public void onClick(View v) {
                choceInit();
            }

            @Override
            public void onBackClick() {
                finish();
            }
        }));
    }

    /**
     * Intended for the login screen started by the receiver. Returning without data closes this
     * screen; otherwise the result only reaches super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 后台下载应用
     *
     * @param appId
     * @param version
     */
    private void downloadApp(String appId, Integer version) {
        // Without a network the user gets a toast and the screen closes; no download is tried.
        if (!NetworkUtil.isNetworkConnected(this)) {
            Toast.makeText(this, "网路无法连接，请检查您的网络", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Looks up the version again for its resource url. The download then runs in
        // DownloadZipService, and an empty or failed lookup does nothing.
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo data) {
                if (data == null || data.getApplicationVersion() == null) {
                    return;
                }
                Config dataConfig = data.getApplicationVersion().getConfig();
                Intent intent = new Intent(Waltz.getSingleton().getAppContext(), DownloadZipService.class);
                intent.putExtra("download_zip", dataConfig.getResourceUrl());
                intent.putExtra("appId", appId);
                intent.putExtra("version", dataConfig.getSysVersionNum());
                // Android O and later restrict plain background service starts, so the foreground
                // variant is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }

            }

            @Override
            public void fail(String error) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 接收service的广播,下载到resourceUrl后 登陆或者唤醒应用
     */
    public class ServiceBroadcastReceiver extends BroadcastReceiver {
        /**
         * Handles "home_info" broadcasts in three ways. A bundle with result code -1 opens login.
         * Any other bundle carries a ready app to open. A missing bundle with "launch_app" set
         * names a downloaded app to launch. Anything else shows the error page.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("host_params");
            if (bundle != null) {
                int resultCode = bundle.getInt("result_code");
                // A code of -1 opens the login page for a result, passing "result_url" as the
                // redirect after login; onActivityResult receives the outcome.
                if (resultCode == -1) {
                    new WaltzWindowManager.Builder()
                            .setIsHideNativeHeader(false)
                            .setIsWaltzHeader(true)
                            .setTitleContent("登录")
                            .setIsBlackWaltzHeader(false)
                            .setUrl(AppConstants.getLoginAppUrl())
                            .setWaterMarkEnable(false)
                            .setHostPlatformKey(Waltz.getSingleton().getHostPlatformKey())
                            .setLoginRedirectUrl(bundle.getString("result_url"))
                            .setCompanyCode(Waltz.getSingleton().getCompanyCode()).build()
                            .justLoadUrlForResult(WaltzPreActivity.this, WaltzConstant.LOGIN_REQUEST);
                } else {
                    // The service id is added before the url is copied, so mHostParams gets the
                    // combined url.
                    if (!TextUtils.isEmpty(mHostParams.getString("service_id"))) {
                        bundle.putString("url", bundle.getString("url") + mHostParams.getString("service_id"));
                    }
                    mHostParams.putString("url", bundle.getString("url"));
                    mHostParams.putString("id", bundle.getString("id"));
                    mHostParams.putInt("version_key", bundle.getInt("version_key"));
                    mHostParams.putString("title", bundle.getString("title"));
                    mHostParams.putString("description", bundle.getString("description"));
                    mHostParams.putString("iconUrl", bundle.getString("iconUrl"));
                    mHostParams.putBoolean("is_need_water_mark",bundle.getBoolean("is_need_water_mark"));
                    mHostParams.putStringArray("water_mark_lables",bundle.getStringArray("water_mark_lables"));
                    updateAppName(bundle.getString("title"));
                    Glide.with(getApplicationContext()).load(mHostParams.getString("iconUrl")).into(appIcon);
                    toWaltzActivity();
                }
            } else {
                //获取到appId
                if (intent.getBooleanExtra("launch_app",false)){
                    // Launches with the freshly unpacked copy: the broadcast's "url" and
                    // "zipLastModified" replace the server's local fields before the launch info
                    // is built.
                    String appId = intent.getStringExtra("id");
                    // every launch screen hears each download: another launch's app is not this one's
                    if (!TextUtils.equals(appId, mHostParams.getString("id"))) {
                        return;
                    }
                    // The lookup reads the version from mHostParams, with -1 as the default when
                    // none was stored.
                    WaltzSource.appVersionInfo(appId,mHostParams.getInt("version_key",-1), new WaltzSourceCallback<AppVersionInfo>() {
                        @Override
                        public void success(AppVersionInfo appVersionInfo) {
                            App hostAppInfo = appVersionInfo.getApplicationVersion().getApp();
                            hostAppInfo.setLocalUrl(intent.getStringExtra("url"));
                            hostAppInfo.setZipLastModified(intent.getStringExtra("zipLastModified"));
                            Bundle bundle = LaunchUtil.getLaunchAppInfo(appVersionInfo,
                                    mHostParams.getString("service_param"),
                                    (Object[]) mHostParams.getSerializable("JavascriptObject"),
                                    mHostParams.getStringArray("JavascriptMethodName"), callId);
                            if (mHostParams.getSerializable("action_sheet_items") != null) {
                                bundle.putSerializable("action_sheet_items", mHostParams.getSerializable("action_sheet_items"));
                            }
                            if (!TextUtils.isEmpty(mHostParams.getString("app_jscript"))) {
                                bundle.putString("app_jscript", mHostParams.getString("app_jscript"));
                            }
                            if (!TextUtils.isEmpty(mHostParams.getString("handle_from_native_action"))) {
                                bundle.putString("handle_from_native_action", mHostParams.getString("handle_from_native_action"));
                            }
                            if (!TextUtils.isEmpty(mHostParams.getString("service_id"))) {
                                bundle.putString("url", bundle.getString("url") + mHostParams.getString("service_id"));
                            }

                            updateAppName(bundle.getString("title"));
                            // Glide and the container jump touch views and start activities, so
                            // they are posted to the UI thread from the lookup callback.
                            runOnUiThread(()->{
                                Glide.with(getApplicationContext()).load(bundle.getString("iconUrl")).into(appIcon);
                                jumpWithContainerName(appId,hostAppInfo,appVersionInfo.getApplicationVersion().getConfig(),bundle);
                            });
                        }

                        @Override
                        public void fail(String error) {

                        }
                    });
                }else {
                    // Shows the error page. Its click handler only logs when there is no network
                    // and does not retry; back closes the screen.
                    showEmptyPage(-6, new OnEmptyPageClick() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            if (!NetworkUtil.isNetworkConnected(WaltzPreActivity.this)) {
                                LogUtils.d(TAG, "onClick ::  \uff1f??");
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }

                        @Override
                        public void onBackClick() {
                            finish();
                        }
                    });
                }
            }
        }

    }

    /**
     * Passes each touch to the gesture instrumentation before the normal dispatch; the return
     * value is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The lifecycle overrides from here down only wrap the super calls with instrumentation begin
     * and end markers.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
