/*
 * Hosts the login screen as a WebView page and answers the calls that page makes back into native
 * code. After the window setup in initView, initEvent picks a header style and attaches the
 * layout. It may then look up a host light app by its type in the local database to choose a
 * cached local bundle, the login app URL, or a ZIP download. initWeb then loads the URL and
 * registers the JavaScript bridge objects. Those objects call back into this activity, which
 * answers the page through handleMessageFromNative using one JSON envelope of responseId and
 * responseData. When the page reports a successful login, the activity resets the oauth flags,
 * broadcasts "oauth_success" and finishes.
 */
package com.alveren.waltz.core.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.base.IBaseMvpActivity;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.bean.UploadParamBean;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.callApi.HeaderComponentApi;
import com.alveren.waltz.core.callApi.WZInteractiveLiveness;
import com.alveren.waltz.core.callApi.WZLogin;
import com.alveren.waltz.core.callApi.WZToken;
import com.alveren.waltz.core.callApi.WaltzApi;
import com.alveren.waltz.core.callApi.WaltzDevice;
import com.alveren.waltz.core.callApi.WaltzHttp;
import com.alveren.waltz.core.callApi.WaltzSystem;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.db.HostAppConfigInfoDao;
import com.alveren.waltz.core.db.HostAppInfoDao;
import com.alveren.waltz.core.delegate.IHeaderComponentApiDelegate;
import com.alveren.waltz.core.delegate.IWaltzApiDelegate;
import com.alveren.waltz.core.delegate.IWaltzHttpDelegate;
import com.alveren.waltz.core.delegate.IWaltzInteractiveLivenessDelegate;
import com.alveren.waltz.core.delegate.IWaltzLoginDelegate;
import com.alveren.waltz.core.delegate.IWaltzSystemDelegate;
import com.alveren.waltz.core.delegate.IWaltzSystemInfoDelegate;
import com.alveren.waltz.core.delegate.IWebViewChromeClientListener;
import com.alveren.waltz.core.delegate.IWebViewClientListener;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.screenShot.ScreenShotManager;
import com.alveren.waltz.core.sdk.contract.LoginActivityContract;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.sdk.presenter.LoginActivityPresenter;
import com.alveren.waltz.core.service.DownloadZipService;
import com.alveren.waltz.core.stack.StackManager;
import com.alveren.waltz.core.utils.AndroidBug5497Workaround;
import com.alveren.waltz.core.utils.CheckTokenUtil;
import com.alveren.waltz.core.utils.DeviceUtils;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.StatusBarUtil;
import com.alveren.waltz.core.utils.UploadUtils;
import com.alveren.waltz.core.utils.WaltzDensityUtils;
import com.alveren.waltz.core.utils.WaltzHeaderType;
import com.alveren.waltz.core.widget.HeaderParams;
import com.alveren.waltz.core.widget.WaltzLayout;
import com.alveren.waltz.model.bean.HostAppConfigInfo;
import com.alveren.waltz.model.bean.HostAppInfo;
import com.alveren.waltz.model.data.DatabaseMgr;
import com.alveren.waltz.model.data.HostAppInfoMgr;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity that serves as the MVP view, the web client listeners and every bridge delegate, so
 * each JavaScript object added in initWeb is built with this instance as its target. Many delegate
 * methods are left empty, so those bridge calls do nothing here.
 */
@NBSInstrumented
public class WaltzLoginActivity extends Activity implements IBaseMvpActivity<LoginActivityPresenter>, IWebViewClientListener, IHeaderComponentApiDelegate, LoginActivityContract.View, IWaltzLoginDelegate, IWaltzHttpDelegate, IWaltzApiDelegate, IWaltzInteractiveLivenessDelegate, IWaltzSystemDelegate, IWaltzSystemInfoDelegate, WaltzActivityContract.View, IWebViewChromeClientListener {

    private static final String TAG = "WaltzLoginActivity";
    /**
     * Trace handle kept for the NBS instrumentation agent, which reads it by this public field
     * name.
     */
    public NBSTraceUnit _nbs_trace;
    private WaltzLayout mWaltzLayout;
    /**
     * Reused by onResume and onPause; each call overwrites only "responseId", so the same object
     * carries "window-focus" or "window-blur" to the page.
     */
    private JSONObject callJsData = new JSONObject();
    /**
     * Launch settings from the "host_params" intent extra; filled in initView and read by almost
     * every other method, so initView must run before any of them.
     */
    private Bundle mHostParams;
    /**
     * Created eagerly, so the null checks before each presenter call always pass; HTTP and upload
     * calls from the page go through it with the current app id.
     */
    private LoginActivityPresenter loginActivityPresenter = new LoginActivityPresenter();


