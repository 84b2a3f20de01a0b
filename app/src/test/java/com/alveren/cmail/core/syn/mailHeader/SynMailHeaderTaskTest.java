/*
 * Drives the mail sync against a local stub gateway through Robolectric. Each test seeds a mailbox
 * on the gateway over plain HTTP POSTs, signs a user in, initialises Cmail with the stub's URL and
 * binds the account through MailLogin. The test object is registered on the default EventBus for
 * the whole test, so new-mail and unread-count postings land in two fields. await polls those
 * fields and the stored inbox count, read on CmailCenter's executor. Meanwhile it runs the main
 * looper and moves its clock forward so the timed sync loops fire.
 */
package com.alveren.cmail.core.syn.mailHeader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.model.MailBoxUnreadCountEvent;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.db.model.NewMailEvent;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.waltz.MailLogin;
import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Started mail keeps the signed-in user's bound accounts in step with the gateway: headers page
 * into the store and new unread mail is announced; folders and their unread counts are refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class SynMailHeaderTaskTest {
    private StubServer server;
    /**
     * Set by the EventBus subscribers and read by the test thread inside await conditions. Both
     * fields are volatile, so a write made on the posting thread is seen by the test thread.
     */
    private volatile NewMailEvent newMail;
    private volatile MailBoxUnreadCountEvent unread;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The server's address is never fixed here; every request and Cmail.init read it back
        // through baseUrl().
        server = StubServer.start(0);
        // Registering before start runs means no posting from the first sync round is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clears the user id that start set, so a later test does not begin signed in as this
        // one's user.
        CmailInfoSp.setUserId("");
        server.stop();
    }

    @Subscribe
    public void onNewMail(NewMailEvent event) {
        newMail = event;
    }

    @Subscribe
    public void onUnreadCount(MailBoxUnreadCountEvent event) {
        unread = event;
    }

    // The new-mail loop.
    @Test
    public void headersSyncIntoTheStoreAndNewUnreadMailIsAnnounced() throws Exception {
        String account = "qianqi@mail.example";
        start("sync-headers", account);
        // Both seeded mails must be stored by the first sync, and storing them must post no
        // NewMailEvent.
        await(() -> count(account) == 2);
        assertEquals(null, newMail);

        // Only this mail arrives after the first sync, so the announced event carries exactly one
        // header.
        deliver(account, "{\"subject\":\"会议通知\"}");
        await(() -> newMail != null && count(account) == 3);
        assertEquals(1, newMail.getMailHeaders().size());
        assertEquals("会议通知", newMail.getMailHeaders().get(0).getSubject());
    }

    // The folder and unread-count loop.
    @Test
    public void folderSyncStoresTheFoldersAndPostsTheirUnreadCounts() throws Exception {
        String account = "sunqi@mail.example";
        start("sync-folders", account);
        // An event with an empty folder list does not end the wait; only one that carries folders
        // does.
        await(() -> unread != null && !unread.getMailFolders().isEmpty());
        assertEquals(1, unread.getMailFolders().size());
        MailFolder inbox = CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailFolderDao().queryByMailAccounts(account, "INBOX")).get();
        assertNotNull(inbox);
        // The totals match start's two seeded mails, one of which was delivered with unseen set to
        // false.
        assertEquals(2, inbox.getTotalCount());
        assertEquals(1, inbox.getUnreadCount());
    }

    /**
     * The user's account holds two mails on the gateway (one of them read). Mail is started, with
     * the user signed in, and the page binds the account.
     */
    private void start(String userId, String account) throws Exception {
        // An empty POST to the account path sets up its mailbox on the gateway before any mail is
        // delivered into INBOX.
        post("/mail/" + account, "");
        deliver(account, "{\"subject\":\"a\",\"unseen\":false}");
        deliver(account, "{\"subject\":\"b\"}");
        CmailInfoSp.setUserId(userId); // as the IM sign-in does
        Application app = RuntimeEnvironment.getApplication();
        Cmail.init(app, server.baseUrl() + "/");
        // The account JSON takes the place of the page's parameters; the sync starts from this
        // bind.
        new MailLogin(new MailLoginDelegateImpl()).bindAccount("{\"mailAccount\":\"" + account + "\"}", "{}", "sync");
    }

    private long count(String account) throws Exception {
        // get() blocks the test thread until the count query has run on the app's database
        // executor.
        return CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailHeaderDao().searchBoxMailCount(account, "INBOX")).get();
    }

    /**
     * Lets the sync loops run, moving the clock 5 s at a time, until the condition holds.
     */
    private void await(Callable<Boolean> condition) throws Exception {
        // At most 60 rounds of 10 checks, each check sleeping 30 ms, so about 18 s of real time
        // and 300 s of looper time (60 × 5 s) before giving up.
        for (int i = 0; i < 60; i++) {
            for (int j = 0; j < 10; j++) {
                // Runs whatever the sync threads have posted to the main thread before the
                // condition is checked.
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(30);
            }
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        }
        throw new AssertionError("sync did not get there");
    }

    private void deliver(String account, String json) throws Exception {
        post("/mail/" + account + "/folders/INBOX/messages", json);
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response completes the request; HttpURLConnection throws here on an error
        // status, so a rejected setup call fails the test.
        c.getInputStream().readAllBytes();
    }
}
