package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.chat.ui.activity.CollectListActivity;
import com.alveren.service.message.core.fun.collect.CollectManger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The favourites list, opened by its route, with the favourites server of the server setting. */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {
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

    // MSG-42, IMS-18: a collected text is a row of the list: its text in the row's body, then its source and time
    @Test
    public void collectedTextIsListedWithItsSource() throws Exception {
        ActivityController<CollectListActivity> list = null;
        try {
            BlockingQueue<Boolean> collected = new LinkedBlockingQueue<>();
            CollectManger.getsInstance().collectMessage("{\"type\":1,\"display\":\"Qian Hao, Wharf\",\"content\":{\"text\":\"Berth 7 cleared\"}}",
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
            assertEquals(true, collected.poll(10, TimeUnit.SECONDS));
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            list = ScreenRoute.open(CollectListActivity.class, () -> ARouter.getInstance().build("/modchat/CollectListActivity").navigation());
            CollectListActivity screen = list.get();
            ScreenRoute.waitFor(() -> ScreenRoute.texts(screen).contains("Berth 7 cleared"));
            assertTrue(ScreenRoute.texts(screen), ScreenRoute.texts(screen).contains("Berth 7 cleared|Qian Hao, Wharf|"));
        } finally {
            if (list != null) {
                list.pause().stop().destroy();
            }
        }
    }
}
