/*
 * Serves as the process-wide entry point of a light-app container, reached through a lazily
 * created singleton whose state is mostly held in static fields. The first init call sets up
 * cookies, the database, preferences, logging, the sandbox, MMKV and container registration, and
 * installs network callbacks that read the current uid, token and device id from
 * WaltzStaticManager each time they are asked. The launch and service methods hand their work to
 * LaunchUtil, sometimes after a WaltzSource version lookup, while notifications and tab switches
 * go out as in-process local broadcasts. Tab configuration is cached in memory until logout clears
 * it. Most getters return null until init has run.
 */
package com.alveren.waltz.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cm.android.infors.Infors;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxConfig;
import com.alveren.android.sandbox.crypter.utils.LogListener;
import com.alveren.appst.bean.App;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.net.NetConfiguration;
import com.alveren.net.NetModuleConfig;
import com.alveren.service.login.Login;
import com.alveren.sharesdk.IShareItemListener;
import com.alveren.sharesdk.ShareManager;
import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.bean.FeedbackBean;
import com.alveren.waltz.core.bean.ParamData;
import com.alveren.waltz.core.bean.WaltzApiModel;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.data.IWaltzTabConfigCallback;
import com.alveren.waltz.core.data.PlatformInfoMgr;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.delegate.FileUploadDelegate;
import com.alveren.waltz.core.delegate.IFileUploadDelegate;
import com.alveren.waltz.core.delegate.IHostPlatformConfigDelegate;
import com.alveren.waltz.core.delegate.IWaltzActionSheetProxy;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.screenShot.ScreenShotManager;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.WaltzWindowManager;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.service.DownloadZipService;
import com.alveren.waltz.core.stack.StackManager;
import com.alveren.waltz.core.utils.CMInforsUtils;
import com.alveren.waltz.core.utils.CheckTokenUtil;
import com.alveren.waltz.core.utils.HostPlatformConfigUtil;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.WaltzSpUtils;
import com.alveren.waltz.core.utils.storage.WaltzMMKVMgr;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.alveren.waltz.model.data.DBUtils;
import com.alveren.waltz.model.utils.ThreadUtils;
import com.alveren.waltzpagemanager.ContainerManager;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.elvishew.xlog.XLog;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * waltz 框架入口
 */
public class Waltz {

    /**
     * Filled by init from a system property and overridable through setIsPad; it is static, so it
     * can be read without the singleton.
     */
    private static boolean isPad;
    /**
     * Marked volatile so that double-checked locking in getSingleton never publishes a partly
     * built instance.
     */
    private volatile static Waltz singleton;
    /**
     * Unlike the static values copied from it, this field is replaced on every init call.
     */
    private WaltzConfig mWaltzConfig;
    private static Context sAppContext;
    private static Application sApplication;
    private static String sBaseUrl;
    private static String sCompanyCode;
    /**
     * Created only by the first init; before that, addStackActivity and removeStackActivity do
     * nothing and getTopActivity returns null. The last element is treated as the top activity.
     */
    private List<Activity> stackActivitys;
    private static FeedbackBean sFeedbackBean;
    private static String serviceId;
    private static String phoneNumber;
    /**
     * Holds the last tab id passed to setFeedbackInfo.
     */
    private static String tmpTabId;
    /**
     * Stays null unless screen-shot support was enabled in the config given to the first init.
     */
    private static ScreenShotManager screenShotManager;
    private static String sEncryptStr;
    private static boolean sIsInfors;
    private static String sHostPlatformKey;
    private static String sModelCode;
    /**
     * Bound to the main looper and assigned in the constructor, which runs once through
     * getSingleton.
     */
    private static Handler sHandler;
    /**
     * Cached tab configuration, filled by each successful platform-info fetch and cleared by
     * logout. getAppTabInfo answers from it only while it is non-null and non-empty.
     */
    private List<TabConfigInfo> mTabConfigInfoList;
    private static IWaltzActionSheetProxy waltzActionSheetProxy;
    private static WaltzApiModel waltzApiModel;
    // fileupload 代理
    private static IFileUploadDelegate sFileUploadDelegate = new FileUploadDelegate();
    // 不展示在意见反馈数据的内嵌web ID集合
    private static final List<String> mSkipFeedbackTabIds = new ArrayList<>();
    /**
     * Replaced as a whole by setHostPlatformApi and holds two entries, keyed "objects" and
     * "moduleName".
     */
    private static HashMap<String, Object> apiMap;
    /**
     * Created lazily by getPlatformInfoMgr and dropped by releasePlatformInfoMgr, so a later fetch
     * may use a new manager.
     */
    private PlatformInfoMgr mPlatformInfoMgr;
    private static String sHostInforsKey;
    private Class targetClass;
    /**
     * Holds only the host part of the URL passed to setNucCookieDomain.
     */
    private String nucCookieDomain;

