package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.authcenter.AppStoreRestart;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.sdk.WaltzPreActivity;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * The network diagnosis opened by its route: a check of the hosts the host platform config
 * names ends with its result, and the report is uploaded and filed with the host platform.
 * The dialog after the upload opens the feedback light app (Waltz.startFeedback).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkDiagonsisActivityTest {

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

    @Test
    public void aCheckEndsAndItsReportIsFiled() throws Exception {
        ActivityController<NetworkDiagonsisActivity> screen = null;
        String uid = UserInfoSp.INSTANCE.getUid();
        // the light-app container keeps the server of the process's first start; this start's is the stand-in server
        Field baseUrl = Waltz.class.getDeclaredField("sBaseUrl");
        baseUrl.setAccessible(true);
        Object first = baseUrl.get(null);
        baseUrl.set(null, server.baseUrl() + "/");
        try {
            SignedInSdk.as("u2005", "Zhao Lei"); // on the storage-free backend whatever user an earlier test left
            SignedInSdk.atServer(server.baseUrl(), "u2005", "Zhao Lei");
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            screen = ScreenRoute.open(NetworkDiagonsisActivity.class,
                    () -> ARouter.getInstance().build("/app/NetworkDiagonsisActivity").navigation());
            View again = screen.get().findViewById(R.id.restart_network_diagonsis_ll);
            screen.get().findViewById(R.id.start_network_diagonsis).performClick();
            // the checks run in the list, which takes the screen under the progress
            DrawnScreen.shown(screen.get().findViewById(R.id.javaRecyclerView));
            ScreenRoute.waitFor(() -> again.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, again.getVisibility());

            screen.get().findViewById(R.id.upload_network_diagonsis).performClick();
            ScreenRoute.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2button_text) != null);
            assertEquals(screen.get().getString(R.string.upload_success_to_commit),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2button_text)).getText().toString());

            // Its help-and-feedback button asks for the feedback app's window, with launch data naming this
            // host and the signed-in user (as login keeps it); the app's id is not in the code: set as a host would
            Waltz.getSingleton().getWaltzConfig().setFeedbackId("lapp.feedback");
            UserInfoSp.INSTANCE.setUid("u2005");
            AppStoreRestart.on();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2button_confirm).performClick();
            Bundle window = ScreenRoute.next(WaltzPreActivity.class).getBundleExtra("host_params");
            assertEquals("lapp.feedback", window.getString("id"));
            JSONObject data = new JSONObject(window.getString("service_param"));
            assertEquals("coco", data.getString("hostAppId"));
            assertEquals("u2005", data.getString("userId"));
        } finally {
            UserInfoSp.INSTANCE.setUid(uid);
            if (screen != null) {
                screen.pause().stop().destroy();
            }
            SignedInSdk.signOut();
            baseUrl.set(null, first);
        }
    }
}
