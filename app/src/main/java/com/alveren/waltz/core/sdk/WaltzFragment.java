/*
 * Hosts one light app's web page inside a fragment: prepare() builds a WaltzLayout around a web
 * view and binds named JavaScript bridge objects, whose calls come back to the delegate methods
 * implemented here. onCreateView runs initData, which calls prepare, and then initView. When a tab
 * id is given, initView looks up the tab's app code, version and local package asynchronously,
 * loads the local page, and starts a ZIP download through a service when the local copy is
 * missing. Nearly every reply to the page is a handleMessageFromNative call carrying a responseId,
 * usually the callback parsed from the caller's option JSON, plus a responseData envelope. A local
 * broadcast receiver, lifecycle callbacks and load progress drive window-focus, window-blur and
 * window-destroy messages, page replacement, and the replay of requests cached while waiting for
 * login or authorization.
 */
package com.alveren.waltz.core.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.appst.bean.App;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.base.BaseFragment;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.bean.NativeUserInfo;
import com.alveren.waltz.core.bean.ParamData;
import com.alveren.waltz.core.bean.ShareSysBean;
import com.alveren.waltz.core.bean.UploadParamBean;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.bluetooth.beacon.WaltzBeacon;
import com.alveren.waltz.core.utils.nfc.WaltzNFCMgr;
import com.alveren.waltz.core.bluetooth.ble.WaltzBle;
import com.alveren.waltz.core.broadcastReceiver.NetWorkChangeReceiver;
import com.alveren.waltz.core.callApi.HeaderComponentApi;
import com.alveren.waltz.core.callApi.WZBeacon;
import com.alveren.waltz.core.callApi.WZData;
import com.alveren.waltz.core.callApi.WZNFC;
import com.alveren.waltz.core.callApi.WZBluetooth;
import com.alveren.waltz.core.callApi.WZJiyu;
import com.alveren.waltz.core.callApi.WZLogin;
import com.alveren.waltz.core.callApi.WZScanner;
import com.alveren.waltz.core.callApi.WZToken;
import com.alveren.waltz.core.callApi.WZTouch;
import com.alveren.waltz.core.callApi.WaltzApi;
import com.alveren.waltz.core.callApi.WaltzDevice;
import com.alveren.waltz.core.callApi.WaltzHttp;
import com.alveren.waltz.core.callApi.WaltzLocation;
import com.alveren.waltz.core.callApi.WaltzMedia;
import com.alveren.waltz.core.callApi.WaltzNetwork;
import com.alveren.waltz.core.callApi.WaltzPlugin;
import com.alveren.waltz.core.callApi.WaltzSelfFolder;
import com.alveren.waltz.core.callApi.WaltzStorage;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.delegate.IHeaderComponentApiDelegate;
import com.alveren.waltz.core.delegate.INetWorkChangeDelegate;
import com.alveren.waltz.core.delegate.IWaltzApiDelegate;
import com.alveren.waltz.core.delegate.IWaltzBeaconDelegate;
import com.alveren.waltz.core.delegate.IWaltzNFCDelegate;
import com.alveren.waltz.core.delegate.IWaltzBleDelegate;
import com.alveren.waltz.core.delegate.IWaltzContinuationAssembly;
import com.alveren.waltz.core.delegate.IWaltzHttpDelegate;
import com.alveren.waltz.core.delegate.IWaltzLocationDelegate;
import com.alveren.waltz.core.delegate.IWaltzLoginDelegate;
import com.alveren.waltz.core.delegate.IWaltzNetworkDelegate;
import com.alveren.waltz.core.delegate.IWaltzNoticeDelegate;
import com.alveren.waltz.core.delegate.IWaltzScannerDelegate;
import com.alveren.waltz.core.delegate.IWaltzSelfFolderDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareClickListener;
import com.alveren.waltz.core.delegate.IWaltzShareDelegate;
import com.alveren.waltz.core.delegate.IWaltzStorageDelegate;
import com.alveren.waltz.core.delegate.IWaltzSystemInfoDelegate;
import com.alveren.waltz.core.delegate.IWaltzWebViewPageFinish;
import com.alveren.waltz.core.delegate.IWebViewChromeClientListener;
import com.alveren.waltz.core.delegate.IWebViewClientListener;
import com.alveren.waltz.core.delegate.WaltzJiYuDelegate;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.location.LocationManager;
import com.alveren.waltz.core.logger.Logger;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.nuc.NucAccountInfo;
import com.alveren.waltz.core.safe.WaterMarkBg;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.sdk.presenter.WaltzFragmentPresenter;
import com.alveren.waltz.core.service.DownloadZipService;
import com.alveren.waltz.core.stack.StackManager;
import com.alveren.waltz.core.utils.BitmapUtils;
import com.alveren.waltz.core.utils.CMInforsUtils;
import com.alveren.waltz.core.utils.DeviceUtils;
import com.alveren.waltz.core.utils.DialogUtil;
import com.alveren.waltz.core.utils.DownloadFileUtil;
import com.alveren.waltz.core.utils.FileUtil;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.MD5Util;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.alveren.waltz.core.utils.OpenFileUtils;
import com.alveren.waltz.core.utils.ParseJsonUtils;
import com.alveren.waltz.core.utils.StatusBarUtil;
import com.alveren.waltz.core.utils.UploadUtils;
import com.alveren.waltz.core.utils.WaltzConstant;
import com.alveren.waltz.core.utils.WaltzDensityUtils;
import com.alveren.waltz.core.utils.WaltzHeaderType;
import com.alveren.waltz.core.utils.WaltzShareUtils;
import com.alveren.waltz.core.utils.WaterMarkeUtil;
import com.alveren.waltz.core.utils.folder.WZFolderUtils;
import com.alveren.waltz.core.utils.network.WaltzNetworkMgr;
import com.alveren.waltz.core.utils.storage.WaltzStorageDelegate;
import com.alveren.waltz.core.webview.WaltzWebChromeClient;
import com.alveren.waltz.core.widget.HeaderParams;
import com.alveren.waltz.core.widget.WaltzDialog;
import com.alveren.waltz.core.widget.WaltzLayout;
import com.alveren.waltz.core.widget.loadingEmptyPageType.EmptyPage;
import com.alveren.waltz.core.widget.loadingEmptyPageType.OnEmptyPageClick;
import com.alveren.waltz.model.bean.CacheInfo;
import com.alveren.waltz.model.bean.RequestInfo;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.alveren.waltz.model.data.CacheInfoMgr;
import com.alveren.waltz.model.data.DatabaseMgr;
import com.alveren.waltz.model.data.RequestInfoMgr;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 承载轻应用页面的 WaltzFragment
 */
