/*
 * Signs in against a local StubServer, changes the main company through userInfoMgr, and follows
 * the change to three places: the call's listener, the main-company change listener, and the user
 * info after the SDK renews the sign-in. Shared state the test touches is put back in finally.
 * That state is the data-loaded flag, the saved token, the listener and the signed-in SDK.
 */
package com.alveren.service.message.core.fun.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IOnDataChangeListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The signed-in user's own profile (Qian Hao, u2007 of the stand-in IM server). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoMgrTest {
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
     * Polls up to 150 times for 50 ms each, about 7.5 seconds in all. The main looper is idled
     * before each poll, so callbacks posted to the main thread can run and fill the queue. On
     * timeout it throws AssertionError instead of returning null.
     */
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

    // A main company picked on the company screen is kept by the IM server: the listening screens hear of it,
    // and the sign-in the SDK then renews brings it back
    @Test
    public void pickedMainCompanyIsKeptByTheServer() throws Exception {
        CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2007", "Qian Hao");
        // dataLoaded hands back the earlier flag, which is kept so finally can restore it.
        boolean loaded = SignedInSdk.dataLoaded(true);
        UserInfoSp.INSTANCE.setToken("nuc-u2007");
        BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        IOnDataChangeListener<String> screen = heard::add;
        sdk.userInfoMgr().addMainCompanyChangeListener(screen);
        try {
            // The token is read before the change, so the wait below can tell when the renewed
            // sign-in has replaced it.
            String serverToken = sdk.getUserInfo().getServerToken();
            sdk.userInfoMgr().modifyCompany("BU-4410", "BU", new ICallListener() {
                @Override
                public void onSuccess() {
                    answers.add("ok");
                }

                @Override
                public void onError(int code, String msg) {
                    answers.add(code + " " + msg);
                }
            });
            // The modifyCompany answer is taken first, then the company id the change listener
            // heard.
            assertEquals("ok", take(answers));
            assertEquals("BU-4410", take(heard));
            // Waits up to 150 rounds of 50 ms, idling the main looper so the renewal's posted work
            // can run. On timeout the loop ends quietly, and the assertNotEquals below reports the
            // failure.
            for (int i = 0; i < 150 && serverToken.equals(sdk.getUserInfo().getServerToken()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertNotEquals(serverToken, sdk.getUserInfo().getServerToken());
            // Company and type are read from the renewed user info, which shows the server kept
            // what modifyCompany sent.
            assertEquals("BU-4410", sdk.getUserInfo().getMainCompany());
            assertEquals("BU", sdk.getUserInfo().getMainCompanyType());
        } finally {
            sdk.userInfoMgr().delMainCompanyChangeListener(screen);
            SignedInSdk.dataLoaded(loaded);
            UserInfoSp.INSTANCE.setToken(null);
            SignedInSdk.signOut();
        }
    }
}