    private ScreenShotManager screenShotManager;
    private String sensetimeOption;

    @Override
    public LoginActivityPresenter getPresenter() {
        return loginActivityPresenter;
    }

    @Override
    public void onLoadSuccess(String url) {

    }

    @Override
    public void onLoadError(String url) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    /**
     * Hides the loading text once the page has finished; onProgressChanged may already have hidden
     * it earlier.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (null != mWaltzLayout) {
            mWaltzLayout.setLoadTextViewVisible(View.GONE);
        }
    }

    /**
     * Hides the loading text early once progress reaches 80 of 100, so a slow tail of the load
     * does not keep it on screen; below 80 nothing happens.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 80) {
            LogUtils.d(TAG, "onProgressChanged: " + newProgress);
            if (null != mWaltzLayout) {
                mWaltzLayout.setLoadTextViewVisible(View.GONE);
            }
        }
    }

    /**
     * Needs mHostParams and mWaltzLayout from initView. A missing "host_params" extra leaves
     * mHostParams null and fails on the first line.
     */
    @Override
    public void initEvent() {
        // The host header wins when "is_host_header_key" is absent, since it defaults to true; the
        // Waltz header is used only when the host header is switched off and "is_waltz_header_key"
        // is true, and otherwise there is no header.
        boolean isHostHeader = mHostParams.getBoolean("is_host_header_key", true);
        boolean isWaltzHeader = mHostParams.getBoolean("is_waltz_header_key", false);
        if (isHostHeader) {
            HeaderParams headerParams = (HeaderParams) mHostParams.getSerializable("header");
            mWaltzLayout.setHeaderParams(headerParams);
            mWaltzLayout.setHeaderType(WaltzHeaderType.HOST_HEADER);
        }else {
            if (isWaltzHeader) {
                mWaltzLayout.setHeaderType(WaltzHeaderType.WALTZ_HEADER);
            }else {
                mWaltzLayout.setHeaderType(WaltzHeaderType.NONE);
            }
        }
        // The layout is attached and made the content view before any URL is loaded; initWeb later
        // loads into this same layout.
        mWaltzLayout.attchView(this, mHostParams.getString("id"), mHostParams.getBoolean("need_adapter_status_bar"));
        setContentView(mWaltzLayout);
        mWaltzLayout.setIWebViewChromeClientListener(this);
        // Without a host light app type there is no database lookup and the page loads the "url"
        // already in the extras.
        String hostPlatformappType = mHostParams.getString("host_platformapp_type");
        HostAppInfoMgr hostAppInfoMgr = DatabaseMgr.getInstance().getHostAppInfoMgr();
        if (!TextUtils.isEmpty(hostPlatformappType)) {
            // Results come back through the callback, and both branches end in initWeb, so the
            // page is loaded whether the query succeeds, fails or finds nothing.
            hostAppInfoMgr.queryHostAppInfoByLappType(hostPlatformappType, false, new ThreadUtils.ExecuteCallback<List<HostAppInfo>>() {

                @Override
                public void success(List<HostAppInfo> hostAppInfos) {
                    // Only the first returned row is used; the query is given
                    // HostAppInfoDao.Properties.AppVersion, which decides which row comes first.
                    if (hostAppInfos != null && hostAppInfos.size() > 0) {
                        LogUtil.d("WaltzLoginActivity", "queryHostAppInfoByLappType() hostPlatformappype=" + hostPlatformappType + "hostAppInfo=" + hostAppInfos.get(0));
                        HostAppInfo hostAppInfo = hostAppInfos.get(0);
                        String localUrl = hostAppInfo.getLocalUrl();
                        // Overwrites the launch "id" with the stored app id, so the config query
                        // below, the presenter requests and the feedback bean all use the database
                        // id.
                        mHostParams.putString("id", hostAppInfo.getAppId());
                        name = hostAppInfo.getName();
                        // A cached bundle is used only when its timestamp matches the stored ZIP
                        // timestamp; otherwise "url" keeps the value passed in the intent.
                        boolean isExist = checkIsExist(localUrl, hostAppInfo.getZipLastModified());
                        if (isExist) {
                            mHostParams.putString("url", localUrl);
                        }else {
                            // Looks up the config row for this app id and the stored app version,
                            // queried inline inside the callback.
                            List<HostAppConfigInfo> hostAppConfigInfos = DatabaseMgr.getInstance().getHostAppConfigInfoMgr().getQueryBuilder().where((HostAppConfigInfoDao.Properties.AppId.eq(mHostParams.getString("id"))), (HostAppConfigInfoDao.Properties.SysVersionNum.eq(hostAppInfo.getAppVersion()))).list();
                            if (hostAppConfigInfos != null && hostAppConfigInfos.size() > 0) {
                                HostAppConfigInfo hostAppConfigInfo = hostAppConfigInfos.get(0);
                                // Only a "ZIP" resource type, in any letter case, starts a
                                // download; the current page still loads from the existing "url"
                                // either way.
                                if ("ZIP".equalsIgnoreCase(hostAppConfigInfo.getResourceType())) {
                                    downloadApp(mHostParams.getString("id"));
                                }
                            }
                        }

                    }else {
                        // With no matching host app the page falls back to the login app URL from
                        // AppConstants.
                        mHostParams.putString("url", AppConstants.getLoginAppUrl());
                    }

                    initWeb();


                }

                // A failed query leaves "url" and "id" as they came in the intent, and name stays
                // null.
                @Override
                public void failed(String msg) {
                    initWeb();

                }
            }, HostAppInfoDao.Properties.AppVersion);
        }else {
            initWeb();
        }

    }
    /**
     * Display name of the matched host app, set in the lookup callback and later copied into the
     * feedback bean; stays null when there is no lookup or no match.
     */
    private String name = null;

