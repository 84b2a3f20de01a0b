package com.alveren.modimbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.noticeKit.LifecycleListenerUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.language.LanguageUtil;
import com.networkbench.agent.impl.NBSAppAgent;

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
        LanguageUtil.updateDefaultLanguage();
        // Notice cards follow activity resumes and pauses.
        registerActivityLifecycleCallbacks(LifecycleListenerUtil.ACTIVITY_CALLBACKS);
        // Routes: the table arouter-compiler generated from the @Route annotations, found by its scan.
        ARouter.init(this);

        // Started here as their parts come into the build:
        // - activity tracking: ActivityMgr.getInstance().setContext(this),
        //   ActivityMgr.getInstance().setAppStatListener(appStateListener) and
        //   registerActivityLifecycleCallbacks(ActivityMgr.getInstance()) (ActivityMgr needs CocoSDK),
        //   with appStateListener.onBecameForeground calling ForegroundCallbacks.onBecameForeground
        //   (the fingerprint unlock; needs BaseImActivity);
        // - the one-time SharedPreferences import CocoKV.importSp2MMkv(this), once MMKV is
        //   initialised (MMKV.initialize runs in the login part's startup initializer);
        // - crash log (CrashHandler), IM SDK (CocoSDK), waltz light apps, meetings, login, mail.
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
