package com.alveren.modimbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Printer;
import android.widget.ImageView;

import com.alveren.cmail.core.CmailCenter;
import com.alveren.coco.AppSetting;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.module.account.activity.PrivacyWebActivity;
import com.alveren.service.login.Login;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.S3Util;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.log.LogFileUploader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The Application: what it starts, the server setting it reads at start, and the
 * activity tracking that opens the fingerprint unlock when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class ImBaseApplicationTest {
    private static StubServer server;
    /** The light-app container's server, which it keeps from the process's first start. */
    private static Field waltzBase;
    private static Object firstWaltzBase;

    /** Runs before Robolectric creates the Application, which reads the server setting in onCreate. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
        // this class's starts are the process's first as far as the light-app container's server goes
        waltzBase = Waltz.class.getDeclaredField("sBaseUrl");
        waltzBase.setAccessible(true);
        firstWaltzBase = waltzBase.get(null);
        waltzBase.set(null, server.baseUrl() + "/");
        // a preview flag left on, which each start's TBS engine load sets from its outcome
        ImBaseApplication.isInitTbsView = true;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (firstWaltzBase != null) {
            waltzBase.set(null, firstWaltzBase);
        }
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void startsThePartsOnTheServerOfTheSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, ImBaseApplication.getApplication());
        assertTrue(CocoSDK.get().isInit());
        assertNotNull(Waltz.getSingleton().getAppContext());
        assertSame(app, CmailCenter.getContext());
        assertEquals(server.baseUrl() + "/coco-server/", Constant.WEBURL_1_2);
        assertEquals(server.baseUrl() + "/", ConstantApp.BASE_URL);
        assertEquals(server.baseUrl(), Login.INSTANCE.getBaseUrl());
        // The meeting SDK's image loader is injected.
        ImageLoad.get().with(app).load(R.drawable.profile_image_circle_default_bg).into(new ImageView(app));
        // The meeting's light apps (its files, the contacts picker) get the host's light-app modules.
        assertTrue(Arrays.asList(CMeetingSdk.getInstance().getWaltzModuleNames()).containsAll(Arrays.asList("coco", "Cmeeting")));
        // The IM SDK's start reads the host platform config: the log limits and the upload bucket.
        for (int i = 0; i < 100 && LogFileUploader.EXPIRE_TIME != 7; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(7, LogFileUploader.EXPIRE_TIME);
        assertEquals("coco-files", S3Util.getBucketName());
    }

    // The Application starts the TBS reader's engine and the preview flag follows its load: with no reader licence
    // here the engine refuses, so files open with the system.
    @Test
    public void thePreviewFlagFollowsTheTbsEngineLoad() {
        assertFalse(ImBaseApplication.isInitTbsView);
    }

    @Test
    public void returningToTheForegroundOpensTheFingerprintUnlockOnlyWhenTurnedOn() {
        Application app = RuntimeEnvironment.getApplication();
        String uid = Setting.getDefaultUid();
        Setting.setDefaultUid("u-finger");
        // No unlock screen is open (one left by another test of this process would block a second).
        ForegroundCallbacks.hasOpen = false;
        try {
            ActivityController<PrivacyWebActivity> screen = Robolectric.buildActivity(PrivacyWebActivity.class,
                    new Intent().putExtra("url", "about:blank")).setup();
            shadowOf(app).clearNextStartedActivities();

            toBackground(screen);
            screen.restart();
            assertNull(shadowOf(app).getNextStartedActivity());

            AppSetting.setFingerPrintEnable("u-finger", true);
            toBackground(screen);
            screen.restart();
            Intent unlock = shadowOf(app).getNextStartedActivity();
            assertEquals("com.alveren.module.account.activity.BiometricLoginActivity", unlock.getComponent().getClassName());
            assertEquals(screen.get().getTaskId(), unlock.getIntExtra("startTaskId", -1));
        } finally {
            AppSetting.setFingerPrintEnable("u-finger", false);
            Setting.setDefaultUid(uid);
        }
    }

    // The Application installs the UI-block monitor on the main looper with the app's 500 ms threshold.
    @Test
    public void mainThreadMessagesOverHalfASecondAreReportedAsBlocks() throws Exception {
        Field logging = Looper.class.getDeclaredField("mLogging");
        logging.setAccessible(true);
        Printer monitor = (Printer) logging.get(Looper.getMainLooper());
        ShadowLog.clear();
        monitor.println(">>>>> Dispatching to Handler (short) null: 1");
        ShadowSystemClock.advanceBy(Duration.ofMillis(450));
        monitor.println("<<<<< Finished to Handler (short) null");
        monitor.println(">>>>> Dispatching to Handler (long) null: 2");
        ShadowSystemClock.advanceBy(Duration.ofMillis(550));
        monitor.println("<<<<< Finished to Handler (long) null");
        List<ShadowLog.LogItem> blocks = ShadowLog.getLogsForTag("BlockCanary");
        assertEquals(1, blocks.size());
        assertTrue(blocks.get(0).msg.contains("(long)"));
    }

    private static void toBackground(ActivityController<PrivacyWebActivity> screen) {
        screen.pause().stop();
        // Screens that earlier tests of this process left started count as visible too.
        while (!ActivityMgr.getInstance().isBackground()) {
            ActivityMgr.getInstance().onActivityStopped(screen.get());
        }
    }
}
