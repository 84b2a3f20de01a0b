/*
 * Hosts one light app inside a web view and serves as the native side of its JavaScript bridge.
 * Setup runs in three steps that must come in this order: initView reads the host_params bundle
 * and builds the layout, initData creates the shared broadcast receiver and registers its actions,
 * and initEvent sets up the header, permissions and bridge objects and then loads the URL. Each
 * bridge object receives this activity as its delegate, and replies go back to the page by
 * evaluating handleMessageFromNative with a JSON envelope of responseId plus responseData holding
 * code, body and msg. ContainerReciver turns local broadcasts (upgrades, OAuth success, child
 * results, pushes) into page updates, and release undoes the setup when the activity finishes.
 */
package com.alveren.waltz.core.sdk;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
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
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.base.IBaseMvpActivity;
import com.alveren.waltz.core.bean.ActionSheetReturnBean;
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
import com.alveren.waltz.core.callApi.WaltzSplash;
import com.alveren.waltz.core.callApi.WZBluetooth;
import com.alveren.waltz.core.callApi.WZInteractiveLiveness;
import com.alveren.waltz.core.callApi.WZJiyu;
import com.alveren.waltz.core.callApi.WZLogin;
import com.alveren.waltz.core.callApi.WZScanner;
import com.alveren.waltz.core.callApi.WZToken;
import com.alveren.waltz.core.callApi.WZTouch;
import com.alveren.waltz.core.callApi.WaltzActionSheet;
import com.alveren.waltz.core.callApi.WaltzApi;
import com.alveren.waltz.core.callApi.WaltzDevice;
import com.alveren.waltz.core.callApi.WaltzHttp;
import com.alveren.waltz.core.callApi.WaltzLocation;
import com.alveren.waltz.core.callApi.WaltzMedia;
import com.alveren.waltz.core.callApi.WaltzNetwork;
import com.alveren.waltz.core.callApi.WaltzPlugin;
import com.alveren.waltz.core.callApi.WaltzSelfFolder;
import com.alveren.waltz.core.callApi.WaltzStorage;
import com.alveren.waltz.core.callApi.WaltzSystem;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.db.RequestInfoDao;
import com.alveren.waltz.core.delegate.IHeaderComponentApiDelegate;
import com.alveren.waltz.core.delegate.INetWorkChangeDelegate;
import com.alveren.waltz.core.delegate.IWaltzActionSheetDelegate;
import com.alveren.waltz.core.delegate.IWaltzApiDelegate;
import com.alveren.waltz.core.delegate.IWaltzBeaconDelegate;
import com.alveren.waltz.core.delegate.IWaltzNFCDelegate;
import com.alveren.waltz.core.delegate.IWaltzSplashDelegate;
import com.alveren.waltz.core.delegate.IWaltzBleDelegate;
import com.alveren.waltz.core.delegate.IWaltzContinuationAssembly;
import com.alveren.waltz.core.delegate.IWaltzHttpDelegate;
import com.alveren.waltz.core.delegate.IWaltzInteractiveLivenessDelegate;
import com.alveren.waltz.core.delegate.IWaltzLocationDelegate;
import com.alveren.waltz.core.delegate.IWaltzLoginDelegate;
import com.alveren.waltz.core.delegate.IWaltzNetworkDelegate;
import com.alveren.waltz.core.delegate.IWaltzNoticeDelegate;
import com.alveren.waltz.core.delegate.IWaltzScannerDelegate;
import com.alveren.waltz.core.delegate.IWaltzSelfFolderDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareClickListener;
import com.alveren.waltz.core.delegate.IWaltzStorageDelegate;
import com.alveren.waltz.core.delegate.IWaltzSystemDelegate;
import com.alveren.waltz.core.delegate.IWaltzSystemInfoDelegate;
import com.alveren.waltz.core.delegate.IWebViewChromeClientListener;
import com.alveren.waltz.core.delegate.IWebViewClientListener;
import com.alveren.waltz.core.delegate.WaltzJiYuDelegate;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.location.LocationManager;
import com.alveren.waltz.core.logger.Logger;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.nuc.NucAccountInfo;
import com.alveren.waltz.core.safe.WaterMarkBg;
import com.alveren.waltz.core.screenShot.ScreenShotManager;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.sdk.presenter.WaltzActivityPresenter;
import com.alveren.waltz.core.service.DownloadZipService;
import com.alveren.waltz.core.stack.StackManager;
import com.alveren.waltz.core.utils.BitmapUtils;
import com.alveren.waltz.core.utils.CMInforsUtils;
import com.alveren.waltz.core.utils.DeviceUtils;
import com.alveren.waltz.core.utils.DialogUtil;
import com.alveren.waltz.core.utils.DownloadFileUtil;
import com.alveren.waltz.core.utils.FileUtil;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.alveren.waltz.core.utils.OpenFileUtils;
import com.alveren.waltz.core.utils.ParseJsonUtils;
import com.alveren.waltz.core.utils.StatusBarUtil;
import com.alveren.waltz.core.utils.UploadUtils;
import com.alveren.waltz.core.utils.WaltzConstant;
import com.alveren.waltz.core.utils.WaltzDensityUtils;
import com.alveren.waltz.core.utils.WaltzHeaderType;
import com.alveren.waltz.core.utils.WaltzKeyBoardUtils;
import com.alveren.waltz.core.utils.WaltzShareUtils;
import com.alveren.waltz.core.utils.WaterMarkeUtil;
import com.alveren.waltz.core.utils.folder.WZFolderUtils;
import com.alveren.waltz.core.utils.network.WaltzNetworkMgr;
import com.alveren.waltz.core.utils.storage.WaltzStorageDelegate;
import com.alveren.waltz.core.webview.WaltzWebChromeClient;
import com.alveren.waltz.core.widget.HeaderParams;
import com.alveren.waltz.core.widget.LoadingProgressBar;
import com.alveren.waltz.core.widget.WaltzDialog;
import com.alveren.waltz.core.widget.WaltzLayout;
import com.alveren.waltz.core.widget.loadingEmptyPageType.EmptyPage;
import com.alveren.waltz.core.widget.loadingEmptyPageType.OnEmptyPageClick;
import com.alveren.waltz.download.util.ToastUtils;
import com.alveren.waltz.model.bean.CacheInfo;
import com.alveren.waltz.model.bean.RequestInfo;
import com.alveren.waltz.model.data.DatabaseMgr;
import com.alveren.waltz.model.data.RequestInfoMgr;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;

import org.greenrobot.greendao.Property;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The activity implements every bridge delegate interface itself, so each JavaScript object
 * registered in initEvent calls back into methods of this class. Most of those methods either
 * answer at once through responseJavascript or errorResponseJavascript, or pass the call to a
 * singleton manager together with the current web view, which then answers the page.
 */
