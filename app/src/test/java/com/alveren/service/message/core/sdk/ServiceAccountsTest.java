/*
 * Checks how the SDK's service-account manager answers profile lookups for a user set up through
 * SignedInSdk, with a StubServer whose base URL reaches the app through a system property. The
 * class setup starts the server and sets the property before any test runs, and the teardown
 * clears the property before stopping the server. Each test uses a listener that turns every
 * callback into a queue entry, then drains that queue with take(), which keeps the main looper
 * running so callbacks posted there can arrive. Both tests restore the shared SDK singleton in a
 * finally block.
 */
package com.alveren.service.message.core.sdk;

import static org.junit.Assert.assertEquals;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ServiceAccountInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Official (service) accounts as the chat screen looks them up, with the app started on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAccountsTest {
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
     * Polls up to 150 times, each time first running pending main-looper tasks and then waiting up
     * to 50 ms, so the wait is bounded at about 7.5 seconds plus looper work; without the idle
     * call a callback posted to the main thread would never be delivered.
     */
    private static Object take(BlockingQueue<Object> queue) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Object value = queue.poll(50, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        // Reached only when all 150 polls came back empty, so a missing callback fails the test
        // instead of hanging it.
        throw new AssertionError("no answer");
    }

    // An account's profile comes from the service-account back end and is then kept in memory; an account
    // the back end doesn't know is answered empty
    @Test
    public void profileIsFetchedThenKeptAndAnUnknownAccountIsEmpty() throws Exception {
        SignedInSdk.as("u2007", "Qian Hao"); // on the SDK's own storage-free backend: no account stored
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        IResultListener<ServiceAccountInfo> listener = new IResultListener<ServiceAccountInfo>() {
            @Override
            public void onSuccess(ServiceAccountInfo info) {
                // A null result is queued as the string "none" because a LinkedBlockingQueue
                // rejects null elements, which also lets the test tell an empty answer apart from
                // no answer.
                answers.add(info == null ? "none" : info);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are queued as "code message" text, so an error reaching an equality check
                // shows up in its failure message.
                answers.add(code + " " + msg);
            }
        };
        try {
            ServiceAccountManager accounts = CocoSDK.get().serviceAccountManager();
            accounts.getServiceAccountInfoFromL3Cache("sa-payroll@serviceac", false, listener);
            // The first lookup answers through the listener; the following synchronous
            // getServiceAccountInfo call passes a null listener and reads the introduction
            // straight from the result, relying on the profile the first fetch kept.
            assertEquals("Payroll Notices", ((ServiceAccountInfo) take(answers)).getName());
            assertEquals("Pay slips and tax forms", accounts.getServiceAccountInfo("sa-payroll@serviceac", false, null).getIntroduction());

            // Cleared so the second lookup's answer cannot be confused with anything left over
            // from the first.
            answers.clear();
            accounts.getServiceAccountInfoFromL3Cache("sa-retired@serviceac", false, listener);
            assertEquals("none", take(answers));
        } finally {
            SignedInSdk.signOut();
        }
    }

    // an account the back end answers with an empty list is answered empty too
    @Test
    public void anAccountAnsweredWithAnEmptyListIsAnsweredEmpty() throws Exception {
        SignedInSdk.as("u2008", "Zhou Min");
        // Replaces the account-info route for this test only; the handler that on() returns is
        // registered again in the finally block.
        StubServer.Handler accounts = server.on("POST", "/gm-coco-admin/api_client/get_account_info", r -> {
            Map<String, Object> reply = new HashMap<>();
            // The reply is shaped as a success (code "Y", status 200) but carries an empty data
            // list, so the case under test is an empty result rather than an error.
            reply.put("code", "Y");
            reply.put("status", 200);
            reply.put("data", new ArrayList<>());
            return reply;
        });
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        try {
            CocoSDK.get().serviceAccountManager().getServiceAccountInfoFromL3Cache("sa-closed@serviceac", false, new IResultListener<ServiceAccountInfo>() {
                @Override
                public void onSuccess(ServiceAccountInfo info) {
                    answers.add(info == null ? "none" : info);
                }

                @Override
                public void onError(int code, String msg) {
                    answers.add(code + " " + msg);
                }
            });
            assertEquals("none", take(answers));
        } finally {
            // Putting the saved handler back keeps the empty-list reply from leaking into other
            // tests that share this server.
            server.on("POST", "/gm-coco-admin/api_client/get_account_info", accounts);
            SignedInSdk.signOut();
        }
    }
}
