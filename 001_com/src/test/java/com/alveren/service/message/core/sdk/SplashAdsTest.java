package com.alveren.service.message.core.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.cmimlib.orm.empty.SplashScreenDataOperation;
import com.alveren.service.message.core.fun.other.SplashScreenDataManager;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    // IMS-23: each start shows the first ad by order that has its picture and was not shown yet, passing over one
    // that has ended, one without a picture and one the user turned off; once all were shown the first comes again
    @Test
    public void adsTakeTurnsByOrder() {
        long now = System.currentTimeMillis();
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
            assertEquals("week", splash.getSplashScreenData().getId());
            assertEquals("launch", splash.getSplashScreenData().getId());
            assertEquals("week", splash.getSplashScreenData().getId());

            splash.updateSplashScreenDataIsNotShow("week");
            assertEquals("launch", splash.getSplashScreenData().getId());
            assertEquals("launch", splash.getSplashScreenData().getId());
        } finally {
            SignedInSdk.signOut();
        }
    }
}
