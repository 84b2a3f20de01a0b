/*
 * Tests run the SDK singleton's update check and feedback requests against a local StubServer
 * under Robolectric. The server starts once for the class and Constant.WEBURL_1_2 points SDK
 * requests at it. Each test starts an asynchronous request whose listener puts the result, or a
 * "code msg" string, into a queue, and take waits on that queue.
 */
package com.alveren.service.message.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.UpdateInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The SDK core's account-wide requests against the IM stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoCoreTest {
    /** One server for the class: the SDK is a process singleton that keeps its request clients. */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any test runs, so requests the SDK builds later go to this server's
        // "/coco-server/" path.
        Constant.WEBURL_1_2 = server.baseUrl() + "/coco-server/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Runs before every test so the SDK's first use in any test finds an application context
        // and initialized MMKV.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 100 times for 100 ms each, about 10 s in all, idling the main looper before each
     * poll so callbacks posted to the main thread can run.
     */
    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            T value = queue.poll(100, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    // The upgrade check
    @Test
    public void checkUpdateComparesTheBuildWithTheNewest() throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        IResultListener<UpdateInfo> listener = new IResultListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo info) {
                answers.add(info);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors become one string, e.g. code 401 with "not signed in" gives "401 not
                // signed in", which tests compare directly.
                answers.add(code + " " + msg);
            }
        };
        // Build 100 is below the newest build "200", so an update is expected; build 200 at the
        // second call matches it, so none is.
        CocoSDK.get().checkUpdate(100, listener);
        // If an error string arrives instead, this cast fails with ClassCastException.
        UpdateInfo older = (UpdateInfo) take(answers);
        assertTrue(older.isNeedUpdate());
        assertEquals("2.0.0", older.getVersion());
        assertEquals("0", older.getUpdateLevel());
        assertEquals("200", older.getBuildNum());

        CocoSDK.get().checkUpdate(200, listener);
        assertFalse(((UpdateInfo) take(answers)).isNeedUpdate());
    }

    // Feedback
    @Test
    public void feedbackWithoutSignInIsRefused() throws Exception {
        // Clearing the server token leaves the SDK unsigned, so the server is expected to refuse
        // with 401.
        CocoSDK.get().getUserInfo().setServerToken(null);
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        CocoSDK.get().feedback("The chat list does not refresh", new ICallListener() {
            @Override
            public void onSuccess() {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        assertEquals("401 not signed in", take(answers));
    }
}
