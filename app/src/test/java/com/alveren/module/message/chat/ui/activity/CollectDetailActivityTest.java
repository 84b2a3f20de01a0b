/*
 * Opens the favourite-detail activity under Robolectric against a local StubServer. The first test
 * collects a text favourite at the server, reads it back, opens its detail by route with the
 * intent sent through a Parcel, then deletes it from the more menu and checks both the result
 * handed back and the server list. The second test builds the detail directly from an in-memory
 * file favourite and checks the name it shows. The favourites helper and waitFor turn asynchronous
 * callbacks into a queue and a bounded wait.
 */
package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.model.BaseCollectRes;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.model.CollectMsgPage;
import com.alveren.service.message.core.protocol.FileContent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.StubServer;

/**
 * A favourite's detail opened by its route as the favourites list opens it (the intent
 * crosses a parcel, as on Android): it shows the collected text, and delete removes it at the
 * favourites server and hands its id back to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectDetailActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before CollectManger's first request, so its calls go to the local server.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void showsTheTextAndDeleteRemovesItAtTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The listener records the outcome as true or false; an empty queue means no answer
        // arrived within the wait.
        BlockingQueue<Object> collected = new LinkedBlockingQueue<>();
        CollectManger.getsInstance().collectMessage("{\"type\":1,\"display\":\"Sun Li | Li Na\",\"content\":{\"text\":\"Harbour at nine\"}}",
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
        waitFor(() -> !collected.isEmpty());
        // poll returns null if nothing arrived in time, and the assertion then fails.
        assertEquals(true, collected.poll());
        // The first entry of the returned page is taken as the item just collected; an empty page
        // throws here.
        CollectMsg item = favourites().get(0);

        ARouterRestart.on(app);
        // The item is passed as a Serializable extra under "collect_msg", the key the detail
        // screen reads.
        ARouter.getInstance().build("/modchat/CollectDetailActivity").withSerializable("collect_msg", item).navigation(app);
        ShadowLooper.idleMainLooper();
        Parcel parcel = Parcel.obtain();
        // Writing the recorded intent out and reading it back gives a copy whose extras must be
        // unparcelled, so the CollectMsg is serialized as it would be across processes.
        shadowOf(app).getNextStartedActivity().writeToParcel(parcel, 0);
        // The read position must be reset to 0, or createFromParcel reads from the end of the
        // data.
        parcel.setDataPosition(0);
        ActivityController<CollectDetailActivity> detail = Robolectric.buildActivity(CollectDetailActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup();
        // The parcel is recycled once the intent has been rebuilt from it.
        parcel.recycle();
        try {
            CollectDetailActivity screen = detail.get();
            assertEquals("Harbour at nine", ((EditText) screen.findViewById(R.id.et_content)).getText().toString());

            screen.findViewById(R.id.iv_more).performClick();
            ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listView);
            // Clicks the second entry of the menu list at position 1, which this test treats as
            // delete.
            actions.performItemClick(actions.getChildAt(1), 1, 1);
            // Deletion goes to the server first, so the test waits until the screen finishes.
            waitFor(screen::isFinishing);
            assertEquals(CollectDetailActivity.RESULT_DELETE_MSG_ID, shadowOf(screen).getResultCode());
            assertEquals(item.getId(), shadowOf(screen).getResultIntent().getStringExtra(CollectDetailActivity.ID));
            // Fetches the list again and requires that no entry has the deleted item's id.
            assertTrue(favourites().stream().noneMatch(kept -> item.getId().equals(kept.getId())));
        } finally {
            detail.pause().stop().destroy();
        }
    }

    @Test
    public void aCollectedFileShowsItsName() {
        // Built in memory and never collected at the server; the intent below passes it without a
        // parcel round-trip.
        CollectMsg<FileContent> item = new CollectMsg<>(5);
        item.setDisplay("Sun Li | Li Na");
        // The name, URL and size given here; only the name is checked against the content field.
        item.setContent(new FileContent("Budget 2024.xlsx", server.baseUrl() + "/files/budget.xlsx", "2048"));
        ActivityController<CollectDetailActivity> detail = Robolectric.buildActivity(CollectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectDetailActivity.class).putExtra("collect_msg", item)).setup();
        try {
            assertEquals("Budget 2024.xlsx", ((EditText) detail.get().findViewById(R.id.et_content)).getText().toString());
        } finally {
            detail.pause().stop().destroy();
        }
    }

    /** The user's text favourites as the favourites server has them, newest first. */
    private static List<CollectMsg> favourites() throws InterruptedException {
        BlockingQueue<List<CollectMsg>> page = new LinkedBlockingQueue<>();
        // Requests one page with the arguments shown. The callback puts the page's list, or an
        // empty list on failure, into the queue.
        CollectManger.getsInstance().getPageCollections(null, "", Collections.singletonList(1), 20,
                new Callback<BaseCollectRes<CollectMsgPage>>() {
                    @Override
                    public void onResponse(Call<BaseCollectRes<CollectMsgPage>> call, Response<BaseCollectRes<CollectMsgPage>> response) {
                        page.add(response.body().getData().getList());
                    }

                    @Override
                    public void onFailure(Call<BaseCollectRes<CollectMsgPage>> call, Throwable t) {
                        page.add(Collections.emptyList());
                    }
                });
        waitFor(() -> !page.isEmpty());
        // Returns null if no answer arrived within waitFor's rounds.
        return page.poll();
    }

    /**
     * Runs up to 100 rounds, each running pending main-looper work and sleeping 50 ms so
     * background replies can post, for about 5 s in all. It returns without failing, and the
     * caller's own assertion reports a timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
