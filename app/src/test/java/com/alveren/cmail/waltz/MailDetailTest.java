/*
 * Drives MailDetail calls against a StubServer gateway and a freshly initialised mail core, and
 * reads each answer from the local broadcast the container callback sends. setUp points Cmail at
 * the server, inserts an active account on the CmailCenter executor and registers a receiver that
 * queues only replies for container c1. It then creates the mailbox on the gateway and posts three
 * INBOX messages. Most tests first pull the headers into the store, then check a reply taken by
 * next and, where needed, the stored headers read back on the same executor.
 */
package com.alveren.cmail.waltz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.waltz.delegate.MailDetailDelegateImpl;
import com.alveren.waltz.core.bean.ParamData;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubserver.StubServer;

/**
 * The H5 mail app's MailDetail module: its list calls reach the mail list helper, which answers the
 * calling container and keeps what the gateway sent in the mail store.
 */
@RunWith(RobolectricTestRunner.class)
public class MailDetailTest {
    /** The stand-in gateway keeps its mailboxes for the whole run, so each test has its own. */
    private final String account = "zhaoliu" + System.nanoTime() + "@mail.example";
    private StubServer server;
    /**
     * Filled by the broadcast receiver and drained by next. It is unbounded, so adding a reply
     * never blocks the receiver.
     */
    private final BlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();
    private final MailDetail mailDetail = new MailDetail(new MailDetailDelegateImpl());

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        server = StubServer.start(0);
        Cmail.init(app, server.baseUrl() + "/");
        // The blocking get makes the account row exist before any call below, and keeps database
        // work on the core executor.
        CmailCenter.getExecutor().submit(() -> {
            MailAccount mailAccount = new MailAccount();
            mailAccount.setMailAccount(account);
            mailAccount.setUserId("detail-user");
            mailAccount.setAccountState(Cmail.ACCOUNT_STATE_ACTIVE);
            CmailCenter.getDatabase().getMailAccountDao().insertMailAccount(mailAccount);
        }).get();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Replies for other containers are ignored. The data extra is a ParamData whose
                // payload is the JSON reply.
                if ("c1".equals(intent.getStringExtra("containerId"))) {
                    replies.add((JSONObject) ((ParamData) intent.getSerializableExtra("data")).getData());
                }
            }
        }, new IntentFilter("waltz_container_callback"));
        // Creates the mailbox, then three messages. The i == 2 term flags only the second message,
        // which the filter test expects back as its single result with uid 2.
        post("/mail/" + account, "");
        for (int i = 1; i <= 3; i++) {
            post("/mail/" + account + "/folders/INBOX/messages", "{\"subject\":\"周报" + i + "\",\"from\":\"boss@mail.example\",\"flagged\":" + (i == 2) + "}");
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // A pull-down pages the newest headers from the gateway into the store.
    @Test
    public void pullDownFetchesTheNewestPageIntoTheStoreAndAnswersThePage() throws Exception {
        mailDetail.pullRefreshMailList("{\"mailList\":[{\"mailAccount\":\"" + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":0,\"fetchSize\":20}],"
                + "\"fetchType\":0,\"filterType\":-1,\"searchType\":-1,\"mode\":1}", "{\"callback\":\"cb1\"}", "c1");
        // Code 0 marks success, and result carries the page as a JSON array string.
        JSONObject reply = next();
        assertEquals(0, reply.getInt("code"));
        JSONArray page = new JSONArray(reply.getString("result"));
        assertEquals(3, page.length());
        // The first entry is the last message posted, so the page is ordered newest first.
        assertEquals("周报3", page.getJSONObject(0).getString("subject"));
        // The store count is read on the core executor and must match the three messages posted.
        assertEquals(3, (long) CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailHeaderDao().searchBoxMailCount(account, "INBOX")).get());
    }

    // State sync by uid list.
    @Test
    public void stateSyncWritesServerFlagsAndDropsMailGoneFromTheServer() throws Exception {
        pullDown();
        // After the pull-down, message 1 is marked seen on the gateway and message 2 is removed,
        // so the store and the server now differ.
        post("/mail/" + account + "/folders/INBOX/messages/1/seen", "");
        delete("/mail/" + account + "/folders/INBOX/messages/2");

        // Asks for the states of uids 1 and 2 only; uid 3 is left out.
        mailDetail.getMailListStateByUidList("{\"mailList\":[{\"mailAccount\":\"" + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":1},"
                + "{\"mailAccount\":\"" + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":2}]}", "{\"callback\":\"cb2\"}", "c1");
        JSONArray states = new JSONArray(next().getString("result"));
        assertEquals(2, states.length());
        for (int i = 0; i < 2; i++) {
            JSONObject state = states.getJSONObject(i);
            // Each state must report deleted exactly when its uid is 2; the order of the two
            // entries is not checked.
            assertEquals(state.getLong("uid") == 2, state.getBoolean("deleted"));
        }
        // The sync must also write back into the store: uid 1 becomes seen, and uid 2's row is
        // gone.
        MailHeader first = header(1);
        assertNotNull(first);
        assertFalse(first.isUnseen());
        assertNull(header(2));
    }

    // Filter on the local store.
    @Test
    public void filterPicksTheStarredMailOfTheStoredList() throws Exception {
        pullDown();
        // Reads from the stored headers, so it depends on the pull-down above; only the message
        // posted as flagged may come back.
        mailDetail.mailFilter("{\"mailList\":[{\"mailAccount\":\"" + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":0,\"fetchSize\":20}],"
                + "\"fetchType\":0,\"filter\":0,\"mode\":0}", "{\"callback\":\"cb3\"}", "c1");
        JSONArray starred = new JSONArray(next().getString("result"));
        assertEquals(1, starred.length());
        assertEquals(2, starred.getJSONObject(0).getLong("uid"));
    }

    // Local search.
    @Test
    public void searchFindsStoredMailBySubject() throws Exception {
        pullDown();
        // Searches the stored headers for a keyword that only the third subject contains.
        mailDetail.mailSearch("{\"mailList\":[{\"mailAccount\":\"" + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":0,\"fetchSize\":20}],"
                + "\"searchType\":2,\"mode\":0,\"searchKeyword\":\"报3\"}", "{\"callback\":\"cb4\"}", "c1");
        JSONArray found = new JSONArray(next().getString("result"));
        assertEquals(1, found.length());
        assertEquals("周报3", found.getJSONObject(0).getString("subject"));
    }

    /**
     * Repeats the first test's pull-down and discards its reply, so later tests start with three
     * stored headers and an empty reply queue.
     */
    private void pullDown() throws Exception {
        mailDetail.pullRefreshMailList("{\"mailList\":[{\"mailAccount\":\"" + account + "\",\"boxName\":\"INBOX\",\"fetchUid\":0,\"fetchSize\":20}],"
                + "\"fetchType\":0,\"filterType\":-1,\"searchType\":-1,\"mode\":1}", "{\"callback\":\"cb1\"}", "c1");
        next();
    }

    private MailHeader header(long uid) throws Exception {
        return CmailCenter.getExecutor().submit(() -> {
            // Reads up to 20 INBOX headers and returns the one with this uid, or null when it is
            // absent.
            for (MailHeader h : CmailCenter.getDatabase().getMailHeaderDao().queryMailHeaders(account, "INBOX", 20)) {
                if (h.getUid() == uid) {
                    return h;
                }
            }
            return null;
        }).get();
    }

    private JSONObject next() throws InterruptedException {
        // Up to 200 rounds of idling the main looper and waiting 50 ms each, about ten seconds in
        // all, before the test fails.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            JSONObject reply = replies.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (reply != null) {
                return reply;
            }
        }
        throw new AssertionError("no reply to the page");
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response makes the request complete before the next step runs.
        c.getInputStream().readAllBytes();
    }

    private void delete(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("DELETE");
        // As in post, reading the response waits until the gateway has applied the delete.
        c.getInputStream().readAllBytes();
    }
}
