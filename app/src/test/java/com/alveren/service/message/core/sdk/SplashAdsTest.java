/*
 * Exercises how the splash manager picks one ad per start, and how a signed-in launch of the
 * splash activity fetches ads and stores them. The first test feeds a fixed ad list through an
 * overridden splash-data operation on the empty backend and then calls getSplashScreenData
 * repeatedly, so the order of those calls is part of what is checked. The second test adds an ad
 * to the server's START_SCREENS list and seeds the key-value state of a signed-in user. It then
 * launches the activity and runs the main looper until the overridden update hook receives the
 * stored ads. Every piece of shared state it touches is restored in finally blocks.
 */
package com.alveren.service.message.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.account.activity.SplashActivity;
import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.cmimlib.orm.empty.SplashScreenDataOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.other.SplashScreenDataManager;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.fenlelia.androidcommonutils.CocoKV;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.ImRoutes;
import stubserver.StubServer;

/** The splash screen's ads as the splash screen picks one at each start, with the app on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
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

    // Each start shows the first ad by order that has its picture and was not shown yet, passing over one
    // that has ended, one without a picture and one the user turned off; once all were shown the first comes again
    @Test
    public void adsTakeTurnsByOrder() {
        // Start and end times are absolute milliseconds taken from this instant: "ended" ended a
        // minute ago and the others end an hour from now, so the outcome does not depend on when
        // the test runs.
        long now = System.currentTimeMillis();
        // All four ads share one daily window of 00:00:00 to 23:59:59, so only the fields that
        // differ between them decide the pick.
        String day = "\"showStartTime\":\"00:00:00\",\"showEndTime\":\"23:59:59\"";
        List<StartScreenDataBean> ads = new Gson().fromJson("["
                + "{\"id\":\"ended\",\"sort\":0,\"startScreenStatus\":1,\"endTime\":" + (now - 60000) + ",\"localPath\":\"/ads/ended.jpg\"," + day + "},"
                + "{\"id\":\"no-picture\",\"sort\":0,\"startScreenStatus\":1,\"endTime\":" + (now + 3600000) + "," + day + "},"
                + "{\"id\":\"launch\",\"sort\":2,\"startScreenStatus\":1,\"endTime\":" + (now + 3600000) + ",\"localPath\":\"/ads/launch.jpg\"," + day + "},"
                + "{\"id\":\"week\",\"sort\":1,\"startScreenStatus\":2,\"startTime\":" + (now - 60000) + ",\"endTime\":" + (now + 3600000)
                + ",\"localPath\":\"/ads/week.jpg\"," + day + "}]", new TypeToken<List<StartScreenDataBean>>() {
        }.getType());
        CocoSDK sdk = SignedInSdk.as("u2007", "Qian Hao");
        sdk.imRequest().init();
        // the user's store with the ads the last fetch kept
        sdk.imOrmMgr().ormBase = new OrmEmpty() {
            @Override
            public ISplashScreenDataOperation getSplashScreenDataOperation(Context context) {
                return new SplashScreenDataOperation() {
                    @Override
                    public List<StartScreenDataBean> getSplashScreenData() {
                        return ads;
                    }
                };
            }
        };
        try {
            SplashScreenDataManager splash = new SplashScreenDataManager(sdk);
            // Trace: "ended" is past its end time and "no-picture" has no localPath, so both are
            // passed over. "week" has sort 1 and comes before "launch" with sort 2, giving the
            // order week, launch, and then week again once both have been shown.
            assertEquals("week", splash.getSplashScreenData().getId());
            assertEquals("launch", splash.getSplashScreenData().getId());
            assertEquals("week", splash.getSplashScreenData().getId());

            // With "week" marked as not to be shown, "launch" is the only eligible ad left, so
            // every later start returns it.
            splash.updateSplashScreenDataIsNotShow("week");
            assertEquals("launch", splash.getSplashScreenData().getId());
            assertEquals("launch", splash.getSplashScreenData().getId());
        } finally {
            SignedInSdk.signOut();
        }
    }

    // A signed-in start fetches the ads from the server and keeps each one with its downloaded picture for
    // the next start
    @Test
    public void signedInStartDownloadsTheAdsPictures() throws Exception {
        // Adds one ad to the server's start-screen list, which is cleared in finally so other
        // tests see it empty.
        ImRoutes.START_SCREENS.add(Map.of("id", "spring-fair", "sort", 1));
        // The current guide version is saved so the finally block can restore it after it is set
        // to 5 below.
        int guideSeen = CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0);
        CocoSDK sdk = SignedInSdk.as("u2007", "Qian Hao");
        sdk.imRequest().init();
        BlockingQueue<StartScreenDataBean> stored = new LinkedBlockingQueue<>();
        // The backend's updateSplashScreenData hands every ad it is given to a queue, letting the
        // test see what the activity stored.
        sdk.imOrmMgr().ormBase = new OrmEmpty() {
            @Override
            public ISplashScreenDataOperation getSplashScreenDataOperation(Context context) {
                return new SplashScreenDataOperation() {
                    @Override
                    public void updateSplashScreenData(List<StartScreenDataBean> ads) {
                        stored.addAll(ads);
                    }
                };
            }
        };
        // the state the app keeps for a signed-in user who has seen the guide
        CocoKV.setGuideInt("INTRODUCTORY_VERSION", 5);
        // The uid and init_<uid> entries mark u2007 as signed in and initialised; both are removed
        // in finally.
        CocoKV.setUserInfoString("uid", "u2007");
        CocoKV.setUserInfoString("init_u2007", "1");
        // setup() drives the activity through create, start, resume and visible, which starts the
        // splash flow.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        try {
            StartScreenDataBean ad = null;
            // Waits for the first stored ad for up to 100 rounds of main-looper work plus a 50 ms
            // poll, about 5 seconds in all.
            for (int i = 0; i < 100 && ad == null; i++) {
                ShadowLooper.idleMainLooper();
                ad = stored.poll(50, TimeUnit.MILLISECONDS);
            }
            assertNotNull(ad);
            assertEquals("spring-fair", ad.getId());
            File picture = new File(ad.getLocalPath());
            // The downloaded picture must lie under the configured image directory.
            assertTrue(picture.getPath().startsWith(ConfigMgr.getInstance().getImgDir()));
            // Bytes 1 to 3 of a PNG file read "PNG" in ASCII, so this confirms a real PNG image
            // was written to disk.
            assertEquals("PNG", new String(Files.readAllBytes(picture.toPath()), 1, 3, "US-ASCII"));
        } finally {
            // The activity is finished and then driven through pause, stop and destroy so it does
            // not stay alive into later tests.
            splash.get().finish();
            splash.pause().stop().destroy();
            ImRoutes.START_SCREENS.clear();
            CocoKV.userInfoRemove("init_u2007");
            CocoKV.userInfoRemove("uid");
            CocoKV.setGuideInt("INTRODUCTORY_VERSION", guideSeen);
            SignedInSdk.signOut();
        }
    }
}
