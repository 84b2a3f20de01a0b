/*
 * Starts one StubServer for the whole class and publishes its URL as a system property before
 * Robolectric builds the Application, so the app's own startup sets up mail against it. The test
 * builds the MAIL_CENTER tab through TabFragmentFactory and reads the module objects and their
 * JavaScript names from the fragment arguments. It then calls the MailAccount module, a MailLogin,
 * and the MailDetail module directly. Replies come back as local broadcasts collected into a
 * queue, and the receiver is unregistered in finally.
 */
package com.alveren.cmail.waltz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.ui.tab.TabFragmentFactory;
import com.alveren.waltz.core.bean.ParamData;
import com.alveren.waltz.model.bean.TabConfigInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The mail tab as the main screen makes it (TabFragmentFactory), in the app started with the server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTabTest {
    /**
     * Static so that both the BeforeClass and AfterClass methods share it.
     */
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which reads the server setting in onCreate. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Clearing it again in stopServer keeps it from reaching other test classes in the same
        // JVM.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    // The mail tab hands its light app the modules "MailAccount" and "MailDetail"; the
    // page binds a company account (active at once) and its MailDetail calls reach the gateway that the
    // Application started mail on.
    @Test
    public void mailTabModulesReachTheGatewayOfTheSetting() throws Exception {
        // A unique address per run keeps this test clear of mailboxes the gateway already holds.
        String account = "tab" + System.nanoTime() + "@mail.example";
        post("/mail/" + account);
        // One INBOX message with an empty body, which the final page expects as its only entry.
        post("/mail/" + account + "/folders/INBOX/messages");
        TabConfigInfo tab = new TabConfigInfo();
        tab.setTabType(1);
        tab.setTabId("MAIL_CENTER");
        // The arguments carry two arrays matched by index: the JavaScript names and the module
        // objects.
        Bundle args = new TabFragmentFactory().createFragment(tab).getArguments();
        List<String> names = Arrays.asList(args.getStringArray("JavascriptMethodName"));
        Object[] modules = (Object[]) args.getSerializable("JavascriptObject");
        assertTrue(modules[names.indexOf("MailAccount")] instanceof MailLogin);

        Application app = RuntimeEnvironment.getApplication();
        BlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike MailDetailTest, replies from every container are queued, and the test
                // reads them in the order of its calls.
                replies.add((JSONObject) ((ParamData) intent.getSerializableExtra("data")).getData());
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("waltz_container_callback"));
        try {
            // an address the gateway does not know is answered as failed once its folder fetch fails
            ((MailLogin) modules[names.indexOf("MailAccount")]).bindAccount("{\"mailAccount\":\"no" + account + "\"}", "{\"callback\":\"bind\"}", "tab1");
            assertEquals(-1, reply(replies).getInt("code"));
            // the page binds the company account (answered once its folders are fetched), then lists its mail
            ((MailLogin) modules[names.indexOf("MailAccount")]).bindAccount("{\"mailAccount\":\"" + account + "\",\"password\":\"pw\"}",
                    "{\"callback\":\"bind\"}", "tab1");
            assertEquals(0, reply(replies).getInt("code"));
            // A successful bind leaves one stored folder row for the account, matching the single
            // INBOX folder posted to the gateway.
            assertEquals(1, CmailCenter.getExecutor().submit(
                    () -> CmailCenter.getDatabase().getMailFolderDao().queryByMailAccount(account)).get().size());
            assertEquals(Cmail.ACCOUNT_STATE_ACTIVE, (int) CmailCenter.getExecutor().submit(
                    () -> CmailCenter.getDatabase().getMailAccountDao().queryByMailAccount(account).getAccountState()).get());
            ((MailDetail) modules[names.indexOf("MailDetail")]).pullRefreshMailList("{\"mailList\":[{\"mailAccount\":\""
                    + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":0,\"fetchSize\":20}],\"fetchType\":0,\"mode\":1}",
                    "{\"callback\":\"cb\"}", "tab1");
            // The page must hold the one message posted at the start.
            JSONObject reply = reply(replies);
            assertEquals(0, reply.getInt("code"));
            assertEquals(1, new JSONArray(reply.getString("result")).length());
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        }
    }

    private static JSONObject reply(BlockingQueue<JSONObject> replies) throws InterruptedException {
        JSONObject reply = null;
        // Same bounded poll as in MailDetailTest, but it returns null on timeout, so a missing
        // reply shows up as a NullPointerException at getInt.
        for (int i = 0; i < 200 && reply == null; i++) {
            ShadowLooper.idleMainLooper();
            reply = replies.poll(50, TimeUnit.MILLISECONDS);
        }
        return reply;
    }

    private static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the empty output stream sends a POST with no body, and reading the response
        // completes it.
        c.getOutputStream().close();
        c.getInputStream().readAllBytes();
    }
}
