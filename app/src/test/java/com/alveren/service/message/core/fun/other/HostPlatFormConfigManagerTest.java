package com.alveren.service.message.core.fun.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The host platform's config, with the app started on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HostPlatFormConfigManagerTest {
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

    private static Object take(BlockingQueue<Object> queue) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Object value = queue.poll(50, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    private static <T> IResultListener<T> into(BlockingQueue<Object> answers) {
        return new IResultListener<T>() {
            @Override
            public void onSuccess(T result) {
                answers.add(result);
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        };
    }

    // The config comes through the light-app container from the host platform the app is set to: the network
    // check's hosts are this server's; a part the host gives none of (the image scanner's key) is refused
    @Test
    public void configComesFromTheHostPlatformAndAMissingPartIsRefused() throws Exception {
        // the container keeps the server of the process's first start; this start's is the stand-in server
        Field baseUrl = Waltz.class.getDeclaredField("sBaseUrl");
        baseUrl.setAccessible(true);
        Object first = baseUrl.get(null);
        baseUrl.set(null, server.baseUrl() + "/");
        HostPlatFormConfigManager config = CocoSDK.get().hostPlatFormConfigManager();
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        try {
            config.getNetAnalyzePingPublicHost(into(answers));
            assertArrayEquals(new String[]{"127.0.0.1"}, (String[]) take(answers));
            config.getImageScannerConfig(into(answers));
            assertEquals("0 ", take(answers));
        } finally {
            baseUrl.set(null, first);
        }
    }
}
