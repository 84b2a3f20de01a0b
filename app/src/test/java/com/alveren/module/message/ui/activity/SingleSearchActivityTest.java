/*
 * Robolectric test of the single-type search list. A staff search runs against a local stub
 * server, and its user list is routed through ARouter into SingleSearchActivity as the object
 * extra originalStaffList. The test then checks the shown row and that tapping it adds a person to
 * the chosen-members strip and removes them again. The second test opens the screen with no extras
 * and expects an empty list. Shared statics, namely the server URL constant and the SDK sign-in,
 * are changed inside try and put back in finally.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.presenter.SearchPresenter;
import com.alveren.module.message.presenter.iview.ISearchView;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.StubServer;

/**
 * The single-type staff list: the people a server search found are handed to
 * /app/SingleSearchActivity as its originalStaffList (an ARouter object extra), shown as rows, and
 * in pick mode a tapped person joins the strip of chosen members.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleSearchActivityTest {

    /**
     * Waits for a presenter callback for up to 100 rounds of 100 ms, about 10 s. The main looper
     * is idled before each poll because answers may be posted to the main thread and would
     * otherwise never run. The method throws "no answer" if the queue stays empty.
     */
    private static Object take(BlockingQueue<Object> queue) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Object value = queue.poll(100, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    @Test
    public void staffFoundAtTheServerAreListedAndPickedIntoTheStrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(0);
        // WEBURL_1_2 is a static used by other tests too, so its value is saved here and restored
        // in finally.
        String savedUrl = Constant.WEBURL_1_2;
        Constant.WEBURL_1_2 = server.baseUrl() + "/coco-server/";
        ActivityController<SingleSearchActivity> controller = null;
        try {
            WorkStatusModifyActivityTest.startSdkData();
            // Binding the token at the server returns the uid and serverToken that the later
            // search requests must carry.
            Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2001\"}")).build();
            JsonObject body;
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                body = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
            }
            MyselfUserInfo user = SignedInSdk.as(body.get("uid").getAsString(), "Zhang Wei").getUserInfo();
            user.setServerToken(body.get("serverToken").getAsString());
            NetHelper.setUserInfo(user);
            // init is called after the user and URL change, and again in finally after the URL is
            // restored.
            CocoSDK.get().imRequest().init();

            BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
            // A failed search puts a String into the queue, so the cast of take's result below
            // throws instead of letting the test continue.
            new SearchPresenter(new ISearchView() {
                @Override
                public void onSearchStaffAndOrganizeSuccess(String search, SearchStaffV2Result staffResult) {
                    answers.add(staffResult);
                }

                @Override
                public void onSearchStaffAndOrganizeFailed(String search, int code, String msg) {
                    answers.add(search + " failed " + code);
                }
            }).searchStaffAndOrganizeFromServer("li na");
            SearchStaffV2Result found = (SearchStaffV2Result) take(answers);

            ARouterRestart.on(app);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            // The navigation goes through a real activity, the same way the app's search screen
            // hands over its results.
            ARouter.getInstance().build("/app/SingleSearchActivity")
                    .withInt("searchType", 11)
                    .withBoolean("needBack", true)
                    .withString("searchKey", "li na")
                    .withObject("originalStaffList", found.getUser())
                    .navigation(from);
            Intent opened = null;
            // Polls the started-activity queue for up to 50 looper idles, because ARouter may
            // deliver the start asynchronously.
            for (int i = 0; i < 50 && opened == null; i++) {
                ShadowLooper.idleMainLooper();
                opened = shadowOf(app).getNextStartedActivity();
            }
            controller = Robolectric.buildActivity(SingleSearchActivity.class, opened).setup();
            SingleSearchActivity screen = controller.get();
            ShadowLooper.idleMainLooper();

            // The single person found for "li na" gives exactly one row.
            assertEquals(1, screen.rvSearchRs.getAdapter().getItemCount());
            // The RecyclerView creates its rows only when it is laid out, so it is measured and
            // laid out at a full-screen size before getChildAt can return the row.
            screen.rvSearchRs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.rvSearchRs.layout(0, 0, 1080, 1920);
            View row = screen.rvSearchRs.getChildAt(0);
            assertEquals(true, containsText(row, "Li Na"));
            // Tapping the same row twice toggles the person: the strip's count goes from 0 to 1
            // and back to 0.
            row.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(1, screen.selectedAdapter.getItemCount());
            row.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(0, screen.selectedAdapter.getItemCount());
        } finally {
            if (controller != null) {
                // The controller may still be null if the test failed before the screen opened.
                controller.pause().stop().destroy();
            }
            SignedInSdk.signOut();
            server.stop();
            Constant.WEBURL_1_2 = savedUrl;
            CocoSDK.get().imRequest().init();
        }
    }

    /**
     * With no searchType and no originalStaffList, the adapter has 0 rows, and opening the screen
     * does not crash.
     */
    @Test
    public void withoutASearchTypeTheScreenOpensOnAnEmptyList() {
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        ActivityController<SingleSearchActivity> controller = Robolectric.buildActivity(SingleSearchActivity.class).setup();
        try {
            assertEquals(0, controller.get().rvSearchRs.getAdapter().getItemCount());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Searches the view tree depth first for any TextView whose text contains the given substring.
     * It returns true at the first match, so a name nested inside row layouts is still found.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