    /**
     * Private, so getSingleton is the only way an instance is made.
     */
    private Waltz() {
        sHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two threads that both saw null from building two instances.
     */
    public static Waltz getSingleton() {
        if (singleton == null) {
            synchronized (Waltz.class) {
                if (singleton == null) {
                    singleton = new Waltz();
                }
            }
        }
        return singleton;
    }

    /**
     * app 设备类型的专门更适合在最基础的地方获取
     *
     * @return true 是pad
     */
    public static boolean isIsPad() {
        // Stays false until init or setIsPad sets it.
        return isPad;
    }

    public static void setIsPad(boolean isPad) {
        Waltz.isPad = isPad;
    }

    public WaltzConfig getWaltzConfig() {
        return mWaltzConfig;
    }

    /**
     * @param application application
     * @param waltzConfig 传入的配置信息
     */
    public void init(Application application, WaltzConfig waltzConfig) {
        // Both arguments are checked before any state is touched, so a failing call leaves
        // everything unchanged.
        if (waltzConfig == null || application == null) {
            throw new NullPointerException("waltzConfig or application must not be null!");
        }
        this.mWaltzConfig = waltzConfig;
        // The pad flag is recomputed before the early return below, so repeated init calls still
        // refresh it.
        isPad = isPad(application);
        // Only the first call performs setup. Later calls replace mWaltzConfig and the pad flag but
        // keep every other static value, callback and store from the first call.
        if (sAppContext != null) {
            return;
        }
        // From here on, each step runs once per process, because the sAppContext check above ends
        // every later call early.
        stackActivitys = new ArrayList<>();
        // Lifecycle callbacks are registered only on this first pass, so repeated init calls never
        // register duplicates.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleManager());
        // These static copies come from the first config only; setCompanyCode and setHostInforsKey
        // can change them afterwards, but a later init cannot.
        sBaseUrl = waltzConfig.getWaltzBaseUrl();
        sCompanyCode = waltzConfig.getCompanyCode();
        sHostPlatformKey = waltzConfig.getHostPlatformKey();
        sApplication = application;
        // sAppContext is the value that marks init as done and is what getAppContext returns.
        sAppContext = application.getApplicationContext();
        // 初始化cookie管理
        WaltzWebConfig.initCookiesManager();
        // 初始化数据库
        DBUtils.initGreenDao(sApplication);
        // 初始化sp
        WaltzSpUtils.getInstance().init();

        // The login config is optional; without it, sModelCode stays null and sEncryptStr keeps
        // whatever setsEncryptStr stored.
        WaltzConfig.LoginConfig loginConfig = waltzConfig.getLoginConfig();
        if (loginConfig != null) {
            sModelCode = loginConfig.modelCode;
            sEncryptStr = loginConfig.loginSecret;
        }

        WaltzConfig.TouchConfig touchConfig = waltzConfig.getTouchConfig();
        // Without a touch config, sIsInfors stays false and sHostInforsKey keeps its previous
        // value; with one, the share keys are set only when it is open.
        if (touchConfig != null) {
            sIsInfors = touchConfig.isOpen();
            sHostInforsKey = touchConfig.hostKey;
            // 初始化 touch
            if (touchConfig.isOpen()) {
                Infors.getInstance().setShareKeys(touchConfig.touchId, touchConfig.hostKey);
            }
        }
        XLog.init();
        // initSandBox builds its config from sApplication, so it has to run after sApplication is
        // assigned above.
        initSandBox();
        // The manager exists only when the config asks for it, so getScreenShotManager may return
        // null.
        if (waltzConfig.isOpenShotScreen()) {
            screenShotManager = new ScreenShotManager();
        }

        // 初始化mmkv
        WaltzMMKVMgr.initMMKV(application);
        // 初始化第一次加载
        WaltzStaticManager.setNeedOauth(false);
        // Both oauth flags start out false, the same state that logout leaves behind.
        WaltzStaticManager.setOauthState(false);

        ContainerManager.registerContainer(new WaltzContainer());

        // Each getter below reads WaltzStaticManager at call time, so a later login or token
        // change reaches the network module without registering anything again.
        NetModuleConfig.INSTANCE.setNetConfiguration(new NetConfiguration() {
            @Override
            public String getUid() {
                return WaltzStaticManager.getUid();
            }

            @Override
            public String getChannelId() {
                String channel = Login.INSTANCE.getChannelId();
                // TextUtils.isEmpty treats null as empty, so a missing or blank channel id both
                // fall back to the fixed default.
                return TextUtils.isEmpty(channel) ? "cmft" : channel;
            }

            @Override
            public String getToken() {
                // The token is sent with a fixed prefix: a stored token "t1" is returned as
                // "_a=t1".
                return "_a=" + WaltzStaticManager.getToken();
            }

            @Override
            public String getUserAgent() {
                return UserAgentUtil.getInstance().getUA();
            }

            @Override
            public String getDeviceId() {
                return WaltzStaticManager.getDeviceId();
            }

            @Override
            public void openLogin() {
                // A login request from the network layer goes through openLoginApp, which clears
                // both sessions before showing the login screen.
                openLoginApp(getAppContext());
            }
        });
        // Platform info is fetched at startup only when a token is already stored, meaning the
        // user was logged in before.
        if (!TextUtils.isEmpty(WaltzStaticManager.getToken())) {
            initPlatformHostInfoConfig();
        }
    }

    public void setLogPlugin(WaltzLogPlugin waltzLogPlugin) {
        LogUtils.setLogPlugin(waltzLogPlugin);
    }

    public void loginInfors(String user,
                            String headUrl,
                            String channelNum,
                            String cityName,
                            String gender,
                            int age,
                            String profession,
                            String remark,
                            String workUnit,
                            String company) {
        // The host key stored from the touch config, or later set through setHostInforsKey, is
        // added as the last argument.
        CMInforsUtils.loginInfors(user, headUrl, channelNum, cityName, gender, age, profession, remark, workUnit, company, sHostInforsKey);
    }

    public static String getsEncryptStr() {
        return sEncryptStr;
    }

    /**
     * Replaces the secret taken from the login config at init.
     */
    public static void setsEncryptStr(String sEncryptStr) {
        Waltz.sEncryptStr = sEncryptStr;
    }

    /**
     * Returns null until the first init has run.
     */
    public Context getAppContext() {
        return sAppContext;
    }

    public String getCompanyCode() {
        return sCompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        sCompanyCode = companyCode;
    }

    public String getHostPlatformKey() {
        return sHostPlatformKey;
    }

    public String getBaseUrl() {
        return sBaseUrl;
    }

    /**
     * Auto-boxed from the static flag, which is false when no touch config was given.
     */
    public Boolean getIsInfors() {
        return sIsInfors;
    }

    public Application getsApplication() {
        return sApplication;
    }

    public ScreenShotManager getScreenShotManager() {
        return screenShotManager;
    }

    public Handler getMainHandler() {
        return sHandler;
    }

    public String getModelCode() {
        return sModelCode;
    }

    public static String getHostInforsKey() {
        return sHostInforsKey;
    }

    public static void setHostInforsKey(String hostInforsKey) {
        sHostInforsKey = hostInforsKey;
    }

    public List<Activity> getStackActivitys() {
        // Returns the live list, not a copy, so any change a caller makes alters the stack this
        // class reads.
        return stackActivitys;
    }

    public void setStackActivitys(List<Activity> stackActivitys) {
        // Passing null turns add and remove into no-ops and makes getTopActivity return null.
        this.stackActivitys = stackActivitys;
    }

    public void addStackActivity(Activity activity) {
        if (stackActivitys != null) {
            stackActivitys.add(activity);
        }
    }

    public void removeStackActivity(Activity activity) {
        if (stackActivitys != null) {
            // List.remove drops the first equal element only; an activity not in the list leaves
            // the list unchanged.
            stackActivitys.remove(activity);
        }
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        Waltz.serviceId = serviceId;
    }

    public FeedbackBean getFeedbackBean() {
        return sFeedbackBean;
    }

    public void setFeedbackBean(FeedbackBean feedbackBean) {
        sFeedbackBean = feedbackBean;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        Waltz.phoneNumber = phoneNumber;
    }

    public static String getTmpTabId() {
        return tmpTabId;
    }

    public void setFeedbackInfo(String tabId, String lightAppId, String appName) {
        // Expects a FeedbackBean to have been set through setFeedbackBean. For the "MSG_CENTER"
        // tab, the light-app id and name are cleared to empty strings instead of being copied.
        tmpTabId = tabId;
        if (TextUtils.equals(tabId, "MSG_CENTER")) {
            sFeedbackBean.setLightAppId("");
            sFeedbackBean.setLightAppName("");
        } else {
            sFeedbackBean.setLightAppId(lightAppId);
            sFeedbackBean.setLightAppName(appName);
        }
    }

    public void addSkipFeedbackTabId(String tabId) {
        // The list is static and shared, and duplicate ids are kept.
        mSkipFeedbackTabIds.add(tabId);
    }

    public boolean isSkipFeedback(String tabId) {
        // A tab is skipped only when no activity is tracked, or when the top activity is the named
        // MainActivity class. With any other activity on top, this returns false even for listed
        // ids.
        Activity activity = getTopActivity();
        if (activity == null) {
            return mSkipFeedbackTabIds.contains(tabId);
        }
        if ("com.alveren.coco.ui.activity.MainActivity".equals(activity.getClass().getName())) {
            return mSkipFeedbackTabIds.contains(tabId);
        }
        return false;
    }

    public Activity getTopActivity() {
        // The most recently added activity is the last element, so it counts as the top.
        if (stackActivitys != null && stackActivitys.size() > 0) {
            return stackActivitys.get(stackActivitys.size() - 1);
        }
        return null;
    }

    /**
     * 打开登录 APP
     *
     * @param context
     */
    public synchronized void openLoginApp(Context context) {
        // 公共逻辑处理
        logout(); // 核心库的注销
        // 登录库的注销
        Login.INSTANCE.logout();
        // Both logouts run first on the calling thread; only the login screen is opened on the
        // main thread. The method is synchronized, so concurrent calls are handled one at a time.
        ThreadPollUtils.executeOnMainThread(() -> Login.INSTANCE.openLogin(context, false));
    }

    private void goToSendBroadcast(Activity activity) {
        // Sends the "loginSuccess" action as a local broadcast, which reaches only receivers in
        // this process.
        Intent intent = new Intent("loginSuccess");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        LogUtils.e("loginSuccess", "登录成功");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * 启动 APP
     *
     * @param version default -1
     */
    public synchronized void launchApp(Activity activity, final String appId, final int version,
                                       final String data, String tabId, String appIcon) {
        // The version lookup (-1: the latest) decides between the plain launch and the window built
        // from the version info.
            WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
                @Override
                public void success(AppVersionInfo appVersionInfo) {
                    // If the lookup returns no version info, no application version or no app, the
                    // plain launch path is used. Otherwise, a window is shown from a bundle built
                    // out of the version info.
                    if (appVersionInfo == null || appVersionInfo.getApplicationVersion() == null
                            || appVersionInfo.getApplicationVersion().getApp() == null) {
                        LaunchUtil.launchApp(activity, appId, version, data, "", null, tabId, appIcon);
                    } else {
                        Bundle extras = LaunchUtil.getLaunchAppInfo(appVersionInfo, data, null, null, null);
                        extras.putString("app_icon", appIcon);
                        // The tab id is stored under the "app_name" key of the bundle.
                        extras.putString("app_name", tabId);
                        new WaltzWindowManager.Builder().build().showWithBundle(activity, extras);
                    }
                }

                @Override
                public void fail(String msg) {
                    // A failed lookup falls back to the plain launch, so launching does not depend
                    // on the version service.
                    LaunchUtil.launchApp(activity, appId, version, data, "", null, tabId, appIcon);
                }
            });
    }

