/*
 * Tests the favourites list screen against a local StubServer, whose URL is set as the server
 * setting before the Application exists. Each screen test first stores a text favourite through
 * CollectManger and waits for its listener. It then opens CollectListActivity by route and waits
 * for that text to appear. One test checks a row's text order; the other opens the list with a
 * target user and taps a row to get the forward confirmation. A third test builds a Retrofit
 * CollectionService and inspects the request it would make without sending it.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.CollectListActivity;
import com.alveren.service.message.cmimlib.http.service.CollectionService;
import com.alveren.service.message.core.fun.collect.CollectManger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import stubserver.StubServer;

/** The favourites list, opened by its route, with the favourites server of the server setting. */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {
    /**
     * Shared by all tests in the class, so favourites collected by one test stay on the server for
     * the others.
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

    /**
     * The text is spliced into the JSON unescaped, so it must not contain quotes or backslashes.
     * The display string is what the list later shows as the row's source.
     */
    private static void collect(String text) throws InterruptedException {
        BlockingQueue<Boolean> collected = new LinkedBlockingQueue<>();
        CollectManger.getsInstance().collectMessage("{\"type\":1,\"display\":\"Qian Hao, Wharf\",\"content\":{\"text\":\"" + text + "\"}}",
                new CollectManger.CollectListener() {
                    @Override
                    public void onSuccess() {
                        collected.add(true);
                    }

                    @Override
                    public void onFail() {
                        collected.add(false);
                    }
                });
        ScreenRoute.waitFor(() -> !collected.isEmpty());
        // poll removes the single result; true means the server accepted the favourite.
        assertEquals(true, collected.poll());
    }

    // A collected text is a row of the list: its text in the row's body, then its source and time
    @Test
    public void collectedTextIsListedWithItsSource() throws Exception {
        ActivityController<CollectListActivity> list = null;
        try {
            collect("Berth 7 cleared");
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            list = ScreenRoute.open(CollectListActivity.class, () -> ARouter.getInstance().build("/modchat/CollectListActivity").navigation());
            CollectListActivity screen = list.get();
            ScreenRoute.waitFor(() -> ScreenRoute.texts(screen).contains("Berth 7 cleared"));
            // The expected text is the body, then the display string, each followed by the
            // separator, with the row's time after it.
            assertTrue(ScreenRoute.texts(screen), ScreenRoute.texts(screen).contains("Berth 7 cleared|Qian Hao, Wharf|"));
        } finally {
            if (list != null) {
                // Driven through destroy so the screen does not outlive the test.
                list.pause().stop().destroy();
            }
        }
    }

    // Opened to forward (from a chat, with its user), a tapped row is offered to be forwarded to that user
    @Test
    public void openedToForwardATappedRowIsOfferedToTheChat() throws Exception {
        ActivityController<CollectListActivity> list = null;
        try {
            collect("Crane 4 serviced");
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            // Passing a target user opens the list in forward mode, in which a tapped row asks to
            // forward to that user.
            list = ScreenRoute.open(CollectListActivity.class, () -> ARouter.getInstance().build("/modchat/CollectListActivity")
                    .withString("toUserId", "u4202").withString("toUserName", "Sun Li").navigation());
            CollectListActivity screen = list.get();
            ScreenRoute.waitFor(() -> ScreenRoute.texts(screen).contains("Crane 4 serviced"));
            ((RecyclerView) screen.findViewById(R.id.rv_collect_list)).getChildAt(0).performClick();
            ScreenRoute.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The expected prompt is the resend_or_not string formatted with the target user's
            // name.
            assertEquals(screen.getString(R.string.resend_or_not, "Sun Li"),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2button_text1)).getText().toString());
        } finally {
            if (list != null) {
                list.pause().stop().destroy();
            }
        }
    }

    // The favourites' paged query is a request the service can make
    @Test
    public void pagedQueryIsAGetOfTheFavourites() {
        // The scalars converter lets the service build calls; request() builds the OkHttp request
        // without sending it.
        CollectionService service = new Retrofit.Builder().baseUrl(server.baseUrl() + "/")
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(CollectionService.class);
        okhttp3.Request request = service.getPageSpecialCollections(1, 20, 1, "Berth").request();
        assertEquals("GET", request.method());
        // encodedPath leaves out the query string, so the paging arguments are not part of this
        // check.
        assertEquals("/gm-cmuop-api/collection", request.url().encodedPath());
    }
}