public class WaltzFragment extends BaseFragment<WaltzFragmentPresenter> implements WaltzActivityContract.View,
        IWaltzHttpDelegate, IHeaderComponentApiDelegate, IWaltzShareDelegate,
        IWaltzShareClickListener, IWebViewClientListener, IWaltzApiDelegate, IWaltzLoginDelegate,
        IWaltzContinuationAssembly, IWaltzSystemInfoDelegate, INetWorkChangeDelegate,
        IWaltzScannerDelegate, IWaltzLocationDelegate, IWaltzNoticeDelegate,
        IWaltzStorageDelegate, IWaltzWebViewPageFinish, IWaltzNetworkDelegate,
        IWaltzSelfFolderDelegate, WaltzJiYuDelegate, IWebViewChromeClientListener, IWaltzBleDelegate, IWaltzBeaconDelegate, IWaltzNFCDelegate {
    private static final int REQUEST_CAMER_CODE = 0x6d;
    private static final String TAG = "WaltzFragment";
    /**
     * Set only in onPageStarted, and only when getIsInfors() is true. onLoadSuccess subtracts it
     * from the current time to log the load duration; otherwise it stays 0.
     */
    private long startTime = 0;
    /**
     * Built by prepare() and set to null in onDestroy. Many UI-thread runnables test it for null
     * because they can run after destruction.
     */
    private WaltzLayout mHyBeeLayout;
    private View rootView;
    private ServiceBroadcastReceiver mServiceBroadcastReceiver;
    private IntentFilter intentFilter;
    private String mUrl;
    /**
     * Random long chosen once per initData call and handed to the presenter with every GET, POST,
     * PUT and DELETE request made through this fragment.
     */
    private Long containerId;
    /**
     * Shared payload for window-focus, window-blur and window-destroy. Only the responseId key is
     * ever put into it, so each message is just {"responseId":"window-focus"} and the like. The
     * reply methods build their own local objects with the same name instead.
     */
    private JSONObject callJsData = new JSONObject();
    private Activity mActivity;
    /**
     * The fragment arguments, read in onCreateView and then changed in place. The tab lookup
     * writes the resolved id and watermark settings, and home-info broadcasts and refreshApp
     * overwrite url, id, title and watermark keys. Set to null in onDestroy.
     */
    private Bundle mHostParams;
    /**
     * Snapshot of title, url, id, description and iconUrl taken once in prepare(). Later changes
     * to mHostParams are not copied here, so onShareClick shares the creation-time values.
     */
    private Bundle shareBundle = new Bundle();
    /**
     * Starts at 1 and is only ever set to 0: on load success, on load error, or 1.5 seconds after
     * a page start if it is still 1.
     */
    private int state = 1;
    /**
     * Records whether the network was up when the view was created. onConnected reruns initView
     * once when it was false and then sets it true.
     */
    private boolean isLoad = false;
    private int REQUEST_SCAN_CODE = 0x458;
    /**
     * Request code passed to requestPermissions for fine location and matched again in
     * onRequestPermissionsResult.
     */
    private int REQUEST_GPS = 0x459;
    private String scanOption;
    /**
     * The getLocation option JSON still waiting for an answer. responseLocationInfo replies to its
     * callback with the first fix and then clears it, so later fixes are not sent.
     */
    private String locationOption;
    /**
     * App system version of the package loaded here, taken from appVersionInfo.
     * fetchNetworkVersion upgrades only when the server's version number is greater. It stays 0
     * until that lookup succeeds.
     */
    private int mVersion;
    private String pageUrl;
    private WaltzWebChromeClient mWebChromeClient;
    private boolean isResume = false;
    /**
     * Host flag read in initView. When it is false, requestLocation does nothing and a pending
     * getLocation gets no reply.
     */
    private boolean isNeedGps;
    /**
     * Set true by onAbsPageFinish. Window-blur, window-destroy and notice broadcasts reach the
     * page only while it is true, and onDestroy clears it after sending window-destroy.
     */
    private boolean isPageFinsh;
    /**
     * App code of the matching tab. getLappHomePath prefers it over the host "id" when it is not
     * empty.
     */
    private String mAppId;
    private String tabId;
    private String noticeName;
    /**
     * Optional host action name added to the receiver's filter. Broadcasts with this action
     * deliver their data to the callback named in their option. It is also passed on to apps
     * launched with menu items.
     */
    private String handleNativeAction;
    private String lightAppName;
    private RequestInfoMgr mRequestInfoMgr;
    private CacheInfoMgr mCacheInfoMgr;
    private String callId;
    /**
     * errProcess of the most recent request; uploads set it to 1. responseRequestJavascript reads
     * it to choose which status code to report, and replayed cached requests reuse the current
     * value.
     */
    private int netType;
    /**
     * 用来接收网络变化的广播
     */
    private NetWorkChangeReceiver netWorkChangeReceiver;
    private HeaderParams headerParams;
    /**
     * Random id set as the web view's container id. The receiver ignores container callbacks that
     * carry a different containerId, so each fragment answers only its own page.
     */
    private final String mIdentifier = UUID.randomUUID().toString();
    /**
     * Root of the layout's view tree. showEmptyPage replaces its child at index 0 with the empty
     * page.
     */
    private ViewGroup flRoot;
    /**
     * Watermark overlay created lazily by showWaterMark. onResume shows it and onPause hides it;
     * both skip when it was never created.
     */
    private TextView bgTextView;
    /**
     * Becomes true once load progress reaches 80 and is never reset. Focus and blur messages are
     * not sent before it is true.
     */
    private boolean progressFinish = false;//页面加载进度是否完成

    /**
     * 加载应用最新版本APP
     */
    private void fetchNetworkVersion(String appId) {
        // Asks the server for the newest version of appId for the current uid. Nothing happens
        // unless isMustUpgrade() is "1" and the server version number exceeds mVersion: with
        // mVersion 3, a server value of 5 upgrades and a value of 3 does nothing. When the app has
        // a local url, the host "url" is reloaded, behind a notice dialog if the host asked for
        // must_upgrade "1"; otherwise a ZIP resource is downloaded. Failures are only logged.
        WaltzSource.latestApp(appId, WaltzStaticManager.getUid(), new
                WaltzSourceCallback<ApplicationVersion>() {

                    @Override
                    public void success(ApplicationVersion model) {
                        Log.d(TAG, "MustUpgrade: " + model);
                        App app = model.getApp();
                        Config config = model.getConfig();

                        if (TextUtils.equals("1", config.isMustUpgrade())) {
                            // The version number is an Integer. Checking it for null first keeps
                            // the comparison below from unboxing null, which would throw
                            // NullPointerException.
                            if (config.getSysVersionNum() == null) {
                                return;
                            }
                            if (config.getSysVersionNum() > mVersion) {//主动升级
                                if (!TextUtils.isEmpty(app.getLocalUrl())) {
                                    // The dialog variant reloads only when the user clicks; the
                                    // other branch reloads at once. Both reload the host "url",
                                    // not the app's local url.
                                    if (TextUtils.equals(mHostParams.getString("must_upgrade"), "1")) {
                                        DialogUtil.showNotice(mActivity, false, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mHyBeeLayout.replacePage(mHostParams.getString("url"));
                                            }
                                        });
                                    } else {
                                        mHyBeeLayout.replacePage(mHostParams.getString("url"));
                                    }

                                } else if ("ZIP".equalsIgnoreCase(config.getResourceType())) {
                                    downloadApp(app.getAppId(), config.getSysVersionNum(), config
                                            .getResourceUrl());
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        LogUtils.d(TAG, msg);
                    }

                }

        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is used throughout for UI-thread posting, dialogs, services and receiver
        // registration, and prepare() needs it, so it must be set before onCreateView runs.
        mActivity = activity;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        LogUtils.d(TAG, "onResume: tabId=" + tabId);
        // The throttle inside callWindowFocus means quick resume cycles send at most one focus
        // message per five seconds.
        callWindowFocus();

        if (bgTextView == null) {
            return;
        }
        // Restores the watermark overlay that onPause hid.
        bgTextView.setVisibility(View.VISIBLE);

    }

    /**
     * Time of the last focus message actually sent. Starting at 0 lets the first qualifying call
     * through.
     */
    private long prevWindowFocusCallTime = 0;

    /**
     * Sends window-focus only when four things hold: load progress has reached 80, the web view
     * exists, its content height exceeds 100, and at least 5000 ms have passed since the last
     * send. Example: it sends at t=10000, drops a call at 13000 (gap 3000), and sends at 15000
     * because a gap of exactly 5000 is allowed. Callers are onResume, onProgressChanged and
     * tab-selection broadcasts.
     */
    private void callWindowFocus() {
        if (!progressFinish) {
            return;
        }
        if (mHyBeeLayout == null) {
            return;
        }
        try {
            callJsData.put("responseId", "window-focus");
            if (mHyBeeLayout.getWaltzX5WebView() != null && mHyBeeLayout.getWaltzX5WebView().getContentHeight() > 100) {
                long current = System.currentTimeMillis();
                // 两次回调间隔不少于 5 秒
                if (current - prevWindowFocusCallTime >= 5000L) {
                    mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                            + callJsData + ")");
                    LogUtils.d(TAG, "callWindowFocus: success tabId=" + tabId + " " +
                            "currentTimeMillis=" + current + " prevWindowFocusCallTime=" + prevWindowFocusCallTime +
                            " windowFocusTimeGap=5000");
                    prevWindowFocusCallTime = current;
                }
            }
            if (Waltz.getSingleton().getIsInfors()) {
                LogUtils.d(TAG, "light_app_boar_appear关闭轻应用，回到轻应用面板");
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "callWindowFocus: " + e.getMessage());
        }
    }

    /**
     * Unlike focus, blur has no time gap or height check but requires onAbsPageFinish to have
     * fired. It runs from onPause and from tab broadcasts naming another tab.
     */
    private void callWindowBlur() {
        if (!progressFinish) {
            return;
        }
        if (mHyBeeLayout == null) {
            return;
        }
        try {
            callJsData.put("responseId", "window-blur");
            if (mHyBeeLayout.getWaltzX5WebView() != null && isPageFinsh) {
                mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                        + callJsData + ")");
            }
        } catch (JSONException e) {
            LogUtils.d(TAG, "callWindowBlur: " + e.getMessage());
        }
    }
    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        LogUtils.d("Logger", "onFragmentVisible:" + Waltz.getTmpTabId());
        // Resets the status bar colour to 0 on the UI thread each time the fragment becomes
        // visible.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setStatusBarColor(getActivity(), 0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //允许绘制整个网页内容，用于整页截图
        WebView.enableSlowWholeDocumentDraw();
        // Sampled before the view is built so onConnected can tell whether the first load happened
        // without a network.
        if (NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
            isLoad = true;
        } else {
            isLoad = false;
        }
        LogUtils.i(TAG, "onCreateView: rootView = null");
        isPageFinsh = false;
        // Later steps depend on this bundle: initData, prepare and initView read it directly.
        mHostParams = getArguments();
        if (mHostParams == null) {
            LogUtils.e(TAG, "mHostParams is null");
        }

        // Both managers must exist before any broadcast or activity result replays cached
        // requests. cacheFile also reads mCacheInfoMgr.
        mRequestInfoMgr = DatabaseMgr.getInstance().getRequestInfoMgr();
        mCacheInfoMgr = DatabaseMgr.getInstance().getCacheInfoMgr();
        // initData must run first because it creates the receiver and its filter and builds the
        // layout that initView loads into.
        initData();
        initView();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "fragment被系统回收:");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected WaltzFragmentPresenter createPresenter() {
        return new WaltzFragmentPresenter();
    }

    protected void initData() {
        // Unregisters a receiver left over from an earlier call, so only the new instance stays
        // registered.
        if (mServiceBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mServiceBroadcastReceiver);
        }
        mServiceBroadcastReceiver = new ServiceBroadcastReceiver();
        // Actions handled by ServiceBroadcastReceiver. prepare() adds the optional notice and
        // native-action names to this same filter before registering it, so the filter must exist
        // before prepare() is called below.
        intentFilter = new IntentFilter("fragment_home_info");
        intentFilter.addAction("business_need_callback");
        intentFilter.addAction("fragment_select_state");
        intentFilter.addAction(AppConstants.NATIVE_INTERACTIVE);
        intentFilter.addAction("oauth_success");
        intentFilter.addAction("waltz_container_callback");
        intentFilter.addAction("push_data");

        // Same guard for the network receiver. It is registered with the activity rather than the
        // local manager and is unregistered in onDestroy.
        if (netWorkChangeReceiver != null) {
            getActivity().unregisterReceiver(netWorkChangeReceiver);
        }
        netWorkChangeReceiver = new NetWorkChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");//网络状态的改变
        // Wi-Fi and connectivity changes reach NetWorkChangeReceiver, which is built with this
        // fragment as its delegate.
        getActivity().registerReceiver(netWorkChangeReceiver, filter);

        containerId = new Random().nextLong();
        headerParams = (HeaderParams) mHostParams.getSerializable("header");
        // prepare() registers the receiver, builds mHyBeeLayout and returns it as the root view.
        // flRoot can only be read after that.
        rootView = prepare();
        flRoot = (ViewGroup) mHyBeeLayout.getRootView();
    }

    protected void initView() {
        LogUtils.d(TAG, "initView()");
        isNeedGps = mHostParams.getBoolean("is_need_gps");
        // An empty url makes initView launch by app id instead. The tab path may still replace
        // mUrl later with a local url.
        mUrl = mHostParams.getString("url");
        tabId = mHostParams.getString("fragment_tab_id");
        // The tab lookup and the app version request are asynchronous, so the page loads after
        // this method returns.
        if (!TextUtils.isEmpty(tabId)) {
            LogUtils.d(TAG, "initView: queryTabConfigByTabId");
            initTabInfoAndLoadUrl(tabId);
        } else {
            LogUtils.d(TAG, "initView: tabId is empty");
        }
        if (getActivity() != null) {
            IntentFilter homeInfoFilter = new IntentFilter("home_info");
            // LocalBroadcastManager keeps one record per register call and removes all of them on
            // unregister. This call therefore adds "home_info" to the same receiver without
            // dropping the filter registered in prepare().
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mServiceBroadcastReceiver, homeInfoFilter);
        }

        // 没有 url 时通过 appId 拉起应用
        if (TextUtils.isEmpty(mUrl)) {
            // -1 is the version value this class passes wherever no version is given.
            LaunchUtil.fragmentApp(getActivity(), mHostParams.getString("id"), -1, this);
        }
    }

    /**
     * 请求tab信息
     */
    private void initTabInfoAndLoadUrl(String tabId) {
        LogUtils.d(TAG, "initTabInfoAndLoadUrl() tabId=" + tabId);
        // The flow is: tab list → matching tab → appVersionInfo with version -1 → store id,
        // version and watermark settings → load the local page or download a ZIP →
        // fetchNetworkVersion. fetchNetworkVersion runs after both success and failure of the
        // version request, except when the returned model has no ApplicationVersion, which returns
        // early.
        Waltz.getSingleton().getAppTabInfo(false, true, new ThreadUtils.ExecuteCallback<List<TabConfigInfo>>() {
            @Override
            public void success(List<TabConfigInfo> tabConfigInfos) {
                if (tabConfigInfos == null) {
                    return;
                }
                LogUtils.d(TAG, "queryTabConfigByTabId  success:tabConfigInfos " + tabConfigInfos);
                if (tabConfigInfos != null && tabConfigInfos.size() > 0) {
                    // The first tab whose id equals tabId wins. With no match, the method ends
                    // without loading anything.
                    TabConfigInfo finalTabConfigInfo = null;
                    //遍历所有tab配置信息
                    for (TabConfigInfo tabConfigInfo : tabConfigInfos) {
                        //与当前的tabId对比
                        if (TextUtils.equals(tabConfigInfo.getTabId(), tabId)) {
                            finalTabConfigInfo = tabConfigInfo;
                            break;
                        }
                    }
                    if (finalTabConfigInfo == null) {
                        return;
                    }
                    // Kept for getLappHomePath, which prefers it over the host "id".
                    mAppId = finalTabConfigInfo.getTabLappCode();
                    TabConfigInfo finalTabConfigInfo1 = finalTabConfigInfo;
                    //请求轻app版本信息
                    WaltzSource.appVersionInfo(finalTabConfigInfo.getTabLappCode(), -1, new WaltzSourceCallback
                            <AppVersionInfo>() {

                        @Override
                        public void success(AppVersionInfo model) {
                            if (model != null) {
                                ApplicationVersion applicationVersion = model.getApplicationVersion();
                                if (applicationVersion == null) {
                                    return;
                                }
                                App app = applicationVersion.getApp();
                                // Writing the resolved id back into mHostParams makes later
                                // storage, folder, request and upgrade calls use this app id.
                                mHostParams.putString("id", app.getAppId());
                                mVersion = app.getAppSysVersion();
                                Config config = applicationVersion.getConfig();
                                if (config != null) {
                                    String resourceType = config.getResourceType();
                                    // Only a value of exactly 1 turns the watermark on.
                                    mHostParams.putBoolean("is_need_water_mark",
                                            config.getWaterMark() == 1);//是否显示水印
                                    // A single label template; loadAndInitWaterMarkInfo fills in
                                    // the placeholders in element 0.
                                    String[] strings = new
                                            String[]{config.getWaterMarkString()};
                                    mHostParams.putStringArray("water_mark_lables",
                                            strings);
                                    String appLocalUrl = app.getLocalUrl();
                                    LogUtils.d(TAG, "localUrl=" + appLocalUrl);
                                    // With a local url, the page load starts first, and a download
                                    // also starts if the file is missing and the resource is ZIP.
                                    // Without a local url, only the ZIP case does anything, and
                                    // nothing is loaded here.
                                    if (!TextUtils.isEmpty(appLocalUrl)) {
                                        mUrl = appLocalUrl;
                                        loadAndInitWaterMarkInfo(mUrl);
                                        if (!FileUtil.fileIsExists(mUrl) && "ZIP".equals(resourceType)) {
                                            //文件不存在
                                            downloadApp(app.getAppId(), config.getSysVersionNum(), config.getResourceUrl());
                                        }
                                    } else {
                                        LogUtils.d(TAG, "success: resourceType: " + resourceType);
                                        //本地文件路径为空，则直接下载
                                        if ("ZIP".equals(resourceType)) {
                                            downloadApp(app.getAppId(), config.getSysVersionNum(), config.getResourceUrl());
                                        }
                                    }
                                } else {
                                    LogUtils.d(TAG, "success: config = null ");
                                }

                            } else {
                                LogUtils.d(TAG, "success: appVersionInfo = null");
                            }
                            // The upgrade check comes after the local setup, so mVersion already
                            // holds the loaded version when it is compared.
                            fetchNetworkVersion(finalTabConfigInfo1.getTabLappCode());
                        }

                        @Override
                        public void fail(String msg) {
                            fetchNetworkVersion(finalTabConfigInfo1.getTabLappCode());
                        }

                    });
                } else {
                    LogUtils.d(TAG, "success: tabConfigInfos " + ((tabConfigInfos == null) ? "null" : tabConfigInfos
                            .size()));
                }
            }

            @Override
            public void failed(String msg) {
                LogUtils.d(TAG, "queryTabConfigByTabId failed: " + msg);
            }
        });
    }

    /**
     * 加载应用并且初始化水印信息
     */
    private void loadAndInitWaterMarkInfo(String url) {
        LogUtils.d(TAG, "loadAndInitWaterMarkInfo() url=" + url);
        // Everything here runs on the UI thread because it touches the web view and other views.
        mActivity.runOnUiThread(() -> {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Cookies are copied only for http and https urls. redact() drops user info, query
                // and fragment and replaces the path with "/...", so cookies are synced against
                // the site rather than the full page path.
                WaltzWebConfig.syncCookie(HttpUrl.parse(url).redact(),
                        WaltzWebConfig.getCookiesByUrl(url));
            }
            if (mHyBeeLayout != null && mHyBeeLayout.getWaltzX5WebView() != null) {
                // Sets the same id that the receiver compares container callbacks against.
                mHyBeeLayout.getWaltzX5WebView().setContainerId(mIdentifier);//设置containerId
                mHyBeeLayout.getWaltzX5WebView().setWaltzWebViewPageFinishInterface(this);
                //取用户信息对应的手机号
                NativeUserInfo userInfo = mHyBeeLayout.getWaltzX5WebView().getUserInfo();
                if (userInfo != null) {
                    // Stores the user's phone number on the Waltz singleton.
                    Waltz.getSingleton().setPhoneNumber(userInfo.getPhoneNumber());
                }
            }

            // 拼接并添加水印
            if (mHostParams != null) {
                // The placeholders ${company}, ${userName} and ${userId} in the first label are
                // replaced, with empty user fields becoming "". Example: "${userName}/${userId}"
                // with user name u1 and content 42 becomes "u1/42". When there is no user info, or
                // the result is empty, the raw labels are shown.
                if (mHostParams.getBoolean("is_need_water_mark")) {
                    String[] waterMarkLable = mHostParams.getStringArray("water_mark_lables");
                    String content = null;
                    if (mHyBeeLayout.getWaltzX5WebView() != null) {
                        NativeUserInfo userInfo = mHyBeeLayout.getWaltzX5WebView().getUserInfo();
                        if (userInfo != null) {
                        content = waterMarkLable[0] != null ? (waterMarkLable[0].replace("${company}",TextUtils.isEmpty(userInfo.getCompany())?"":userInfo.getCompany())
                                .replace("${userName}", TextUtils.isEmpty(userInfo.getUserName())?"":userInfo.getUserName())
                                .replace("${userId}", TextUtils.isEmpty(WaterMarkeUtil.getWaterContent(userInfo))?"":WaterMarkeUtil.getWaterContent(userInfo))) : null;
                        }
                    }
                    if (!TextUtils.isEmpty(content)) {
                        waterMarkLable[0] = content;
                    }
                    showWaterMark(waterMarkLable);
                }
            }
            LogUtils.d(TAG, "getWaltzX5WebView().loadUr() url=" + url);
            // The overlay is added before loadUrl is called, because runOnUiThread runs
            // showWaterMark's work immediately when already on the UI thread.
            mHyBeeLayout.getWaltzX5WebView().loadUrl(url);
        });
    }

    /**
     * 检查gps权限是否打开，打开则进行定位操作
     */
    private void requestLocation() {
        LogUtils.d(TAG, "requestLocation");
        // Without fine-location permission, this only requests it. onRequestPermissionsResult
        // calls back into this method once the permission is granted, and that second pass starts
        // location.
        if (isNeedGps) {
            if (ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                };
                LogUtils.d(TAG, "requestPermissions()");
                requestPermissions(permissions, REQUEST_GPS);
            } else {
                // Each location update is answered through responseLocationInfo, which also stops
                // location afterwards.
                LocationManager.getInstance().startLocation(mActivity, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        responseLocationInfo(aMapLocation);
                    }
                });
            }
        }
    }

    private void responseLocationInfo(AMapLocation aMapLocation) {
        // Replies only if a getLocation option is pending, and clears the option after one reply.
        if (!TextUtils.isEmpty(locationOption)) {
            JsCallOptionData optionData = JSON.parseObject(locationOption, JsCallOptionData.class);
            JSONObject locationJson = new JSONObject();
            try {
                // Example reply body: {"latitude":10.5,"longitude":20.25}, sent under the callback
                // id parsed from the option.
                locationJson.put("latitude", aMapLocation.getLatitude());
                locationJson.put("longitude", aMapLocation.getLongitude());
            } catch (JSONException e) {

            }
            LogUtils.d(TAG, "responseLocationInfo() locationJson" + locationJson);
            responseJavascript(optionData.getCallback(), locationJson);
            locationOption = null;
        }
        // Location is stopped after every update, whether or not an option was pending.
        LocationManager.getInstance().stopLocation();
    }

    private void downloadApp(final String appId, final Integer version, final String url) {
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "fragment下载，id为:" + appId);
        }
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "fragment下载，开始下载id为:" + appId + "的zip包");
        }
        // The service receives the ZIP url, the app id, the version and host_panel 1.
        Intent intent = new Intent(getActivity(), DownloadZipService.class);
        intent.putExtra("download_zip", url);
        intent.putExtra("appId", appId);
        intent.putExtra("version", version);
        intent.putExtra("host_panel", 1);
        // From API 26, starting a service from the background requires startForegroundService, and
        // a service started this way must call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mActivity.startForegroundService(intent);
        } else {
            mActivity.startService(intent);
        }
    }

    private synchronized View prepare() {
        // shareBundle is filled from the original arguments before anything else; later argument
        // changes do not reach it.
        shareBundle.putString("title", mHostParams.getString("title"));
        shareBundle.putString("url", mHostParams.getString("url"));
        shareBundle.putString("id", mHostParams.getString("id"));
        shareBundle.putString("description", mHostParams.getString("description"));
        shareBundle.putString("iconUrl", mHostParams.getString("iconUrl"));

        // A fresh layout with no header type, not treated as an activity container.
        mHyBeeLayout = new WaltzLayout(mActivity);
        mHyBeeLayout.setHeaderType(WaltzHeaderType.NONE);
        mHyBeeLayout.setActivityContainer(false);

        // Add Filter
        noticeName = mHostParams.getString("notice_name");
        handleNativeAction = mHostParams.getString("handle_from_native_action");
        // The optional extra actions are added to the filter built in initData before the single
        // registration below.
        if (!TextUtils.isEmpty(noticeName)) {
            intentFilter.addAction(noticeName);
        }
        if (!TextUtils.isEmpty(handleNativeAction)) {
            intentFilter.addAction(handleNativeAction);
        }
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mServiceBroadcastReceiver, intentFilter);

        // Attaches the web view for the host "id". The web view getters below are used only after
        // this call.
        mHyBeeLayout.attchView(mActivity, mHostParams.getString("id"), mHostParams.getBoolean
                ("need_adapter_status_bar"));
        //设置containerId
        mHyBeeLayout.getWaltzX5WebView().setContainerId(mIdentifier);
        // getString with a default returns "" when the key is missing or mapped to null, so a
        // title is always set, possibly to "".
        String title = mHostParams.getString("title_content_key", "");
        if (title != null) {
            mHyBeeLayout.setTitle(title);
        }

        mHyBeeLayout.isBack(mHostParams.getBoolean("waltz_header_is_back", false));
        mHyBeeLayout.isBlack(mHostParams.getBoolean("waltz_header_is_black", false));

        // The native header is refreshed as visible unless the host asked to hide it.
        mHyBeeLayout.refreshNativeHeader(!mHostParams.getBoolean("has_hide_native_header", false));

        // Kept so that onActivityResult can forward results to the chrome client.
        mWebChromeClient = mHyBeeLayout.getWaltzX5WebView().getBaseWebChromeClient();
        mHyBeeLayout.setIWebViewClientListener(this);
        mHyBeeLayout.setIWebViewChromeClientListener(this);
        //Header
        mHyBeeLayout.addJavascriptObject(new HeaderComponentApi(this), "WZNavigation");
        // Each object is exposed to page scripts under the given name. Objects built with this
        // call back into this fragment's delegate methods; WZToken, WZTouch, WZImage, WZData and
        // NucAccountInfo get no reference to it.
        mHyBeeLayout.addJavascriptObject(new WaltzHttp(this), "WZHttp");
        mHyBeeLayout.addJavascriptObject(new WZLogin(this), "WZLogin");

        mHyBeeLayout.addJavascriptObject(new WZToken(), "WZToken");
        mHyBeeLayout.addJavascriptObject(new WaltzApi(this), "WZApi");
        mHyBeeLayout.addJavascriptObject(new WaltzPlugin(this), "WZPlugin");
        mHyBeeLayout.addJavascriptObject(new WaltzDevice(this), "WZDevice");
        mHyBeeLayout.addJavascriptObject(new WZTouch(), "WZTouch");
        mHyBeeLayout.addJavascriptObject(new WZScanner(this), "WZScanner");
        mHyBeeLayout.addJavascriptObject(new WaltzLocation(this), "WZLocation");
        mHyBeeLayout.addJavascriptObject(new WaltzMedia(), "WZImage");
        mHyBeeLayout.addJavascriptObject(new WaltzStorage(this), "WZStorage");
        mHyBeeLayout.addJavascriptObject(new WZBluetooth(this), "WZBluetooth");
        mHyBeeLayout.addJavascriptObject(new WaltzNetwork(this), "WZNetwork");
        mHyBeeLayout.addJavascriptObject(new WaltzSelfFolder(this), "WZFile");

        mHyBeeLayout.addJavascriptObject(new WZJiyu(this), "WZJiyu");
        mHyBeeLayout.addJavascriptObject(new WZBeacon(this), "WZBeacon");
        mHyBeeLayout.addJavascriptObject(new WZNFC(this), "WZNFC");
        mHyBeeLayout.addJavascriptObject(new WZData(), "WZData");
        //NucAccountInfo获取NUC账号
        mHyBeeLayout.addJavascriptObject(new NucAccountInfo(), "NucAccountInfo");

        // Host-supplied bridges arrive as two parallel arrays, the objects and their script names,
        // and are added after the built-in ones.
        if (mHostParams.getBoolean("has_custom_interface")) {
            Object[] javascriptObject = (Object[]) mHostParams.getSerializable("JavascriptObject");
            String[] jsName = mHostParams.getStringArray("JavascriptMethodName");
            mHyBeeLayout.addJavascriptObjects(javascriptObject, jsName);
        }
        mHyBeeLayout.setIWaltzShareClickListener(this);

        // Shows the watermark from the initial arguments. The tab lookup may show it again later
        // with the user placeholders filled in.
        if (mHostParams.getBoolean("is_need_water_mark")) {
            showWaterMark(mHostParams.getStringArray("water_mark_lables"));
        }
        return mHyBeeLayout;
    }


    @Override
    public void jump(String url) {
        try {
            // The argument is JSON with a "url" key; malformed input is printed and otherwise
            // ignored.
            JSONObject urlObj = new JSONObject(url);
            pageUrl = urlObj.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // pageUrl is a field, so the runnable loads whatever the latest jump stored by the time it
        // runs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.loadUrl(pageUrl);
                }
            }
        });
    }

    @Override
    public void showNavigationBar() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.setHeaderViewVisible(true);
                }
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears a global flag on low memory; nothing else is released here.
        WaltzConstant.inWaltzActivityPage = false;
    }

    @Override
    public void hideNavigationBar() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.setHeaderViewVisible(false);
                }
            }
        });
    }

    @Override
    public void setStatusBarBg(final int color) {
        LogUtils.d("Logger", "setStatusBarBg getTmpTabId: " + Waltz.getTmpTabId());
        // Applies only while the tab id is empty or HOME_CENTER. For any other tab, such as
        // MSG_CENTER, the call is ignored.
        if (!TextUtils.isEmpty(Waltz.getTmpTabId()) && !TextUtils.equals("HOME_CENTER", Waltz.getTmpTabId())) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setStatusBarColor(mActivity, color);
            }
        });
    }

    @Override
    public void setBrightnessStyle(final boolean isDark) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setStatusBarStyle(mActivity, isDark);
            }
        });
    }

    @Override
    public void oauthSuccess() {
        // This fragment's own receiver listens for oauth_success, so the broadcast also triggers
        // the cached-request replay here.
        Intent intent = new Intent();
        intent.setAction("oauth_success");
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Beacon discovery and location are stopped before the web view is torn down.
        WaltzBeacon.getInstance().stopBeaconDiscoveryAndCleanData();
        LogUtils.d(TAG, "onDestroy() tabId" + tabId);
        LocationManager.getInstance().stopLocation();
        if (mHyBeeLayout != null) {
            try {
                // window-destroy reaches the page only if it finished loading. isPageFinsh is
                // cleared as it is sent, so the message goes out once.
                callJsData.put("responseId", "window-destroy");
                if (mHyBeeLayout.getWaltzX5WebView() != null && isPageFinsh) {
                    isPageFinsh = false;
                    mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                            + callJsData + ")");
                }
            } catch (JSONException e) {
            }
            // After the views are removed and the layout destroyed, both mHostParams and
            // mHyBeeLayout are set to null, so code that may run later has to check them.
            mHyBeeLayout.removeAllViews();
            mHyBeeLayout.destroy();
            mHostParams = null;
            mHyBeeLayout = null;
        }

        // Both receivers are unregistered through the activity captured in onAttach. mActivity is
        // checked for null because onAttach is the only place that sets it.
        if (mServiceBroadcastReceiver != null && mActivity != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mServiceBroadcastReceiver);
        }
        if (netWorkChangeReceiver != null && mActivity != null) {
            mActivity.unregisterReceiver(netWorkChangeReceiver);//取消广播注册
        }

        // Uses the same hashCode key as the network bridge methods to drop this fragment's network
        // delegate.
        WaltzNetworkMgr.getInstance().removeWaltzNetworkDelegate(String.valueOf(hashCode()));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause: ");
        // Blur is sent before the overlay is hidden; it is skipped when the page has not finished
        // loading.
        callWindowBlur();

        if (bgTextView == null) {
            return;
        }
        bgTextView.setVisibility(View.GONE);

    }

    @Override
    public void open(final String url) {
        toNewWindow(url);
    }

    private void toNewWindow(String url) {
        // Any existing activity for the current app id is removed from the stack before a new
        // window opens.
        String currentAppId = mHostParams.getString("id");
        if (StackManager.getInstance().isExitActivityByAppId(currentAppId)) {
            StackManager.getInstance().removeActivity(currentAppId);
        }
        Intent intent = new Intent(getActivity(), WaltzActivity.class);
        // Bundle.clone() makes a shallow copy, so the changes below leave mHostParams unchanged.
        // The new window gets no "id", the new url, and no status bar adaptation.
        Bundle bundle = (Bundle) mHostParams.clone();
        bundle.putBoolean("need_adapter_status_bar", false);
        bundle.remove("id");
        bundle.putString("url", url);
        intent.putExtra("host_params", bundle);
        // callId is forwarded unchanged under CALL_ID.
        intent.putExtra(WaltzWindowConstant.CALL_ID, callId);
        getActivity().startActivity(intent);
    }

    private void toPreActivity(Bundle mBundle) {
        Intent intent = new Intent(Waltz.getSingleton().getAppContext(), WaltzPreActivity.class);
        intent.putExtra("host_params", mBundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void open(final String url, String tipTitle, String tipMessage) {
        // The new window opens only after the dialog's confirm click.
        WaltzDialog.show(mActivity, tipTitle, tipMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 确认后在新窗口打开
                toNewWindow(url);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setTitle(final String title) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.setTitle(title);
                }
            }
        });
    }

    @Override
    public void setTitleFontColor(final int color) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.setTitleColor(color);
                }
            }
        });
    }

    @Override
    public void setTitleSize(final int size) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.setTitleSize(size);
                }
            }
        });
    }

    @Override
    public void setNavigationBarBrightnessStyle(String style) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    // Any style other than "dark", including null, sets the non-black header.
                    if ("dark".equals(style)) {
                        mHyBeeLayout.isBlack(true);
                    } else {
                        mHyBeeLayout.isBlack(false);
                    }
                }
            }
        });
    }

    @Override
    public void setBackgroundColor(final String color) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a supported colour name and
                    // throws IllegalArgumentException for anything else.
                    mHyBeeLayout.setHeaderColor(Color.parseColor(color));
                }
            }
        });
    }

    @Override
    public void setStatusColor(String color) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Timing and app details are logged only when getIsInfors() is true.
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "页面启动url" + url);
            LogUtils.d(TAG, "lightAppVersion:" + mVersion);
            String appId = mHostParams.getString("id");
            LogUtils.d(TAG, "lightAppId:" + appId);
            startTime = System.currentTimeMillis();
            LogUtils.d(TAG, "页面启动时间:" + startTime);
        }

        // The Handler is created on the calling thread's looper. 1500 ms after a page start, state
        // drops to 0 unless something else already set it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == 1) {
                    state = 0;
                }
            }
        }, 1500);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // mHostParams may already be null after onDestroy, hence the guarded read.
        String appId = mHostParams != null ? mHostParams.getString("id") : "";
        LogUtils.d(TAG, "onPageFinished() url=" + url + "appId=" + appId);
        if (mHyBeeLayout != null) {
            mHyBeeLayout.setLoadTextViewVisible(View.GONE);
            String title = view.getTitle();
            // The HTML title replaces the header title only when show_html_title is set and the
            // title is not empty.
            if (!TextUtils.isEmpty(title) && mHostParams.getBoolean("show_html_title")) {
                mHyBeeLayout.setTitle(title);
            }
        }
        if (view != null) {
            // Focus is requested after each load so the web view receives key events, including
            // those for the back-key listeners set in the receiver and in refreshApp.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    @Override
    public void onLoadSuccess(String url) {
        state = 0;
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "页面加载成功url" + url);
            LogUtils.d(TAG, "lightAppVersion:" + mVersion);
            String appId = mHostParams.getString("id");
            LogUtils.d(TAG, "lightAppId:" + appId);
            long endTime = System.currentTimeMillis();
            LogUtils.d(TAG, "页面加载成功时间:" + (endTime - startTime));
        }
    }

    @Override
    public void onLoadError(String url) {
        state = 0;
    }

    @Override
    public void showErrorPage(final int errorCode) {
        LogUtils.e(TAG, "showErrorPage() errorCode=" + errorCode + "mUrl" + mUrl + "pageUrl" + pageUrl);
        // The retry handler reloads the web view unless the error code is -1; the back handler
        // does nothing.
        showEmptyPage(errorCode, new OnEmptyPageClick() {
            @Override
            public void onClick(View view) {
                // 点击后重新加载页面
                if (errorCode != -1 && mHyBeeLayout != null) {
                    mHyBeeLayout.getWaltzX5WebView().reload();
                }
            }

            @Override
            public void onBackClick() {
            }
        });
    }

    /**
     * 显示空页面
     */
    public void showEmptyPage(int type, OnEmptyPageClick onEmptyPageClick) {
        mActivity.runOnUiThread(() -> {
            // Built and inserted on the UI thread. The empty page replaces the child at index 0 of
            // flRoot, so a second error page replaces the first.
            EmptyPage emptyPage = new EmptyPage.Builder().emptyPageClick(onEmptyPageClick)
                    .emptyPageType(type)
                    .setTitleVisible(false)
                    .build(getActivity());
            View rootView = emptyPage.getEmptyPageView();
            if (mHyBeeLayout != null) {
                flRoot.removeViewAt(0);
                flRoot.addView(rootView, 0, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // 水印显示
                if (mHostParams.getBoolean("is_need_water_mark")) {
                    // The watermark is reapplied when enabled, and its bringToFront keeps the
                    // overlay above the swapped-in page.
                    showWaterMark(mHostParams.getStringArray("water_mark_lables"));
                }
            }

        });
    }

    @Override
    public void close() {
    }

    @Override
    public void share() {
        Toast.makeText(mActivity, "fragment fenxiang", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void share(String params, String option) {
        try {
            // params must be JSON matching ShareSysBean. Parse or share errors are only logged,
            // and the page gets no reply.
            WaltzShareUtils.share(mActivity, new Gson().fromJson(params, ShareSysBean.class));
        } catch (Exception e) {
            LogUtils.d(TAG, "share: exception " + e.getMessage());
        }
    }

    @Override
    public void nativeScan(String option) {
    }

    @Override
    public void back() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHyBeeLayout != null) {
                    mHyBeeLayout.webGoBack();
                }
            }
        });
    }

    @Override
    public void setResultData(Object data, String option) {
    }

    @Override
    public void onShareClick() {
        // Shares only when both url and description are non-empty, as a local broadcast carrying
        // shareBundle.
        String appUrl = shareBundle.getString("url");
        String description = shareBundle.getString("description");
        if (!TextUtils.isEmpty(appUrl) && !TextUtils.isEmpty(description)) {
            Intent intent = new Intent("com.alveren.waltz.android.core");
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent.putExtra("share_params_key", shareBundle);
            LogUtils.e("WaltzActivity", "转发成功");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    @Override
    public synchronized void openLoginApp(String appId, String location) {
        // Acts only when not already in the oauth state and no login screen is showing. Setting
        // the oauth state to true stops repeated calls from opening login again until an
        // oauth_success broadcast clears it.
        if (WaltzStaticManager.isNotOauthState() && !StackManager.isLoginShow()) {
            //先退出登录，再打开登录页
            Waltz.getSingleton().logout();
            WaltzStaticManager.setOauthState(true);
            Waltz.getSingleton().openLoginApp(mActivity);
        }
    }

    @Override
    public void responseJavascript(String responseId, Object data) {
        try {
            // Builds the reply envelope. Example: responseId "cb1" with data {"a":1} produces
            // handleMessageFromNative({"responseId":"cb1","responseData":{"code":"10000","body":{"a":1},"msg":"call
            // android success"}}).
            JSONObject callJsData = new JSONObject();
            JSONObject callJsDataBody = new JSONObject();
            callJsData.put("responseId", responseId);
            callJsDataBody.put("code", "10000");
            // With org.json, a null data removes the body key. A value that is not an org.json
            // object or array, boolean, number or null is written as the string from its
            // toString(), so Gson JsonObject data reaches the page as a JSON string.
            callJsDataBody.put("body", data);
            callJsDataBody.put("msg", "call android success");
            callJsData.put("responseData", callJsDataBody);
            // Nothing is sent once the layout is gone, as after onDestroy.
            if (mHyBeeLayout != null && mHyBeeLayout.getWaltzX5WebView() != null) {
                mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                        + callJsData + ")");
            }

        } catch (JSONException ignored) {

        }

    }

    @Override
    public void loginSuccess(String token) {
        //登陆成功后继续操作
        if (mPresenter != null) {
            // Clears the presenter's need-oauth flag; the host activity's result is then set to
            // RESULT_OK with login 1.
            mPresenter.isNeedOauth(false);
        }

        Intent intent = new Intent();
        intent.putExtra("login", 1);
        mActivity.setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void loginFail(int code, String msg) {
    }

    @Override
    public void webViewSize(String option) {
        // 根据传来的 callback 返回前台数据
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        // Reports the web view's size and screen metrics. Each ...Px key holds the same value as
        // its unsuffixed key because both come from the same calls, and theme is always "light".
        JSONObject json = new JSONObject();
        try {
            json.put("windowWidth", mHyBeeLayout.getWaltzX5WebView().getWidth());
            json.put("windowHeight", mHyBeeLayout.getWaltzX5WebView().getHeight());
            json.put("screenWidth", WaltzDensityUtils.getScreenWidth());
            json.put("screenHeight", WaltzDensityUtils.getScreenHeight());
            json.put("statusBarHeight", WaltzDensityUtils.getStatusBarHeight());
            json.put("navigationBarHeight", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            json.put("windowWidthPx", mHyBeeLayout.getWaltzX5WebView().getWidth());
            json.put("windowHeightPx", mHyBeeLayout.getWaltzX5WebView().getHeight());
            json.put("screenWidthPx", WaltzDensityUtils.getScreenWidth());
            json.put("screenHeightPx", WaltzDensityUtils.getScreenHeight());
            json.put("statusBarHeightPx", WaltzDensityUtils.getStatusBarHeight());
            json.put("navigationBarHeightPx", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            json.put("language", DeviceUtils.getLanguage());
            json.put("fontSizeSetting", AppConstants.WEB_VIEW_TEXT_SIZE);
            json.put("theme", "light");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(getClass().getSimpleName(), "webViewSize: " + json.toString());
        responseJavascript(bean.getCallback(), json);
    }

    @Override
    public void onConnected() {
        LogUtils.d(TAG, "onConnected()");
        // Only the first reconnect after an offline start reruns initView; isLoad then stays true.
        if (!isLoad) {
            initView();
            isLoad = true;
        }
    }

    @Override
    public void onDisConnected() {

    }

    @Override
    public void onPopupItemClick(WaltzPopupItem item) {

    }

    @Override
    public void shareFileToOtherApp(String param, String option) {
        // The defaults apply when the JSON is bad, and the finally block still runs. Example:
        // {"filePath":"a.pdf"} with no action throws after filePath is read, so action stays
        // "open" and a.pdf is opened. Any action other than open or send does nothing.
        String filePath = "";
        String action = "open";
        try {
            JSONObject jsonObject = new JSONObject(param);
            filePath = (jsonObject.getString("filePath"));
            action = jsonObject.getString("action");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            filePath = OpenFileUtils.checkFilePath(filePath);
            switch (action) {
                case "open":
                    OpenFileUtils.openFileWithSys(mActivity, filePath);
                    break;
                case "send":
                    WaltzShareUtils.share(mActivity, filePath);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress of 80 counts as loaded: the loading view is hidden and focus may be sent.
        // Example: updates at 80, 90 and 100 within a second call callWindowFocus three times, but
        // the five-second gap lets only the first through.
        if (newProgress >= 80) {
            progressFinish = true;
            LogUtils.d(TAG, "onProgressChanged: tabId=" + tabId + " progress=" + newProgress);
            if (mHyBeeLayout != null) {
                // 当页面加载到80%的时候去掉loading框
                mHyBeeLayout.setLoadTextViewVisible(View.GONE);
            }
            callWindowFocus();

        }
    }

    @Override
    public void getNFCReaderState(String param, String option) {
        // NFC calls pass the page's param and option, with the current web view, to the
        // WaltzNFCMgr obtained for this activity.
        WaltzNFCMgr.getInstance(mActivity).getNFCReaderState(param, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void startNFCReader(String param, String option) {
        WaltzNFCMgr.getInstance(mActivity).startNFCReader(param, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void stopNFCReader(String param, String option) {
        WaltzNFCMgr.getInstance(mActivity).stopNFCReader(param, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void onNFCReadMessage(String param, String option) {
        WaltzNFCMgr.getInstance(mActivity).onNFCReadMessage(param, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void startBeaconDiscovery(String param, String option) {
        // Beacon calls go to the WaltzBeacon singleton with the current web view; onDestroy stops
        // discovery and clears its data.
        WaltzBeacon.getInstance().startBeaconDiscovery(param, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void stopBeaconDiscovery(String param, String option) {
        WaltzBeacon.getInstance().stopBeaconDiscovery(param, option, mHyBeeLayout.getWaltzX5WebView());
    }


    @Override
    public void getBeacons(String param, String option) {
        WaltzBeacon.getInstance().getBeacons(param, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getRequest(String url, Map<String, String> header, String requestParam, String resultParam, final String
            option, int errProcess) {
        // errProcess is stored first, for responseRequestJavascript to pick the reported code. The
        // request also needs the presenter and the host "id", and it carries containerId.
        netType = errProcess;
        if (mPresenter == null) return;
        if (mHostParams == null) return;
        mPresenter.getRequest(mHostParams.getString("id"), url, header, requestParam, resultParam, option, containerId);
    }


    @Override
    public void postRequest(String url, Map<String, String> header, String requestParam, String resultParam, final
    String option, int errProcess) {
        netType = errProcess;
        if (mPresenter == null) return;
        if (mHostParams == null) return;
        mPresenter.postRequest(mHostParams.getString("id"), url, header, requestParam, resultParam, option,
                containerId);
    }

    @Override
    public void deleteRequest(String url, Map<String, String> header, String requestParam,
                              String resultParam, final String option, int errProcess) {
        netType = errProcess;
        if (mPresenter == null) return;
        mPresenter.deleteRequestInfo(mHostParams.getString("id"), url, header, requestParam, resultParam,
                option, containerId);
    }

    @Override
    public void putRequest(String url, Map<String, String> header, String requestParam, String resultParam,
                           String option, int errProcess) {
        netType = errProcess;
        if (mPresenter == null) return;
        mPresenter.putRequest(mHostParams.getString("id"), url, header, requestParam, resultParam, option,
                containerId);
    }

    @Override
    public void request(String method, String url, Map<String, String> header, String requestParam, String
            resultParam, String option, int errProcess) {

    }

    @Override
    public void upload(String url, String method, Map<String, String> header, UploadParamBean param,
                       String option) {
        // Uploads always set netType to 1, so their replies report the HTTP response code when
        // online and the fixed offline code otherwise.
        netType = 1;
        UploadUtils.upload(url, method, header, param, option, this);
    }

    @Override
    public synchronized void clickItem(String appId, String version, String option) {
        // When offline, a {"data":true} reply goes to the callback at once; the method still
        // continues with the reply and launch below.
        if (!NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
            // 无网络时先回调前端
            responseJavascript(option);
        }
        if (mPresenter == null) return;

        String[] javascriptMethodNames = null;
        Object[] javascriptObjects = null;
        if (mHostParams != null) {
            javascriptObjects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            javascriptMethodNames = mHostParams.getStringArray("JavascriptMethodName");
        }

        // The normal reply carries {"data":"true"} as a string and is sent before the app launch
        // starts.
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject json = new JSONObject();
        try {
            json.put("data", "true");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(bean.getCallback(), json);
        // version must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. The host's custom bridges are handed on to the launched
        // app.
        LaunchUtil.launchApp(getActivity(), appId, Integer.parseInt(version), null, option, this,
                javascriptObjects, javascriptMethodNames, null, null);
        // Tracks the launch with appId and version joined by "_", for example "a1_3".
        CMInforsUtils.track("light_app_boar_disappear", "打开轻应用，离开轻应用面板", "appId", appId + "_" + version);
    }


    @Override
    public void clickItemToPreActivity(String appId, String data, String option) {
        // A clone of the host bundle carrying the new id and the data under json_params_key.
        Bundle bundle = (Bundle) mHostParams.clone();
        bundle.putString("id", appId);
        bundle.putString("json_params_key", data);
        //同一轻应用重复打开过滤
        if (WaltzStaticManager.isNotOpenApp(appId)) {
            // setOpenApp marks the app as open, so repeated clicks for the same appId do not start
            // WaltzPreActivity again while the mark is set. The reply below is sent whether or not
            // an activity started.
            WaltzStaticManager.setOpenApp(appId);
            Intent intent = new Intent(Waltz.getSingleton().getAppContext(), WaltzPreActivity.class);
            intent.putExtra("host_params", bundle);
            getActivity().startActivity(intent);
        }
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject json = new JSONObject();
        try {
            json.put("data", "true");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(bean.getCallback(), json);
    }

    /**
     * Takes the full option JSON rather than a callback id: it parses out the callback and replies
     * {"data":true} with code 10000. Example: option {"callback":"cb3"} gives responseId "cb3".
     */
    private void responseJavascript(final String callback) {
        try {
            JsCallOptionData bean = JSON.parseObject(callback, JsCallOptionData.class);
            JSONObject callJsData = new JSONObject();
            JSONObject callJsDataBody = new JSONObject();
            JSONObject json = new JSONObject();
            json.put("data", true);
            callJsData.put("responseId", bean.getCallback());
            callJsDataBody.put("code", "10000");
            callJsDataBody.put("body", json);
            callJsDataBody.put("msg", "call android success");
            callJsData.put("responseData", callJsDataBody);
            if (mHyBeeLayout != null && mHyBeeLayout.getWaltzX5WebView() != null) {
                mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                        + callJsData + ")");
            }

        } catch (JSONException ignored) {

        }
    }

    /**
     * Dispatches local broadcasts by action. fragment_select_state, waltz_container_callback,
     * push_data, the native-interactive action, business_need_callback and oauth_success each
     * return after handling. Other actions go through the chain below in order: a host_params
     * bundle, a launch_app flag, the native action, then the notice branch whenever noticeName is
     * set. The widget and empty-page branches are reached only when noticeName is empty.
     */
    public class ServiceBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d(TAG, "onReceive() action=" + intent.getAction() + "mUrl=" + mUrl);
            Bundle bundle = intent.getBundleExtra("host_params");
            String action = intent.getAction();

            if (action.equals("fragment_select_state")) {
                // Tab selection: the matching tab initialises the logger and gets focus, while any
                // other tab gets blur. Nothing happens if either id is empty.
                String mTabId = mHostParams.getString("fragment_tab_id");
                String broadcastTabId = intent.getStringExtra("tab_id");
                if (!TextUtils.isEmpty(broadcastTabId) && !TextUtils.isEmpty(mTabId)) {
                    if (mTabId.equals(broadcastTabId)) {
                        // MSG_CENTER uses a fixed logger id instead of the host "id".
                        if (!TextUtils.equals(broadcastTabId, "MSG_CENTER")) {
                            Logger.getInstance().init(getActivity(), mHostParams.getString("id"));
                        } else {
                            Logger.getInstance().init(getActivity(), "1081");
                        }
                        LogUtils.d(TAG, "onReceive: callWindowFocus " + "1061");
                        callWindowFocus();
                    } else {
                        LogUtils.d(TAG, "onReceive: callWindowBlur " + "1064");
                        callWindowBlur();
                    }
                }
                return;
            } else if (action.equals("waltz_container_callback") && mHyBeeLayout.getWaltzX5WebView() != null) {
                //来自首页的轻应用才进行日志跟踪
                if (TextUtils.equals(mHostParams.getString("fragment_tab_id"), "HOME_CENTER")) {
                    // Logger setup runs for every container callback on the home tab, before the
                    // container id is checked.
                    if (!Logger.hasAttachLightApp()) {//无其他轻应用日志跟踪
                        Logger.getInstance().init(getActivity(), mHostParams.getString("id"));
                    }
                }
                // Callbacks meant for other containers stop here. Otherwise the option's callback
                // receives the ParamData payload.
                if (!mIdentifier.equals(intent.getStringExtra("containerId"))) {
                    return;
                }
                JsCallOptionData bean = JSON.parseObject(intent.getStringExtra("option"),
                        JsCallOptionData.class);
                ParamData mapData = (ParamData) intent.getSerializableExtra("data");
                responseJavascript(bean.getCallback(), mapData.getData());
                return;
            } else if ("push_data".equals(action)) {
                //如果fragment未显示，本地广播通知不会被处理
                if (getUserVisibleHint() && getActivity().getWindow().getDecorView().getVisibility() == View
                        .VISIBLE) {
                    // Push data is handled only while this fragment has the visible hint and the
                    // window is visible.
                    ParamData paramData = (ParamData) intent.getSerializableExtra("data");
                    Map<String, String> pushMessage = (Map<String, String>) paramData.getData();
                    // Forwarded as light-app-message only when the push map's appId equals this
                    // fragment's host "id".
                    if (pushMessage != null && pushMessage.containsKey("appId") && mHostParams.getString("id")
                            .equals(pushMessage.get("appId"))) {
                        responseJavascript("light-app-message", new JSONObject(pushMessage));
                    }
                }
                return;
            } else if (action.equals(AppConstants.NATIVE_INTERACTIVE)) {
                Intent nativeIntent = new Intent();
                try {
                    // The target activity class is named by the ActivityPackageAndName extra.
                    nativeIntent.setClass(getActivity(),
                            Class.forName(intent.getStringExtra("ActivityPackageAndName")));
                } catch (ClassNotFoundException ignored) {
                }
                // Started from the activity, so the result goes to the host activity's
                // onActivityResult with NATIVE_INTERACTIVE_CODE.
                getActivity().startActivityForResult(nativeIntent, WaltzConstant.NATIVE_INTERACTIVE_CODE);
                return;
            } else if (action.equals("business_need_callback")) {
                // The CALL_ID extra is used directly as the responseId, without parsing an option.
                responseJavascript(intent.getStringExtra(WaltzWindowConstant.CALL_ID),
                        ((ParamData) intent.getSerializableExtra("resultData")).getData());
                return;
            } else if (action.equals("oauth_success")) {
                // Clears the global need-oauth and oauth-state flags, which lets openLoginApp open
                // login again later.
                WaltzStaticManager.setNeedOauth(false);
                WaltzStaticManager.setOauthState(false);

                // The replay needs the host "id"; without it, nothing is queried.
                String id = mHostParams.getString("id");
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // 授权成功后重发缓存的请求：1 为 GET，2 为 POST
                mRequestInfoMgr.queryRequestInfoByAppId(id, new ThreadUtils.ExecuteCallback<List<RequestInfo>>() {
                    @Override
                    public void success(List<RequestInfo> requestInfos) {
                        for (RequestInfo requestInfo : requestInfos) {
                            // Cached method 1 is resent as GET and 2 as POST, with no result param
                            // and the current netType; any other value is not resent. Every record
                            // is deleted after its turn. Example: records with methods 1, 2 and 3
                            // produce one GET, one POST and three deletions.
                            switch (requestInfo.getRequestMethod()) {
                                case 1:
                                    getRequest(requestInfo.getUrl(),
                                            ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                            requestInfo.getRequestBody(), null, requestInfo.getOption(), netType);
                                    break;
                                case 2:
                                    postRequest(requestInfo.getUrl(),
                                            ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                            requestInfo.getRequestBody(), null, requestInfo.getOption(), netType);
                                    break;
                                default:
                                    break;
                            }
                            mRequestInfoMgr.delete(requestInfo);
                        }
                    }

                    @Override
                    public void failed(String msg) {

                    }
                });
                return;
            }

            if (bundle != null) {
                // A result_code of -1 opens login and stops.
                if (bundle.getInt("result_code") == -1) {
                    openLoginApp(mHostParams.getString("id"), bundle.getString("result_url"));
                    return;
                }
                // The rest of this branch applies only to fragments created with is_home_info.
                if (!mHostParams.getBoolean("is_home_info")) {
                    return;
                }
                // App fields from the broadcast overwrite the host params. Watermark labels are
                // replaced only when the watermark is on; otherwise the older labels stay in the
                // bundle.
                mHostParams.putString("url", bundle.getString("url"));
                mHostParams.putString("id", bundle.getString("id"));
                mHostParams.putString("title", bundle.getString("title"));
                mHostParams.putString("description", bundle.getString("description"));
                mHostParams.putString("iconUrl", bundle.getString("iconUrl"));
                boolean needWaterMark = bundle.getBoolean("is_need_water_mark");
                mHostParams.putBoolean("is_need_water_mark", needWaterMark);
                if (needWaterMark) {
                    mHostParams.putStringArray("water_mark_lables",
                            bundle.getStringArray("water_mark_lables"));
                }
                mUrl = mHostParams.getString("url");
                if (mHostParams.getBoolean("is_home_info")) {
                    mHyBeeLayout.replacePage(mUrl);
                }

                // On release of the back key, the web history steps back if it can and the key is
                // consumed; otherwise returning false lets the activity handle back.
                mHyBeeLayout.getWaltzX5WebView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        LogUtils.e("setOnKeyListener", "  " + keyCode + "   " + event.toString());

                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && mHyBeeLayout.getWaltzX5WebView().canGoBack()) {
                            mHyBeeLayout.webGoBack();//返回上一页面
                            return true;
                        }
                        return false;
                    }
                });
                if (mHostParams.getBoolean("is_need_water_mark")) {
                    showWaterMark(mHostParams.getStringArray
                            ("water_mark_lables"));
                }
            } else if (intent.getBooleanExtra("launch_app", false)) {
                // Loads a package announced by this broadcast only when nothing has been loaded
                // yet (mUrl is empty) and the broadcast id matches the host "id".
                LogUtils.d(TAG, "LAUNCH_APP=true");
                if (TextUtils.isEmpty(mHostParams.getString("id"))) {
                    LogUtils.e(TAG, "mHostParams.getString(ID_KEY) null");
                    return;
                }
                if (TextUtils.isEmpty(mUrl)) {
                    String appId = intent.getStringExtra("id");
                    String localUrl = intent.getStringExtra("url");
                    String currentAppId = mHostParams != null ? mHostParams.getString("id") : "";
                    LogUtils.d(TAG, "reload page  appId=" + appId + "localUrl=" + localUrl
                            + "currentAppId=" + currentAppId);
                    if (!TextUtils.isEmpty(localUrl) && TextUtils.equals(appId, currentAppId)) {
                        mUrl = localUrl;
                        loadAndInitWaterMarkInfo(mUrl);
                    }
                }
            } else if (!TextUtils.isEmpty(handleNativeAction) && handleNativeAction.equals(action)) {
                // The data goes to the callback named in the option JSON. If the option is not
                // JSON, the whole option string is used as the responseId.
                if (mHyBeeLayout.getWaltzX5WebView() == null) {
                    return;
                }
                ParamData mapData = (ParamData) intent.getSerializableExtra("data");
                String option = intent.getStringExtra("option");
                try {
                    JSONObject object = new JSONObject(option);
                    String pushType = object.getString("callback");
                    responseJavascript(pushType, mapData.getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseJavascript(option, mapData.getData());
                }
            } else if (!TextUtils.isEmpty(noticeName)) {
                // The data extra is pasted unquoted into appstListening(...), so it must already
                // be valid script text such as JSON. It is sent only after the page has finished.
                if (mHyBeeLayout.getWaltzX5WebView() == null || !isPageFinsh) {
                    return;
                }
                mHyBeeLayout.getWaltzX5WebView().evaluateJavascript
                        ("javascript:appstListening(" + intent.getStringExtra("data") + ")");
            } else if (action.equals("fragment_home_info")
                    && intent.getBooleanExtra("widget_app", false)) {
                // Looks up the widget's version and replies with baseUrl taken from the
                // broadcast's url, to the callback in its waltz_option extra. The app name is kept
                // in lightAppName.
                LogUtils.d(TAG, "load widget finish");
                WaltzSource.appVersionInfo(intent.getStringExtra("id"),
                        intent.getIntExtra("version_key", -1), new
                                WaltzSourceCallback<AppVersionInfo>() {


                                    @Override
                                    public void success(AppVersionInfo model) {
                                        if (model != null) {
                                            ApplicationVersion applicationVersion = model.getApplicationVersion();
                                            if (applicationVersion == null) {
                                                return;
                                            }
                                            App app = applicationVersion.getApp();
                                            JsCallOptionData bean = JSON.parseObject(intent.getStringExtra
                                                    ("waltz_option"), JsCallOptionData.class);
                                            JSONObject json = new JSONObject();
                                            try {
                                                lightAppName = app.getAppName();
                                                json.put("baseUrl", intent.getStringExtra("url"));
                                            } catch (JSONException e) {
                                            }
                                            responseJavascript(bean.getCallback(), json);
                                        }
                                    }

                                    @Override
                                    public void fail(String msg) {
                                    }

                                });
            } else {
                // Unmatched broadcasts show the type -1 empty page. Its handlers do nothing, and
                // showErrorPage's retry also skips -1.
                showEmptyPage(-1, new OnEmptyPageClick() {
                    @Override
                    public void onClick(View view) {
                    }

                    @Override
                    public void onBackClick() {
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d(TAG, "onRequestPermissionsResult() requestCode=" + requestCode + "permissions=" + Arrays
                .toString(permissions) + "grantResults=" + Arrays.toString(grantResults));

        // For each granted fine-location entry, requestLocation runs again and now starts
        // location. A denial leaves locationOption pending with no reply. Example: permissions
        // [ACCESS_FINE_LOCATION] with results [GRANTED] lead to one requestLocation call.
        if (requestCode == REQUEST_GPS && grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 定位权限被拒绝，不做处理
                } else if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestLocation();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the web chrome client first, whatever the request code.
        mWebChromeClient.onActivityResult(requestCode, resultCode, data);

        //登录返回后，重新执行之前缓存的请求：1 为 GET，2 为 POST
        if (requestCode == WaltzConstant.LOGIN_REQUEST) {
            // Returning from login clears the presenter's oauth flags.
            if (mPresenter != null) {
                mPresenter.isNeedOauth(false);
                mPresenter.oauthState(false);
            }

            // A null data intent means login returned no result intent, and the cached requests
            // are not resent.
            if (data == null) {
                deleteRequestInfo(mHostParams.getString("id"));
            } else {
                // The same replay as the oauth_success broadcast: 1 as GET, 2 as POST, each record
                // deleted afterwards.
                mRequestInfoMgr.queryRequestInfoByAppId(mHostParams.getString("id"),
                        new ThreadUtils.ExecuteCallback<List<RequestInfo>>() {
                            @Override
                            public void success(List<RequestInfo> requestInfos) {
                                for (RequestInfo requestInfo : requestInfos) {
                                    switch (requestInfo.getRequestMethod()) {
                                        case 1:
                                            getRequest(requestInfo.getUrl(),
                                                    ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                                    requestInfo.getRequestBody(), null, requestInfo.getOption(),
                                                    netType);
                                            break;
                                        case 2:
                                            postRequest(requestInfo.getUrl(),
                                                    ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                                    requestInfo.getRequestBody(), null, requestInfo.getOption(),
                                                    netType);
                                            break;
                                        default:
                                            break;
                                    }
                                    mRequestInfoMgr.delete(requestInfo);
                                }
                            }

                            @Override
                            public void failed(String msg) {

                            }
                        });
            }
        }
    }

    private synchronized void deleteRequestInfo(String id) {
    }

    /**
     * 获取启动参数
     */
    @Override
    public void getParam(String option) {
        // service_param is a JSON string in the host bundle. Example: '{"k":1}' replies
        // {"param":{"k":1}}, while a missing or non-object value replies with an empty object.
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject obj = new JSONObject();
        String service_param = mHostParams.getString("service_param");
        if (!TextUtils.isEmpty(service_param)) {
            try {
                obj.put("param", new JSONObject(service_param));
            } catch (Exception e) {

            }
        }
        responseJavascript(optionData.getCallback(), obj);
    }

    /**
     * 启动应用内服务
     */
    @Override
    public void callAppService(String mApiKey, String version, String serviceId, String params, String
            option) {
        // The host's custom bridge arrays are passed on with the launch. An empty version becomes
        // -1; any other value must parse as an integer.
        Object[] objects = null;
        String[] strings = null;
        if (mHostParams != null) {
            objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            strings = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppService(getActivity(), mApiKey, Integer.parseInt(version), serviceId, params, option,
                    this, objects, strings);
        } else {
            LaunchUtil.launchAppService(getActivity(), mApiKey, -1, serviceId, params, option,
                    this, objects, strings);
        }
    }

    /**
     * 打开应用内应用
     */
    @Override
    public void launchApp(String mApiKey, String version, String params, String option, String appName, String
            appIcon) {
        // Same rules as callAppService: an empty version becomes -1, and the host's custom
        // bridges, name and icon are passed on.
        Object[] javascriptObjects = null;
        String[] javascriptMethodNames = null;
        if (mHostParams != null) {
            javascriptObjects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            javascriptMethodNames = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(getActivity(), mApiKey, Integer.parseInt(version), params, option, this, javascriptObjects, javascriptMethodNames,
                    appName, appIcon);
        } else {
            LaunchUtil.launchApp(getActivity(), mApiKey, -1, params, option, this, javascriptObjects, javascriptMethodNames,
                    appName, appIcon);
        }
    }

    /**
     * 打开应用内应用，并传递结果
     */
    @Override
    public void launchAppForResult(String mApiKey, String version, String params, String linkUrl, String option) {
        // The caller's callback id is parsed out and handed to LaunchUtil together with the full
        // option.
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        Object[] objects = null;
        String[] strings = null;
        if (mHostParams != null) {
            objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            strings = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppForResult(getActivity(), mApiKey, null, null, Integer.parseInt
                            (version), params, linkUrl,
                    option, this, objects, strings, bean.getCallback());
        } else {
            LaunchUtil.launchAppForResult(getActivity(), mApiKey, null, null, -1, params, linkUrl,
                    option, this, objects, strings, bean.getCallback());
        }
    }

    /**
     * Error counterpart of the reply methods. It takes the full option JSON, parses the callback,
     * and sends code "10001" with body {"data": data} and msg set to data itself. Example: option
     * {"callback":"cb2"} with data "x" gives responseId "cb2", body {"data":"x"} and msg "x".
     */
    @Override
    public void errorResponseJavascript(final String callback, Object data) {
        try {
            JsCallOptionData bean = JSON.parseObject(callback, JsCallOptionData.class);
            JSONObject callJsData = new JSONObject();
            JSONObject callJsDataBody = new JSONObject();
            JSONObject json = new JSONObject();
            json.put("data", data);
            callJsData.put("responseId", bean.getCallback());
            callJsDataBody.put("code", "10001");
            callJsDataBody.put("body", json);
            callJsDataBody.put("msg", data);
            callJsData.put("responseData", callJsDataBody);
            if (mHyBeeLayout != null && mHyBeeLayout.getWaltzX5WebView() != null) {
                mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                        + callJsData + ")");
            }
        } catch (JSONException ignored) {

        }
    }

    @Override
    public void uploadFileToCos(String param, String option) {
        // Upload requests are handed to the presenter; with no presenter, the page gets no reply.
        if (mPresenter != null) {
            mPresenter.uploadFileToCos(param, option);
        }
    }

    @Override
    public void batchUploadFilesToCos(String param, String option) {
        if (mPresenter != null) {
            mPresenter.batchUploadFilesToCos(param, option);
        }
    }

    /**
     * 获取应用内插件基础路径
     */
    @Override
    public synchronized void getPluginBasePath(String widgetId, String version, String option) {
        // version must parse as an integer. A known local url is returned at once as baseUrl; with
        // no local url, or no model, the widget info is fetched through LaunchUtil instead. A
        // model without ApplicationVersion or App, or a failed lookup, gets no reply.
        WaltzSource.appVersionInfo(widgetId, Integer.parseInt(version), new
                WaltzSourceCallback<AppVersionInfo>() {

                    @Override
                    public void success(AppVersionInfo model) {
                        if (model != null) {
                            ApplicationVersion applicationVersion = model.getApplicationVersion();
                            if (applicationVersion == null) {
                                return;
                            }
                            App app = applicationVersion.getApp();
                            if (app != null) {
                                if (!TextUtils.isEmpty(app.getLocalUrl())) {
                                    JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("baseUrl", app.getLocalUrl());
                                    } catch (JSONException e) {

                                    }
                                    responseJavascript(bean.getCallback(), json);
                                } else {
                                    LaunchUtil.getWidgetInfo(widgetId, version, WaltzFragment.this, option, 1);
                                }
                            }
                        } else {
                            LaunchUtil.getWidgetInfo(widgetId, version, WaltzFragment.this, option, 1);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                    }

                });
    }

    /**
     * 插件文件映射本地文件
     */
    @Override
    public void getPluginFileContent(String url, String option) {
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject json = new JSONObject();
        try {
            // Only paths inside the app's files directory are read; any other path counts as
            // missing.
            String fileContent = FileUtil.isInsideFilesDir(url) ? FileUtil.getFileContentJson(url) : null;
            json.put("fileContent", fileContent);
            // A missing or empty file gets an error reply through errorResponseJavascript with the
            // not-found text. The earlier put of null removed the key, and it is set again here to
            // that text.
            if (TextUtils.isEmpty(fileContent)) {
                json.put("fileContent", "文件不存在");
                //错误响应
                errorResponseJavascript(option, json);
                return;
            }
        } catch (JSONException e) {

        }
        responseJavascript(bean.getCallback(), json);
    }

    @Override
    public void responseRequestJavascript(String responseId, Object data, int code, int responseCode) {
        try {
            JSONObject callJsData = new JSONObject();
            JSONObject callJsDataBody = new JSONObject();
            JSONObject callJsDataBodyData = new JSONObject();
            // Inner code choice: netType 0 reports code; otherwise the reply carries the HTTP
            // responseCode when online, or the fixed string "4001" when offline. Example: netType
            // 1, online, responseCode 404 gives body.code "404". The outer code is always "10000".
            if (netType == 0) {
                callJsDataBodyData.put("code", String.valueOf(code));
            } else if (NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
                callJsDataBodyData.put("code", String.valueOf(responseCode));
            } else {
                callJsDataBodyData.put("code", "4001");
            }
            callJsDataBody.put("code", "10000");
            callJsDataBodyData.put("data", data);
            callJsData.put("responseId", responseId);
            callJsDataBody.put("body", callJsDataBodyData);
            callJsDataBody.put("msg", "call android success");
            callJsData.put("responseData", callJsDataBody);
            if (mHyBeeLayout != null && mHyBeeLayout.getWaltzX5WebView() != null) {
                mHyBeeLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative("
                        + callJsData + ")");
            }
        } catch (JSONException ignored) {

        }
    }

    @Override
    public void cacheFile(String param, String option) {
        // The md5 of filePath is the cache key. If the JSON is bad, the values stay null and the
        // lookup and download receive them as null.
        String url = null, inputName = null, md5Url = null;
        String localUrl = null;
        try {
            JSONObject jsonObject = new JSONObject(param);
            url = jsonObject.getString("filePath");
            md5Url = MD5Util.md5Password(url);
            inputName = jsonObject.getString("fileName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalUrl = url;
        String finalInputName = inputName;
        // A cached local url is returned as filePath. No record, an empty local url or a failed
        // query all start a download, with null passed as the local url.
        mCacheInfoMgr.queryCacheInfoByUrlMd5(md5Url, new ThreadUtils.ExecuteCallback<List<CacheInfo>>() {
            @Override
            public void success(List<CacheInfo> cacheInfos) {
                if (cacheInfos != null && cacheInfos.size() > 0) {
                    CacheInfo cacheInfo = cacheInfos.get(0);
                    if (!TextUtils.isEmpty(cacheInfo.getLocalUrl())) {
                        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
                        JSONObject json = new JSONObject();
                        try {
                            json.put("filePath", cacheInfo.getLocalUrl());
                        } catch (JSONException e) {

                        }
                        responseJavascript(bean.getCallback(), json);
                    } else {
                        DownloadFileUtil.downloadFile(WaltzFragment.this, finalUrl, localUrl, finalInputName, option);
                    }
                } else {
                    DownloadFileUtil.downloadFile(WaltzFragment.this, finalUrl, localUrl, finalInputName, option);
                }
            }

            @Override
            public void failed(String msg) {
                DownloadFileUtil.downloadFile(WaltzFragment.this, finalUrl, localUrl, finalInputName, option);
            }
        });
    }

    @Override
    public void openFile(String param, String option) {
        // fileName is read before the optional canForward, so a missing fileName leaves canForward
        // false.
        String url = null, inputName = null;
        boolean canForward = false;
        try {
            JSONObject jsonObject = new JSONObject(param);
            url = jsonObject.getString("filePath");
            inputName = jsonObject.getString("fileName");
            if (jsonObject.has("canForward")) {
                canForward = jsonObject.getBoolean("canForward");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Opening is delegated to WaltzDownLoadFileActivity, with openWithWps set to false.
        Intent intent = new Intent(getActivity(), WaltzDownLoadFileActivity.class);
        intent.putExtra("filePath", url);
        intent.putExtra("fileName", inputName);
        intent.putExtra("canForward", canForward);
        intent.putExtra("openWithWps", false);
        getActivity().startActivity(intent);
    }

    @Override
    public void onCallPhone(Uri uriTel) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent tel = new Intent(Intent.ACTION_DIAL, uriTel);
        startActivity(tel);
    }

    @Override
    public void onSendMail(Uri uriMail) {
        // ACTION_SENDTO with the given mail uri opens a mail composer.
        Intent goToMail = new Intent(Intent.ACTION_SENDTO, uriMail);
        startActivity(goToMail);
    }

    /**
     * 通过链接打开应用
     */
    @Override
    public void launchAppWithUrl(String mApiKey, String version, String params, String linkUrl, String option) {
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        IntentFilter intentFilter = new IntentFilter("business_need_callback");
        // Registers for business_need_callback only if the main filter lacks it. initData always
        // adds that action, so this registration happens only when intentFilter was never built.
        if (this.intentFilter == null || !this.intentFilter.hasAction("business_need_callback")) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mServiceBroadcastReceiver, intentFilter);
        }
        Object[] objects = null;
        String[] strings = null;
        if (mHostParams != null) {
            objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            strings = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppWithUrl(getActivity(), mApiKey, Integer.parseInt(version), params, linkUrl,
                    option, this, objects, strings, null, null);
        } else {
            LaunchUtil.launchAppWithUrl(getActivity(), mApiKey, -1, params, linkUrl,
                    option, this, objects, strings, null, null);
        }
    }

    /**
     * 打开轻应用，并带上菜单项
     */
    @Override
    public void launchApp(String mApiKey, String version, String params, String option, WaltzPopupItem
            []
            items, String callback, String appName, String appIcon) {
        // Same as the other launchApp, but also passes the menu items, the callback and
        // handleNativeAction.
        Object[] javascriptObjects = null;
        String[] javascriptMethodNames = null;
        if (mHostParams != null) {
            javascriptObjects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            javascriptMethodNames = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(getActivity(), mApiKey, Integer.parseInt(version), params, option, this, javascriptObjects,
                    javascriptMethodNames, appName, appIcon, items, callback, handleNativeAction);
        } else {
            LaunchUtil.launchApp(getActivity(), mApiKey, -1, params, option, this, javascriptObjects, javascriptMethodNames,
                    appName, appIcon, items, callback, handleNativeAction);
        }
    }

    @Override
    public void refreshApp(Bundle param) {
        // Acts only when the id matches the current app id; otherwise nothing is reloaded.
        if (mHostParams == null) {
            return;
        }
        String currentAppId = mHostParams.getString("id");
        String appId = param.getString("id");
        if (currentAppId.equals(appId)) {
            mHostParams.putString("url", param.getString("url"));
            mHostParams.putString("id", param.getString("id"));
            mHostParams.putString("title", param.getString("title"));
            mHostParams.putString("description", param.getString("description"));
            mHostParams.putString("iconUrl", param.getString("iconUrl"));
            boolean needWaterMark = param.getBoolean("is_need_water_mark");
            mHostParams.putBoolean("is_need_water_mark", needWaterMark);
            if (needWaterMark) {
                mHostParams.putStringArray("water_mark_lables",
                        param.getStringArray("water_mark_lables"));
            }
            mUrl = mHostParams.getString("url");
            // Page replacement and the key listener are posted to the UI thread, while the
            // watermark below is prepared right away on the calling thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mHyBeeLayout == null) {
                        return;
                    }

                    mHyBeeLayout.getWaltzX5WebView().setContainerId(mIdentifier);//设置containerId
                    mHyBeeLayout.replacePage(mUrl);
                    mHyBeeLayout.getWaltzX5WebView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            LogUtils.e("setOnKeyListener",
                                    "  " + keyCode + "   " + event.toString());

                            // Releasing the back key steps back in web history when possible;
                            // otherwise the key is left to the activity.
                            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && mHyBeeLayout.getWaltzX5WebView().canGoBack()) {
                                mHyBeeLayout.webGoBack();//返回上一页面
                                return true;
                            }
                            return false;
                        }
                    });
                }
            });

            // 拼接并添加水印
            if (mHostParams.getBoolean("is_need_water_mark")) {
                // Unlike loadAndInitWaterMarkInfo, missing user info here ends the method without
                // showing any watermark.
                String[] waterMarkLable = mHostParams.getStringArray("water_mark_lables");
                String content = null;
                if (mHyBeeLayout.getWaltzX5WebView() != null) {
                    NativeUserInfo userInfo = mHyBeeLayout.getWaltzX5WebView().getUserInfo();
                    if (userInfo == null) {
                        return;
                    }
                    content = waterMarkLable[0] != null ? (waterMarkLable[0].replace("${company}",TextUtils.isEmpty(userInfo.getCompany())?"":userInfo.getCompany())
                            .replace("${userName}", TextUtils.isEmpty(userInfo.getUserName())?"":userInfo.getUserName())
                            .replace("${userId}", TextUtils.isEmpty(WaterMarkeUtil.getWaterContent(userInfo))?"":WaterMarkeUtil.getWaterContent(userInfo))) : null;
                }
                if (!TextUtils.isEmpty(content)) {
                    waterMarkLable[0] = content;
                }
                showWaterMark(waterMarkLable);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void getLocation(String option) {
        LogUtils.d(TAG, "getLocation() option=" + option);
        // The option is stored before the request, so the first fix can answer it.
        locationOption = option;
        requestLocation();
    }

    @Override
    public void openExternalLinks(String param, String option) {
        LogUtils.d(TAG, "openExternalLinks() data=" + param + "option=" + option);
        //打开H5的数据处理
        try {
            // Opens the url in a new window built with a Waltz header and the HTML title, then
            // replies with success. Bad JSON gets no reply.
            JSONObject jsonObject = new JSONObject(param);
            String url = jsonObject.getString("url");
            WaltzWindowManager.Builder builder = new WaltzWindowManager.Builder();
            builder.setIsHostNativeHeader(false)
                    .setIsWaltzHeader(true)
                    .setIsBlackWaltzHeader(true)
                    .showHtmlTitle(true)
                    .hasCustomInterface(false).setUrl(url);
            builder.build().justLoadUrl(getActivity());
            responseJavascript(option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openFileWithWps(String param, String option) {
        String filePath = null, openFile = null;
        try {
            JSONObject jsonObject = new JSONObject(param);
            filePath = jsonObject.getString("filePath");
            openFile = jsonObject.getString("fileName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same as openFile, but with openWithWps set to true and no canForward.
        Intent intent = new Intent(getActivity(), WaltzDownLoadFileActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", openFile);
        intent.putExtra("openWithWps", true);
        getActivity().startActivity(intent);
    }

    @Override
    public void setNoticeName(String name) {
        noticeName = name;
        if (!TextUtils.isEmpty(noticeName)) {
            // Adds a separate registration for the new name. Once noticeName is non-empty, the
            // receiver's notice branch takes every broadcast that no earlier branch matched.
            IntentFilter intentFilter = new IntentFilter(noticeName);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mServiceBroadcastReceiver, intentFilter);
        }
    }

    /**
     * 获取当前轻应用的 appId、version、devVersion 等信息
     */
    @Override
    public void lastScreenShotLappInfo(String param, String option) {
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        final JSONObject resultJson = new JSONObject();
        // Runs on a ThreadUtils thread. resultJson is filled there and in the version callback,
        // and exactly one reply is sent from whichever path finishes.
        ThreadUtils.exec(() -> {
            try {
                String appId = mHostParams.getString("id");
                // version_key defaults to -1 when absent.
                int version = mHostParams.getInt("version_key", -1);
                resultJson.put("appId", appId);
                WaltzSource.appVersionInfo(appId, version, new
                        WaltzSourceCallback<AppVersionInfo>() {

                            @Override
                            public void success(AppVersionInfo model) {
                                try {
                                    if (model != null) {
                                        ApplicationVersion applicationVersion = model
                                                .getApplicationVersion();
                                        if (applicationVersion != null) {
                                            App app = applicationVersion.getApp();
                                            resultJson.put("version", app.getAppSysVersion());
                                            Config config = applicationVersion.getConfig();
                                            if (config != null) {
                                                resultJson.put("devVersion", config
                                                        .getAppDevelopVersion());
                                                resultJson.put("sysVersion", config
                                                        .getSysVersionNum());
                                            }
                                        }
                                    }
                                    // The sandbox root and log directory are added even when no
                                    // version was found.
                                    resultJson.put("sandboxRootDir", SandBoxCenter.getInstance().getUserPath());
                                    File logDir = FileUtils.getLogDir(getContext());
                                    resultJson.put("logDir", logDir.getAbsolutePath());
                                } catch (JSONException e) {
                                }
                                responseJavascript(bean.getCallback(), resultJson);
                            }

                            @Override
                            public void fail(String msg) {
                                // On lookup failure, the reply holds only appId.
                                responseJavascript(bean.getCallback(), resultJson);
                            }

                        });
            } catch (JSONException e) {
                responseJavascript(bean.getCallback(), resultJson);
            }
        });
    }

    @Override
    public void jumpToWXMiniProgram(String param, String option) {
        Pair result = Waltz.getSingleton().jumpToWXMiniProgram(param, option);

        // The first pair element says whether the jump started; the second becomes the error data.
        if ((Boolean) result.first) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, result.second);
        }
    }

    /**
     * 获取轻应用主目录（应用包所在的目录）
     */
    @Override
    public void getLappHomePath(String option) {
        // mAppId wins when set; otherwise the host "id" is used. Example: mAppId null and id "a1"
        // give filesDir/a1. If mAppId is empty and mHostParams is null, the empty mAppId is kept
        // and the error reply is sent.
        String appId = TextUtils.isEmpty(mAppId) && mHostParams != null ? mHostParams.getString("id") : mAppId;
        if (TextUtils.isEmpty(appId)) {
            errorResponseJavascript(option, "获取主目录失败");
            return;
        }
        // Only the path is built; the directory is neither created nor checked.
        File homeDir = new File(Waltz.getSingleton().getAppContext().getFilesDir(), appId);
        JsonObject result = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("path", homeDir.getAbsolutePath());
        result.add("data", data);
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        // The reply body is a Gson object, which org.json writes via toString(), so the page
        // receives it as a JSON string.
        responseJavascript(bean.getCallback(), result);
    }

    /**
     * 获取轻应用日志目录
     */
    @Override
    public void getLappLogPath(String option) {
        // Same reply shape as the home path, using the shared log directory.
        File logDir = FileUtils.getLogDir(Waltz.getSingleton().getAppContext());
        JsonObject result = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("path", logDir.getAbsolutePath());
        result.add("data", data);
        JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
        responseJavascript(bean.getCallback(), result);
    }

    @Override
    public void enumeratorInfoAtPath(String data, String option) {
        JsCallOptionData requestParams = JSON.parseObject(option, JsCallOptionData.class);
        // The path comes from the data field inside the option, not from the data parameter.
        com.alibaba.fastjson.JSONObject param = JSON.parseObject(requestParams.getData());
        //目录路径
        String dirPath = null;
        JsonObject result = new JsonObject();
        // A missing path, or a path that does not exist, gets an error reply with an empty object.
        if (param.containsKey("path")) {
            dirPath = param.getString("path");
        } else {
            errorResponseJavascript(option, result);
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            errorResponseJavascript(option, result);
            return;
        }
        //单个文件
        if (dir.isFile()) {
            // For a single file, name is the bare file name; in the directory listing below, name
            // is the absolute path.
            result.addProperty("name", dir.getName());
            result.addProperty("isDir", false);
            result.addProperty("length", fileLength(dir));
            responseJavascript(requestParams.getCallback(), result);
            return;
        }

        //遍历目录下文件
        JsonArray infos = new JsonArray();
        // listFiles returns null when the directory cannot be read, and the method then ends
        // without a reply.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            JsonObject info = new JsonObject();
            info.addProperty("name", file.getAbsolutePath());
            info.addProperty("isDir", file.isDirectory());
            info.addProperty("length", fileLength(file));
            infos.add(info);
        }
        result.add("infos", infos);
        responseJavascript(requestParams.getCallback(), result);
    }

    /**
     * 文件字节大小（递归查询子文件）
     */
    private long fileLength(File file) {
        // Sums file sizes recursively, and unreadable directories add 0. Example: a directory
        // holding a.txt of 10 bytes and sub/b.txt of 5 bytes gives 15.
        long totalLength = 0;
        if (file.isDirectory()) {
            File[] subfiles = file.listFiles();
            if (subfiles == null) {
                return totalLength;
            }
            for (File subfile : subfiles) {
                totalLength += fileLength(subfile);
            }
        } else {
            long len = file.length();
            totalLength += len;
        }
        return totalLength;
    }

    /*网络检测开始*/
    @Override
    public void getNetworkReachabilityStatus(String params, String callback) {
        // The network delegate is found by this fragment's hashCode string, the same key that
        // onDestroy removes.
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(
                String.valueOf(hashCode()))
                .getNetworkReachabilityStatus(params, callback,
                        mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void startListenNetworkReachabilityStatusChange(String params,
                                                           String callback) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(
                String.valueOf(hashCode()))
                .startListenNetworkReachabilityStatusChange(params, callback,
                        mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void stopListenNetworkReachabilityStatusChange(String params,
                                                          String callback) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(hashCode()))
                .stopListenNetworkReachabilityStatusChange(params, callback,
                        mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void onNetworkReachabilityStatusChange(String params, String callback) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(hashCode()))
                .onNetworkReachabilityStatusChange(params, callback,
                        mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getNetworkInfo(String params, String callback) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(hashCode()))
                .getNetworkInfo(params, callback,
                        mHyBeeLayout.getWaltzX5WebView());
    }
    /*网络检测结束*/

    @Override
    public void onAbsPageFinish() {
        // Called through the page-finish interface registered in loadAndInitWaterMarkInfo, so it
        // fires only for pages loaded through that path.
        isPageFinsh = true;
    }

    /*存储服务开始*/

    private WaltzStorageDelegate storageDelegate;

    @Override
    public Object get(String data, String option) {
        // Storage is keyed by the host "id", so each app's entries stay separate. The delegate
        // singleton is fetched on first use.
        String id = mHostParams.getString("id");
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        return storageDelegate.get(id, data, option);
    }

    @Override
    public void set(String data, String option) {
        String id = mHostParams.getString("id");
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        // A true result replies {"data":true}; false sends the failure text through
        // errorResponseJavascript.
        if (storageDelegate.set(id, data, option)) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, "存储失败");
        }
    }

    @Override
    public String info(String data, String option) {
        String id = mHostParams.getString("id");
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        return storageDelegate.info(id, data, option);
    }

    @Override
    public void remove(String data, String option) {
        String id = mHostParams.getString("id");
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        if (storageDelegate.remove(id, data, option)) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, "移除失败");
        }
    }

    @Override
    public void clear(String option) {
        String id = mHostParams.getString("id");
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        if (storageDelegate.clear(id)) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, "清除失败");
        }
    }

    /* 存储服务结束 */

    @Override
    public void requestError(String message) {
        // Request errors are shown as a long toast.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openBluetoothAdapter(String data, String option) {
        // Bluetooth calls go to the WaltzBle singleton together with the current web view.
        WaltzBle.getInstance().openBluetoothAdapter(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void closeBluetoothAdapter(String data, String option) {
        WaltzBle.getInstance().closeBluetoothAdapter(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getBluetoothAdapterState(String data, String option) {
        WaltzBle.getInstance().getBluetoothAdapterState(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    /**
     * 监听蓝牙适配器状态发生变化的时候会收到回调通知
     */
    @Override
    public void onBluetoothAdapterStateChange(String data, String option) {
        WaltzBle.getInstance().onBluetoothAdapterStateChange(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void startBluetoothDevicesDiscovery(String data, String option) {
        WaltzBle.getInstance().startBluetoothDevicesDiscovery(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void stopBluetoothDevicesDiscovery(String data, String option) {
        WaltzBle.getInstance().stopBluetoothDevicesDiscovery(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getBluetoothDevices(String data, String option) {
        WaltzBle.getInstance().getBluetoothDevices(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void onBluetoothDeviceFound(String data, String option) {
        WaltzBle.getInstance().onBluetoothDeviceFound(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getConnectedBluetoothDevices(String data, String option) {
        WaltzBle.getInstance().getConnectedBluetoothDevices(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void createBLEConnection(String data, String option) {
        WaltzBle.getInstance().createBLEConnection(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void closeBLEConnection(String data, String option) {
        WaltzBle.getInstance().closeBLEConnection(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void onBLEConnectionStateChange(String data, String option) {
        WaltzBle.getInstance().onBLEConnectionStateChange(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getBLEDeviceServices(String data, String option) {
        WaltzBle.getInstance().getBLEDeviceServices(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void getBLEDeviceCharacteristics(String data, String option) {
        WaltzBle.getInstance().getBLEDeviceCharacteristics(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void readBLECharacteristicValue(String data, String option) {
        WaltzBle.getInstance().readBLECharacteristicValue(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void writeBLECharacteristicValue(String data, String option) {
        WaltzBle.getInstance().writeBLECharacteristicValue(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void notifyBLECharacteristicValueChange(String data, String option) {
        WaltzBle.getInstance().notifyBLECharacteristicValueChange(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void onBLECharacteristicValueChange(String data, String option) {
        WaltzBle.getInstance().onBLECharacteristicValueChange(data, option, mHyBeeLayout.getWaltzX5WebView());
    }

    @Override
    public void saveImage(String data, String option) {
        // Folder operations are scoped by the host "id"; fetchAll and clear pass no data.
        WZFolderUtils.saveImg(mHostParams.getString("id"),
                mActivity, this, data, option);
    }

    @Override
    public void exist(String data, String option) {
        WZFolderUtils.exist(mHostParams.getString("id"),
                mActivity, this, data, option);
    }

    @Override
    public void fetch(String data, String option) {
        WZFolderUtils.fetch(mHostParams.getString("id"),
                mActivity, this, data, option);
    }

    @Override
    public void fetchAll(String data, String option) {
        WZFolderUtils.fetchAll(mHostParams.getString("id"),
                mActivity, this, option);
    }

    @Override
    public void delete(String data, String option) {
        WZFolderUtils.delete(mHostParams.getString("id"),
                mActivity, this, data, option);
    }

    @Override
    public void clear(String data, String option) {
        WZFolderUtils.clear(mHostParams.getString("id"),
                mActivity, this, option);
    }

    @Override
    public void takeFullWebShot(final String data, final String option) {
        // Posted to the layout so the capture runs on the UI thread after pending work. The bitmap
        // is taken there; watermarking and Base64 encoding run on the io scheduler, and the result
        // is delivered on the main thread.
        mHyBeeLayout.post(new Runnable() {
            @Override
            public void run() {
                final Bitmap webViewBitmap = BitmapUtils.getWebViewBitmap(mHyBeeLayout.getWaltzX5WebView());
                Single.create(new Single.OnSubscribe<String>() {
                    @Override
                    public void call(SingleSubscriber<? super String> singleSubscriber) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            //水印文本
                            String watermark = null;
                            // watermark is optional; without it, null is passed on as the text.
                            if (jsonObject.has("watermark")) {
                                watermark = jsonObject.getString("watermark");
                            }
                            singleSubscriber.onSuccess(BitmapUtils.Bitmap2StrByBase64(
                                    BitmapUtils.watermarkWebView(getContext(), webViewBitmap, watermark)));

                        } catch (Exception e) {
                            singleSubscriber.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String base64Str) {
                                try {
                                    JSONObject mJsObj = new JSONObject();
                                    mJsObj.put("image", base64Str);
                                    // Replies with the body {"image": base64}.
                                    JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
                                    responseJavascript(bean.getCallback(), mJsObj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any parse, watermark or encoding error sends the failure text to
                                // the option's callback.
                                errorResponseJavascript(option, "获取截图失败");
                            }
                        });


            }
        });
    }

    private void showWaterMark(final String[] labelsList) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The overlay is created once, sized to the layout's current width and height and
                // added as its child. Later calls only replace its background.
                if (bgTextView == null) {
                    ViewGroup rootView = ((ViewGroup) ((ViewGroup) mActivity.getWindow().peekDecorView()).findViewById(android.R.id.content));
                    bgTextView = new TextView(mActivity);
                    bgTextView.setHeight(mHyBeeLayout.getHeight());
                    bgTextView.setWidth(mHyBeeLayout.getWidth());
                    mHyBeeLayout.addView(bgTextView);
                }
                bgTextView.setBackgroundDrawable(new WaterMarkBg(mActivity, Arrays.asList(labelsList), -20, 12));
                bgTextView.setAlpha(0.7f);
                // The 0.7 alpha and bringToFront keep the labels over the page on every call,
                // including after showEmptyPage swaps the content.
                bgTextView.bringToFront();
            }
        });
    }

}