@NBSInstrumented
public class WaltzActivity extends FragmentActivity implements IBaseMvpActivity<WaltzActivityPresenter>,
        WaltzActivityContract.View, IHeaderComponentApiDelegate, IWaltzContinuationAssembly, IWaltzShareClickListener,
        IWebViewClientListener, IWaltzHttpDelegate, IWaltzLoginDelegate, IWaltzApiDelegate,
        IWaltzInteractiveLivenessDelegate, IWaltzSystemDelegate, IWaltzSystemInfoDelegate, INetWorkChangeDelegate,
        IWaltzActionSheetDelegate, IWaltzScannerDelegate, IWaltzLocationDelegate, IWaltzNoticeDelegate,
        IWaltzStorageDelegate, IWaltzNetworkDelegate, IWaltzBleDelegate, IWaltzSelfFolderDelegate, WaltzJiYuDelegate,
        IWaltzBeaconDelegate, IWebViewChromeClientListener, IWaltzNFCDelegate, IWaltzSplashDelegate {

    private static final String TAG = "WaltzActivity";

    public NBSTraceUnit _nbs_trace;
    /**
     * layout
     */
    private WaltzLayout mWaltzLayout;
    /**
     * Launch configuration taken from the host_params extra and read by nearly every method
     * without a null check. An UPDATE_LAPP_PAGE broadcast for a newer version replaces it with the
     * broadcast's update_bundle, so later reads of url, version_key or must_upgrade see the new
     * values.
     */
    private Bundle mHostParams;
    protected LoadingProgressBar mLoadingProgressBar;
    /**
     * Taken from the web view in initEvent. onActivityResult forwards every result to it before
     * checking the request code, so it has to be set before any activity result arrives.
     */
    private WaltzWebChromeClient mWebChromeClient;

    /**
     * One JSON object reused for the window-focus, window-blur and window-destroy lifecycle
     * events. Only responseId is written, so each event overwrites the previous value just before
     * it is sent to the page.
     */
    private final JSONObject callJsData = new JSONObject();

    /**
     * Filled in initEvent from host_params title, url, description and iconUrl plus the app id.
     * onShareClick sends it only when both url and description are non-empty.
     */
    private final Bundle shareBundle = new Bundle();

    /**
     * Time of the last onPageStarted call, in milliseconds. onLoadSuccess subtracts it from the
     * current time to log how long the page took.
     */
    private long startTime = 0;

    /**
     * Loading flag shared by the delayed check in onPageStarted and the load callbacks: 1 means
     * still loading, 0 means the bar was already shown or loading ended. Example: onLoadSuccess at
     * 900 ms sets 0, so the check at 1500 ms finds 0 and shows no bar.
     */
    private int state = 1;

    /**
     * One receiver instance is registered for many local actions across initData, initEvent,
     * setNoticeName and the launch methods. A single unregisterReceiver call in release drops all
     * of those registrations at once.
     */
    private ContainerReciver containerReciver;

    private final WaltzActivityPresenter waltzActivityPresenter = new WaltzActivityPresenter();

    /**
     * Light app id from host_params. It keys the activity stack entry, the per-app logger, storage
     * calls, the home folder path and the stored request records.
     */
    private String mAppId;

    //java与JavaScript交互使用的参数
    private Long containerId;
    //轻应用启动or重启
    private boolean isLoad = false;


    /**
     * Request code for the single batched permission request made in initEvent;
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    private static final int REQUEST_CODE = 1107;
    /**
     * Permissions still missing, collected by initView (storage, camera) and initEvent (location,
     * calendar). initEvent requests them all together once its own checks are done.
     */
    private final ArrayList<String> permissionArray = new ArrayList<>();
    /**
     * Bridge option of the latest getLocation call. responseLocationInfo replies only while this
     * is non-empty, and a fix started by initEvent alone just stops the location manager.
     */
    private String locationOption;

    private String scanOption;

    /**
     * Option used by onActivityResult to answer the page when a NATIVE_INTERACTIVE_CODE result
     * comes back.
     */
    private String nativeOption;

    /**
     * Option stored by openInteractiveLiveness. For activity results with an unrecognized request
     * code, onActivityResult sends an error to it if the device is offline.
     */
    private String sensetimeOption;

    /**
     * Title used on the empty error page and reported to the feedback bean in onResume.
     */
    private String lightAppName = null;

    /**
     * Optional custom broadcast action from host_params. initData adds it to the receiver filter,
     * ContainerReciver answers the page when it arrives, and the action-item launchApp passes it
     * on to the launched app.
     */
    private String handleNativeAction;

    /**
     * Started in onResume and stopped in onPause, each only when non-null.
     */
    private ScreenShotManager screenShotManager;

    /**
     * Type of the most recent request, written by getRequest, postRequest, putRequest,
     * deleteRequest and upload. responseRequestJavascript reads it to pick the body code, where 0
     * selects the offline status value.
     */
    private int netType;

    /**
     * Page callback id handed in by the launching container through the intent. release sends it
     * back along with businessResultData so the launcher can answer its own page.
     */
    private String callId;

    /**
     * Set by setResultData. When it is non-null at release, it is broadcast to the launching
     * container under callId.
     */
    private Object businessResultData;

    /**
     * Built in initData with safe_verification, home_info_widget and the optional
     * handleNativeAction, then registered for containerReciver.
     */
    private IntentFilter safeIntentFilter;

    /**
     * 对应lightAppId的版本号
     */
    private int mVersion;

    /**
     * The url from host_params, kept for the error log written by showErrorPage.
     */
    private String mLocalUrl;

    /**
     * URL read from the JSON given to jump; it is parsed on the calling thread and then loaded on
     * the UI thread.
     */
    private String pageUrl;

    /**
     * Broadcast action the page listens on, set from host_params or by setNoticeName.
     * ContainerReciver checks it before all fixed actions and passes the payload to
     * appstListening.
     */
    private String noticeName;

    /**
     * Root view of WaltzLayout. showEmptyPage swaps its first child for the empty page view.
     */
    private ViewGroup flRoot;

    /**
     * Fetched lazily from the shared WaltzStorageDelegate singleton on the first storage call.
     */
    private WaltzStorageDelegate storageDelegate;

    /**
     * Random id for this container instance, set on the web view in initEvent. A
     * waltz_container_callback broadcast reaches the page only when its containerId extra equals
     * this value. It is separate from containerId, which tags stored request records.
     */
    private final String mIdentifier = UUID.randomUUID().toString();

    /**
     * Database manager for requests stored for later replay. The oauth_success branch and the
     * login result in onActivityResult replay and delete its records.
     */
    private RequestInfoMgr mRequestInfoMgr;

    /**
     * Only prepares the window and the database handle. The view, receivers and page load are set
     * up in initView, initData and initEvent, which this method does not call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        // Must run before any WebView is created in the process. It makes the web view draw the
        // whole document instead of just the visible part, which takeFullWebShot needs to capture
        // the full page.
        WebView.enableSlowWholeDocumentDraw();



        super.onCreate(savedInstanceState);

        // Global flag showing that a container page is open; it is set here and not cleared by
        // this class.
        WaltzConstant.inWaltzActivityPage = true;

        // Applies the fullscreen rule for the current orientation before any content view is set.
        getOrientation();

        // Obtained here so it is ready before any broadcast or activity result asks for a request
        // replay.
        mRequestInfoMgr = DatabaseMgr.getInstance().getRequestInfoMgr();

        NBSAppInstrumentation.activityCreateEndIns();

    }


    /**
     * Asks the server for the app's latest version and acts only on forced upgrades that are newer
     * than the local mVersion. Example: local version 3 and server sysVersionNum 5 with
     * mustUpgrade "1": an app with a localUrl reloads the host url, and a ZIP app registers for
     * home_info and downloads the archive.
     */
    private void fetchNetworkVersion() {
        WaltzSource.latestApp(mAppId, WaltzStaticManager.getUid(), new WaltzSourceCallback<ApplicationVersion>() {
            @Override
            public void success(ApplicationVersion applicationVersion) {
                Log.d(TAG, "MustUpgrade: " + applicationVersion);
                App app = applicationVersion.getApp();
                Config config = applicationVersion.getConfig();
                // Non-forced updates are ignored here; they can still arrive through an
                // UPDATE_LAPP_PAGE broadcast.
                if (TextUtils.equals("1", config.isMustUpgrade())){ //强制更新
                    // A missing server version can't be compared with mVersion, so nothing is
                    // done.
                    if (config.getSysVersionNum() == null) {
                        return;
                    }
                    if (config.getSysVersionNum() > mVersion) {
                        // A non-empty localUrl means the new version is already available locally,
                        // so the page is replaced in place. When host_params must_upgrade is "1",
                        // a notice dialog runs the replacement on click.
                        if (!TextUtils.isEmpty(app.getLocalUrl())){
                            if (TextUtils.equals(mHostParams.getString("must_upgrade"), "1")){
                                DialogUtil.showNotice(WaltzActivity.this, false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mWaltzLayout.replacePage(mHostParams.getString("url"));
                                    }
                                });

                            }else{
                                mWaltzLayout.replacePage(mHostParams.getString("url"));
                            }
                        }else{
                            // Otherwise only ZIP resources are fetched. home_info is registered so
                            // ContainerReciver can prompt this app's user; this callback uses
                            // containerReciver and safeIntentFilter, which are created in
                            // initData.
                            if ("ZIP".equalsIgnoreCase(config.getResourceType())) {
                                IntentFilter filter = new IntentFilter("home_info");
                                safeIntentFilter.addAction("home_info");
                                LocalBroadcastManager.getInstance(WaltzActivity.this).registerReceiver(containerReciver, filter);
                                downloadApp(mAppId, config.isMustUpgrade());
                            }
                        }
                    }
                }

            }

            @Override
            public void fail(String msg) {
                LogUtils.d(TAG, msg);
            }

        });
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();

        if (mWaltzLayout != null) {
            try {
                // Tells the page it has regained focus, using the same handleMessageFromNative
                // entry that bridge replies use.
                callJsData.put("responseId", "window-focus");
                if (mWaltzLayout.getWaltzX5WebView() != null) {
                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }
            } catch (JSONException e) {
                /* No-op */
            }
        }

        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Must run before initData and initEvent, which read mHostParams and mWaltzLayout without null
     * checks. It also fixes mAppId and mVersion, which the version check compares.
     */
    @Override
    public void initView() {

        // Missing storage access is only queued here; the actual request is made at the end of
        // initEvent.
        int checkResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkResult != PackageManager.PERMISSION_GRANTED) {
            permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // requestWindowFeature has to come before setContentView, which initEvent calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Required extra: every later step reads this bundle directly, so a launch without it
        // fails at the next line that reads it.
        mHostParams = getIntent().getBundleExtra("host_params");

        // Present only when a launching container expects a result back; release uses it together
        // with businessResultData.
        callId = getIntent().getStringExtra(WaltzWindowConstant.CALL_ID);

        // Fullscreen pages get dark status bar text over the content; other pages get a white
        // status bar with dark icons.
        if (mHostParams.getBoolean("is_full_screen")) {
            StatusBarUtil.setFullScreenAndDartText(this);
        } else {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
            StatusBarUtil.setStatusBarStyle(this, true);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        mAppId = mHostParams.getString("id");
        mVersion = mHostParams.getInt("version_key");
        // 将当前页面所属 app 的 activity 添加进栈管理
        StackManager.getInstance().pushActivityToStack(mAppId, this);

        LogUtils.d(TAG, "initView mAppId=" + mAppId);

        // The per-app logger is set up here and released in onStop.
        Logger.getInstance().init(this, mAppId);

        //判断是否需要拍照
        boolean isNeedPhoto = mHostParams.getBoolean("is_need_photo", false);
        // Camera access is queued only when host_params asks for photo support.
        if (isNeedPhoto) {
            int checkCameraResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkCameraResult != PackageManager.PERMISSION_GRANTED) {
                permissionArray.add(Manifest.permission.CAMERA);
            }
        }

        // The layout has to exist before initEvent, which calls attchView and registers the bridge
        // objects on it.
        mWaltzLayout = new WaltzLayout(this);
        flRoot = (ViewGroup) mWaltzLayout.getRootView();
        // Random tag for request records stored by this container. The oauth_success replay
        // filters records by it together with mAppId.
        containerId = new Random().nextLong();
        // When there is no network at start, isLoad stays false and a toast is shown; onConnected
        // later runs initEvent and sets isLoad to true.
        if (NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
            isLoad = true;
        } else {
            isLoad = false;
            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_net_error_try), Toast.LENGTH_SHORT).show();
        }
        // The version check runs only for a known app with a positive version. version_key
        // defaults to 0 when missing, which skips the check.
        if (!TextUtils.isEmpty(mAppId) && mVersion > 0) {
            fetchNetworkVersion();
        }
    }

    /**
     * Walks the batched result by index. A granted fine location starts a fix if the web view
     * exists, and each denied permission in the handled set shows a toast. Results with another
     * request code, or with an empty grant array such as a cancelled dialog, are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d(TAG, "onRequestPermissionsResult() requestCode=" + requestCode + "permissions=" + Arrays.toString(permissions) + "grantResults=" + Arrays.toString(grantResults));
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (mWaltzLayout.getWaltzX5WebView() != null) {
                                requestLocation();
                            }
                        }
                    } else {
                        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_gps_permission_error), Toast.LENGTH_SHORT).show();
                        }
                        if (permissions[i].equals(Manifest.permission.CAMERA)) {
                            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_camera_permission_error), Toast.LENGTH_SHORT).show();
                        }
                        if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_store_permission_error), Toast.LENGTH_SHORT).show();
                        }
                        if (permissions[i].equals(Manifest.permission.WRITE_CALENDAR)) {
                            Toast.makeText(this, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_calendar_permission_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resource lookup and pins fontScale back to 1.0 when it differs. Example: a
     * device set to fontScale 1.3 has its configuration rewritten to 1.0 before the Resources
     * object is returned, so page and native text keep their designed size.
     */
    @Override
    public Resources getResources() {// 禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration() != null
                && resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Connects the container to host_params and loads the page. It needs mWaltzLayout from
     * initView and containerReciver from initData; onConnected calls it again if the first start
     * found no network.
     */
    @Override
    public void initEvent() {


        boolean mIsHostHeader = mHostParams.getBoolean("is_host_header_key");
        boolean mIsWaltzHeader = mHostParams.getBoolean("is_waltz_header_key");
        List<WaltzPopupItem> waltzPopupItems = new ArrayList<>();

        // Host-supplied action sheet items come first, and the browser item is appended after
        // them.
        if (mHostParams.getSerializable("action_sheet_items") != null) {
            WaltzPopupItem[] actionItems = (WaltzPopupItem[]) mHostParams.getSerializable("action_sheet_items");
            waltzPopupItems.addAll(Arrays.asList(actionItems));
        }

        // The extra item with id nativeBrowser is handled natively by onPopupItemClick instead of
        // being passed to the page.
        if (mHostParams.getBoolean("show_html_title")) {
            WaltzPopupItem browserPopupItem = new WaltzPopupItem();
            browserPopupItem.setName("浏览器打开");
            browserPopupItem.setId("nativeBrowser");
            waltzPopupItems.add(browserPopupItem);
        }
        if (waltzPopupItems.size() > 0) {
            setH5ActionSheetData(waltzPopupItems);
        }
        // The host header wins when both flags are set; with neither flag the layout shows no
        // header.
        if (mIsHostHeader) {
            HeaderParams headerParams = (HeaderParams) mHostParams.getSerializable("header");
            mWaltzLayout.setHeaderParams(headerParams);
            mWaltzLayout.setHeaderType(WaltzHeaderType.HOST_HEADER);
        } else if (mIsWaltzHeader) {
            mWaltzLayout.setHeaderType(WaltzHeaderType.WALTZ_HEADER);
        } else {
            mWaltzLayout.setHeaderType(WaltzHeaderType.NONE);
        }
        // attchView and setContentView have to come before the getWaltzX5WebView calls below,
        // which expect the web view to exist.
        mWaltzLayout.attchView(this, mAppId, false);
        setContentView(mWaltzLayout);
        mWaltzLayout.setIWebViewChromeClientListener(this);

        boolean isNeedGps = mHostParams.getBoolean("is_need_gps");
        // Geolocation is turned on in the web view first; the native location fix then starts at
        // once if permission is already granted, or is queued for the permission request.
        mWaltzLayout.getWaltzX5WebView().setGeolocation(isNeedGps);//是否需要定位
        if (isNeedGps) {
            int checkGPSResult = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkGPSResult != PackageManager.PERMISSION_GRANTED) {
                permissionArray.add(Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                requestLocation();
            }
        }

        // Both calendar permissions are queued without checking whether they are already granted.
        boolean isNeedReadAndWrite = mHostParams.getBoolean("is_need_readandwrite");
        if (isNeedReadAndWrite) {
            permissionArray.add(Manifest.permission.READ_CALENDAR);
            permissionArray.add(Manifest.permission.WRITE_CALENDAR);
        }

        // One request covers every permission queued in initView and above. The results come back
        // in onRequestPermissionsResult under REQUEST_CODE.
        if (permissionArray.size() > 0) {
            String[] permissionsToRequest = new String[permissionArray.size()];
            ActivityCompat.requestPermissions(this, permissionArray.toArray(permissionsToRequest), REQUEST_CODE);
        }

        // The empty-string default keeps titleContent non-null, so the tracking event and setTitle
        // run even when the host gave no title.
        String titleContent = mHostParams.getString("title_content_key", "");
        mLocalUrl = mHostParams.getString("url");
        if (titleContent != null) {
            Map<String, String> map = new HashMap<>();
            map.put("lightAppName", titleContent);
            String localUrl = mLocalUrl;
            map.put("lightAppUrl", TextUtils.isEmpty(localUrl) ? "轻应用url为空" : localUrl);
            CMInforsUtils.track("lightAppStart", "轻应用启动", map);
            mWaltzLayout.setTitle(titleContent);
        }
        mWaltzLayout.isBack(mHostParams.getBoolean("waltz_header_is_back"));
        mWaltzLayout.isBlack(mHostParams.getBoolean("waltz_header_is_black", true));
        mWaltzLayout.refreshNativeHeader(!mHostParams.getBoolean("has_hide_native_header"));
        // The container id set on the web view is mIdentifier, which ContainerReciver later
        // matches for waltz_container_callback broadcasts.
        if (null != mWaltzLayout.getWaltzX5WebView()) {
            mWaltzLayout.getWaltzX5WebView().setContainerId(mIdentifier);
            mWebChromeClient = mWaltzLayout.getWaltzX5WebView().getBaseWebChromeClient();
            mWebChromeClient.setmIVideo(new VideoImpl(this, mWaltzLayout.getWaltzX5WebView()));
        }
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "onCreate页面启动url" + mHostParams.getString("url"));
        }
        mWaltzLayout.setIWebViewClientListener(this);
        mWaltzLayout.setCanPressBack(mHostParams.getBoolean("enable_press_back"));
        // Each object is exposed to the page under the given name; most of them receive this
        // activity as the delegate they call back.
        mWaltzLayout.addJavascriptObject(new HeaderComponentApi(this), "WZNavigation");
        mWaltzLayout.addJavascriptObject(new WaltzHttp(this), "WZHttp");
        mWaltzLayout.addJavascriptObject(new WZLogin(this), "WZLogin");
        mWaltzLayout.addJavascriptObject(new WZToken(), "WZToken");
        mWaltzLayout.addJavascriptObject(new WaltzPlugin(this), "WZPlugin");
        mWaltzLayout.addJavascriptObject(new WaltzApi(this), "WZApi");
        mWaltzLayout.addJavascriptObject(new WZInteractiveLiveness(this), "WZInteractiveLiveness");
        mWaltzLayout.addJavascriptObject(new WaltzSystem(this), "WZSystem");
        mWaltzLayout.addJavascriptObject(new WaltzDevice(this), "WZDevice");
        mWaltzLayout.addJavascriptObject(new WZTouch(), "WZTouch");
        mWaltzLayout.addJavascriptObject(new WZScanner(this), "WZScanner");
        mWaltzLayout.addJavascriptObject(new WaltzActionSheet(this), "WZActionSheet");
        mWaltzLayout.addJavascriptObject(new WaltzLocation(this), "WZLocation");
        mWaltzLayout.addJavascriptObject(new WaltzMedia(), "WZMedia");
        mWaltzLayout.addJavascriptObject(new WaltzStorage(this), "WZStorage");
        mWaltzLayout.addJavascriptObject(new WaltzNetwork(this), "WZNetwork");
        mWaltzLayout.addJavascriptObject(new WZBluetooth(this), "WZBluetooth");
        mWaltzLayout.addJavascriptObject(new WaltzSelfFolder(this), "WZFile");
        mWaltzLayout.addJavascriptObject(new WZJiyu(this), "WZJiyu");
        mWaltzLayout.addJavascriptObject(new WZBeacon(this), "WZBeacon");
        mWaltzLayout.addJavascriptObject(new WZNFC(this), "WZNFC");
        mWaltzLayout.addJavascriptObject(new WZData(), "WZData");
        mWaltzLayout.addJavascriptObject(new WaltzSplash(this), "WaltzSplash");
        mWaltzLayout.addJavascriptObject(new NucAccountInfo(), "NucAccountInfo");

        // Custom objects arrive as two parallel arrays paired by index, so names[i] is the
        // page-facing name of args[i]. The same arrays are handed on by the launch methods.
        if (mHostParams.getBoolean("has_custom_interface")) {
            Object[] args = (Object[]) mHostParams.getSerializable("JavascriptObject");
            String[] names = mHostParams.getStringArray("JavascriptMethodName");
            for (int i = 0; i < names.length; i++) {
                LogUtils.d("WaltzJSInterface", names[i] + "： " + args[i].getClass().getSimpleName());
            }
            mWaltzLayout.addJavascriptObjects(args, names);
        }

        // Registration here uses containerReciver, so initData must have run first.
        noticeName = mHostParams.getString("notice_name");
        if (!TextUtils.isEmpty(noticeName)) {
            IntentFilter filter = new IntentFilter(noticeName);
            LocalBroadcastManager.getInstance(this).registerReceiver(containerReciver, filter);
        }

        mWaltzLayout.setIWaltzShareClickListener(this);
        shareBundle.putString("title", mHostParams.getString("title"));
        shareBundle.putString("url", mHostParams.getString("url"));
        shareBundle.putString("id", mAppId);
        shareBundle.putString("description", mHostParams.getString("description"));
        shareBundle.putString("iconUrl", mHostParams.getString("iconUrl"));

        // Only the first label has its placeholders filled from the web view's user info, and
        // empty fields become empty strings. Example: "${company} ${userName}" with company A and
        // user name B becomes "A B".
        boolean isNeedWaterMark = mHostParams.getBoolean("is_need_water_mark");
        if (isNeedWaterMark) {
            //水印labels
            String[] waterMarkLabels = mHostParams.getStringArray("water_mark_lables");
            String newWaterMarkLabel = null;
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                NativeUserInfo userInfo = mWaltzLayout.getWaltzX5WebView().getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(waterMarkLabels[0])) {
                    newWaterMarkLabel = waterMarkLabels[0].replace("${company}", TextUtils.isEmpty(userInfo.getCompany()) ? "" : userInfo.getCompany())
                            .replace("${userName}", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName())
                            .replace("${userId}", TextUtils.isEmpty(WaterMarkeUtil.getWaterContent(userInfo)) ? "" : WaterMarkeUtil.getWaterContent(userInfo));
                }
            }
            // If substitution produced nothing, for example because user info was missing, the
            // label is used as given.
            if (!TextUtils.isEmpty(newWaterMarkLabel)) {
                waterMarkLabels[0] = newWaterMarkLabel;
            }
            showWaterMark(waterMarkLabels);
        }
        loadUrl();

    }

    /**
     * Starts a location fix. Each update goes to responseLocationInfo, which answers the pending
     * getLocation callback and stops the location manager.
     */
    private void requestLocation() {
        LogUtils.d(TAG, "requestLocation()");
        LocationManager.getInstance().startLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation result) {
                responseLocationInfo(result);
            }
        });
    }

    /**
     * Runs on the UI thread because it may be reached from the network callback as well as from
     * setup.
     */
    private void loadUrl() {
        runOnUiThread(() -> {
            String url = mHostParams.getString("url");
            // For http(s) URLs, cookies are synced for OkHttp's redacted form of the URL, which
            // drops user credentials, path and query. Other schemes, such as local files, load
            // without any cookie sync.
            if (!TextUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"))) {
                WaltzWebConfig.syncCookie(HttpUrl.parse(url).redact(), WaltzWebConfig.getCookiesByUrl(url));
            }
            mWaltzLayout.loadUrl(url);
        });
    }

    public boolean checkIsExist(String mLocalUrl, String zipLastModified) {
        if (TextUtils.isEmpty(mLocalUrl)) {
            return false;
        }
        String[] urlArray = mLocalUrl.substring(7).split("/index.html");
        File file = new File(urlArray[0]);
        if (file.getParentFile().exists() && TextUtils.equals(String.valueOf(file.lastModified()), zipLastModified)) {
            return true;
        }
        return false;
    }

    /**
     * Creates containerReciver and registers it for every local action the container handles, then
     * registers a platform receiver for connectivity changes. Everything registered here is undone
     * in release. Must run after initView, since it reads mHostParams.
     */
    @Override
    public void initData() {
        this.containerReciver = new ContainerReciver();
        this.safeIntentFilter = new IntentFilter("safe_verification");
        handleNativeAction = mHostParams.getString("handle_from_native_action");
        // The host's custom action joins the same filter, so ContainerReciver's handleNativeAction
        // branch receives it.
        if (!TextUtils.isEmpty(handleNativeAction)) {
            safeIntentFilter.addAction(handleNativeAction);
        }
        safeIntentFilter.addAction("home_info_widget");
        if (containerReciver != null && safeIntentFilter != null) {
            /*安全验证广播*/
            LocalBroadcastManager.getInstance(this).registerReceiver(containerReciver, safeIntentFilter);
        }
        // Each action gets its own filter. LocalBroadcastManager keeps every registration, so this
        // one receiver answers all of them.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter oauthFilter = new IntentFilter("oauth_success");
        localBroadcastManager.registerReceiver(containerReciver, oauthFilter);

        LocalBroadcastManager localBroadcastManager1 = LocalBroadcastManager.getInstance(this);
        IntentFilter updateFilter = new IntentFilter(AppConstants.UPDATE_LAPP_PAGE);
        localBroadcastManager1.registerReceiver(containerReciver, updateFilter);

        LocalBroadcastManager localBroadcastManager2 = LocalBroadcastManager.getInstance(this);
        IntentFilter callBackFilter = new IntentFilter("waltz_container_callback");
        localBroadcastManager2.registerReceiver(containerReciver, callBackFilter);

        LocalBroadcastManager localBroadcastManager3 = LocalBroadcastManager.getInstance(this);
        IntentFilter pushFilter = new IntentFilter("push_data");
        localBroadcastManager3.registerReceiver(containerReciver, pushFilter);
        // Wi-Fi and connectivity broadcasts go to NetWorkChangeReceiver, which is given this
        // activity as its INetWorkChangeDelegate.
        netWorkChangeReceiver = new NetWorkChangeReceiver(this);
        IntentFilter netWorkIntentFilter = new IntentFilter();
        netWorkIntentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        netWorkIntentFilter.addAction("android.net.wifi.STATE_CHANGE");
        netWorkIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkChangeReceiver, netWorkIntentFilter);
    }

    @Override
    public WaltzActivityPresenter getPresenter() {
        return waltzActivityPresenter;
    }

    /**
     * Reads a file only when FileUtil reports that the path is inside the app's files folder. Any
     * other path, or an empty result, sends an error reply with a not-found message instead of
     * content.
     */
    @Override
    public void getPluginFileContent(String filePath, String option) {
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject response = new JSONObject();
        try {
            String content = FileUtil.isInsideFilesDir(filePath) ? FileUtil.getFileContentJson(filePath) : null;
            response.put("fileContent", content);
            if (TextUtils.isEmpty(content)) {
                response.put("fileContent", "文件不存在");
                errorResponseJavascript(option, response);
                return;
            }
        } catch (JSONException e) {
            /* Nothing to do */
        }
        // A null content never reaches this point, because the empty check returns after the error
        // reply.
        responseJavascript(optionData.getCallback(), response);
    }

    /**
     * Registered through the platform receiver API rather than LocalBroadcastManager, so release
     * unregisters it separately.
     */
    private NetWorkChangeReceiver netWorkChangeReceiver;

    @Override
    public void onDisConnected() {

    }

    /**
     * Dispatches every local broadcast this container registered for. The noticeName match is
     * checked on its own first, and the fixed actions then form one else-if chain where the first
     * match wins.
     */
    public class ContainerReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Passes the broadcast payload to the page's appstListening function; onPageFinished
            // calls the same function without an argument.
            if (!TextUtils.isEmpty(noticeName) && action.equals(noticeName) && mWaltzLayout.getWaltzX5WebView() != null) {
                ParamData paramData = (ParamData) intent.getSerializableExtra("data");
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:appstListening(" + paramData.getData() + ")");
            }
            // Acts only when the broadcast is for this app and marks a forced upgrade. The notice
            // dialog then replaces the page with the url carried by the broadcast.
            if (action.equals("home_info")) {
                if (TextUtils.equals(mAppId, intent.getStringExtra("id"))
                        && TextUtils.equals(intent.getStringExtra("isMustUpgrade"), "1")) {
                    DialogUtil.showNotice(WaltzActivity.this, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWaltzLayout.replacePage(intent.getStringExtra("url"));
                        }
                    });
                }
            } else if (action.equals(AppConstants.UPDATE_LAPP_PAGE)) {
                // Example: current version_key 3 and a broadcast version of 5 for the same id
                // leads to the update. A missing version extra gives -1 and is never newer than a
                // stored non-negative version.
                String updateAppId = intent.getStringExtra("id");
                int version = intent.getIntExtra("version_key", -1);
                if (!TextUtils.isEmpty(updateAppId) && updateAppId.equals(mAppId)) {
                    if (mHostParams.getInt("version_key") < version) {
                        // Replacing mHostParams means the url and must_upgrade read next, and all
                        // later reads, come from the update bundle.
                        mHostParams = intent.getBundleExtra("update_bundle");
                        if (!TextUtils.isEmpty(mHostParams.getString("url"))) {
                            if (TextUtils.equals(mHostParams.getString("must_upgrade"), "1")) {
                                DialogUtil.showNotice(WaltzActivity.this, false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mWaltzLayout.replacePage(mHostParams.getString("url"));
                                    }
                                });
                            } else {
                                mWaltzLayout.replacePage(mHostParams.getString("url"));
                            }
                        } else {
                            // Without a ready url, the version info is fetched and only ZIP
                            // resources are downloaded, with home_info registered for the
                            // follow-up prompt.
                            WaltzSource.appVersionInfo(mAppId, version, new WaltzSourceCallback<AppVersionInfo>() {
                                @Override
                                public void success(AppVersionInfo appVersionInfo) {
                                    if (appVersionInfo == null || appVersionInfo.getApplicationVersion() == null) {
                                        return;
                                    }
                                    Config config = appVersionInfo.getApplicationVersion().getConfig();
                                    if (config == null) {
                                        return;
                                    }
                                    if ("ZIP".equalsIgnoreCase(config.getResourceType())) {
                                        IntentFilter filter = new IntentFilter("home_info");
                                        safeIntentFilter.addAction("home_info");
                                        LocalBroadcastManager.getInstance(WaltzActivity.this).registerReceiver(containerReciver, filter);
                                        downloadApp(mAppId, config.isMustUpgrade());
                                    }
                                }

                                @Override
                                public void fail(String msg) {

                                }
                            });
                        }
                    }
                }
            } else if (action.equals("waltz_container_callback")) { // 轻应用containerId回调
                // Only the container whose mIdentifier matches the containerId extra answers, so
                // several open containers can share this action.
                if (mWaltzLayout.getWaltzX5WebView() == null) {
                    return;
                }
                String containerIdIntent = intent.getStringExtra("containerId");
                if (mIdentifier.equals(containerIdIntent)) {
                    String option = intent.getStringExtra("option");
                    JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
                    ParamData paramData = (ParamData) intent.getSerializableExtra("data");
                    responseJavascript(optionData.getCallback(), paramData.getData());
                }
            } else if (action.equals("oauth_success")) {
                // Clears both OAuth flags and replays this container's stored requests: method 1
                // as GET and 2 as POST, with any other code skipped. Each record is deleted after
                // its turn, whatever its method.
                WaltzStaticManager.setNeedOauth(false);//设置是否需要刷新token为false
                WaltzStaticManager.setOauthState(false);//不需要显示登陆界面
                mRequestInfoMgr.queryRequestInfoByAppId(mAppId, containerId, new ThreadUtils.ExecuteCallback<List<RequestInfo>>() {
                    @Override
                    public void success(List<RequestInfo> list) {
                        for (RequestInfo requestInfo : list) {
                            switch (requestInfo.getRequestMethod()) {
                                case 1:
                                    WaltzActivity.this.getRequest(requestInfo.getUrl(), ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                            requestInfo.getRequestBody(), null, requestInfo.getOption(), netType);
                                    break;
                                case 2:
                                    WaltzActivity.this.postRequest(requestInfo.getUrl(), ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                            requestInfo.getRequestBody(), null, requestInfo.getOption(), netType);
                                    break;
                            }
                            WaltzActivity.this.mRequestInfoMgr.delete(requestInfo);
                        }
                    }

                    @Override
                    public void failed(String msg) {

                    }
                }, new Property[0]);
            } else if (action.equals(AppConstants.NATIVE_INTERACTIVE)) {
                // Only the app on top of the stack opens the native screen, and the result comes
                // back under NATIVE_INTERACTIVE_CODE.
                if (StackManager.getInstance().isTopActivtiy(mAppId)) {
                    Class<?> classObj = intent.getClass();
                    Intent mIntent = new Intent(WaltzActivity.this, classObj);
                    startActivityForResult(mIntent, WaltzConstant.NATIVE_INTERACTIVE_CODE);
                }
            } else if (action.equals("business_need_callback")) {
                // Delivers a result sent by a finished child's release. CALL_ID is the page
                // callback that launchAppForResult or launchAppWithUrl passed on when it
                // registered for this action.
                responseJavascript(intent.getStringExtra(WaltzWindowConstant.CALL_ID), ((ParamData) intent.getSerializableExtra("resultData")).getData());
            } else if (intent.getBooleanExtra("widget_app", false) && action.equals("home_info_widget")) {
                WaltzSource.appVersionInfo(intent.getStringExtra("id"), -1, new WaltzSourceCallback<AppVersionInfo>() {
                    @Override
                    public void success(AppVersionInfo appVersionInfo) {
                        if (appVersionInfo == null || appVersionInfo.getApplicationVersion() == null) {
                            return;
                        }
                        String option = intent.getStringExtra("waltz_option");
                        LogUtils.e("jdoe 返回", option);
                        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
                        JSONObject response = new JSONObject();
                        try {
                            response.put("baseUrl", intent.getStringExtra("url"));
                        } catch (JSONException e) {
                            /* Nothing to do */
                        } finally {
                            responseJavascript(optionData.getCallback(), response);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                    }
                });
            } else if (!TextUtils.isEmpty(handleNativeAction) && handleNativeAction.equals(action)) {
                // The option may be a JSON object with a callback field, or in the older form the
                // callback id itself. A parse failure falls back to using the raw string as the
                // id.
                if (null != mWaltzLayout.getWaltzX5WebView()) {
                    ParamData paramData = (ParamData) intent.getSerializableExtra("data");
                    String option = intent.getStringExtra("option");
                    try {
                        //新逻辑
                        JSONObject callback = new JSONObject(option);
                        String callbackId = callback.getString("callback");
                        responseJavascript(callbackId, paramData.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //老逻辑
                        responseJavascript(option, paramData.getData());
                    }
                }
            } else if ("push_data".equals(action)) {
                // Skipped while the decor view is not visible. Messages whose appId matches this
                // app reach the page under the fixed responseId light-app-message, and any cast or
                // lookup failure drops the message.
                try {
                    boolean isForeground = getWindow().getDecorView().getVisibility() == View.VISIBLE;
                    if (!isForeground) {
                        return;
                    }
                    ParamData paramData = (ParamData) intent.getSerializableExtra("data");
                    // The payload is assumed to be a string-keyed map; any other type throws and
                    // ends up in the catch that returns.
                    Map<String, Object> dataMap = (Map<String, Object>) paramData.getData();
                    if (dataMap != null && dataMap.containsKey("appId")) {
                        if (mAppId.equals(dataMap.get("appId"))) {
                            responseJavascript("light-app-message", new org.json.JSONObject(dataMap));
                        }
                    }
                } catch (Exception ex) {
                    return;
                }
            }
        }
    }

    /**
     * Teardown does not happen here; it happens in release, which onPause runs when isFinishing is
     * true.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Undoes the container's setup. It first hands any result from setResultData back to the
     * launcher under callId, then stops beacon and location work, sends window-destroy while the
     * web view still exists, destroys the layout, and unregisters both receivers.
     */
    private void release() {
        if (businessResultData != null && !TextUtils.isEmpty(callId)) {
            Intent intent = new Intent("business_need_callback");
            intent.putExtra(WaltzWindowConstant.CALL_ID, callId);
            ParamData paramData = new ParamData();
            paramData.setData(businessResultData);
            intent.putExtra("resultData", paramData);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // Beacon and location managers are shared singletons, so their work is stopped explicitly
        // rather than left to garbage collection.
        WaltzBeacon.getInstance().stopBeaconDiscoveryAndCleanData();

        LocationManager.getInstance().stopLocation();

        // Marks the app as closed in the global state, so a new launch starts fresh.
        WaltzStaticManager.closeApp(mAppId);//轻应用销毁后重置状态

        if (mWaltzLayout != null) {
            try {
                // Must come before destroy; once the layout is destroyed and set to null, the
                // event can no longer reach the page.
                callJsData.put("responseId", "window-destroy");
                if (mWaltzLayout.getWaltzX5WebView() != null) {
                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }
            } catch (JSONException e) {
            /* No-op */
            }
            mWaltzLayout.removeAllViews();
            mWaltzLayout.destroy();
            mWaltzLayout = null;
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar = null;
        }
        if (mWebChromeClient != null) {
            mWebChromeClient = null;
        }

        // A single call removes every action this receiver was registered for, including ones
        // added later by setNoticeName, fetchNetworkVersion or the launch methods.
        if (containerReciver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(containerReciver);
        }

        if (netWorkChangeReceiver != null) {
            unregisterReceiver(netWorkChangeReceiver);
        }

        // Uses the same hashCode-based key that the network bridge methods use to look up their
        // delegate.
        WaltzNetworkMgr.getInstance().removeWaltzNetworkDelegate(String.valueOf(this.hashCode()));

        StackManager.getInstance().removeDestroyedActivity(mAppId, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWaltzLayout != null) {
            try {
                // Tells the page it lost focus before the window goes to the background.
                callJsData.put("responseId", "window-blur");
                if (mWaltzLayout.getWaltzX5WebView() != null) {
                    mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + callJsData + ")");
                }
            } catch (JSONException e) {
            /* No-op */
            }
        }

        if (screenShotManager != null) {
            screenShotManager.stopListener();//停止截图监听
        }

        // Clears the pending API model, so onResume answers each model only until the next pause.
        if (Waltz.getWaltzApiModel() != null) {
            Waltz.setWaltzApiModel(null);
        }

        //finish的时候
        if (isFinishing()) {
            // isFinishing separates closing from simply going to the background, so teardown
            // happens only when the container is really leaving.
            release();

        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();

        //添加截图开启监听器
        if (screenShotManager != null) {
            // Screenshot listening runs only while this container is in the foreground, matching
            // the stop in onPause.
            screenShotManager.startListener();
        }

        // For the app id returned by AppConstants.getFbAppId, the global screenshot manager's
        // context is cleared.
        if (TextUtils.equals(mHostParams.getString("id"), AppConstants.getFbAppId())) {
            if (Waltz.getSingleton().getScreenShotManager() != null) {
                Waltz.getSingleton().getScreenShotManager().setContext(null);
            }
        }
        // A pending API model, if any, is answered to the callback named in its option each time
        // the container resumes.
        if (Waltz.getWaltzApiModel() != null) {
            JsCallOptionData optionData = JSON.parseObject(Waltz.getWaltzApiModel().getOption(), JsCallOptionData.class);
            if (optionData != null) {
                responseJavascript(optionData.getCallback(), Waltz.getWaltzApiModel().getJsonObject());
            }
        }

        // Each resume marks this app as the subject of the shared feedback bean.
        Waltz.getSingleton().getFeedbackBean().setLightAppId(mAppId);
        Waltz.getSingleton().getFeedbackBean().setLightAppName(lightAppName);

        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // Releases the logger set up by initView for this app.
        Logger.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Every result goes to the web chrome client first, whatever its request code, and then
        // the request code is checked below.
        mWebChromeClient.onActivityResult(requestCode, resultCode, intent);

        // A login result clears the presenter's OAuth flags; without a data intent, no stored
        // requests are replayed.
        if (requestCode == WaltzConstant.LOGIN_REQUEST) {
            if (waltzActivityPresenter != null) {
                waltzActivityPresenter.isNeedOauth(false);
                waltzActivityPresenter.oauthState(false);
            }
            if (intent == null) {
                deleteRequestInfo(mAppId);
                return;
            }

            // Replays all records stored for this app, ordered by record id: method 1 as GET and 2
            // as POST, with each record deleted after its turn.
            mRequestInfoMgr.queryRequestInfoByAppId(mAppId, new ThreadUtils.ExecuteCallback<List<RequestInfo>>() {
                @Override
                public void success(List<RequestInfo> requestInfoList) {
                    RequestInfo requestInfo;
                    for (RequestInfo info : requestInfoList) {
                        requestInfo = info;
                        switch (requestInfo.getRequestMethod()) {
                            case 1:
                                WaltzActivity.this.getRequest(requestInfo.getUrl(), ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                        requestInfo.getRequestBody(), null, requestInfo.getOption(), netType);
                                break;
                            case 2:
                                WaltzActivity.this.postRequest(requestInfo.getUrl(), ParseJsonUtils.iteraHeader(requestInfo.getRequestHeader()),
                                        requestInfo.getRequestBody(), null, requestInfo.getOption(), netType);
                                break;
                            default:
                                break;
                        }
                        WaltzActivity.this.mRequestInfoMgr.delete(requestInfo);
                    }
                }

                @Override
                public void failed(String msg) {

                }
            }, RequestInfoDao.Properties.Id);
        } else if (requestCode == WaltzConstant.NATIVE_INTERACTIVE_CODE) {
            // Data from the native screen is returned to the page through the error reply path,
            // under nativeOption.
            if (intent != null) {
                String backData = intent.getStringExtra("data");
                errorResponseJavascript(nativeOption, backData);
            }
        } else {
            // Any other result triggers an error to the liveness option only when the device is
            // offline.
            if (!NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
                errorResponseJavascript(sensetimeOption, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_net_error_try));
            }
        }
    }

    /**
     * Takes a JSON string with a url field, not a bare URL; a parse failure returns before any
     * load. Unlike loadUrl, cookies are synced against the full page URL.
     */
    @Override
    public void jump(String url) {
        try {
            JSONObject jumpParams = new JSONObject(url);
            pageUrl = jumpParams.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageUrl.startsWith("http:") || pageUrl.startsWith("https:")) {
                    WaltzWebConfig.syncCookie(pageUrl, WaltzWebConfig.getCookiesByUrl(pageUrl));
                }
                if (mWaltzLayout != null)
                    mWaltzLayout.loadUrl(pageUrl);
            }
        });

    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    // When only one page is left on the layout's stack, the OAuth state is reset
                    // before going back.
                    if (mWaltzLayout.getStackList().size() == 1) {
                        WaltzStaticManager.setOauthState(false);//关闭activity，重置状态
                    }
                    mWaltzLayout.webGoBack();
                }
            }
        });
    }

    @Override
    public void showNavigationBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    mWaltzLayout.setHeaderViewVisible(true);
                }
            }
        });
    }

    @Override
    public void hideNavigationBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    mWaltzLayout.setHeaderViewVisible(false);
                }
            }
        });
    }

    @Override
    public void setStatusBarBg(final int color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because bridge calls can arrive on other threads.
                StatusBarUtil.setStatusBarColor(WaltzActivity.this, color);
            }
        });
    }

    @Override
    public void setBrightnessStyle(boolean isDark) {// isDark true表示深色，false表示浅色
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setStatusBarStyle(WaltzActivity.this, isDark);
            }
        });
    }

    @Override
    public void open(String url) {
        // Opens a new container window instead of navigating the current web view.
        toNewWindow(url);
    }

    /**
     * Writes the target URL into this activity's own mHostParams, not a copy, so the key stays set
     * here too, then starts WaltzPreActivity with that bundle. Cookies are synced first for
     * http(s) URLs.
     */
    private void toNewWindow(String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            WaltzWebConfig.syncCookie(url, WaltzWebConfig.getCookiesByUrl(url));
        }
        mHostParams.putString("waltz_activity_local_call_app_service", url);
        toPreActivity(mHostParams);
    }

    @Override
    public void open(final String url, String title, String content) {

        // The new window opens only after the user confirms in the dialog.
        WaltzDialog.show(this, title, content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toNewWindow(url);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void setTitle(final String headerTitle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    mWaltzLayout.setTitle(headerTitle);
                }
            }
        });
    }

    @Override
    public void setTitleFontColor(final int colorNum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    mWaltzLayout.setTitleColor(colorNum);
                }
            }
        });
    }

    @Override
    public void setTitleSize(final int sizeNum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    mWaltzLayout.setTitleSize(sizeNum);
                }
            }
        });
    }

    @Override
    public void setBackgroundColor(final String color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for anything else.
                    mWaltzLayout.setHeaderColor(Color.parseColor(color));
                }
            }
        });
    }

    /**
     * Passes this container's custom bridge objects on to the launched app. Example: version "7"
     * launches version 7, and an empty or null version uses -1.
     */
    @Override
    public void launchApp(String appId, String version, String data, String option, String appName, String appIcon) {
        Object[] args = null;
        String[] names = null;
        if (mHostParams != null) {
            args = (Object[]) mHostParams.getSerializable("JavascriptObject");
            names = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchApp(this, appId, Integer.parseInt(version), data, option, this, args, names, appName, appIcon);
        } else {
            LaunchUtil.launchApp(this, appId, -1, data, option, this, args, names, appName, appIcon);
        }
    }

    /**
     * Registers for business_need_callback before launching, so the child's release broadcast
     * reaches ContainerReciver. The page callback is passed along as the last argument and is
     * later used to answer.
     */
    @Override
    public void launchAppForResult(String appId, String version, String data, String linkUrl, String option) {
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        IntentFilter filter = new IntentFilter("business_need_callback");
        LocalBroadcastManager.getInstance(this).registerReceiver(containerReciver, filter);
        Object[] args = null;
        String[] names = null;
        if (mHostParams != null) {
            args = (Object[]) mHostParams.getSerializable("JavascriptObject");
            names = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppForResult(this, appId, null, null, Integer.parseInt(version), data, linkUrl, option, this, args, names, optionData.getCallback());
        } else {
            LaunchUtil.launchAppForResult(this, appId, null, null, -1, data, linkUrl, option, this, args, names, optionData.getCallback());
        }
    }

    @Override
    public void callAppService(String appId, String version, String serviceId, String data, String option) {
        Object[] args = null;
        String[] names = null;
        if (mHostParams != null) {
            args = (Object[]) mHostParams.getSerializable("JavascriptObject");
            names = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppService(this, appId, Integer.parseInt(version), serviceId, data, option, this, args, names);
        } else {
            LaunchUtil.launchAppService(this, appId, -1, serviceId, data, option, this, args, names);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public void toPreActivity(Bundle mBundle) {
        // WaltzPreActivity receives the bundle under host_params, the same key initView reads.
        Intent preIntent = new Intent(Waltz.getSingleton().getAppContext(), WaltzPreActivity.class);
        preIntent.putExtra("host_params", mBundle);
        startActivity(preIntent);
    }

    /**
     * System back takes the same path as the page's back call, so the web view goes back a page
     * instead of the activity closing.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation is applied right after finish so it replaces the default exit
        // transition; pending tracking logs are then flushed.
        overridePendingTransition(0, R.anim.waltz_window_close);
        CMInforsUtils.flushLog();

    }

    @Override
    public void onShareClick() {
        // Both url and description must be non-empty, or the share broadcast is not sent.
        if (!TextUtils.isEmpty(shareBundle.getString("url")) && !TextUtils.isEmpty(shareBundle.getString("description"))) {
            Intent shareIntent = new Intent("com.alveren.waltz.android.core");
            shareIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            shareIntent.putExtra("share_params_key", shareBundle);
            LogUtils.e(TAG, "转发成功");
            LocalBroadcastManager.getInstance(this).sendBroadcast(shareIntent);
        }
    }

    /**
     * Records the start time and schedules a check 1500 ms later; the loading bar appears only if
     * no load callback has set state to 0 by then. new Handler() uses the looper of the calling
     * thread.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        if (Waltz.getSingleton().getIsInfors()) {
            try {
                LogUtils.d(TAG, "页面启动url" + url);
                LogUtils.d(TAG, "lightAppVersion:" + mHostParams.getInt("version_key"));
                LogUtils.d(TAG, "lightAppId:" + mAppId);
            } catch (Throwable e) {
                /* No-op */
            }
        }
        startTime = (System.currentTimeMillis());
        if (Waltz.getSingleton().getIsInfors()) {
            LogUtils.d(TAG, "页面启动时间:" + String.valueOf(startTime));
        }
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 页面仍在加载中时才显示进度条
                if (state == 1) {
                    showLoading(true);
                    state = 0;
                    return;
                }
            }
        }, 1500L);
    }

    /**
     * Runs in this order: hide the load text, apply the HTML title when show_html_title is set,
     * call appstListening, give the web view focus, then inject app_jscript.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtils.d(TAG, "onPageFinished()" + url);
        if (mWaltzLayout != null) {
            mWaltzLayout.setLoadTextViewVisible(8);

            String title = view.getTitle();

            if (!TextUtils.isEmpty(title) && mHostParams != null) {
                if (mHostParams.getBoolean("show_html_title")) {
                    mWaltzLayout.setTitle(title);
                }
            }

            // Calls appstListening with no argument; noticeName broadcasts later call the same
            // function with data.
            mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:appstListening()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }

            });
        }
        // Focusable in touch mode so that inputs in the page can take keyboard focus after
        // loading.
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        if (mWaltzLayout != null) {
            // The host script runs as a javascript: URL after every finished page load, not just
            // the first one.
            if (mHostParams != null && !TextUtils.isEmpty(mHostParams.getString("app_jscript"))) {
                if (mWaltzLayout.getWaltzX5WebView() != null) {
                    String jscript = "javascript:" + mHostParams.getString("app_jscript");
                    mWaltzLayout.getWaltzX5WebView().loadUrl(jscript);
                }
            }
        }
    }

    @Override
    public void onLoadSuccess(String mUrl) {
        // Setting state to 0 here stops the delayed check in onPageStarted from showing the bar
        // after a fast load.
        state = 0;
        if (Waltz.getSingleton().getIsInfors()) {
            try {
                LogUtils.d(TAG, "页面加载成功url" + mUrl);
                LogUtils.d(TAG, "lightAppVersion:" + mHostParams.getInt("version_key"));
                LogUtils.d(TAG, "lightAppId:" + mAppId);
                LogUtils.d(TAG, "页面加载成功时间:" + String.valueOf(System.currentTimeMillis() - startTime));
            } catch (Throwable e) {
                /* No-op */
            }
        }
        showLoading(false);
    }

    @Override
    public void onLoadError(String mUrl) {
        // A failed load also ends the loading state, and the failed URL is recorded in the
        // tracking event.
        state = 0;
        Map<String, String> map = new HashMap<>();
        map.put("render_web_page_fail", "H5页面渲染失败");
        map.put("lightAppUrl", TextUtils.isEmpty(mUrl) ? "轻应用url为空" : mUrl);
        CMInforsUtils.track("webPageFail", "轻应用启动", map);
        showLoading(false);
    }

    @Override
    public void showErrorPage(int errorCode) {
        LogUtils.e(TAG, "showErrorPage() errorCode=" + errorCode + "appId=" + mAppId + "mLocalUrl" + mLocalUrl + "pageUrl" + pageUrl);
        showEmptyPage(errorCode, new OnEmptyPageClick() {
            @Override
            public void onClick(View view) {
                // Retry reloads the web view unless errorCode is -1; the back button closes the
                // container.
                if (errorCode != -1 && mWaltzLayout != null) {
                    mWaltzLayout.getWaltzX5WebView().reload();
                }
            }

            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * 显示空数据
     */
    public void showEmptyPage(int emptyType, OnEmptyPageClick onEmptyPageClick) {
        // The empty page is titled with lightAppName and uses the given type and click handler.
        EmptyPage emptyPage = new EmptyPage.Builder().emptyPageClick(onEmptyPageClick).emptyPageType(emptyType).
                setTitleVisible(true).setTitle(lightAppName).build(this);
        View emptyPageView = emptyPage.getEmptyPageView();
        if (emptyPageView != null) {
            emptyPageView.setVisibility(View.VISIBLE);
        }
        if (mWaltzLayout != null) {
            // Replaces the first child of the layout root with the empty page, then draws the
            // watermark again when host_params asks for one.
            flRoot.removeViewAt(0);
            flRoot.addView(emptyPageView, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            boolean isNeedWaterMark = mHostParams.getBoolean("is_need_water_mark");
            if (isNeedWaterMark) {
                //水印labels
                String[] waterMarkLabels = mHostParams.getStringArray("water_mark_lables");
                String newWaterMarkLabel = null;
                if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                    NativeUserInfo userInfo = mWaltzLayout.getWaltzX5WebView().getUserInfo();
                    if (userInfo == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(waterMarkLabels[0])) {
                        newWaterMarkLabel = waterMarkLabels[0].replace("${company}", TextUtils.isEmpty(userInfo.getCompany()) ? "" : userInfo.getCompany())
                                .replace("${userName}", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName())
                                .replace("${userId}", TextUtils.isEmpty(WaterMarkeUtil.getWaterContent(userInfo)) ? "" : WaterMarkeUtil.getWaterContent(userInfo));
                    }
                }
                if (!TextUtils.isEmpty(newWaterMarkLabel)) {
                    waterMarkLabels[0] = newWaterMarkLabel;
                }
                showWaterMark(waterMarkLabels);
            }
        }
    }

    /***
     * 展示隐藏进度条
     */

    public void showLoading(boolean showWaitingBar) {
        // Creates the bar lazily and checks isShowing, so repeated calls neither stack dialogs nor
        // dismiss one twice.
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = new LoadingProgressBar(this, false);
        }

        if (showWaitingBar) {

            if (!mLoadingProgressBar.isShowing()) {
                mLoadingProgressBar.show();
            }
        } else {
            if (mLoadingProgressBar.isShowing()) {
                mLoadingProgressBar.dismiss();
            }
        }

    }

    @Override
    public void openInteractiveLiveness(String option) {
        // Stored first so onActivityResult can report offline failures to it. A host package name
        // other than the expected one gets an immediate error.
        sensetimeOption = option;
        if (!TextUtils.equals(getApplication().getPackageName(), "com.alveren.coco")) {
            errorResponseJavascript(sensetimeOption, "包名不匹配");
            return;
        }

    }

    @Override
    public void showKeyboard() {
        WaltzKeyBoardUtils.showKeyBoard(this);
    }

    @Override
    public void hideKeyboard() {
        WaltzKeyBoardUtils.hideKeyBoard(this);
    }

    /**
     * Reports sizes from the web view and WaltzDensityUtils. The Px keys carry the same values as
     * their unsuffixed counterparts, theme is fixed to light, and fontSizeSetting comes from
     * AppConstants.
     */
    @Override
    public void webViewSize(String option) {
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject response = new JSONObject();
        try {
            response.put("windowWidth", mWaltzLayout.getWaltzX5WebView().getWidth());
            response.put("windowHeight", mWaltzLayout.getWaltzX5WebView().getHeight());
            response.put("screenWidth", WaltzDensityUtils.getScreenWidth());
            response.put("screenHeight", WaltzDensityUtils.getScreenHeight());
            response.put("statusBarHeight", WaltzDensityUtils.getStatusBarHeight());
            response.put("navigationBarHeight", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            response.put("windowWidthPx", mWaltzLayout.getWaltzX5WebView().getWidth());
            response.put("windowHeightPx", mWaltzLayout.getWaltzX5WebView().getHeight());
            response.put("screenWidthPx", WaltzDensityUtils.getScreenWidth());
            response.put("screenHeightPx", WaltzDensityUtils.getScreenHeight());
            response.put("statusBarHeightPx", WaltzDensityUtils.getStatusBarHeight());
            response.put("navigationBarHeightPx", WaltzDensityUtils.getHeightOfNavigationBar(Waltz.getSingleton().getAppContext()));
            response.put("language", DeviceUtils.getLanguage());
            response.put("fontSizeSetting", AppConstants.WEB_VIEW_TEXT_SIZE);
            response.put("theme", "light");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "webViewSize: " + response);
        responseJavascript(optionData.getCallback(), response);
    }

    @Override
    public void onConnected() {
        // Runs initEvent once after an offline start, then sets isLoad so later reconnects don't
        // repeat it.
        if (!isLoad) {
            initEvent();
            isLoad = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the fullscreen rule each time the configuration changes, before the
        // superclass handles the change.
        getOrientation();
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Landscape sets FLAG_FULLSCREEN and portrait clears it; any other orientation value leaves
     * the window flags as they are.
     */
    private void getOrientation() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void getNFCReaderState(String data, String option) {
        // NFC, beacon and Bluetooth calls are passed unchanged to their singleton managers,
        // together with the web view they should answer.
        WaltzNFCMgr.getInstance(this).getNFCReaderState(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void startNFCReader(String data, String option) {
        WaltzNFCMgr.getInstance(this).startNFCReader(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void stopNFCReader(String data, String option) {
        WaltzNFCMgr.getInstance(this).stopNFCReader(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void onNFCReadMessage(String data, String option) {
        WaltzNFCMgr.getInstance(this).onNFCReadMessage(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void splashOut() {
        finish();
    }

    @Override
    public void startBeaconDiscovery(final String data, final String option) {
        WaltzBeacon.getInstance().startBeaconDiscovery(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void stopBeaconDiscovery(final String data, final String option) {
        WaltzBeacon.getInstance().stopBeaconDiscovery(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getBeacons(final String data, final String option) {
        WaltzBeacon.getInstance().getBeacons(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Defaults to opening the file. The finally block runs even when data fails to parse, so a bad
     * payload still reaches OpenFileUtils with an empty path. "send" shares the file, "open" opens
     * it, and any other action does nothing.
     */
    @Override
    public void shareFileToOtherApp(@NonNull String data, @NonNull String option) {
        String filePath = "";
        // 解析失败时按打开文件处理
        String action = "open";
        try {
            JSONObject jsonObject = new JSONObject(data);
            filePath = jsonObject.getString("filePath");
            action = jsonObject.getString("action");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            String safeFilePath = OpenFileUtils.checkFilePath(filePath);
            switch (action) {
                case "send":
                    WaltzShareUtils.share(this, safeFilePath);
                    break;
                case "open":
                    OpenFileUtils.openFileWithSys(this, safeFilePath);
                    break;
            }
        }
    }

    @Override
    public void refreshApp(Bundle mParams) {

    }

    @Override
    public void setStatusColor(String color) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The load text is hidden once progress reaches 80, before onPageFinished fires.
        if (newProgress >= 80) {
            LogUtils.d(TAG, "onProgressChanged: " + newProgress);
            if (mWaltzLayout != null)
                mWaltzLayout.setLoadTextViewVisible(8);
        }
    }

    /**
     * Adds a text view the size of the content view, with a WaterMarkBg background. Every other
     * child is brought forward and then the watermark itself, leaving it last in drawing order and
     * so above the page at 70% opacity.
     */
    private void showWaterMark(final String[] waterMarkLables) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup mDecorView = ((ViewGroup) getWindow().peekDecorView());
                ViewGroup mContentView = mDecorView.findViewById(android.R.id.content);
                TextView textView = new TextView(WaltzActivity.this);
                textView.setHeight(mContentView.getHeight());
                textView.setWidth(mContentView.getWidth());
                textView.setBackgroundDrawable(new WaterMarkBg(WaltzActivity.this, Arrays.asList(waterMarkLables),
                        -20, 12));
                mContentView.addView(textView);
                // Bringing each other child forward keeps their relative order, and the final
                // bringToFront then moves only the watermark above them.
                for (int i = 0; i < mContentView.getChildCount(); i++) {
                    if (mContentView.getChildAt(i) != textView) { //设置水印顶层
                        mContentView.bringChildToFront(mContentView.getChildAt(i));
                    }
                }
                textView.setAlpha(0.7f);
                textView.bringToFront();
            }
        });
    }

    /**
     * synchronized together with postRequest, so netType and the presenter call belong to the same
     * request. The request is tagged with mAppId and containerId so it can be stored and replayed
     * after OAuth.
     */
    @Override
    public synchronized void getRequest(String url, Map<String, String> header, String param, String key, String option, int type) {
        this.netType = type;
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.getRequest(mAppId, url, header, param, key, option, containerId);
        }
    }

    @Override
    public synchronized void postRequest(String url, Map<String, String> header, String param, String key, String option, int type) {
        this.netType = type;
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.postRequest(mAppId, url, header, param, key, option, containerId);
        }
    }

    @Override
    public void request(String method, String url, Map<String, String> header, String params, String data, String option, int type) {
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.request(mHostParams.getString("id"), method, url, header, params, data, option, containerId);
        }
    }

    @Override
    public void upload(String url, String method, Map<String, String> header, UploadParamBean uploadParam, String option) {
        // Uploads always use the online path when responseRequestJavascript chooses a code.
        netType = 1;
        UploadUtils.upload(url, method, header, uploadParam, option, this);
    }

    private synchronized void putRequestInfo(String appId, String apiType, Map<String, String> header, String params, int netType, String option) {
        if (waltzActivityPresenter == null) {
            return;
        }
        waltzActivityPresenter.putRequestInfo(appId, apiType, header, params, netType, option, containerId);
    }

    private synchronized void updateRequestInfo(String appId, String apiType, Map<String, String> header, String params, int netType, String option) {
        if (waltzActivityPresenter == null) {
            return;
        }
        waltzActivityPresenter.updateRequestInfo(appId, apiType, header, params, netType, option, containerId);
    }

    private synchronized void deleteRequestInfo(String appId) {
    }

    @Override
    public void deleteRequest(String url, Map<String, String> header, String params, String key, String option, int type) {
        this.netType = type;
        if (waltzActivityPresenter == null) {
            return;
        }
        // Passes the request to the presenter's deleteRequestInfo with this app and container id.
        waltzActivityPresenter.deleteRequestInfo(mAppId, url, header, params, key, option, containerId);
    }

    @Override
    public void oauthSuccess() {
        // Every open container's ContainerReciver, this one included, receives oauth_success and
        // replays its own stored requests.
        Intent intent = new Intent();
        intent.setAction("oauth_success");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 登录成功后的回调
     */
    @Override
    public void loginSuccess(String data) {
        // Clears both OAuth flags, broadcasts loginState with loginCode 200, and then finishes
        // this container.
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.isNeedOauth(false);
        }
        WaltzStaticManager.setOauthState(false);
        WaltzStaticManager.setNeedOauth(false);
        Intent intent = new Intent();
        intent.putExtra("login", 1);
        intent.putExtra("data", data);
        Intent intentBroadcast = new Intent("loginState");
        intentBroadcast.putExtra("loginCode", 200);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        LogUtils.e("loginSuccess", "登录成功");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcast);
        this.finish();
    }

    @Override
    public void loginFail(int code, String msg) {
    }

    @Override
    public void nativeScan(String option) {
    }

    @Override
    public synchronized void clickItem(String appId, String version, String option) {
        //判断是否断网
        if (!NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
            // When offline, the page gets the generic success reply before the launch is
            // attempted; version must parse as an int.
            responseJavascript(option);
        }
        if (waltzActivityPresenter != null) {
            CMInforsUtils.track("light_app_boar_disappear", "打开轻应用，离开轻应用面板", "appId", appId + "_" + version);
            LaunchUtil.launchApp(this, appId, Integer.parseInt(version), null, option, this, null, null);
        }
    }

    @Override
    public void setNavigationBarBrightnessStyle(String style) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaltzLayout != null) {
                    // Any value other than "dark" gives the light header style.
                    if ("dark".equals(style)) {
                        mWaltzLayout.isBlack(true);
                    } else {
                        mWaltzLayout.isBlack(false);
                    }
                }
            }
        });
    }

    @Override
    public void clickItemToPreActivity(String appId, String data, final String option) {
        // Clones mHostParams so the new window's id and json_params_key don't change this
        // container's own bundle. The page gets data "true" right after the new window is started.
        Bundle bundle = (Bundle) mHostParams.clone();
        bundle.putString("id", appId);
        bundle.putString("json_params_key", data);
        Intent preIntent = new Intent(Waltz.getSingleton().getAppContext(), WaltzPreActivity.class);
        preIntent.putExtra("host_params", bundle);
        startActivity(preIntent);
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject response = new JSONObject();
        try {
            response.put("data", "true");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(optionData.getCallback(), response);
    }

    /**
     * Fixed success reply with body {data: true}. Example: an option whose callback is cb1 sends
     * responseId cb1 with responseData code "10000", that body and msg "call android success".
     */
    private void responseJavascript(final String option) {

        try {
            JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject response = new JSONObject();
            JSONObject bodyJson = new JSONObject();
            JSONObject dataJson = new JSONObject();
            bodyJson.put("data", true);
            response.put("responseId", optionData.getCallback());
            dataJson.put("code", "10000");
            dataJson.put("body", bodyJson);
            dataJson.put("msg", "call android success");
            response.put("responseData", dataJson);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + response + ")");
            }
        } catch (JSONException e) {
        /* No-op */
        }
    }

    @Override
    public synchronized void openLoginApp(final String appId, final String location) {
        // Checking and setting the flag happen under this container's lock, so repeated calls from
        // it open the login app only until the flag is cleared again by a login or OAuth success.
        if (WaltzStaticManager.isNotOauthState() && !StackManager.isLoginShow()) { //非登录状态才能跳到登录页面
            WaltzStaticManager.setOauthState(true);
            Waltz.getSingleton().logout();
            Waltz.getSingleton().openLoginApp(this);
        }
    }

    /**
     * General success reply: response becomes the body unchanged. When the layout or web view is
     * gone, the reply is dropped without any error.
     */
    @Override
    public void responseJavascript(String callbackId, Object response) {

        try {
            JSONObject nativeMessage = new JSONObject();
            JSONObject dataJson = new JSONObject();
            nativeMessage.put("responseId", callbackId);
            dataJson.put("code", "10000");
            dataJson.put("body", response);
            dataJson.put("msg", "call android success");
            nativeMessage.put("responseData", dataJson);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + nativeMessage + ")");
            }
        } catch (JSONException e) {
        /* No-op */
        }

    }

    /**
     * The body code depends on netType and connectivity. Example: netType 1, connected, statusCode
     * 200 gives body code "200"; netType 1 offline gives "4001"; netType 0 uses status instead.
     */
    @Override
    public void responseRequestJavascript(String callbackId, Object response, int status, int statusCode) {

        try {
            JSONObject nativeMessage = new JSONObject();
            JSONObject dataJson = new JSONObject();
            JSONObject bodyJson = new JSONObject();

            if (netType == 0) {   //0标志离线数据
                bodyJson.put("code", String.valueOf(status));
            } else { //在线数据
                if (NetworkUtil.isNetworkConnected(Waltz.getSingleton().getAppContext())) {
                    bodyJson.put("code", String.valueOf(statusCode));
                } else {
                    bodyJson.put("code", "4001");//(判断断网)
                }
            }


            dataJson.put("code", "10000");
            bodyJson.put("data", response);

            nativeMessage.put("responseId", callbackId);

            dataJson.put("body", bodyJson);

            dataJson.put("msg", "call android success");
            nativeMessage.put("responseData", dataJson);

            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + nativeMessage + ")");
            }
        } catch (JSONException e) {
        /* No-op */
        }

    }

    @Override
    public void getParam(String option) {
        // service_param must be a JSON object string. If it is missing or invalid, response stays
        // empty, and the callback still receives it.
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        JSONObject response = new JSONObject();
        String param = mHostParams.getString("service_param");
        try {
            response.put("param", new JSONObject(param));
        } catch (Exception e) {
            /* No-op */
        }
        responseJavascript(optionData.getCallback(), response);
    }

    /**
     * Error reply with code "10001", carrying the response as both body.data and msg. An option
     * that doesn't parse to an object is only logged.
     */
    @Override
    public void errorResponseJavascript(final String option, Object response) {
        try {
            JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
            if (optionData == null) {
                LogUtils.e(TAG, "date:" + response);
                return;
            }
            JSONObject nativeMessage = new JSONObject();
            JSONObject bodyJson = new JSONObject();
            JSONObject dataJson = new JSONObject();
            bodyJson.put("data", response);
            nativeMessage.put("responseId", optionData.getCallback());
            dataJson.put("code", "10001");
            dataJson.put("body", bodyJson);
            dataJson.put("msg", response);
            nativeMessage.put("responseData", dataJson);
            if (mWaltzLayout != null && mWaltzLayout.getWaltzX5WebView() != null) {
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:handleMessageFromNative(" + nativeMessage + ")");
            }
        } catch (JSONException e) {
        /* No-op */
        }
    }

    /**
     * Looks up the latest version (-1) and starts DownloadZipService with its resource URL,
     * version and upgrade flag. From Android O on, a background start must use
     * startForegroundService.
     */
    private void downloadApp(String appId, final String mustUpgrade) {
        WaltzSource.appVersionInfo(appId, -1, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                if (appVersionInfo != null && appVersionInfo.getApplicationVersion() != null) {
                    Config config = appVersionInfo.getApplicationVersion().getConfig();
                    Intent intent = new Intent(Waltz.getSingleton().getAppContext(), DownloadZipService.class);
                    intent.putExtra("download_zip", config.getResourceUrl());
                    intent.putExtra("appId", appId);
                    intent.putExtra("version", config.getSysVersionNum());
                    intent.putExtra("isMustUpgrade", mustUpgrade);
                    intent.putExtra("host_panel", 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    @Override
    public void putRequest(String url, Map<String, String> header, String param, String key, String option, int type) {
        this.netType = type;
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.putRequest(mAppId, url, header, param, key, option, containerId);
        }
    }

    @Override
    public void uploadFileToCos(String params, String option) {
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.uploadFileToCos(params, option);
        }
    }

    @Override
    public void batchUploadFilesToCos(String params, String option) {
        if (waltzActivityPresenter != null) {
            waltzActivityPresenter.batchUploadFilesToCos(params, option);
        }
    }

    @Override
    public synchronized void getPluginBasePath(String appId, String version, String option) {
        // The version "-1" goes straight to widget info. Otherwise an app with a localUrl answers
        // with it as baseUrl, and every other outcome, including a failed lookup, falls back to
        // widget info.
        if (!"-1".equals(version)) {
            WaltzSource.appVersionInfo(appId, Integer.parseInt(version), new WaltzSourceCallback<AppVersionInfo>() {
                @Override
                public void success(AppVersionInfo appVersionInfo) {
                    if (appVersionInfo != null && appVersionInfo.getApplicationVersion() != null) {
                        App app = appVersionInfo.getApplicationVersion().getApp();
                        if (!TextUtils.isEmpty(app.getLocalUrl())) {
                            JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
                            JSONObject response = new JSONObject();
                            try {
                                response.put("baseUrl", app.getLocalUrl());
                            } catch (JSONException e) {
                                /* No-op */
                            } finally {
                                responseJavascript(optionData.getCallback(), response);
                            }
                        } else {
                            LaunchUtil.getWidgetInfo(appId, version, WaltzActivity.this, option, 0);
                        }
                    } else {
                        LaunchUtil.getWidgetInfo(appId, version, WaltzActivity.this, option, 0);
                    }
                }

                @Override
                public void fail(String msg) {
                    LaunchUtil.getWidgetInfo(appId, version, WaltzActivity.this, option, 0);
                }

            });
        } else {
            LaunchUtil.getWidgetInfo(appId, version, WaltzActivity.this, option, 0);
        }
    }

    @Override
    public void setResultData(Object data, String option) {
        // The result is only stored here; release broadcasts it when this container finishes. The
        // page gets a success reply at once.
        this.businessResultData = data;
        responseJavascript(option);
    }

    @Override
    public void cacheFile(String data, String option) {
        // A parse failure leaves filePath and fileName null, and the cache lookup and download
        // still run with them.
        String filePath = null;
        String fileName = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            filePath = jsonObject.getString("filePath");
            fileName = jsonObject.getString("fileName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalUrl = filePath;
        String finalFileName = fileName;
        // The first cached record with a local path is returned as filePath. A missing record, a
        // record without a path, or a failed query all fall back to downloading the file.
        DatabaseMgr.getInstance().getCacheInfoMgr().queryCacheInfoByUrl(finalUrl, new ThreadUtils.ExecuteCallback<List<CacheInfo>>() {
            @Override
            public void success(List<CacheInfo> cacheInfos) { //查询缓存
                if (cacheInfos != null && cacheInfos.size() > 0) { //存在缓存信息
                    CacheInfo cacheInfo = cacheInfos.get(0);
                    if (!TextUtils.isEmpty(cacheInfo.getLocalUrl())) {
                        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
                        JSONObject response = new JSONObject();
                        try {
                            response.put("filePath", cacheInfo.getLocalUrl());
                        } catch (JSONException e) {
                            /* No-op */
                        }
                        responseJavascript(optionData.getCallback(), response);
                    } else {//缓存信息中没有本地路径
                        DownloadFileUtil.downloadFile(WaltzActivity.this, finalUrl, null, finalFileName, option);
                    }
                } else { //不存在缓存信息
                    DownloadFileUtil.downloadFile(WaltzActivity.this, finalUrl, null, finalFileName, option);
                }
            }

            @Override
            public void failed(String msg) {
                DownloadFileUtil.downloadFile(WaltzActivity.this, finalUrl, null, finalFileName, option);
            }
        });


    }

    @Override
    public void openFile(String params, String option) {
        String fileName = null;
        // canForward stays false unless params sets it; the download screen is told not to use the
        // WPS path.
        boolean canForward = false;
        String url = null;
        try {
            JSONObject object = new JSONObject(params);
            String filepath = object.getString("filePath");
            url = filepath;
            fileName = object.getString("fileName");
            if (object.has("canForward")) {
                canForward = object.getBoolean("canForward");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, WaltzDownLoadFileActivity.class);
        intent.putExtra("filePath", url);
        intent.putExtra("fileName", fileName);
        intent.putExtra("canForward", canForward);
        intent.putExtra("openWithWps",false);
        startActivity(intent);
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
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        startActivity(intent);
    }

    @Override
    public void onPopupItemClick(WaltzPopupItem actionItem) {
        // The native browser item opens the host url outside the app. Any other item is
        // serialized, wrapped with caller id "1" and passed to the page's actionSheetCallBack.
        if (mHostParams.getBoolean("show_html_title") && TextUtils.equals(actionItem.getId(), "nativeBrowser")) {
            openBrowser(mHostParams.getString("url"));
        } else {
            if (mWaltzLayout.getWaltzX5WebView() != null) {
                ActionSheetReturnBean actionSheetReturnBean = new ActionSheetReturnBean();
                actionSheetReturnBean.setParams(com.alibaba.fastjson.JSONObject.toJSONString(actionItem));
                actionSheetReturnBean.setCallerId("1");
                Gson gson = new Gson();
                String backData = gson.toJson(actionSheetReturnBean);
                mWaltzLayout.getWaltzX5WebView().evaluateJavascript("javascript:window.actionSheetCallBack(" + backData + ")");
            }
        }
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);

        // resolveActivity returns null when no app can handle the URL, and a toast is shown
        // instead of the chooser.
        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.resolveActivity(getPackageManager());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showToast(this, "链接错误或无浏览器");
        }
    }

    @Override
    public void launchAppWithUrl(String appId, String version, String data, String url, String option) {
        // Like launchAppForResult, it registers for business_need_callback first so the child's
        // result can reach this page.
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        IntentFilter filter = new IntentFilter("business_need_callback");
        LocalBroadcastManager.getInstance(this).registerReceiver(containerReciver, filter);
        Object[] args = null;
        String[] names = null;
        if (mHostParams != null) {
            args = (Object[]) mHostParams.getSerializable("JavascriptObject");
            names = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppWithUrl(this, appId, Integer.parseInt(version), data, url, option, this, args, names, null, null);
        } else {
            LaunchUtil.launchAppWithUrl(this, appId, -1, data, url, option, this, args, names, null, null);
        }
    }

    @Override
    public void setH5ActionSheetData(List<WaltzPopupItem> data) {
        if (mWaltzLayout != null) {
            // A copy is passed, so later changes to the caller's list don't affect the layout.
            mWaltzLayout.setWaltzPopupItems(new ArrayList<>(data));
        }
    }

    @Override
    public void launchApp(String appId, String version, String data, String option, WaltzPopupItem[] actionItems, String actionJs, String appName, String appIcon) {
        Object[] args = null;
        String[] names = null;
        if (mHostParams != null) {
            args = (Object[]) mHostParams.getSerializable("JavascriptObject");
            names = mHostParams.getStringArray("JavascriptMethodName");
        }
        if (!TextUtils.isEmpty(version)) {
            // This variant also passes action sheet items, a script and handleNativeAction on to
            // the launched app.
            LaunchUtil.launchApp(this, appId, Integer.parseInt(version), data, option, this, args, names, appName, appIcon, actionItems, actionJs, handleNativeAction);
        } else {
            LaunchUtil.launchApp(this, appId, -1, data, option, this, args, names, appName, appIcon, actionItems, actionJs, handleNativeAction);
        }
    }

    //获取位置信息
    @Override
    public void getLocation(String option) {
        LogUtils.d(TAG, "getLocation() option" + option);
        // Remembered so the next location fix answers this callback.
        locationOption = option;
        requestLocation();
    }

    @Override
    public void openExternalLinks(String params, String option) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            String url = jsonObject.getString("url");
            // Opens url in a new container with a black Waltz header, a back button, the HTML
            // title and no custom bridge objects, then replies success. Invalid params JSON sends
            // no reply.
            WaltzWindowManager windowManager = new WaltzWindowManager.Builder().setIsHostNativeHeader(false)
                    .setIsWaltzHeader(true).setIsBlackWaltzHeader(true).setIsShowBackBtn(true)
                    .showHtmlTitle(true).hasCustomInterface(false).setUrl(url).build();
            windowManager.justLoadUrl(this);
            responseJavascript(option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void share(String params, String option) {
        try {
            // A parse or share failure shows a toast. The page gets no reply on either path.
            ShareSysBean shareSysBean = new Gson().fromJson(params, ShareSysBean.class);
            WaltzShareUtils.share(this, shareSysBean);
        } catch (Exception e) {
            ToastUtils.showToast(this, "分享:解析数据失败");
            LogUtils.d(TAG, "share: exception " + e.getMessage());
        }
    }

    @Override
    public void lastScreenShotLappInfo(String params, String option) {
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

        JSONObject responseObject = new JSONObject();

        // Runs off the UI thread. It reads lightAppId from service_param and fills appId, version,
        // devVersion, sysVersion, the sandbox root and that app's log folder; a failed lookup
        // still answers with the fields already set.
        ThreadUtils.exec(() -> {
            try {
                com.alibaba.fastjson.JSONObject paramJson = JSON.parseObject(mHostParams.getString("service_param"));
                if (paramJson.containsKey("lightAppId")) {
                    final String appId = paramJson.getString("lightAppId");
                    responseObject.put("appId", appId);
                    WaltzSource.appVersionInfo(appId, -1, new WaltzSourceCallback<AppVersionInfo>() {
                        @Override
                        public void success(AppVersionInfo appVersionInfo) {
                            if (appVersionInfo != null && appVersionInfo.getApplicationVersion() != null) {
                                App app = appVersionInfo.getApplicationVersion().getApp();
                                try {
                                    responseObject.put("version", app.getAppSysVersion());
                                    Config config = appVersionInfo.getApplicationVersion().getConfig();
                                    if(config != null){
                                        responseObject.put("devVersion", config.getAppDevelopVersion());
                                        responseObject.put("sysVersion", config.getSysVersionNum());
                                    }
                                    responseObject.put("sandboxRootDir", SandBoxCenter.getInstance().getUserPath());
                                    responseObject.put("logDir", FileUtils.getLogDir(WaltzActivity.this).getAbsolutePath() + File.separator + appId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            responseJavascript(optionData.getCallback(), responseObject);
                        }

                        @Override
                        public void fail(String msg) {
                            responseJavascript(optionData.getCallback(), responseObject);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void jumpToWXMiniProgram(String params, String option) {
        // pair.first holds whether the jump succeeded; on failure pair.second is returned to the
        // page as the error.
        Pair pair = Waltz.getSingleton().jumpToWXMiniProgram(params, option);
        if ((Boolean) pair.first) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, pair.second);
        }
    }

    @Override
    public void openFileWithWps(String data, String option) {
        String filePath = null;
        String fileName = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            filePath = jsonObject.getString("filePath");
            fileName = jsonObject.getString("fileName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, WaltzDownLoadFileActivity.class);
        // Unlike openFile, this path sets openWithWps to true and passes no canForward flag.
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        intent.putExtra("openWithWps", true);
        startActivity(intent);
    }

    @Override
    public void setNoticeName(String noticeName) {
        // Each new name adds a registration. An earlier name stays registered, but
        // ContainerReciver only matches the current noticeName.
        this.noticeName = noticeName;
        if (!TextUtils.isEmpty(noticeName)) {
            IntentFilter filter = new IntentFilter(noticeName);
            LocalBroadcastManager.getInstance(this).registerReceiver(containerReciver, filter);
        }
    }

    @Override
    public Object get(String key, String option) {
        // Each storage call passes mAppId to the shared delegate fetched on first use.
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        return storageDelegate.get(mAppId, key, option);
    }

    @Override
    public void set(String params, String option) {
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        // The delegate's boolean result picks between the generic success reply and an error
        // message.
        if (storageDelegate.set(mAppId, params, option)) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, "存储失败");
        }
    }

    @Override
    public String info(String type, String option) {
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        return storageDelegate.info(mAppId, type, option);
    }

    @Override
    public void remove(String params, String option) {
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        if (storageDelegate.remove(mAppId, params, option)) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, "移除失败");
        }
    }

    @Override
    public void clear(String option) {
        if (storageDelegate == null) {
            storageDelegate = WaltzStorageDelegate.getInstance();
        }
        if (storageDelegate.clear(mAppId)) {
            responseJavascript(option);
        } else {
            errorResponseJavascript(option, "清除失败");
        }
    }

    @Override
    public void openBluetoothAdapter(String data, String option) {
        // Bluetooth calls go to the shared manager together with the web view it answers.
        WaltzBle.getInstance().openBluetoothAdapter(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void closeBluetoothAdapter(String data, String option) {
        WaltzBle.getInstance().closeBluetoothAdapter(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getBluetoothAdapterState(String data, String option) {
        WaltzBle.getInstance().getBluetoothAdapterState(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void onBluetoothAdapterStateChange(String data, String option) {
        WaltzBle.getInstance().onBluetoothAdapterStateChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void startBluetoothDevicesDiscovery(String data, String option) {
        WaltzBle.getInstance().startBluetoothDevicesDiscovery(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void stopBluetoothDevicesDiscovery(String data, String option) {
        WaltzBle.getInstance().stopBluetoothDevicesDiscovery(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getBluetoothDevices(String data, String option) {
        WaltzBle.getInstance().getBluetoothDevices(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void onBluetoothDeviceFound(String data, String option) {
        WaltzBle.getInstance().onBluetoothDeviceFound(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getConnectedBluetoothDevices(String data, String option) {
        WaltzBle.getInstance().getConnectedBluetoothDevices(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void createBLEConnection(String data, String option) {
        WaltzBle.getInstance().createBLEConnection(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void closeBLEConnection(String data, String option) {
        WaltzBle.getInstance().closeBLEConnection(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void onBLEConnectionStateChange(String data, String option) {
        WaltzBle.getInstance().onBLEConnectionStateChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getBLEDeviceServices(String data, String option) {
        WaltzBle.getInstance().getBLEDeviceServices(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getBLEDeviceCharacteristics(String data, String option) {
        WaltzBle.getInstance().getBLEDeviceCharacteristics(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void readBLECharacteristicValue(String data, String option) {
        WaltzBle.getInstance().readBLECharacteristicValue(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void writeBLECharacteristicValue(String data, String option) {
        WaltzBle.getInstance().writeBLECharacteristicValue(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void notifyBLECharacteristicValueChange(String data, String option) {
        WaltzBle.getInstance().notifyBLECharacteristicValueChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void onBLECharacteristicValueChange(String data, String option) {
        WaltzBle.getInstance().onBLECharacteristicValueChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getLappHomePath(String option) {
        // Returns filesDir plus the app id as data.path; the folder is neither created nor
        // checked. Example: app id a1 gives the files folder followed by /a1.
        File file = new File(Waltz.getSingleton().getAppContext().getFilesDir(), mAppId);
        JsonObject response = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("path", file.getAbsolutePath());
        response.add("data", data);
        responseJavascript(JSON.parseObject(option, JsCallOptionData.class).getCallback(), response);
    }

    @Override
    public void getLappLogPath(String option) {
        // Returns the shared log root, not a per-app folder; lastScreenShotLappInfo adds the app
        // id to the same root.
        File file = FileUtils.getLogDir(Waltz.getSingleton().getAppContext());
        JsonObject response = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("path", file.getAbsolutePath());
        response.add("data", data);
        responseJavascript(JSON.parseObject(option, JsCallOptionData.class).getCallback(), response);
    }

    @Override
    public void enumeratorInfoAtPath(String params, String option) {
        JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
        // The path comes from the data field of option, not from params. A missing path, a missing
        // file or an unreadable folder sends an error reply.
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(optionData.getData());
        JsonObject response = new JsonObject();
        String path = null;
        if (jsonObject.containsKey("path")) {
            path = jsonObject.getString("path");
        } else {
            errorResponseJavascript(option, response);
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            errorResponseJavascript(option, response);
            return;
        }
        // A file is described by itself, while a folder lists only its direct children with name,
        // isDir and length, without recursing.
        if (file.isFile()) {
            response.addProperty("name", file.getAbsolutePath());
            response.addProperty("isDir", false);
            response.addProperty("length", FileUtils.fileLength(file));
            responseJavascript(optionData.getCallback(), response);
            return;
        }
        JsonArray infoArray = new JsonArray();
        File[] files = file.listFiles();
        if (files == null) {
            errorResponseJavascript(option, response);
            return;
        }
        for (File file1 : files) {
            JsonObject info = new JsonObject();
            info.addProperty("name", file1.getAbsolutePath());
            info.addProperty("isDir", file1.isDirectory());
            info.addProperty("length", FileUtils.fileLength(file1));
            infoArray.add(info);
        }
        response.add("infos", infoArray);
        responseJavascript(optionData.getCallback(), response);
    }

    @Override
    public void getNetworkReachabilityStatus(String data, String option) {
        // The delegate is looked up by this activity's hashCode string, the same key release
        // removes.
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(this.hashCode())).
                getNetworkReachabilityStatus(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void startListenNetworkReachabilityStatusChange(String data, String option) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(this.hashCode())).
                startListenNetworkReachabilityStatusChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void stopListenNetworkReachabilityStatusChange(String data, String option) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(this.hashCode())).
                stopListenNetworkReachabilityStatusChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void onNetworkReachabilityStatusChange(String data, String option) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(this.hashCode())).
                onNetworkReachabilityStatusChange(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void getNetworkInfo(String data, String option) {
        WaltzNetworkMgr.getInstance().getWaltzNetworkDelegate(String.valueOf(this.hashCode())).
                getNetworkInfo(data, option, mWaltzLayout.getWaltzX5WebView());
    }

    @Override
    public void addShortcutToDesktop() {
        // Looks up the latest version of this app and broadcasts a shortcut request with its id,
        // name and icon; a failed lookup sends nothing.
        WaltzSource.appVersionInfo(mAppId, -1, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                if (appVersionInfo != null && appVersionInfo.getApplicationVersion() != null) {
                    App app = appVersionInfo.getApplicationVersion().getApp();
                    com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                    com.alibaba.fastjson.JSONObject eventParams = new com.alibaba.fastjson.JSONObject();
                    object.put("eventType", "shortcut");
                    eventParams.put("id", app.getAppId());
                    eventParams.put("app_name", app.getAppName());
                    eventParams.put("app_icon", app.getAppIcon());
                    object.put("eventParams", eventParams);
                    Intent shareIntent = new Intent("com.alveren.waltz.android.core.shortcut");
                    shareIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    shareIntent.putExtra("id", app.getAppId());
                    shareIntent.putExtra("app_name", app.getAppName());
                    shareIntent.putExtra("app_icon", app.getAppIcon());
                    LogUtils.e(TAG, "创建快捷方式成功");
                    LocalBroadcastManager.getInstance(WaltzActivity.this).sendBroadcast(shareIntent);
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    private void responseLocationInfo(AMapLocation location) {
        // Replies only when getLocation stored an option, and stops location after the first fix
        // either way.
        if (!TextUtils.isEmpty(locationOption)) {
            JsCallOptionData optionData = JSON.parseObject(locationOption, JsCallOptionData.class);
            JSONObject response = new JSONObject();
            try {
                response.put("latitude", location.getLatitude());
                response.put("longitude", location.getLongitude());
            } catch (JSONException e) {
                /* No-Op */
            }
            LogUtils.d(TAG, "responseLocationInfo() locationJson" + response);
            responseJavascript(optionData.getCallback(), response);
        }
        LocationManager.getInstance().stopLocation();
    }

    @Override
    public void requestError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void saveImage(String params, String option) {
        // Folder operations use the host_params id and pass this activity twice, as context and as
        // the delegate that answers the page.
        WZFolderUtils.saveImg(mHostParams.getString("id"), this, this, params, option);
    }

    @Override
    public void exist(String params, String option) {
        WZFolderUtils.exist(mHostParams.getString("id"), this, this, params, option);
    }

    @Override
    public void fetch(String params, String option) {
        WZFolderUtils.fetch(mHostParams.getString("id"), this, this, params, option);
    }

    @Override
    public void fetchAll(String params, String option) {
        WZFolderUtils.fetchAll(mHostParams.getString("id"), this, this, option);
    }

    @Override
    public void delete(String params, String option) {
        WZFolderUtils.delete(mHostParams.getString("id"), this, this, params, option);
    }

    @Override
    public void clear(String params, String option) {
        WZFolderUtils.clear(mHostParams.getString("id"), this, this, option);
    }

    @Override
    public void takeFullWebShot(String params, final String option) {
        // Posted to the layout so the bitmap is drawn on the UI thread. Watermarking and Base64
        // encoding run on the io scheduler, and the reply is sent on the main thread.
        mWaltzLayout.post(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapUtils.getWebViewBitmap(mWaltzLayout.getWaltzX5WebView());
                Single.create(new Single.OnSubscribe<String>() {
                    @Override
                    public void call(SingleSubscriber<? super String> singleSubscriber) {
                        try {
                            JSONObject object = new JSONObject(params);
                            String tag = null;
                            if (object.has("watermark")) {
                                tag = object.getString("watermark");
                            }
                            // The watermark text is optional; when params has no watermark, tag
                            // stays null. Any exception here becomes the error reply.
                            singleSubscriber.onSuccess(BitmapUtils.Bitmap2StrByBase64(BitmapUtils.watermarkWebView(WaltzActivity.this, bitmap, tag)));
                        } catch (Exception e) {
                            singleSubscriber.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String picBase64) {
                        try {
                            JSONObject json = new JSONObject();
                            json.put("image", picBase64);
                            JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
                            responseJavascript(optionData.getCallback(), json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        errorResponseJavascript(option, "获取截图失败");
                    }
                });
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the monitoring agent before normal dispatch continues.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

}
