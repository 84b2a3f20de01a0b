/*
 * Hosts a login web page inside a WaltzLayout and answers the page's JavaScript bridge calls.
 * onCreateView reads the argument bundle, sets up the window, registers the activity with
 * StackManager, picks a header style and attaches the layout. initEvent then works out which URL
 * to load. It may look up a locally stored app copy in the database, or start a background zip
 * download first. initWeb loads that URL on the UI thread and registers the bridge objects. Bridge
 * calls come back into the delegate methods here, which reply by evaluating
 * handleMessageFromNative with a JSON envelope of responseId and responseData {code, body, msg}.
 * The mHostParams bundle is both the input and shared mutable state: initEvent may overwrite its
 * "id" and "url" before initWeb reads them.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alveren.waltz.core.base.BaseFragment;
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
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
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
 * 登录器
 */
@NBSInstrumented
public class WaltzLoginFragment extends BaseFragment<LoginActivityPresenter> implements IWebViewClientListener,
        IHeaderComponentApiDelegate, LoginActivityContract.View, IWaltzLoginDelegate, IWaltzHttpDelegate,
        IWaltzApiDelegate, IWaltzInteractiveLivenessDelegate, IWaltzSystemDelegate, IWaltzSystemInfoDelegate, WaltzActivityContract.View,
        IWebViewChromeClientListener {

    /**
     * Log tag for showErrorPage; onProgressChanged writes the same text as a literal instead of
     * using this constant.
     */
    private static final String TAG = "WaltzLoginActivity";
    public NBSTraceUnit _nbs_trace;
    private WaltzLayout mWaltzLayout;
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so every lifecycle method
     * below can use it.
     */
    private Activity mActivity;
    /**
     * Written by jump and read later by the posted runnable, so the runnable loads whatever value
     * the field holds when it runs.
     */
    private String pageUrl;
    /**
     * One object is reused for the focus and blur events; each put replaces "responseId", so it
     * only ever carries the latest event name.
     */
    private JSONObject callJsData = new JSONObject();
    /**
     * Listening is started in onResume and stopped in onPause, each only when this is non-null.
     */
    private ScreenShotManager screenShotManager;
    private String sensetimeOption;
    /**
     * Created eagerly so that createPresenter and the request-forwarding methods share this one
     * instance.
     */
    private LoginActivityPresenter loginActivityPresenter = new LoginActivityPresenter();
    /**
     * Taken from getArguments() in onCreateView and changed later by initEvent ("id" and "url"),
     * so readers after that see the resolved values.
     */
    private Bundle mHostParams;
    /**
     * Filled only when the database lookup in initEvent finds an app; otherwise it stays null when
     * handed to the feedback bean.
     */
    private String name = null;
    /**
     * Passed unchanged to LaunchUtil by the launchApp overload that takes popup items.
     */
    private String handleNativeAction = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host activity for later use, because views, broadcasts and runOnUiThread calls
        // below all need it.
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The NBSFragmentSession begin call here pairs with the end call just before the return,
        // bracketing the timing of view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.alveren.waltz.core.sdk.WaltzLoginFragment", container);
        // Asks for storage write permission with request code 1; view creation goes on whether or
        // not it is granted, since this class does not wait for the result.
        if (ContextCompat.checkSelfPermission((Activity) this.mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请 WRITE_EXTERNAL_STORAGE 权限
            ActivityCompat.requestPermissions((Activity) this.mActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // Asks the host window to drop its title bar before the layout is built.
        this.mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Callers must supply arguments: the lines below read from this bundle without a null
        // check.
        mHostParams = getArguments();

        StatusBarUtil.setFullScreenAndDartText(this.mActivity);
        // Marks the login screen as showing; onPause clears this flag once the activity is
        // finishing.
        StackManager.setIsLoginShow(true);
        this.mActivity
                .getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);


        // The activity is registered under the "id" passed in, before initEvent might replace that
        // key with the id found in the database.
        StackManager.getInstance().pushActivityToStack(mHostParams.getString("id"), this.mActivity);
        mWaltzLayout = new WaltzLayout(this.mActivity);

        // Header choice: a host header wins whenever its flag is set (default true); otherwise a
        // Waltz header if its flag is set (default false); otherwise none. For example, both flags
        // true gives HOST_HEADER.
        boolean isHostHeader = mHostParams.getBoolean("is_host_header_key", true);
        boolean isWaltzHeader = mHostParams.getBoolean("is_waltz_header_key", false);
        if (isHostHeader) {
            // The host header's settings travel as a Serializable under "header"; if the key is
            // absent the layout receives null.
            HeaderParams headerParams = (HeaderParams) mHostParams.getSerializable("header");
            mWaltzLayout.setHeaderParams(headerParams);
            mWaltzLayout.setHeaderType(WaltzHeaderType.HOST_HEADER);
        } else {
            //是否是waltz自己的头
            if (isWaltzHeader) {
                mWaltzLayout.setHeaderType(WaltzHeaderType.WALTZ_HEADER);
            } else {
                mWaltzLayout.setHeaderType(WaltzHeaderType.NONE);
            }
        }
        // A missing "need_adapter_status_bar" key reads as false through Bundle.getBoolean.
        mWaltzLayout.attchView(this.mActivity, mHostParams.getString("id"), mHostParams.getBoolean("need_adapter_status_bar"));
        mWaltzLayout.setIWebViewChromeClientListener(this);
        // Starts resolving which URL to load; this can finish asynchronously, so the page may load
        // after this method returns.
        initEvent();
        // The layout is captured in a local so the session-end call can run before it is returned
        // as the fragment's view.
        WaltzLayout waltzLayout = mWaltzLayout;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.alveren.waltz.core.sdk.WaltzLoginFragment");
        return waltzLayout;
    }


    /**
     * Resolves the URL and then loads it. Every path, including empty type, lookup failure, no
     * rows and rows found, ends in exactly one initWeb call. A local copy is used only when
     * checkIsExist confirms it is current. An outdated copy of a ZIP app instead triggers a
     * download and leaves "url" as the caller supplied it.
     */
    public void initEvent() {
        // With no "host_platformapp_type" the database is skipped and the caller's "url" is loaded
        // directly.
        String lappType = mHostParams.getString("host_platformapp_type");
        HostAppInfoMgr hostAppInfoMgr = DatabaseMgr.getInstance().getHostAppInfoMgr();
        if (!TextUtils.isEmpty(lappType)) {
            // The query also receives the AppVersion property; only the first element of the
            // returned list is used.
            hostAppInfoMgr.queryHostAppInfoByLappType(lappType, false, new ThreadUtils.ExecuteCallback<List<HostAppInfo>>() {
                @Override
                public void success(List<HostAppInfo> hostAppInfos) {
                    // A null or empty result falls back to the fixed login URL from AppConstants.
                    if (hostAppInfos != null && hostAppInfos.size() > 0) {
                        HostAppInfo hostAppInfo = hostAppInfos.get(0);
                        String url = hostAppInfo.getLocalUrl();
                        // Replacing "id" here means later HTTP forwarding, downloads and feedback
                        // use the stored app's id rather than the one passed in.
                        mHostParams.putString("id", hostAppInfo.getAppId());
                        name = hostAppInfo.getName();
                        // Compares the local folder's modification time with the time recorded for
                        // the app's zip.
                        boolean isExist = checkIsExist(url, hostAppInfo.getZipLastModified());
                        if (isExist) {
                            // Only a current local copy replaces "url"; in the other branch the
                            // key keeps the caller's value.
                            mHostParams.putString("url", url);
                        } else {
                            // A synchronous query on the callback's thread, selecting configs
                            // whose app id and system version match the found app.
                            List<HostAppConfigInfo> list = DatabaseMgr.getInstance().getHostAppConfigInfoMgr().getQueryBuilder().where(HostAppConfigInfoDao.Properties.AppId.eq(mHostParams.getString("id")),
                                    HostAppConfigInfoDao.Properties.SysVersionNum.eq(hostAppInfo.getAppVersion())).list();
                            if (list != null && list.size() > 0) {
                                HostAppConfigInfo appConfigInfo = list.get(0);
                                //判断本地资源类型
                                String resourceType = appConfigInfo.getResourceType();
                                // Only a ZIP resource type starts a download; any other type
                                // leaves the URL untouched.
                                if ("ZIP".equalsIgnoreCase(resourceType)) {
                                    downloadApp(mHostParams.getString("id"));
                                }
                            }
                        }
                    } else {
                        mHostParams.putString("url", AppConstants.getLoginAppUrl());
                    }
                    // Safe to call from the callback thread because initWeb itself posts its work
                    // to the UI thread.
                    initWeb();
                }

                @Override
                public void failed(String msg) {
                    // On lookup failure the page still loads, using whatever "url" the arguments
                    // carried.
                    initWeb();
                }
            }, HostAppInfoDao.Properties.AppVersion);
        } else {
            initWeb();
        }
    }

    /**
     * Does all WebView work on the UI thread: loads the resolved URL, attaches the client listener
     * and back-press setting, and exposes the bridge objects under their JavaScript names. It also
     * records the app id and name on the feedback bean. It reads mHostParams at run time, so it
     * sees any changes initEvent made.
     */
    private void initWeb() {
        mActivity.runOnUiThread(() -> {
            WaltzLayout waltzLayout = mWaltzLayout;
            String url = mHostParams.getString("url");
            if(waltzLayout instanceof Object){
                NBSWebLoadInstrument.loadUrl(waltzLayout,url);
            }else {
                waltzLayout.loadUrl(url);
            }

            mWaltzLayout.setIWebViewClientListener(WaltzLoginFragment.this);
            // A missing "enable_press_back" key reads as false, so back presses stay disabled
            // unless the caller opts in.
            if (mHostParams.getBoolean("enable_press_back")) {
                mWaltzLayout.setCanPressBack(true);
            } else {
                mWaltzLayout.setCanPressBack(false);
            }
            // Each bridge is exposed to the page under the name given here; all but WZToken take
            // this fragment as their delegate, so their calls come back into the methods below.
            mWaltzLayout.addJavascriptObject(new HeaderComponentApi(this), "WZNavigation");
            mWaltzLayout.addJavascriptObject(new WaltzHttp(this), "WZHttp");
            mWaltzLayout.addJavascriptObject(new WZLogin(this), "WZLogin");
            mWaltzLayout.addJavascriptObject(new WZToken(), "WZToken");
            mWaltzLayout.addJavascriptObject(new WaltzApi(this), "WZApi");
            mWaltzLayout.addJavascriptObject(new WZInteractiveLiveness(this), "WZInteractiveLiveness");
            mWaltzLayout.addJavascriptObject(new WaltzSystem(this), "WZSystem");
            mWaltzLayout.addJavascriptObject(new WaltzDevice(this), "WZDevice");
            // Custom interfaces arrive as two parallel values, an Object[] under
            // "JavascriptObject" and a String[] of names under "JavascriptMethodName", which are
            // passed to the layout together.
            boolean hasCustom = mHostParams.getBoolean("has_custom_interface");
            if (hasCustom) {
                Object[] objects = (Object[]) mHostParams.getSerializable("JavascriptObject");
                String[] methods = mHostParams.getStringArray("JavascriptMethodName");
                mWaltzLayout.addJavascriptObjects(objects, methods);
            }
            // The id recorded here is the possibly replaced one from initEvent, and the name is
            // null when no database row was found.
            Waltz.getSingleton().getFeedbackBean().setLightAppId(mHostParams.getString("id"));
            Waltz.getSingleton().getFeedbackBean().setLightAppName(name);
        });
    }

    /**
     * Looks up the app's stored config and hands the first row's resource URL, app id and version
     * to DownloadZipService. A failed or empty query starts nothing.
     */
    private void downloadApp(String id) {
        DatabaseMgr.getInstance().getHostAppConfigInfoMgr().queryHostAppConfig(id, new ThreadUtils.ExecuteCallback<List<HostAppConfigInfo>>() {
            @Override
            public void success(List<HostAppConfigInfo> hostAppConfigInfos) {
                if (hostAppConfigInfos != null && hostAppConfigInfos.size() > 0) {
                    Intent intent = new Intent(Waltz.getSingleton().getAppContext(), DownloadZipService.class);
                    intent.putExtra("download_zip", hostAppConfigInfos.get(0).getResourceUrl());
                    intent.putExtra("appId", hostAppConfigInfos.get(0).getAppId());
                    intent.putExtra("version", hostAppConfigInfos.get(0).getSysVersionNum());
                    intent.putExtra("host_panel", 0);
                    // From API 26 a background-started service must go through
                    // startForegroundService, and the platform then requires the service to call
                    // startForeground shortly after starting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mActivity.startForegroundService(intent);
                    } else {
                        mActivity.startService(intent);
                    }
                }
            }

            @Override
            public void failed(String msg) {

            }
        }, HostAppConfigInfoDao.Properties.SysVersionNum);
    }

    /**
     * Clears both oauth flags, then sends a local "loginState" broadcast with code 200 and the
     * page's data, followed by the "oauth_success" broadcast. The activity finishes last; local
     * broadcasts are queued for delivery on the main looper.
     */
    @Override
    public void loginSuccess(String data) {
        WaltzStaticManager.setOauthState(false);
        WaltzStaticManager.setNeedOauth(false);
        Intent broadCast = new Intent("loginState");
        broadCast.putExtra("loginCode", 200);
        broadCast.putExtra("data", data);
        LogUtils.e("loginSuccess", "登录成功");
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(broadCast);
        oauthSuccess();

        mActivity.finish();
    }

    /**
     * @param url            地址
     * @param lastModifyTime 轻应用目录的更新时间
     */
    public boolean checkIsExist(String url, String lastModifyTime) {
        // A null or empty url returns false. A non-empty one must have at least 7 characters, or
        // substring throws.
        if (!TextUtils.isEmpty(url)) {
            // drop the 7-character URL scheme prefix
            url = url.substring(7);
            // split takes a regex, and [0] keeps the text before the first match, or the whole
            // string when there is none. For example, the 7-character prefix followed by
            // /sdcard/w/app1/index.html becomes /sdcard/w/app1.
            url = url.split("/index.html")[0];
            File file = new File(url);
            // Existence is checked on the parent folder (/sdcard/w in the example), but the
            // timestamp comes from the folder itself; File.lastModified gives 0 for a missing
            // path, so the match then needs lastModifyTime to be "0".
            if (file.getParentFile().exists() && TextUtils.equals(String.valueOf(file.lastModified()), lastModifyTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards to the presenter tagged with the current app id; netTpye is not passed on.
     */
    @Override
    public void getRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {
        if (loginActivityPresenter != null) {
            loginActivityPresenter.getRequest(mHostParams.getString("id"), url, header, params, data, option);
        }
    }

    @Override
    public void postRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {
        if (loginActivityPresenter != null) {
            loginActivityPresenter.postRequest(mHostParams.getString("id"), url, header, params, data, option);
        }
    }

    /**
     * Uploads bypass the presenter; UploadUtils gets this fragment back as its callback target.
     */
    @Override
    public void upload(String url, String method, Map<String, String> header, UploadParamBean param, String option) {
        UploadUtils.upload(url, method, header, param, option, this);
    }

    /**
     * Returns the field instance so BaseFragment holds the same presenter the request methods
     * call.
     */
    @Override
    protected LoginActivityPresenter createPresenter() {
        return loginActivityPresenter;
    }

    @Override
    public void putRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {
        if (loginActivityPresenter != null) {
            loginActivityPresenter.putRequest(mHostParams.getString("id"), url, header, params, data, option);
        }
    }

    @Override
    public void deleteRequest(String url, Map<String, String> header, String params, String data, String option, int netTpye) {

    }

    @Override
    public void request(String method, String url, Map<String, String> header, String params, String data,
                        String option, int netType) {

    }

    /**
     * Forwards the page's data and option strings to the presenter unchanged.
     */
    @Override
    public void uploadFileToCos(String data, String option) {
        if (loginActivityPresenter != null) {
            loginActivityPresenter.uploadFileToCos(data, option);
        }
    }

    /**
     * Batch counterpart of uploadFileToCos, forwarded the same way.
     */
    @Override
    public void batchUploadFilesToCos(String data, String option) {
        if (loginActivityPresenter != null) {
            loginActivityPresenter.batchUploadFilesToCos(data, option);
        }
    }

    /**
     * Expects data like {"url":"..."}. Malformed JSON or a missing "url" is logged and returns
     * without navigating.
     */
    @Override
    public void jump(String data) {
        try {
            JSONObject object = new JSONObject(data);
            pageUrl = object.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            // The NBSRunnableInspect pre and post calls wrap the real work, a pattern repeated in
            // every posted runnable below.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInspect nbsHandler  = this.nbsHandler;
                if(nbsHandler !=null){
                    nbsHandler.preRunMethod();
                }
                // Cookies are copied into the web view only for http and https targets; a local
                // file URL loads without a cookie sync.
                if (pageUrl.startsWith("http:") || pageUrl.startsWith("https:")) {
                    WaltzWebConfig.syncCookie(pageUrl, WaltzWebConfig.getCookiesByUrl(pageUrl));
                }
                WaltzLayout waltzLayout = mWaltzLayout;
                String url = pageUrl;
                if(waltzLayout instanceof Object){
                    NBSWebLoadInstrument.loadUrl(waltzLayout,url);
                }else {
                    waltzLayout.loadUrl(url);
                }
                NBSRunnableInspect nbsHandler1  = this.nbsHandler;
                if(nbsHandler1 !=null){
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to the NBS session before handing it to the superclass.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.alveren.waltz.core.sdk.WaltzLoginFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.alveren.waltz.core.sdk.WaltzLoginFragment");

    }

    /**
     * Tells the page it regained focus by sending {"responseId":"window-focus"}, then resumes
     * screenshot listening.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.alveren.waltz.core.sdk.WaltzLoginFragment");

        super.onResume();
        if (mWaltzLayout != null) {
            try {
                // Overwrites the "window-blur" value that onPause left in the shared object.
                callJsData.put("responseId", "window-focus");
                if (mWaltzLayout.getWaltzX5WebView() != null) {

                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }


            } catch (JSONException e) {
            }
        }
        if (screenShotManager != null) {
            screenShotManager.startListener();
        }



        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.alveren.waltz.core.sdk.WaltzLoginFragment");

    }

    /**
     * Builds the same envelope as the success replies, but with code "10001" and the given data
     * nested under body.data. The msg text is kept identical to the success replies. If JSON
     * building fails, nothing is sent.
     */
    @Override
    public void errorResponseJavascript(String option, Object data) {
        try {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject baseJson = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject responseBody = new JSONObject();
            responseBody.put("data", data);
            baseJson.put("responseId", jsCallOptionData.getCallback());
            responseData.put("code", "10001");
            responseData.put("body", responseBody);
            responseData.put("msg", "call android success");
            baseJson.put("responseData", responseData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + baseJson + ")");
            }
        } catch (JSONException e) {
        }
    }



    /**
     * Passes the host's custom JavaScript objects and names on, so the launched app gets the same
     * extra interfaces. A numeric version such as "3" becomes 3, an empty one becomes -1, and a
     * non-numeric one throws NumberFormatException.
     */
    @Override
    public void launchApp(String appId, String version, String data, String option, String appName, String appIcon) {
        Object[] javascriptObjects = null;
        String[] javascriptMethodNames = null;
        if (mHostParams != null) {
            javascriptObjects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            javascriptMethodNames = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(mActivity, appId, Integer.parseInt(version), data, option, this, javascriptObjects, javascriptMethodNames, appName, appIcon);
        } else {
            LaunchUtil.launchApp(mActivity, appId, -1, data, option, this, javascriptObjects, javascriptMethodNames, appName, appIcon);
        }

    }

    @Override
    public void launchAppForResult(String appId, String version, String data, String linkUrl, String option) {

    }

    @Override
    public void launchAppWithUrl(String appId, String version, String data, String url, String option) {

    }

    @Override
    public void openLoginApp(String appId, String location) {

    }

    /**
     * Finishing the activity makes the next onPause see isFinishing and tear down the web layout.
     */
    @Override
    public void close() {
        mActivity.finish();
    }

    @Override
    public void openFile(String data, String option) {

    }

    @Override
    public void openFileWithWps(String data, String option) {

    }

    @Override
    public void takeFullWebShot(String data, final String option) {

    }

    @Override
    public void cacheFile(String data, String option) {

    }

    @Override
    public void share(String data, String option) {

    }

    @Override
    public void refreshApp(Bundle bundle) {

    }

    @Override
    public void lastScreenShotLappInfo(String data, String option) {


    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    /**
     * Hides the loading text once the page finishes, covering pages whose progress reports never
     * reach 80.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        if (mWaltzLayout != null) {
            mWaltzLayout.setLoadTextViewVisible(View.GONE);
        }
    }

    @Override
    public void showErrorPage(int errorCode) {
        LogUtils.d(TAG, "showErrorPage() errorCode=" + errorCode);
    }

    @Override
    public void onLoadSuccess(String url) {

    }

    @Override
    public void onLoadError(String url) {

    }

    @Override
    public void open(String url) {

    }

    @Override
    public void open(String url, String tipTitle, String tipMessage) {

    }

    @Override
    public void callAppService(String appId, String version, String serviceId, String data, String option) {

    }


    @Override
    public void setTitle(String data) {

    }

    @Override
    public void openInteractiveLiveness(String option) {

    }

    @Override
    public void getParam(String option) {

    }

    /**
     * Sends {"responseId":"window-blur"} and stops screenshot listening. The web layout is
     * destroyed only when the activity is finishing, so a plain pause such as backgrounding keeps
     * it alive.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);

        super.onPause();
        if (mWaltzLayout != null) {
            try {
                callJsData.put("responseId", "window-blur");
                if (mWaltzLayout.getWaltzX5WebView() != null) {
                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }
            } catch (JSONException e) {
            }
        }
        if (screenShotManager != null) {
            screenShotManager.stopListener();
        }
        // This is where the login-showing flag set in onCreateView gets cleared.
        if (mActivity.isFinishing()) {
            StackManager.setIsLoginShow(false);
            if (mWaltzLayout != null) {
                mWaltzLayout.destroy();
            }
        }
    }


    @Override
    public void setResultData(Object data, String option) {

    }

    @Override
    public void loginFail(int errCode, String errMsg) {

    }

    @Override
    public void requestError(String msg) {

    }

    /**
     * Reads "url" from data and opens it in a new window with the Waltz header, dark header style,
     * back button and HTML title, without custom interfaces. The page is acknowledged only after
     * the window is built; a JSON error skips the acknowledgement.
     */
    @Override
    public void openExternalLinks(String data, String option) {
        try {
            JSONObject object = new JSONObject(data);
            String url = object.getString("url");
            new WaltzWindowManager.Builder().setIsHostNativeHeader(false).setIsWaltzHeader(true).setIsBlackWaltzHeader(true).setIsShowBackBtn(true).showHtmlTitle(true).hasCustomInterface(false).setUrl(url).build().justLoadUrl(this.mActivity);
            responseJavascript(option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void jumpToWXMiniProgram(String data, String option) {
        // pair.first holds the success flag and pair.second the error detail sent back when it is
        // false.
        Pair pair = Waltz.getSingleton().jumpToWXMiniProgram(data, option);
        if ((Boolean) pair.first) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, pair.second);
        }

    }

    @Override
    public void onCallPhone(Uri uri) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @Override
    public void onSendMail(Uri uri) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Goes back in the web layout on the UI thread; when getStackList() holds exactly one entry,
     * the oauth state is cleared first.
     */
    @Override
    public void back() {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInspect nbsHandler  = this.nbsHandler;
                if(nbsHandler !=null){
                    nbsHandler.preRunMethod();
                }
                if (mWaltzLayout.getStackList().size() == 1) {
                    WaltzStaticManager.setOauthState(false);
                }
                mWaltzLayout.webGoBack();
                NBSRunnableInspect nbsHandler1  = this.nbsHandler;
                if(nbsHandler1 !=null){
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    /**
     * Posted to the UI thread because header views may only be changed there.
     */
    @Override
    public void showNavigationBar() {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInspect nbsHandler  = this.nbsHandler;
                if(nbsHandler !=null){
                    nbsHandler.preRunMethod();
                }
                mWaltzLayout.setHeaderViewVisible(true);
                NBSRunnableInspect nbsHandler1  = this.nbsHandler;
                if(nbsHandler1 !=null){
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void hideNavigationBar() {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInspect nbsHandler  = this.nbsHandler;
                if(nbsHandler !=null){
                    nbsHandler.preRunMethod();
                }
                mWaltzLayout.setHeaderViewVisible(false);
                NBSRunnableInspect nbsHandler1  = this.nbsHandler;
                if(nbsHandler1 !=null){
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    /**
     * The color is captured by the runnable and applied on the UI thread.
     */
    @Override
    public void setStatusBarBg(int color) {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInspect nbsHandler  = this.nbsHandler;
                if(nbsHandler !=null){
                    nbsHandler.preRunMethod();
                }
                StatusBarUtil.setStatusBarColor(mActivity, color);
                NBSRunnableInspect nbsHandler1  = this.nbsHandler;
                if(nbsHandler1 !=null){
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void setNavigationBarBrightnessStyle(String style) {
    }


    /**
     * isBlack is passed straight to StatusBarUtil.setStatusBarStyle on the UI thread.
     */
    @Override
    public void setBrightnessStyle(boolean isBlack) {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInspect nbsHandler  = this.nbsHandler;
                if(nbsHandler !=null){
                    nbsHandler.preRunMethod();
                }
                StatusBarUtil.setStatusBarStyle(mActivity, isBlack);
                NBSRunnableInspect nbsHandler1  = this.nbsHandler;
                if(nbsHandler1 !=null){
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void setBackgroundColor(String color) {

    }

    @Override
    public void setStatusColor(String color) {

    }

    /**
     * Generic acknowledgement. It pulls the callback id from option, so the page receives
     * {"responseId":cb,"responseData":{"code":"10000","body":{"data":true},"msg":"call android
     * success"}}.
     */
    private void responseJavascript(final String option) {
        try {
            JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject baseJson = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject responseBody = new JSONObject();
            responseBody.put("data", true);
            baseJson.put("responseId", jsCallOptionData.getCallback());
            responseData.put("code", "10000");
            responseData.put("body", responseBody);
            responseData.put("msg", "call android success");
            baseJson.put("responseData", responseData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + baseJson + ")");
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reply for HTTP calls: the status becomes a string under body.code next to the data. For
     * example, status 200 gives "code":"200" inside body, while the outer code stays "10000".
     */
    @Override
    public void responseRequestJavascript(String responseId, Object data, int status) {
        try {
            JSONObject baseJson = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject response = new JSONObject();
            response.put("code", status + "");
            response.put("data", data);
            baseJson.put("responseId", responseId);
            responseData.put("code", "10000");
            responseData.put("body", response);
            responseData.put("msg", "call android success");
            baseJson.put("responseData", responseData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + baseJson + ")");
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void responseRequestJavascript(String responseId, Object data, int status, int responeCode) {

    }

    /**
     * Unlike the option-based overload, data is placed directly as the body with no "data"
     * wrapper.
     */
    @Override
    public void responseJavascript(String callback, Object data) {
        try {
            JSONObject baseJson = new JSONObject();
            JSONObject responseData = new JSONObject();
            baseJson.put("responseId", callback);
            responseData.put("code", "10000");
            responseData.put("body", data);
            responseData.put("msg", "call android success");
            baseJson.put("responseData", responseData);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + baseJson + ")");
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reports web view and screen metrics to the callback named in option. Each Px key carries the
     * same value as its plain key, because both come from the same calls. A JSONException is
     * logged and the partly filled object is still sent; option parsing happens outside the try,
     * so its failures propagate.
     */
    @Override
    public void webViewSize(String option) {
        JsCallOptionData jsCallOptionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("windowWidth", mWaltzLayout.getWaltzX5WebView().getWidth());
            jsonObject.put("windowHeight", mWaltzLayout.getWaltzX5WebView().getHeight());
            jsonObject.put("screenWidth", WaltzDensityUtils.getScreenWidth());
            jsonObject.put("screenHeight", WaltzDensityUtils.getScreenHeight());
            jsonObject.put("statusBarHeight", WaltzDensityUtils.getStatusBarHeight());
            jsonObject.put("navigationBarHeight", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            jsonObject.put("windowWidthPx", mWaltzLayout.getWaltzX5WebView().getWidth());
            jsonObject.put("windowHeightPx", mWaltzLayout.getWaltzX5WebView().getHeight());
            jsonObject.put("screenWidthPx", WaltzDensityUtils.getScreenWidth());
            jsonObject.put("screenHeightPx", WaltzDensityUtils.getScreenHeight());
            jsonObject.put("statusBarHeightPx", WaltzDensityUtils.getStatusBarHeight());
            jsonObject.put("navigationBarHeightPx", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            jsonObject.put("language", DeviceUtils.getLanguage());
            jsonObject.put("fontSizeSetting", AppConstants.WEB_VIEW_TEXT_SIZE);
            jsonObject.put("theme", "light");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(getClass().getSimpleName(), "webViewSize: " + jsonObject.toString());
        this.responseJavascript(jsCallOptionData.getCallback(), jsonObject);
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showKeyboard() {

    }

    /**
     * Sends a bare "oauth_success" local broadcast with no extras; loginSuccess calls it after its
     * own broadcast.
     */
    @Override
    public void oauthSuccess() {
        Intent intent = new Intent();
        intent.setAction("oauth_success");
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

    }

    @Override
    public void setTitleFontColor(int color) {
    }

    @Override
    public void setTitleSize(int size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());

        super.onCreate(savedInstanceState);
        // Relies on mActivity already being set by onAttach.
        AndroidBug5497Workaround.assistActivity(mActivity);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());


    }

    /**
     * Hides the loading text early, at 80 percent, so the page shows before it fully finishes. For
     * example, 79 leaves it visible and 80 hides it.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress >= 80) {
            LogUtils.d("WaltzLoginActivity", "onProgressChanged: " + newProgress);
            if (mWaltzLayout != null) {
                mWaltzLayout.setLoadTextViewVisible(View.GONE);
            }
        }
    }

    /**
     * Same flow as the shorter launchApp, plus the popup items, the action script and
     * handleNativeAction, which stays an empty string in this class.
     */
    @Override
    public void launchApp(String appId, String version, String data, String option, WaltzPopupItem[] actionItems, String actionJs, String appName, String appIcon) {
        Object[] javascriptObjects = null;
        String[] javascriptMethodNames = null;
        if (mHostParams != null) {
            javascriptObjects = (Object[]) mHostParams.getSerializable("JavascriptObject");
            javascriptMethodNames = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(mActivity, appId, Integer.parseInt(version), data, option, this, javascriptObjects, javascriptMethodNames, appName, appIcon, actionItems, actionJs, handleNativeAction);
        } else {
            LaunchUtil.launchApp(mActivity, appId, -1, data, option, this, javascriptObjects, javascriptMethodNames, appName, appIcon, actionItems, actionJs, handleNativeAction);
        }
    }

    @Override
    public void clickItemToPreActivity(String appId, String data, String option) {

    }

    @Override
    public void clickItem(String appId, String version, String option) {

    }

}