    /**
     * Posts all of its work to the main thread with runOnUiThread, so it is valid whichever thread
     * the lookup callback arrives on. The URL is loaded through NBSWebLoadInstrument.loadUrl.
     */
    private void initWeb() {
        runOnUiThread(() -> {
            WaltzLayout webView = mWaltzLayout;
            String url = mHostParams.getString("url");
            if ((webView instanceof Object)) {
                NBSWebLoadInstrument.loadUrl(webView, url);
            } else {
                webView.loadUrl(url);
            }
            mWaltzLayout.setIWebViewClientListener(this);
            // A missing "enable_press_back" reads as false.
            boolean enablePressBack = mHostParams.getBoolean("enable_press_back");
            mWaltzLayout.setCanPressBack(enablePressBack);
            // Registers the built-in bridge objects under the names the page calls them by, for
            // example the page's "WZLogin" calls reach loginSuccess through the WZLogin object.
            mWaltzLayout.addJavascriptObject(new HeaderComponentApi(this), "WZNavigation");
            mWaltzLayout.addJavascriptObject(new WaltzHttp(this), "WZHttp");
            mWaltzLayout.addJavascriptObject(new WZLogin(this), "WZLogin");
            mWaltzLayout.addJavascriptObject(new WZToken(), "WZToken");
            mWaltzLayout.addJavascriptObject(new WaltzApi(this), "WZApi");
            mWaltzLayout.addJavascriptObject(new WZInteractiveLiveness(this), "WZInteractiveLiveness");
            mWaltzLayout.addJavascriptObject(new WaltzSystem(this), "WZSystem");
            mWaltzLayout.addJavascriptObject(new WaltzDevice(this), "WZDevice");
            // Extra bridge objects from the host are added only when "has_custom_interface" is
            // true; the objects and method name arrays are passed on together.
            if (mHostParams.getBoolean("has_custom_interface")) {
                Object[] objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
                String[] methodNames = mHostParams.getStringArray("JavascriptMethodName");
                mWaltzLayout.addJavascriptObjects(objects, methodNames);
            }
            // Tags the feedback bean with the current app id and name, after the lookup may have
            // changed the id.
            Waltz.getSingleton().getFeedbackBean().setLightAppId( mHostParams.getString("id"));
            Waltz.getSingleton().getFeedbackBean().setLightAppName(name);
        });
    }

