/*
 * Drives the app's update flow against a local StubServer that the whole class shares: the server
 * starts once, its address goes into a system property the app reads, and releases are published
 * to it by posting a form. check() asks UpdateUtils for the current release and waits for the
 * listener's result by pumping the main looper through await. Each test hands that UpdateInfo to
 * the dialog or to UpdateVersionService, then watches the shown dialog, the started service, the
 * started installer or the service stopping itself. A test that publishes another release or
 * stores force-update or remind settings restores them in a finally block, because the server and
 * its release outlast a single test.
 */
package com.alveren.service.appconfig.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.notification.service.UpdateVersionService;
import com.alveren.service.appconfig.R;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.UpdateInfo;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import stubserver.StubServer;

/** The update check against the stand-in server's release, the update dialog and the package download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    /**
     * Static, so one server and one published release serve every test in the class; a test that
     * changes the release must publish the default again.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any test builds the application, so that UpdateUtils and UpdateVersionService
        // talk to this server rather than the configured one.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so that later test classes don't pick up the address of
        // a stopped server.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /** Publishes a release on the stand-in server (an empty form: its default one) and returns its package's MD5. */
    private static String publish(String form) throws Exception {
        // Posts the form fields as application/x-www-form-urlencoded to /noti/release and reads
        // the JSON reply; its resourceMd5 field is what the dialog or service is expected to
        // compute for the downloaded package.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/noti/release").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the stream ends the request body before getInputStream sends the request and
        // reads the reply.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return StubServer.GSON.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class)
                .get("resourceMd5").getAsString();
    }

    /** Runs the main looper until value gives something (at most 10 s). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // 100 rounds with a 100 ms sleep give the 10 s limit; each round idles the main looper
        // before reading value, so callbacks posted there have run when value is checked.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(100);
        }
        // A wait that never yields ends the test with an AssertionError instead of hanging it.
        throw new AssertionError("timed out");
    }

    private static UpdateInfo check() throws InterruptedException {
        // poll on an empty queue returns null, which await treats as "not yet", so the result is
        // picked up whichever thread adds it.
        BlockingQueue<UpdateInfo> found = new LinkedBlockingQueue<>();
        UpdateUtils.checkUpdate(RuntimeEnvironment.getApplication(), new IResultListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo info) {
                found.add(info);
            }

            @Override
            public void onError(int code, String reason) {
                // Any error from the update check becomes an AssertionError thrown where the
                // listener is called.
                throw new AssertionError(code + " " + reason);
            }
        });
        return await(found::poll);
    }

    // A forced update downloads in the dialog, which checks the package's MD5 and keeps it for reuse.
    @Test
    public void forcedUpdateDownloadsInTheDialogAndKeepsTheCheckedMd5() throws Exception {
        // The test expects updateLevel=1 to make the published build 201 a forced update, as
        // isHasForceUpdate confirms below.
        String md5 = publish("build=201&updateLevel=1&content=forced-201");
        try {
            Activity host = Robolectric.setupActivity(Activity.class);
            UpdateInfo info = check();
            assertTrue(UpdateUtils.isHasForceUpdate());
            BlockingQueue<String> results = new LinkedBlockingQueue<>();
            // The listener reports "ok" on success or "code msg" on error, so a failed download
            // shows its code and message in the assertion below.
            UpdateUtils.checkUpdate(info, host, false, true, new ICallListener() {
                @Override
                public void onSuccess() {
                    results.add("ok");
                }

                @Override
                public void onError(int code, String msg) {
                    results.add(code + " " + msg);
                }
            });
            // Idling lets the dialog post and show before the latest dialog is fetched.
            ShadowLooper.idleMainLooper();
            UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.force_tip_tv).getVisibility());
            dialog.findViewById(R.id.update_down_btn).performClick();
            assertEquals("ok", await(results::poll));
            // The MD5 stored for build "201" must be the one the server published, which ties the
            // download to the package the server holds.
            assertEquals(md5, UpdateUtils.readAppMD5(host, "201"));
        } finally {
            // Restores the default release and clears the forced-update settings, so the other
            // tests see the optional default build.
            publish("");
            AppSetting.setForceUpdateVersion(0);
            AppSetting.setForceUpdateInfo(null);
        }
    }

    // An optional update goes to the background service, which downloads the package, checks its MD5
    // and opens the installer.
    @Test
    public void optionalUpdateDownloadsInTheBackgroundAndOpensTheInstaller() throws Exception {
        // FileProvider keeps the folders of the first app that asked; this test's app has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        Activity host = Robolectric.setupActivity(Activity.class);
        // The default release is optional, so the dialog shows the unforced buttons used below.
        UpdateUtils.checkUpdate(check(), host, true);
        ShadowLooper.idleMainLooper();
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update_down_unforce_btn).performClick();
        assertFalse(dialog.isShowing());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), started.getComponent().getClassName());
        // The default release published by the server is build "200".
        assertEquals("200", started.getStringExtra("buildNum"));
        // Robolectric records the started service without running it, so the test builds it from
        // the recorded intent and runs onCreate and onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(UpdateVersionService.class, started).create().startCommand(0, 1);
        // Waits until the service's download and MD5 check finish and it starts the installer
        // activity.
        Intent install = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The standard MIME type of an Android package, so the intent targets the package
        // installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    // "next time" on an optional update keeps the automatic check quiet for that build; a user's check
    // still shows it.
    @Test
    public void nextTimeQuietsTheAutomaticCheckForThatBuild() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        UpdateInfo info = check();
        try {
            // With false, the test treats this as the automatic check; the same info with true
            // below stands for a check the user asked for.
            UpdateUtils.checkUpdate(info, host, false);
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(R.id.canel_down_unforce_btn).performClick();
            // Resetting the shadow makes getLatestDialog return null unless a new dialog is shown,
            // which the next assertion relies on.
            ShadowDialog.reset();
            UpdateUtils.checkUpdate(info, host, false);
            ShadowLooper.idleMainLooper();
            assertNull(ShadowDialog.getLatestDialog());
            UpdateUtils.checkUpdate(info, host, true);
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Removes the stored "next time" mark for this build, so later tests still get the
            // dialog for it.
            AppSetting.clearVersionRemind(info.getBuildNum());
        }
    }

    // A build number that leads out of the download folder is refused, and a package whose MD5 differs
    // from the stated one is deleted, not installed.
    @Test
    public void backgroundDownloadRefusesAnEscapingNameAndAnotherMd5() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = check().getUrl();
        ServiceController<UpdateVersionService> escaping = Robolectric.buildService(UpdateVersionService.class,
                new Intent(app, UpdateVersionService.class).putExtra("buildNum", "/../../x").putExtra("url", url)).create().startCommand(0, 1);
        assertTrue(shadowOf(escaping.get()).isStoppedBySelf());
        ServiceController<UpdateVersionService> wrong = Robolectric.buildService(UpdateVersionService.class,
                new Intent(app, UpdateVersionService.class).putExtra("buildNum", "200").putExtra("fileMd5", "0123")
                        .putExtra("url", url)).create().startCommand(0, 2);
        // Maps "stopped" to a non-null value and "not yet" to null, so await can wait for the
        // download and check to finish.
        await(() -> shadowOf(wrong.get()).isStoppedBySelf() ? Boolean.TRUE : null);
        // The test expects the file for build 200 at this path and requires the mismatched package
        // to be gone.
        assertFalse(new File(ConfigMgr.getInstance().getFileDir(), "downApk/coco200.apk").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // A package address without scheme and host fails the background download, which then stops,
    // instead of leaving it waiting for a callback that never comes
    @Test
    public void backgroundDownloadOfAnAddressWithoutHostStops() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<UpdateVersionService> service = Robolectric.buildService(UpdateVersionService.class,
                new Intent(app, UpdateVersionService.class).putExtra("buildNum", "200").putExtra("url", "/noti/coco200.apk"))
                .create().startCommand(0, 1);
        // Checked immediately after startCommand, so the failure must stop the service without a
        // further looper turn or wait.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