    /**
     * 启动 APP
     */
    public synchronized void launchApp(Activity activity, final String appId, final String data, final String tabId, String appIcon) {
        // A version of -1 asks for the latest version.
        launchApp(activity, appId, -1, data, tabId, appIcon);
    }

    public synchronized void launchApp(Activity activity, final String appId, final String data,
                                       boolean isCustomInterface, Object[] objects, String[] strings, String tabId, String appIcon) {
        // Launches the latest version (-1) directly, passing the host interfaces and their names
        // through to LaunchUtil.
        LaunchUtil.launchApp(activity, appId, -1, data, "", null, objects, strings, tabId, appIcon);
    }

    public synchronized void launchAppWithLinkPath(Activity activity, final String appId, final String linkPath,
                                                   final String data, boolean isCustomInterface, Object[] objects,
                                                   String[] strings, String tabId, String appIcon) {
        // Same as the overload above, except the light app opens at the given link path.
        LaunchUtil.launchAppWithUrl(activity, appId, -1, data, linkPath, "", null, objects, strings, tabId, appIcon);
    }

    /**
     * 调用 App 公开的 service
     */
    public void callAppService(Activity activity, String lightAppId, String version, String serviceName,
                               String data, String tabId, String appIcon) throws UnsupportedEncodingException {
        // Leaves out the option key by passing null.
        this.callAppService(activity, lightAppId, version, serviceName, data, null, tabId, appIcon);
    }