    /**
     * Reads the config rows for the app again and hands the first row's resource URL, app id and
     * version to DownloadZipService; a failed query does nothing.
     */
    private void downloadApp(String appId) {
        DatabaseMgr.getInstance().getHostAppConfigInfoMgr().queryHostAppConfig(appId, new ThreadUtils.ExecuteCallback<List<HostAppConfigInfo>>() {

            @Override
            public void success(List<HostAppConfigInfo> hostAppInfos) {
                // An empty or null result starts no download.
                if (hostAppInfos != null && hostAppInfos.size() > 0) {
                    Intent intent = new Intent(Waltz.getSingleton().getAppContext(), DownloadZipService.class);
                    intent.putExtra("download_zip", hostAppInfos.get(0).getResourceUrl());
                    intent.putExtra("appId", hostAppInfos.get(0).getAppId());
                    intent.putExtra("version", hostAppInfos.get(0).getSysVersionNum());
                    intent.putExtra("host_panel", 0);
                    // From Android O on, a background start needs startForegroundService; older
                    // releases use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }
            }

            @Override
            public void failed(String msg) {

            }
        }, HostAppConfigInfoDao.Properties.SysVersionNum);
    }

    /**
     * The write storage permission request is sent but its result is not handled here, so setup
     * continues whether or not the user grants it.
     */
    @Override
    public void initView() {
        //动态申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // requestWindowFeature must come before setContentView, which initEvent calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The only place mHostParams is assigned.
        mHostParams = getIntent().getBundleExtra("host_params");
        StatusBarUtil.setFullScreenAndDartText(this);
        // Marks the login screen as showing; onPause clears the flag when the activity is
        // finishing.
        StackManager.setIsLoginShow(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The activity is pushed to the stack under the intent's own "id" extra, not the "id"
        // inside host_params.
        StackManager.getInstance().pushActivityToStack(getIntent().getStringExtra("id"), this);
        mWaltzLayout=new WaltzLayout(this);
    }

    /**
     * Clears the oauth flags, reports state 200 through CheckTokenUtil, broadcasts "oauth_success"
     * through oauthSuccess, and only then finishes, so listeners get the broadcast while this
     * activity still exists.
     */
    @Override
    public void loginSuccess(String data) {
        WaltzStaticManager.setOauthState(false);
        WaltzStaticManager.setNeedOauth(false);
        LogUtils.i("loginSuccess", "登录成功");
        CheckTokenUtil.sendLoginState(200);
        oauthSuccess();
        finish();
    }

    @Override
    public void loginFail(int code, String msg) {

    }

    /**
     * Returns true only when a cached bundle exists and its modification time, as a decimal
     * millisecond string, equals the stored zipLastModified.
     */
    public boolean checkIsExist(String localUrl, String zipLastModified) {
        if (TextUtils.isEmpty(localUrl)) {
            return false;
        }
        localUrl = localUrl.substring("file://".length()).split("/index.html")[0];
        File file = new File(localUrl);
        File dir = file.getParentFile();
        // The existence test is made on the parent folder, while the timestamp compared is the one
        // on the bundle folder itself.
        if (dir.exists()) {
            return TextUtils.equals(String.valueOf(file.lastModified()), zipLastModified);
        }
        return false;
    }

    /**
     * Forwards to the presenter with the current app id; the network type argument is not
     * forwarded. postRequest and putRequest follow the same pattern.
     */
    @Override
    public void getRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {
        if (null != loginActivityPresenter) {
            loginActivityPresenter.getRequest(mHostParams.getString("id"), url, header, params, data, option);
        }
    }

    @Override
    public void postRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {
        if (null != loginActivityPresenter) {
            loginActivityPresenter.postRequest(mHostParams.getString("id"), url, header, params, data, option);
        }
    }

    @Override
    public void request(String method, String url, Map<String, String> header, String params, String data, String option, int netType) {

    }

    @Override
    public void deleteRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {

    }

    /**
     * Uploads are handed to UploadUtils with this activity as the delegate, not to the presenter.
     */
    @Override
    public void upload(String url, String method, Map<String, String> header, UploadParamBean param, String option) {
        UploadUtils.upload(url, method, header, param, option, this);
    }

    @Override
    public void putRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {
        if (null != loginActivityPresenter) {
            loginActivityPresenter.putRequest(mHostParams.getString("id"), url, header, params, data, option);
        }
    }

    /**
     * Tells the page it gained focus through handleMessageFromNative with responseId
     * "window-focus"; the message is skipped until the web view exists.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());

        super.onResume();

        if (mWaltzLayout != null) {
            try {
                callJsData.put("responseId", "window-focus");
                if (null != mWaltzLayout.getWaltzX5WebView()) {
                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }
            } catch (JSONException e) {
            }
        }
        // Listening for screenshots only happens while the activity is in the foreground; onPause
        // stops it.
        if (screenShotManager != null) {
            screenShotManager.startListener();
        }
        NBSAppInstrumentation.activityResumeEndIns();

    }

    /**
     * The data and option JSON strings are passed to the presenter unchanged; the batch variant
     * below does the same.
     */
    @Override
    public void uploadFileToCos(String data, String option) {
        if (null != loginActivityPresenter) {
            loginActivityPresenter.uploadFileToCos(data, option);
        }
    }

    @Override
    public void batchUploadFilesToCos(String data, String option) {
        if (null != loginActivityPresenter) {
            loginActivityPresenter.batchUploadFilesToCos(data, option);
        }
    }

    @Override
    public void launchAppForResult(String appId, String version, String data, String linkUrl, String option) {

    }

    @Override
    public void launchAppWithUrl(String appId, String version, String data, String url, String option) {

    }

    /**
     * Forwards the host's custom bridge objects so the launched app gets the same extra interfaces
     * as this page.
     */
    @Override
    public void launchApp(String appId, String version, String data, String option, String appName, String appIcon) {
        Object[] objects = null;
        String[] methodNames = null;
        if (mHostParams != null) {
            objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            methodNames = mHostParams.getStringArray("JavascriptMethodName");
        }
        // A null or empty version is sent as -1; otherwise it must parse as an int, so "3" becomes
        // 3 and a non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(this, appId, Integer.parseInt(version), data, option, this, objects, methodNames, appName, appIcon);
        } else {
            LaunchUtil.launchApp(this, appId, -1, data, option, this, objects, methodNames, appName, appIcon);
        }
    }

    /**
     * Closing from the page just finishes the activity; onPause then sees isFinishing and releases
     * the layout.
     */
    @Override
    public void close() {
        finish();
    }


    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Left empty, so the system back key does not leave the login screen; going back happens only
     * through back() from the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSendMail(Uri uri) {
    }

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL does not place the call.
     */
    @Override
    public void onCallPhone(Uri data) {
        Intent intent = new Intent(Intent.ACTION_DIAL, data);
        startActivity(intent);
    }


    /**
     * Target of the last jump call; the runnable in jump reads this field when it runs, not a
     * value captured at call time.
     */
    private String pageUrl;

    /**
     * Takes a JSON string with a "url" key; bad JSON or a missing key is logged and the call
     * returns without loading anything.
     */
    @Override
    public void jump(String url) {
        try {
            JSONObject jsonObject = new JSONObject(url);
            this.pageUrl = jsonObject.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        runOnUiThread(new Runnable() {

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }

                // Cookies are synced only for http and https targets, before the load, so the new
                // page sends them on its first request.
                if (WaltzLoginActivity.this.pageUrl.startsWith("http:") || WaltzLoginActivity.this.pageUrl.startsWith("https:")) {
                    // 切换到http/https页面时需要同步一次cookie
                    WaltzWebConfig.syncCookie(WaltzLoginActivity.this.pageUrl, WaltzWebConfig.getCookiesByUrl(WaltzLoginActivity.this.pageUrl));
                }
                WaltzLayout webView = mWaltzLayout;
                String url = WaltzLoginActivity.this.pageUrl;
                if ((webView instanceof Object)) {
                    NBSWebLoadInstrument.loadUrl(webView, url);
                } else {
                    webView.loadUrl(url);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    @Override
    public void back() {
        runOnUiThread(new Runnable() {

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // With only one page left in the layout's stack, the oauth state is cleared before
                // going back.
                if (mWaltzLayout.getStackList().size() == 1) {
                    WaltzStaticManager.setOauthState(false);
                }
                mWaltzLayout.webGoBack();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void refreshApp(Bundle bundle) {

    }

    @Override
    public void openLoginApp(String appId, String location) {

    }

    @Override
    public void open(String url) {

    }

    @Override
    public void open(String url, String tipTitle, String tipMessage) {

    }

    /**
     * Tells the page it lost focus with responseId "window-blur", mirroring onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWaltzLayout != null) {
            try {
                callJsData.put("responseId", "window-blur");
                if (null != mWaltzLayout.getWaltzX5WebView()) {
                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }
            } catch (JSONException e) {
            }
        }
        if (screenShotManager != null) {
            screenShotManager.stopListener();
        }
        // The flag and the layout are released only when the activity is finishing, not on an
        // ordinary pause.
        if (isFinishing()) {
            StackManager.setIsLoginShow(false);
            if (null != mWaltzLayout) {
                mWaltzLayout.destroy();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void setStatusColor(String color) {

    }

    @Override
    public void cacheFile(String data, String option) {

    }

    /**
     * Opens the "url" from the data JSON in a separate web window with a dark Waltz header and a
     * back button and no custom interfaces, then tells the page it succeeded; bad JSON is only
     * logged and no reply is sent.
     */
    @Override
    public void openExternalLinks(String data, String option) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String newUrl = jsonObject.getString("url");
            new WaltzWindowManager.Builder()
                    .setIsHostNativeHeader(false)
                    .setIsWaltzHeader(true)
                    .setIsBlackWaltzHeader(true)
                    .setIsShowBackBtn(true)
                    .showHtmlTitle(true)
                    .hasCustomInterface(false)
                    .setUrl(newUrl)
                    .build().justLoadUrl(this);
            responseJavascript(option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a failure to the page. The error value goes into body.data and the callback id comes
     * from the option JSON.
     */
    @Override
    public void errorResponseJavascript(String option, Object code) {
        try {
            JsCallOptionData optionsBean = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject json = new JSONObject();
            JSONObject jsonData = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("data", code);
            json.put("responseId", optionsBean.getCallback());
            // "10001" marks an error here, while the success replies use "10000".
            jsonData.put("code", "10001");
            jsonData.put("body", data);
            jsonData.put("msg", "call android success");
            json.put("responseData", jsonData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + json + ")");
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void responseRequestJavascript(String responseId, Object data, int status, int responeCode) {

    }


    @Override
    public void setResultData(Object data, String option) {

    }

    @Override
    public void clickItem(String appId, String version, String option) {


    }

    @Override
    public void clickItemToPreActivity(String appId, String data, String option) {

    }

    @Override
    public void showErrorPage(int errorCode) {
        LogUtils.d(TAG, "showErrorPage() errorCode=" + errorCode);
    }

    @Override
    public void share(String data, String option) {
    }

    @Override
    public void setBackgroundColor(String color) {

    }


    @Override
    public void showKeyboard() {

    }

    @Override
    public void hideKeyboard() {

    }

    /**
     * Wraps an HTTP result for the page. The HTTP status goes in body.code as a string, so 200
     * becomes "200", next to the response data, and the outer code is "10000".
     */
    @Override
    public void responseRequestJavascript(String responseId, Object data, int status) {
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("code", String.valueOf(status));
            body.put("data", data);
            json.put("responseId", responseId);
            jsonData.put("code", "10000");
            jsonData.put("body", body);
            jsonData.put("msg", "call android success");
            json.put("responseData", jsonData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + json + ")");
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void getParam(String option) {
    }


    @Override
    public void setNavigationBarBrightnessStyle(String style) {

    }

    @Override
    public void setTitle(String data) {

    }

    @Override
    public void setTitleFontColor(int color) {

    }

    @Override
    public void setTitleSize(int size) {

    }

    /**
     * Header visibility is changed on the main thread because bridge calls can arrive from other
     * threads; hideNavigationBar does the same with false.
     */
    @Override
    public void showNavigationBar() {
        runOnUiThread(new Runnable() {

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                mWaltzLayout.setHeaderViewVisible(true);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void hideNavigationBar() {

        runOnUiThread(new Runnable() {

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                mWaltzLayout.setHeaderViewVisible(false);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }

            }
        });
    }

    /**
     * Applies the status bar color on the main thread with StatusBarUtil.
     */
    @Override
    public void setStatusBarBg(int color) {
        // 状态栏颜色
        runOnUiThread(new Runnable() {

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                StatusBarUtil.setStatusBarColor(WaltzLoginActivity.this, color);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }

            }
        });
    }

    @Override
    public void setBrightnessStyle(boolean isDark) {
        runOnUiThread(new Runnable() {

            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                StatusBarUtil.setStatusBarStyle(WaltzLoginActivity.this, isDark);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }

            }
        });
    }

    /**
     * Starts tracing before super.onCreate and applies AndroidBug5497Workaround to this activity.
     * Window setup and page loading are done in initView and initEvent, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Replies to a call with a plain success: the callback id comes from the option JSON and the
     * body is {"data": true}. It is used by openExternalLinks and jumpToWXMiniProgram.
     */
    private void responseJavascript(String option) {
        try {
            JsCallOptionData optionsBean = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject json = new JSONObject();
            JSONObject jsonData = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", true);
            json.put("responseId", optionsBean.getCallback());
            jsonData.put("code", "10000");
            jsonData.put("body", body);
            jsonData.put("msg", "call android success");
            json.put("responseData", jsonData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + json + ")");
            }
        } catch (JSONException e) {
        }
    }


    @Override
    public void requestError(String reason) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A local broadcast with action "oauth_success" reaches only receivers registered in this app.
     */
    @Override
    public void oauthSuccess() {
        Intent intent = new Intent();
        intent.setAction("oauth_success");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Replies with window, screen, status bar and navigation bar sizes plus language, font size
     * setting and a fixed "light" theme. Each plain key and its "Px" key carry the same number.
     */
    @Override
    public void webViewSize(String option) {
        JsCallOptionData optionsBean = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject body = new JSONObject();
        try {
            body.put("windowWidth", mWaltzLayout.getWaltzX5WebView().getWidth());
            body.put("windowHeight", mWaltzLayout.getWaltzX5WebView().getHeight());
            body.put("screenWidth", WaltzDensityUtils.getScreenWidth());
            body.put("screenHeight", WaltzDensityUtils.getScreenHeight());
            body.put("statusBarHeight", WaltzDensityUtils.getStatusBarHeight());
            body.put("navigationBarHeight", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            body.put("windowWidthPx", mWaltzLayout.getWaltzX5WebView().getWidth());
            body.put("windowHeightPx", mWaltzLayout.getWaltzX5WebView().getHeight());
            body.put("screenWidthPx", WaltzDensityUtils.getScreenWidth());
            body.put("screenHeightPx", WaltzDensityUtils.getScreenHeight());
            body.put("statusBarHeightPx", WaltzDensityUtils.getStatusBarHeight());
            body.put("navigationBarHeightPx", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            body.put("language", DeviceUtils.getLanguage());
            body.put("fontSizeSetting", AppConstants.WEB_VIEW_TEXT_SIZE);
            body.put("theme", "light");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(getClass().getSimpleName(), "webViewSize: " + body.toString());
        // On a JSONException the partly filled body is still sent.
        responseJavascript(optionsBean.getCallback(), body);
    }

    @Override
    public void openInteractiveLiveness(String option) {

    }

    @Override
    public void lastScreenShotLappInfo(String data, String option) {

    }

    @Override
    public void takeFullWebShot(String data, String option) {

    }

    @Override
    public void initData() {

    }

    /**
     * The Pair from Waltz decides the reply: a true first value sends the plain success reply,
     * otherwise the second value is sent as the error.
     */
    @Override
    public void jumpToWXMiniProgram(String data, String option) {
        Pair pair = Waltz.getSingleton().jumpToWXMiniProgram(data, option);
        if ((Boolean) pair.first) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, pair.second);
        }
    }

    @Override
    public void openFile(String data, String option) {

    }

    @Override
    public void openFileWithWps(String data, String option) {

    }

    /**
     * Shared success envelope: "responseData" holds code "10000", the given body and the message,
     * and the script runs only when the web view exists.
     */
    @Override
    public void responseJavascript(String responseId, Object data) {
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonData = new JSONObject();
            json.put("responseId", responseId);
            jsonData.put("code", "10000");
            jsonData.put("body", data);
            jsonData.put("msg", "call android success");
            json.put("responseData", jsonData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + json + ")");
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void callAppService(String appId, String version, String serviceId, String data, String option) {

    }

    /**
     * Same as the shorter launchApp, and also passes popup action items, the action script and
     * handleNativeAction to LaunchUtil.
     */
    @Override
    public void launchApp(String appId, String version, String data, String option, WaltzPopupItem[] actionItems, String actionJs, String appName, String appIcon) {
        Object[] objects = null;
        String[] methodNames = null;
        if (mHostParams != null) {
            objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            methodNames = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(this, appId, Integer.parseInt(version), data, option, this, objects, methodNames, appName, appIcon, actionItems, actionJs, handleNativeAction);
        } else {
            LaunchUtil.launchApp(this, appId, -1, data, option, this, objects, methodNames, appName, appIcon, actionItems, actionJs, handleNativeAction);
        }
    }

    /**
     * Not reassigned in this class; it is passed to LaunchUtil as it stands.
     */
    private String handleNativeAction = "";

    /**
     * Reports each touch to the NBS gesture tracker before normal dispatch; the result comes from
     * the super call.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
