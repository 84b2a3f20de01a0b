/*
 * Starts one stub server for the whole class and points the app at it through a system property.
 * The single test signs a user in and opens a second IM link for that user. It then adds a
 * ChatSessionsFragment to a Robolectric activity and waits for the desktop banner to show one of
 * two tip texts. Next it closes the extra link, pauses and resumes the activity, and waits for the
 * banner to be gone. Because the server answers on other threads, the await helper polls by
 * draining the main looper between short sleeps.
 */
package com.alveren.module.message.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubserver.ImSocket;
import stubserver.StubServer;

/**
 * Back on the message tab, it asks the IM server whether the user's PC client is online
 * and shows the desktop banner while it is, hiding it again once the PC client is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class PcOnlineBannerTest {
    /**
     * Shared by every test of the class: set once in startServers and stopped in stopServers.
     */
    private static StubServer server;
    private static ImSocket socket;

    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0);
        socket = server.socket();
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Cleared before the server stops, so later test classes do not inherit this server's URL.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /**
     * Polls up to 150 times, 20 ms apart (about three seconds), and returns even if the condition
     * never holds. The last idle runs callbacks posted by the final check, and the caller's own
     * assertion reports a timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pcClientOnlineShowsTheBannerUntilItLeaves() throws Exception {
        ActivityController<FragmentActivity> controller = null;
        WebSocket pc = null;
        try {
            // The signed-in SDK's server token is what the extra WebSocket link below presents in
            // its query.
            CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2004", "Chen Jie");
            // This link carries deviceType=3 and stands for the user's PC client; its empty
            // listener ignores every frame.
            pc = new OkHttpClient().newWebSocket(new Request.Builder().url(socket.url() + "?token="
                    + sdk.getUserInfo().getServerToken() + "&userId=u2004&deviceType=3").build(), new WebSocketListener() {
            });
            await(() -> socket.online("u2004") == 1);

            // setup().visible() takes the activity through create, start and resume and attaches
            // its window, so the fragment committed with commitNow is laid out at once.
            controller = Robolectric.buildActivity(FragmentActivity.class).setup().visible();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ChatSessionsFragment()).commitNow();
            View banner = controller.get().findViewById(R.id.ll_pc_login);
            // The banner changes only after the fragment's online check comes back, so the test
            // polls instead of idling once.
            await(() -> banner.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, banner.getVisibility());
            String tip = ((TextView) controller.get().findViewById(R.id.tv_pc_login)).getText().toString();
            // Either tip text is accepted, because the test does not fix the push setting that
            // chooses between them.
            assertTrue(tip, tip.equals(controller.get().getString(R.string.PC_online_push_on))
                    || tip.equals(controller.get().getString(R.string.PC_online_push_off)));

            // the PC client signs out: back on the tab, the banner goes and the top bar gets its height back
            int open = socket.online("u2004");
            // Closed with the normal-closure code 1000; pc is set to null so the finally block
            // does not close it a second time.
            pc.close(1000, null);
            pc = null;
            await(() -> socket.online("u2004") < open);
            // Pausing and resuming brings the fragment back to the tab, so it asks the server
            // again and sees the link gone.
            controller.pause().resume();
            await(() -> banner.getVisibility() == View.GONE);
            assertEquals(View.GONE, banner.getVisibility());
        } finally {
            // Runs even when an assertion fails, so a later test starts with no extra link, no
            // live activity and no signed-in user.
            if (pc != null) {
                pc.close(1000, null);
            }
            if (controller != null) {
                // Pause, stop and destroy in lifecycle order, since the activity may have been
                // left resumed.
                controller.pause().stop().destroy();
            }
            SignedInSdk.signOut();
        }
    }
}