    public void callAppService(Activity activity, String lightAppId, String version, String serviceName,
                               String data, String optionKey, String tabId, String appIcon) throws UnsupportedEncodingException {
        // A null or empty version string means the latest version (-1). Otherwise it is parsed, so
        // "3" gives 3, and a non-numeric string throws NumberFormatException.
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppService(activity, lightAppId, Integer.parseInt(version), serviceName,
                    data, optionKey, null, tabId, appIcon);
        } else {
            LaunchUtil.launchAppService(activity, lightAppId, -1, serviceName,
                    data, optionKey, null, tabId, appIcon);
        }
    }

    /**
     * 调用 App 公开的 service -Notice
     */
    public void callAppServiceWithNotice(Activity activity, String lightAppId, int version,
                                         String serviceName, String data, String tabId, String appIcon,
                                         Object[] objects, String[] strings, String noticeName) throws UnsupportedEncodingException {
        // Hands the notice name to LaunchUtil, with null for the option key and the view.
        LaunchUtil.launchAppServiceWithNotification(activity, lightAppId, version, serviceName,
                data, null, null, objects, strings, noticeName);
    }

    public void callAppService(Activity activity, String lightAppId, String version, String serviceName,
                               String data, String optionKey, WaltzActivityContract.View view, String tabId, String appIcon) throws UnsupportedEncodingException {
        // Version handling matches the overload above; the extra view is passed through to
        // LaunchUtil.
        if (!TextUtils.isEmpty(version)) {
            LaunchUtil.launchAppService(activity, lightAppId, Integer.parseInt(version), serviceName,
                    data, optionKey, view, tabId, appIcon);
        } else {
            LaunchUtil.launchAppService(activity, lightAppId, -1, serviceName,
                    data, optionKey, view, tabId, appIcon);
        }
    }

    public void callAppService(Activity activity, String lightAppId, String serviceName,
                               String data, String tabId, String appIcon) throws UnsupportedEncodingException {
        // The string "-1" parses to -1, which gives the same result as an empty version.
        this.callAppService(activity, lightAppId, "-1", serviceName, data, null, tabId, appIcon);
    }

    /**
     * 调用 App 公开的 service
     * 特殊场景
     */
    public void callAppService(Activity activity, String lightAppId, int version, String serviceName,
                               String data, String tabId, String appIcon, Object[] objects,
                               String[] strings) throws UnsupportedEncodingException {
        // Takes an int version directly and passes the host interfaces and their names, with null
        // for the option key and the view.
        LaunchUtil.launchAppService(activity, lightAppId, version, serviceName, data, null, null, objects, strings);
    }


    public void getAppTabInfo(boolean isInvokeInit, boolean callbackMainThread, ThreadUtils.ExecuteCallback<List<TabConfigInfo>> callback) {
        // The cached list is returned at once, on the calling thread, whatever callbackMainThread
        // says. Only an empty or null cache leads to a fetch.
        if (mTabConfigInfoList != null && mTabConfigInfoList.size() > 0) {
            callback.success(mTabConfigInfoList);
            Log.d("initTabInfo", "getAppTabInfo: 返回内存数据");
            return;
        }
        getPlatformInfoMgr().getPlatformInfo(new IWaltzTabConfigCallback() {
            @Override
            public void success(List<TabConfigInfo> appTabInfo) {
                // The result is cached even when it is empty, but an empty cache is ignored by the
                // check above, so the next call fetches again.
                mTabConfigInfoList = appTabInfo;
                if (callback != null) {
                    if (callbackMainThread) {
                        // With callbackMainThread set, both success and failure are posted to the
                        // UI thread; otherwise they run on whatever thread the manager calls back
                        // on.
                        ThreadUtils.post2UI(() -> callback.success(appTabInfo));
                    } else {
                        callback.success(appTabInfo);
                    }
                }

            }

            @Override
            public void fail(String msg) {
                if (callback != null) {
                    if (callbackMainThread) {
                        ThreadUtils.post2UI(() -> callback.failed(msg));
                    } else {
                        callback.failed(msg);
                    }
                }
            }

        });
    }


    /**
     * Fetches the tab configuration and caches it. Then, for each tab, it looks up the latest
     * version of that tab's light app and starts a download of its zip resource when no local copy
     * is recorded.
     */
    public void initPlatformHostInfoConfig() {
        PlatformInfoMgr infoMgr = getPlatformInfoMgr();
        infoMgr.getPlatformInfo(new IWaltzTabConfigCallback() {
            @Override
            public void success(List<TabConfigInfo> appTabInfo) {
                mTabConfigInfoList = appTabInfo;
                for (TabConfigInfo info : appTabInfo) {
                    // Each tab gets its own lookup, with -1 asking for the latest version.
                    WaltzSource.appVersionInfo(info.getTabLappCode(), -1, new WaltzSourceCallback<AppVersionInfo>() {
                        @Override
                        public void success(AppVersionInfo appVersionInfo) {
                            ApplicationVersion applicationVersion = appVersionInfo == null ? null : appVersionInfo.getApplicationVersion();
                            if (applicationVersion != null) {
                                Config config = applicationVersion.getConfig();
                                App app = applicationVersion.getApp();
                                // Apps that already have a local URL are skipped, as are responses
                                // missing either the app or the config.
                                if (app == null || config == null || !TextUtils.isEmpty(app.getLocalUrl())) {
                                    return;
                                }
                                // Only the "ZIP" resource type starts a download. The service
                                // receives the resource URL, the tab's app code and the app's
                                // system version.
                                if ("ZIP".equals(config.getResourceType())) {
                                    Intent intent = new Intent(Waltz.getSingleton().getAppContext(), DownloadZipService.class);
                                    intent.putExtra("download_zip", config.getResourceUrl());
                                    intent.putExtra("appId", info.getTabLappCode());
                                    intent.putExtra("version", app.getAppSysVersion());
                                    // From Android O on, a service started this way must call
                                    // startForeground soon after starting, or the platform stops
                                    // it.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        Waltz.getSingleton().getAppContext().startForegroundService(intent);
                                    } else {
                                        Waltz.getSingleton().getAppContext().startService(intent);
                                    }
                                }
                            }
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
                }

            }

            @Override
            public void fail(String msg) {
                // Failure is passed to the interface's default fail method.
                IWaltzTabConfigCallback.super.fail(msg);
            }
        });
        // The manager field is cleared right after the request is handed over, so the next
        // getPlatformInfoMgr call creates a new one.
        releasePlatformInfoMgr();
    }

    private PlatformInfoMgr getPlatformInfoMgr() {
        // Created on first use.
        if (mPlatformInfoMgr == null) {
            mPlatformInfoMgr = new PlatformInfoMgr();
        }
        return mPlatformInfoMgr;
    }

    private void releasePlatformInfoMgr() {
        mPlatformInfoMgr = null;
    }


    /**
     * Cookie removal is posted to the main thread, while the oauth flags and the tab cache are
     * cleared at once on the calling thread. Cookies may therefore still exist briefly after this
     * method returns.
     */
    public void logout() {
        /**
         * 注销 退出的时候 清除 Cookie
         */
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The inspector's pre and post hooks wrap the cookie removal, each guarded by a
                // null check.
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                WaltzWebConfig.removeAllCookies();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

        WaltzStaticManager.setOauthState(false);
        WaltzStaticManager.setNeedOauth(false);
        // Clearing the cache makes the next getAppTabInfo call fetch fresh data.
        mTabConfigInfoList = null;
    }

    public void postNotification(Context context, String key, Object data, String option) {
        // The key becomes the broadcast action, so only receivers registered for that action get
        // it. The payload is wrapped in a ParamData extra.
        Intent intent = new Intent(key);
        intent.putExtra("option", option);
        ParamData paramData = new ParamData();
        paramData.setData(data);
        intent.putExtra("data", paramData);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    public void postNotificationByContainerId(Context context, String id, Object data, String option) {
        // Every container callback uses one fixed action, and receivers tell containers apart by
        // the "containerId" extra.
        Intent intent = new Intent("waltz_container_callback");
        intent.putExtra("option", option);
        ParamData paramData = new ParamData();
        paramData.setData(data);
        intent.putExtra("data", paramData);
        intent.putExtra("containerId", id);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 通过本地广播通知打开原生页面
     */
    public void launchNativeApp(Context context, String packageName, String activityName, String code) {
        Intent intent = new Intent(AppConstants.NATIVE_INTERACTIVE);
        // Joins package and class names with a dot: "com.a" and "Main" give "com.a.Main".
        intent.putExtra("ActivityPackageAndName", packageName + "." + activityName);
        intent.putExtra("flag", code);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void initCheckToken(Activity activity) {
        // Passes null as the second argument of the token check.
        CheckTokenUtil.checkToken(activity, null);
    }

    public void changFragmentSelect(Activity activity, String tabId) {
        // Tells listeners which tab to select through a local broadcast that carries the tab id.
        Intent intent = new Intent("fragment_select_state");
        intent.putExtra("tab_id", tabId);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Set the Host Application's API that will serve HostPlatform native module.
     *
     * <p><b> Note that the set methods and interfaces will be specified by the toolkit users. For example,
     * Host Application developers can follow it to implement user-defined native methods such as Facial Recognition etc.
     *
     * @param objects     A host application's interface which is specified by the toolkit users.
     * @param moduleNames A host application's interface name which is specified by the toolkit users.
     */
    public void setHostPlatformApi(Object[] objects, String[] moduleNames) {
        // A new map is built on every call, so earlier interfaces are dropped and not merged.
        apiMap = new HashMap<>();
        apiMap.put("objects", objects);
        apiMap.put("moduleName", moduleNames);
    }

    public HashMap getHostPlatformApi() {
        // Returns null until setHostPlatformApi has been called.
        return apiMap;
    }

    /**
     * Launches the feedback light app.
     * The feedback function provides the user with functions such as report of bugs, suggestions, etc.
     * 激发反馈,jason格式包含一些后台想收集的信息（lightAppId，hostAppId，hostAppVersion，等等 ...）
     *
     * @param activity    the activity which initiates it
     * @param hostVersion Host application version
     * @param objects     A host application's interface which is specified by the toolkit users.
     * @param args        A host application's interface name which is specified by the toolkit users.
     */
    public void startFeedback(Activity activity, String hostVersion, Object[] objects, String[] args) {
        JSONObject jsonObject = new JSONObject();
        try {
            try {
                // Reads the host's versionCode from the package manager; if the package is not
                // found, the error is ignored and the remaining fields are still filled.
                jsonObject.put("hostAppVersion", String.valueOf(getSingleton().getAppContext().
                        getPackageManager().getPackageInfo(getSingleton().getAppContext().getPackageName(), 0).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
            }
            jsonObject.put("screenshotImage", null);
            jsonObject.put("lightAppId", "");
            jsonObject.put("lightAppName", "");
            jsonObject.put("hostAppId", Waltz.getSingleton().getHostPlatformKey());
            jsonObject.put("hostAppVersion", hostVersion);
            jsonObject.put("userId", WaltzStaticManager.getUid());
            jsonObject.put("logFileName", "");
            jsonObject.put("systemModel", Build.MODEL);
            // A null or empty phone number is sent as an empty string.
            if (TextUtils.isEmpty(Waltz.getSingleton().getPhoneNumber())) {
                jsonObject.put("phoneNumber", "");
            } else {
                jsonObject.put("phoneNumber", Waltz.getSingleton().getPhoneNumber());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is passed as launch data to the feedback light app, along with the host
        // interfaces, through the custom-interface launch overload.
        getSingleton().launchApp(activity, AppConstants.getFbAppId(), jsonObject.toString(), true, objects, args, "", "");
    }

    public static IWaltzActionSheetProxy getWaltzActionSheetProxy() {
        return waltzActionSheetProxy;
    }

    public static void setWaltzActionSheetProxy(IWaltzActionSheetProxy waltzActionSheetProxy) {
        Waltz.waltzActionSheetProxy = waltzActionSheetProxy;
    }

    public static WaltzApiModel getWaltzApiModel() {
        return waltzApiModel;
    }

    public static boolean isLiteAppActive(String lightappId) {
        // Asks StackManager whether an activity for this light-app id is still open.
        return StackManager.getInstance().isExitActivityByAppId(lightappId);
    }

    public static void setWaltzApiModel(WaltzApiModel waltzApiModel) {
        Waltz.waltzApiModel = waltzApiModel;
    }


    /**
     * 提供给宿主APP原生向H5传入cookie的接口
     *
     * @param url
     * @param cookieStr k,v格式的键值对
     */
    public void setCookieByHost(String url, String cookieStr) {
        // Hands the URL and the key-value cookie string to WaltzWebConfig, which stores them.
        WaltzWebConfig.syncCookie(url, cookieStr);
    }

    /**
     * 根据 url 清除cookie
     *
     * @param url
     */
    public void removeCookieByUrl(String url) {
        // Only http and https URLs are handled; anything else is ignored. A malformed http(s) URL
        // makes HttpUrl.get throw IllegalArgumentException.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpUrl httpUrl = HttpUrl.get(url);
            WaltzWebConfig.removeCookieByHost(httpUrl.redact());
        }
    }

    /**
     * 清除所有cookie
     */
    public void removeAllCookie() {
        WaltzWebConfig.removeAllCookies();
    }

    /**
     * 初始化沙箱
     */
    private void initSandBox() {
        // Builds the sandbox config from sApplication, so it must not run before init has set that
        // field.
        SandBoxConfig config = new SandBoxConfig.Builder()
                .isBuggable(false)
                .setEncryptKey("SANDBOX_KEY_HERE")
                .setWaterMarkText("示例公司")
                .build(sApplication);
        SandBox.init(config);
        // Sandbox log messages are received and dropped.
        SandBox.setLogListener(new LogListener() {
            @Override
            public void onLog(String tag, String msg) {

            }
        });
    }

    /**
     * 获取宿主平台配置
     */
    public void getHostPlatformConfig(IHostPlatformConfigDelegate callback) {
        // Forwards the callback to HostPlatformConfigUtil, which delivers the result.
        HostPlatformConfigUtil.getHostPlatformConfig(callback);
    }

    /**
     * 选择联系人
     *
     * @param activity    activity
     * @param data        传入数据
     * @param appName     应用名称
     * @param interfaces  预设接口
     * @param moduleNames 对应的回调方法(需要与接口方法名对应)
     * @param callId      回调标识
     */
    public void jumpToSelectContact(Activity activity, String data,
                                    String appName, Object[] interfaces, String[] moduleNames,
                                    String callId) {
        // The data string is passed twice, and the appName argument goes into the app id position,
        // with -1 for the latest version. The call id is passed along so the result can be matched
        // to this request.
        LaunchUtil.launchAppForResult(activity, data, appName, "",
                -1, data, "", "", null, interfaces, moduleNames, callId);
    }


    /**
     * 让三方APP 拿到 uid
     *
     * @return Uid
     */
    public String getWaltzUid() {
        return WaltzStaticManager.getUid();
    }

    public String getWaltztoken() {
        return WaltzStaticManager.getToken();
    }

    public String getWaltzCmtoken() {
        return WaltzStaticManager.getCmToken();
    }


    /**
     * 按 size 计算 WebView 文字缩放百分比
     *
     * @param size 字号档位
     */
    public void setWebViewTextSize(int size) {
        // Maps a size step to a percentage: size 0 gives 100, size 3 gives 1.214 × 100, cut to
        // 121, and size 14 gives 200. Negative steps shrink the text, so -14 gives 0.
        float value = (size / 14.0f) + 1.0f;
        AppConstants.WEB_VIEW_TEXT_SIZE = (int) (value * 100);
    }

    private String getProcessName(Context context) {
        // A null context gives null, and so does a process list that is missing or has no entry
        // for this pid, since any exception is caught.
        if (context == null) {
            return null;
        }
        try {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            // Scans the running processes and returns the name of the one whose pid matches this
            // process.
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Description 为不同进程创建不同的目录
     */
    public void initWebViewDataDirectory(Context context) {
        // 大于等于 Android P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, WebView does not allow processes to share a data directory, and
            // setDataDirectorySuffix must run before any WebView is created in the process.
            String processName = getProcessName(context);
            String packageName = context.getPackageName();
            // The main process, whose name equals the package name, keeps the default directory
            // with an empty suffix.
            boolean isLocalProcess = packageName.equals(processName);
            String suffix = "";
            if (isLocalProcess == false) {
                if (TextUtils.isEmpty(processName)) {
                    // An unknown process name falls back to the package name, so a suffix is still
                    // applied.
                    processName = packageName;
                }
                WebView.setDataDirectorySuffix(processName);
                // For example, process "com.a:web" gets the directory "app_webview_com.a:web".
                suffix = "_" + processName;
            }
            // Checks the lock file in the chosen directory, whether or not a suffix was applied.
            tryLockOrRecreateFile(context, suffix);
        }
    }

    /**
     * @Description 尝试加锁：加锁成功 - > 继续使用文件; 加锁失败 - >删除并重建文件
     */
    private static void tryLockOrRecreateFile(Context context, String suffix) {
        // With an empty suffix this is the lock file in app_webview under the app data directory.
        String path = context.getDataDir().getAbsolutePath() + "/app_webview" + suffix + "/webview_data.lock";
        File file = new File(path);
        // A missing lock file is left alone.
        if (file.exists()) {
            FileLock lock;
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(file, "rw");
                // tryLock returns null when another process holds the lock; a lock that is
                // acquired is released at once, since the check only needs to know the file can be
                // locked.
                lock = raf.getChannel().tryLock();
                if (lock != null) {
                    lock.close();
                } else {
                    // Deletes the locked file and recreates it, but createFile makes a new one
                    // only if the delete succeeded.
                    createFile(file, file.delete());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any error, the file is deleted when it still exists and then recreated under
                // the same rule.
                createFile(file, file.exists() ? file.delete() : false);
            } finally {
                // The file is always closed, even after a failure.
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * @Description 尝试Create文件
     */
    private static void createFile(File file, boolean deleted) {
        try {
            // A new file is made only when the delete succeeded and nothing has recreated the file
            // since.
            if (deleted && !file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享Manager的配置相关
     *
     * @param map
     * @param retrofit
     * @param prod
     */
    public void initShareSdk(Context context, HashMap<String, String> map, Retrofit retrofit, boolean prod) {
        // Configuration is passed straight to ShareManager, which the two methods below depend on.
        ShareManager.getInstance().init(context, map, retrofit, prod);
    }

    public void shareMessage(String shareData, IShareItemListener shareItemListener) {
        // The dialog is anchored to the top tracked activity, which is null when none is tracked.
        ShareManager.getInstance().showShareDialog(shareData, shareItemListener, getTopActivity());
    }

    public Pair<Boolean, String> jumpToWXMiniProgram(String data, String code) {
        try {
            // For example, {"userName":"u"} opens "u" with an empty path and type 0. Missing
            // userName returns false with a message. Malformed JSON or a non-integer type returns
            // false with the exception message.
            JSONObject jsonObject = new JSONObject(data);
            String userName;
            if (!jsonObject.has("userName")) {
                return new Pair<Boolean, String>(false, "缺少必要参数 userName");
            }
            userName = jsonObject.getString("userName");
            String path;
            if (jsonObject.has("path")) {
                path = jsonObject.getString("path");
            } else {
                path = "";
            }
            int miniprogramType;
            if (jsonObject.has("miniprogramType")) {
                miniprogramType = jsonObject.getInt("miniprogramType");
            } else {
                miniprogramType = 0;
            }
            ShareManager.getInstance().jumpToWXMiniProgram(getAppContext(), userName, path, miniprogramType);
            return new Pair<Boolean, String>(true, "success");
        } catch (Exception e) {
            e.printStackTrace();
            return new Pair<Boolean, String>(false, e.getMessage());
        }
    }

    /**
     * 判断设备是否是平板
     */
    public static boolean isPad(Context context) {
        try {
            Class<?> clas = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Only the value "tablet", in any letter case, counts as a pad. A failed lookup returns
        // "default", which gives false.
        String deviceType = SystemPropertiesGet("ro.build.characteristics");
        return (deviceType != null) && deviceType.equalsIgnoreCase("tablet");
    }

    public static String SystemPropertiesGet(String property) {
        try {
            Class<?> clas = Class.forName("android.os.SystemProperties");
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. Any
            // reflection failure falls through to the "default" return below.
            return (String) (clas.getMethod("get", new Class[]{String.class})
                    .invoke(clas, new Object[]{property}));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return "default";
    }

    /**
     * fileupload 代理
     */
    public IFileUploadDelegate getFileUploadDelegate() {
        // Starts as a FileUploadDelegate created when the class is loaded.
        return sFileUploadDelegate;
    }

    public void setFileUploadDelegate(IFileUploadDelegate delegate) {
        // The delegate is static, so replacing it affects every caller in the process.
        sFileUploadDelegate = delegate;
    }

    public void setTargetClass(Class activity) {
        this.targetClass = activity;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getNucCookieDomain() {
        return nucCookieDomain;
    }

    public void setNucCookieDomain(String nucCookieUrl) {
        nucCookieDomain = HttpUrl.get(nucCookieUrl).host();
    }

}
