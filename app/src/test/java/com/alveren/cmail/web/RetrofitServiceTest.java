/*
 * Drives RetrofitService against a local StubServer and collects each callback outcome as a string
 * in a shared queue, which next() drains in order. setUp stores two active MailAccount rows
 * through CmailCenter's executor, then creates KNOWN's mailbox on the server. One test checks that
 * the new-mail answer depends on the local max uid compared with the messages posted. The other
 * checks three things: a failing account is marked inactive with its error code stored, its next
 * request fails without reaching the server, and another account still gets through.
 */
package com.alveren.cmail.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.web.resBean.BaseRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Gateway requests go through the per-account queue; account failures mark the account and hold
 * its next requests back for the retry window.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {
    private static final String KNOWN = "lisi@mail.example";
    /**
     * UNKNOWN exists only in the local database and never on the server, which is why its request
     * fails with 400004.
     */
    private static final String UNKNOWN = "wangwu@mail.example";
    private StubServer server;
    private RetrofitService service;
    /**
     * Callbacks may run on threads other than the test thread, so a blocking queue carries results
     * across, and next() can wait on it with a timeout.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CmailCenter.init(app);
        server = StubServer.start(0);
        service = new RetrofitService(server.baseUrl() + "/");
        // The inserts run on the same executor the app uses for its database, and get() blocks
        // until both rows are written, so each test starts with both accounts active.
        CmailCenter.getExecutor().submit(() -> {
            CmailCenter.getDatabase().getMailAccountDao().insertMailAccount(account(KNOWN));
            CmailCenter.getDatabase().getMailAccountDao().insertMailAccount(account(UNKNOWN));
        }).get();
        post("/mail/" + KNOWN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Gateway requests through the per-account queue.
    @Test
    public void newMailIsSeenAboveTheLocalMaxUid() throws Exception {
        // There are two messages now, so local max uid 1 gets "ok true" (there is mail above it)
        // and uid 2 gets "ok false" (nothing above it).
        post("/mail/" + KNOWN + "/folders/INBOX/messages");
        post("/mail/" + KNOWN + "/folders/INBOX/messages");
        service.hasNewMailRequest(1, KNOWN, "INBOX", callBack());
        assertEquals("ok true", next());
        service.hasNewMailRequest(2, KNOWN, "INBOX", callBack());
        assertEquals("ok false", next());
    }

    // An account error holds its requests back for the retry window.
    @Test
    public void accountFailureHoldsBackTheNextRequests() throws Exception {
        service.hasNewMailRequest(0, UNKNOWN, "INBOX", callBack());
        assertEquals("fail 400004", next());
        // The callback hears the failure first; the account is marked right after it.
        for (int i = 0; i < 50 && Cmail.isAccountActive(UNKNOWN); i++) {
            // The wait is at most 50 × 20 ms = 1 s for the account to drop out of the active set.
            Thread.sleep(20);
        }
        assertFalse(Cmail.isAccountActive(UNKNOWN));
        // This gives the stored account state time to be written before it is read back through
        // the executor below.
        Thread.sleep(200);
        assertEquals(400004, (int) CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailAccountDao().queryByMailAccount(UNKNOWN).getAccountState()).get());
        // This is the server's request count before the held-back call; an unchanged count
        // afterwards shows that call never left the client.
        int reached = requests();

        service.hasNewMailRequest(0, UNKNOWN, "INBOX", callBack());
        assertEquals("fail 400006", next());
        assertEquals(reached, requests());

        // Another account is not held back.
        service.hasNewMailRequest(0, KNOWN, "Drafts", callBack());
        // Drafts has no posted messages, so an account that is not held back answers "ok false".
        assertEquals("ok false", next());
    }

    private ApiCallBack<BaseRes<Boolean>> callBack() {
        return new ApiCallBack<BaseRes<Boolean>>() {
            @Override
            public void onSuccess(BaseRes<Boolean> res) {
                results.add("ok " + res.result);
            }

            @Override
            public void onFail(int code, String msg) {
                results.add("fail " + code);
            }
        };
    }

    /**
     * A timeout becomes the string "timeout" instead of null, so the assertions fail with a
     * readable mismatch.
     */
    private String next() throws InterruptedException {
        String result = results.poll(10, TimeUnit.SECONDS);
        return result == null ? "timeout" : result;
    }

    private int requests() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/mail-stats/requests").openConnection();
        return Integer.parseInt(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
    }

    /**
     * The POST has an empty body; reading the response waits until the server has answered, and
     * HttpURLConnection throws an IOException there on an error status.
     */
    private void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new byte[0]);
        }
        c.getInputStream().readAllBytes();
    }

    /**
     * Each row is active and owned by user "u1".
     */
    private static MailAccount account(String address) {
        MailAccount account = new MailAccount();
        account.setMailAccount(address);
        account.setUserId("u1");
        account.setAccountState(Cmail.ACCOUNT_STATE_ACTIVE);
        return account;
    }
}
