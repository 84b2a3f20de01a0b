package com.alveren.modimbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.appst.AppStManager;
import com.alveren.appst.FolderManager;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.imageload.ImageWrapper;
import com.alveren.modimbase.noticeKit.LifecycleListenerUtil;
import com.alveren.module.login.areacode.AreaApiKt;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.net.NetModuleKt;
import com.alveren.sailor_contact.SailorContact;
import com.alveren.service.login.Login;
import com.alveren.service.login.ServerType;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.LaunchOption;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.ServiceAccountRequest;
import com.alveren.service_tbs.TbsManager;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.utils.DeviceId;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.CrashHandler;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.language.LanguageUtil;
import com.github.moduth.blockcanary.BlockCanary;
import com.networkbench.agent.impl.NBSAppAgent;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

/**
 * The app's Application. It keeps the process-wide state the screens share (the application
 * object, the biometric unlock times, whether the TBS file view is ready) and starts the parts
 * that every screen relies on.
 */
public class ImBaseApplication extends Application {

    private static ImBaseApplication sApplication;

    /**
     * True once the biometric unlock has been passed in this foreground session.
     */
    public static boolean hasVerify = false;
    /**
     * When the unlock screen was last started on purpose; its init refuses launches older than 3 s.
     */
    public static long startEnterBiomet = 0;
    /**
     * When the app last went to the background / came back, 0 after a successful unlock.
     */
    public static long onBecameBackgroundTime = 0;
    public static long onBecameForegroundTime = 0;
    /**
     * Set by the TBS (X5) init once its file view can open office and PDF files.
     */
    public static boolean isInitTbsView = false;
    /**
     * The setting (a system property) naming the one server that stands in for every back end,
     * such as the stand-in server's base URL: when set, the parts' base URLs point at it; unset,
     * each part keeps its own hosts.
     */
    public static final String SERVER_SETTING = "coco.server";
    /**
     * The setting (a system property) naming the host's WeChat app id, which the share SDK needs and the code
     * does not hold: when set with the server setting, the share SDK is started on that server; unset, it is not.
     */
    public static final String WECHAT_SETTING = "coco.wechat";

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * Notes the foreground/background times the biometric unlock reads.
     */
    private final AppStateListener appStateListener = new AppStateListener() {
        @Override
        public void onActivityCreated(Activity activity) {
        }

        @Override
        public void onBecameForeground(Activity activity) {
            onBecameForegroundTime = System.currentTimeMillis();
            ForegroundCallbacks.onBecameForeground(activity);
        }

        @Override
        public void onBecameBackground(Activity activity) {
            onBecameBackgroundTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        ApplicationUtils.setApplicationContext(this);
        FileUtilQ.initContext(this);
        LanguageUtil.updateDefaultLanguage();
        // Notice cards follow activity resumes and pauses.
        registerActivityLifecycleCallbacks(LifecycleListenerUtil.ACTIVITY_CALLBACKS);
        // Routes: the table arouter-compiler generated from the @Route annotations, found by its scan.
        ARouter.init(this);

        // The one-time SharedPreferences import, once MMKV is initialised (initialize is idempotent;
        // the login part's startup initializer calls it too).
        MMKV.initialize(this);
        CocoKV.importSp2MMkv(this);
        // Crash log, handing the crash on to the handler it replaces (Android's, which ends the
        // process; a JVM host has none, and CrashHandler would exit it). Once per process: a
        // second init would chain the handler to itself.
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (crashHandler != null && !(crashHandler instanceof CrashHandler)) {
            CrashHandler.getInstance().init(this);
        }
        // The UI-block monitor, with the app's threshold.
        BlockCanary.install(this, new AppBlockCanaryContext()).start();
        String server = System.getProperty(SERVER_SETTING);
        if (!TextUtils.isEmpty(server)) {
            useServer(server);
        }
        // Activity tracking; the fingerprint unlock follows its foreground events.
        ActivityMgr.getInstance().setContext(this);
        ActivityMgr.getInstance().setAppStatListener(appStateListener);
        registerActivityLifecycleCallbacks(ActivityMgr.getInstance());
        // the app store's folders (light-app files and database) under the app's files
        FolderManager.initOnApplicationCreate(this);
        // IM SDK: given the Application itself, it starts waltz (light apps) before it asks for
        // its certificates, which reads waltz's host platform config.
        ConfigMgr.getInstance().init(this);
        CocoSDK.get().init(this, new LaunchOption());
        // The light apps' share SDK (share dialog, WeChat and Alipay invoices) with the host's Retrofit on the server.
        String weChat = System.getProperty(WECHAT_SETTING);
        if (!TextUtils.isEmpty(server) && !TextUtils.isEmpty(weChat)) {
            HashMap<String, String> shareKeys = new HashMap<>();
            shareKeys.put("weChat", weChat);
            Waltz.getSingleton().initShareSdk(this, shareKeys, NetModuleKt.retrofit(server + "/"), true);
        }
        InfoManager.getInstance().initInfor();
        CMeetingSdk.getInstance().init(this, TextUtils.isEmpty(server) ? "prod" : server,
                AppConstant.MEETING_APPID, "YOUR_MEETING_APP_KEY", "YOUR_MEETING_APP_SECRET", "");
        CMeetingSdk.getInstance().setWaltzInterface(HybeeUtil.hybeeMgr().getAllWaltzInterfaceNames(null),
                HybeeUtil.hybeeMgr().getAllWaltzInterfaces(null));
        ImageWrapper.injectLoader(new GlideImageLoad());
        Login.INSTANCE.config(ServerType.PROD.INSTANCE, DebugMgr.isDebugMode(), "coco",
                "YOUR_LOGIN_APP_KEY", "YOUR_LOGIN_APP_SECRET", DeviceId.getDeviceId(this, true));
        CmailCenter.init(this);
        // Mail's company gateway is on the server of the setting; unset, mail is not started.
        if (!TextUtils.isEmpty(server)) {
            Cmail.init(this, server + "/");
        }
        // The TBS document preview's engine; its load sets isInitTbsView. The reader's licence is the
        // host's and not in the code, so none is set.
        TbsManager.getInstance().initTbsEngineAsync(this);
    }

    /**
     * Points the parts' base URLs at the one server given (no trailing slash) that stands in for
     * every back end.
     */
    private static void useServer(String server) {
        Constant.WEBURL_1_2 = server + "/coco-server/";
        Constant.WEBSOCKETURL_1_2 = server.replaceFirst("^http", "ws") + "/iocp-msg-engine/websocket";
        Constant.WEB_FILE = server + "/";
        NetHelper.cdnServer = server;
        Constant.WEB_NUC = server + "/";
        Constant.WEB_HOMEPAGE = server + "/homepage/";
        Constant.WEB_FACE_RECOGNITION = server + "/face-recognition/";
        Login.INSTANCE.setPRD_BASE_URL(server);
        Login.INSTANCE.setCREW_PROD_BASE_URL(server);
        AreaApiKt.setAREA_BASE_URL(server + "/");
        SailorContact.INSTANCE.setPROD_SAILOR_CONTACT_URL(server);
        SailorContact.INSTANCE.init("prod");
        AppStManager.INSTANCE.setBaseUrl(server);
        CollectManger.getsInstance().setBaseUrl(server + "/");
        ServiceAccountRequest.setBaseUrl(server + "/");
    }

    /**
     * Applies the language saved for uid (the global one when uid is empty) to the app's resources
     * and to context, and returns its type.
     */
    public static int initAppLanguage(Context context, String uid) {
        int languageType = Setting.getLanguageType(context, uid);
        LanguageUtil.changeAppLanguage(context, languageType);
        if (sApplication != null && context != sApplication) {
            LanguageUtil.changeAppLanguage(sApplication, languageType);
        }
        return languageType;
    }

    /**
     * Names the signed-in user to the APM agent by work id (cleared again on logout); the agent
     * takes one identifier, so uid, company and name are not sent.
     */
    public static void setTingYunUserProfile(String psId, String uid, String companyName, String name) {
        NBSAppAgent.setUserIdentifier(psId);
    }

    /**
     * App-wide foreground/background and activity create/destroy events, from ActivityMgr.
     */
    public interface AppStateListener {
        void onActivityCreated(Activity activity);

        void onBecameForeground(Activity activity);

        void onBecameBackground(Activity activity);

        void onActivityDestroyed(Activity activity);
    }
}
