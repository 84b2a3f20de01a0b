/*
 * One Robolectric test opens the log upload screen by its route against a local StubServer and
 * follows an upload to the end. By reflection it swaps two static singletons, Waltz's base URL and
 * S3Util's client, so this run uses the local server, and it puts them back in finally. After the
 * start button is tapped, it polls ImRoutes.HOST_LOGS for a new entry for u2061. It then downloads
 * that entry's logUrl as a zip and reads the success toast from its custom view.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.service.message.core.util.S3Util;
import com.alveren.waltz.core.Waltz;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.function.Supplier;
import java.util.zip.ZipInputStream;

import stubserver.ImRoutes;
import stubserver.StubServer;

/** The log upload screen opened by its route. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadActivityTest {

    /**
     * Static so the once-per-class start and stop methods can share it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    // The day's logs, zipped, go to the S3 storage the host platform config names (no object yet: a HEAD
    // answered 404, then a PUT), and the object's URL is filed with the host platform as the user's log.
    @Test
    public void theZippedLogsReachS3AndTheirUrlIsFiled() throws Exception {
        ActivityController<LogUploadActivity> screen = null;
        // the light-app container and S3Util keep the server of the process's first use; this start's is the stand-in
        Field baseUrl = Waltz.class.getDeclaredField("sBaseUrl");
        Field s3 = S3Util.class.getDeclaredField("sS3Client");
        baseUrl.setAccessible(true);
        s3.setAccessible(true);
        // The values from before the swap, written back in finally so later tests in the same
        // process get them unchanged.
        Object firstBase = baseUrl.get(null);
        Object firstS3 = s3.get(null);
        baseUrl.set(null, server.baseUrl() + "/");
        // Set to null so no client made earlier in the process is reused for this upload.
        s3.set(null, null);
        // The count before the upload; filedLog skips that many entries, so only ones added by
        // this run are searched.
        int filed = ImRoutes.HOST_LOGS.size();
        try {
            SignedInSdk.as("u2061", "Zhou Min");
            SignedInSdk.atServer(server.baseUrl(), "u2061", "Zhou Min");
            // Robolectric gives each test a new application, so the router is set up on it before
            // the route is built.
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            screen = ScreenRoute.open(LogUploadActivity.class,
                    () -> ARouter.getInstance().build("/app/LogUploadActivity").navigation());
            ScreenRoute.tap(screen.get().findViewById(R.id.start_upload));
            // Returns null until an entry added since the start has userId u2061; entries with no
            // userId are skipped, not failed on.
            Supplier<JsonObject> filedLog = () -> ImRoutes.HOST_LOGS.stream().skip(filed)
                    .filter(l -> l.has("userId") && "u2061".equals(l.get("userId").getAsString())).findFirst().orElse(null);
            // The filed entry and the toast are waited for together, since either may come first.
            ScreenRoute.waitFor(() -> filedLog.get() != null && ShadowToast.getLatestToast() != null);

            JsonObject log = filedLog.get();
            assertNotNull("no log filed", log);
            // The URL itself is the assertion message, so a failure shows where the log was sent.
            assertTrue(log.get("logUrl").getAsString(), log.get("logUrl").getAsString().startsWith(server.baseUrl() + "/"));
            // Downloads the object from the filed URL; its first zip entry must be a .log file.
            try (ZipInputStream zip = new ZipInputStream(new URL(log.get("logUrl").getAsString()).openStream())) {
                assertTrue(zip.getNextEntry().getName().endsWith(".log"));
            }
            // The toast has a custom view, so its text is read from the tv_v_tip view inside it.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.alveren.androidcommonutils.R.id.tv_v_tip);
            assertEquals(screen.get().getString(R.string.upload_success), toast.getText().toString());
        } finally {
            if (screen != null) {
                // Checked for null because the screen may never have opened if an earlier step
                // threw.
                screen.pause().stop().destroy();
            }
            SignedInSdk.signOut();
            baseUrl.set(null, firstBase);
            s3.set(null, firstS3);
        }
    }
}
