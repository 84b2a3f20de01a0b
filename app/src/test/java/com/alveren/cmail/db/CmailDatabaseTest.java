/*
 * Robolectric tests of the Room mail store behind CmailCenter and of the debug header screen. They
 * cover header queries by unseen or flagged state, uid bounds and counts, and the round trip of
 * sender, receiver and draft body fields. They also check that deleting an account removes its
 * folders and headers. Store work runs inside onWorker on CmailCenter's executor, and the row
 * builders at the end all tie their rows to the ACCOUNT constant. The last test fills
 * CmailLocalDatabase, whose name comes from the MMKV user id, and pages it through
 * MailHeadActivity's list and next-page button.
 */
package com.alveren.cmail.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.cmail.R;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.core.MailHeadActivity;
import com.alveren.cmail.db.dao.MailHeaderDao;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailFolder;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.ReceiverBean;
import com.alveren.cmail.db.model.SenderBean;
import com.alveren.cmail.utils.CmailUtils;
import com.alveren.cmail.db.model.TobeSend;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CmailDatabaseTest {
    /**
     * Every account, folder, header and draft built here uses this address, so deleting the
     * account in pageHeaders covers all of them.
     */
    private static final String ACCOUNT = "zhangsan@mail.example";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // Runs before each test so getDatabase and getExecutor are ready before any helper uses
        // them.
        CmailCenter.init(app);
    }

    /** The app reads and writes the mail databases on CmailCenter's executor, never on the main thread. */
    private static void onWorker(Runnable body) throws Exception {
        try {
            // get() waits for the body to finish and wraps anything it threw in an
            // ExecutionException.
            CmailCenter.getExecutor().submit(body).get();
        } catch (java.util.concurrent.ExecutionException e) {
            // An assertion failure from the body is unwrapped, so JUnit reports the failed assert
            // rather than a wrapping exception.
            if (e.getCause() instanceof AssertionError) {
                throw (AssertionError) e.getCause();
            }
            throw e;
        }
    }

    // The Room mail store.
    @Test
    public void headersPageByUidAndFollowTheirAccount() throws Exception {
        onWorker(this::pageHeaders);
    }

    private void pageHeaders() {
        CmailDatabase db = CmailCenter.getDatabase();
        db.getMailAccountDao().insertMailAccount(account());
        MailFolder inbox = new MailFolder();
        inbox.setMailAccount(ACCOUNT);
        inbox.setAliasName("INBOX");
        inbox.setName("收件箱");
        db.getMailFolderDao().insertFolder(inbox);
        MailHeaderDao dao = db.getMailHeaderDao();
        List<MailHeader> headers = new ArrayList<>();
        // Uids 1 to 6: even uids are unseen (2, 4, 6), only uid 5 is flagged, and mailTime is uid
        // × 1000.
        for (int uid = 1; uid <= 6; uid++) {
            headers.add(header(uid, uid % 2 == 0, uid == 5));
        }
        dao.insertMailHeaders(headers);

        // The seen headers are 1, 3 and 5; the expected 3 then 1 shows that 5 works as an
        // exclusive upper uid bound, results run newest first and the last argument caps them at
        // two.
        assertEquals(Arrays.asList(3L, 1L), uids(dao.searchMailHeadersByUnseenEarly(5, ACCOUNT, false, 2)));
        // The unseen headers are 2, 4 and 6; the expected 6 then 4 shows that 2 works as an
        // exclusive lower bound, with results in descending uid order.
        assertEquals(Arrays.asList(6L, 4L), uids(dao.searchMailHeadersByUnseen("INBOX", 2, ACCOUNT, true, 10)));
        // A bound of 0 lets every uid through, and uid 5 is the only flagged header.
        assertEquals(Collections.singletonList(5L), uids(dao.searchMailHeadersByFlagged(0, ACCOUNT, true, 10)));
        assertEquals(6, dao.searchMaxUidByMailAccount(ACCOUNT, "INBOX"));
        assertEquals(1, dao.searchMinUidByMailAccount(ACCOUNT, "INBOX"));
        assertEquals(6, dao.searchBoxMailCount(ACCOUNT, "INBOX"));

        // Sender and receivers come back as objects, while receiverMap comes back as the JSON text
        // that convertReciversListToMap produced in header.
        MailHeader read = dao.queryByid("id3");
        assertEquals("sender3@outside.example", read.getSender().getAddress());
        assertEquals("bob@outside.example", read.getReceiver().get(0).getAddress());
        assertEquals("{\"bob@outside.example\":\"Bob\"}", read.getReceiverMap());
        read.setFlagged(true);
        dao.updateMailHeaders(Collections.singletonList(read));
        // Once uid 3 is flagged and updated, the flagged query returns both, still in descending
        // uid order.
        assertEquals(Arrays.asList(5L, 3L), uids(dao.searchMailHeadersByFlagged(0, ACCOUNT, true, 10)));
        // Uid 99 was never stored, so only two of the three requested uids are found.
        assertEquals(2, dao.queryMailHeaders(ACCOUNT, "INBOX", Arrays.asList(3L, 5L, 99L)).size());

        // Unbinding the account drops its folders and headers (foreign keys cascade).
        db.getMailAccountDao().deleteMailAccount(account());
        assertEquals(0, dao.searchMailCount(ACCOUNT));
        assertTrue(db.getMailFolderDao().queryByMailAccount(ACCOUNT).isEmpty());
    }

    // Drafts (TobeSend) keep body and recipients.
    @Test
    public void draftKeepsItsBodyAndRecipients() throws Exception {
        onWorker(this::keepDraft);
    }

    private void keepDraft() {
        CmailDatabase db = CmailCenter.getDatabase();
        db.getMailAccountDao().insertMailAccount(account());
        TobeSend draft = new TobeSend();
        draft.setMailAccount(ACCOUNT);
        TobeSend.MailBody body = new TobeSend.MailBody();
        // Account plus originUid (42) is the key that queryTobeSend and delete look drafts up by.
        body.setOriginUid(42);
        body.setSubject("草稿");
        body.setReceiver(Collections.singletonList(receiver("bob@outside.example", "Bob")));
        TobeSend.AppendAtt att = new TobeSend.AppendAtt();
        att.setFileName("a.pdf");
        att.setFilePath("/sandbox/a.pdf");
        body.setAppendAttachment(Collections.singletonList(att));
        // Receivers, appended attachments and original attachment indexes are nested lists inside
        // the body, and each must survive the store.
        body.setOriginAttachment(Arrays.asList(1, 2));
        draft.setMailBody(body);
        db.getTobeSendDao().insertTobeSend(draft);

        TobeSend read = db.getTobeSendDao().queryTobeSend(ACCOUNT, 42);
        assertEquals("草稿", read.getMailBody().getSubject());
        assertEquals("Bob", read.getMailBody().getReceiver().get(0).getName());
        assertEquals("a.pdf", read.getMailBody().getAppendAttachment().get(0).getFileName());
        assertEquals(Arrays.asList(1, 2), read.getMailBody().getOriginAttachment());
        db.getTobeSendDao().delete(ACCOUNT, 42);
        assertNull(db.getTobeSendDao().queryTobeSend(ACCOUNT, 42));
    }

    // The debug screen "mail headers".
    @Test
    public void debugScreenPagesInboxHeadersOfTheLocalDatabase() throws Exception {
        // Written before getInstance, because the asserted getDbName returns this stored user id.
        MMKV.mmkvWithID("cmail_info").encode("userId", "zhangsan");
        CmailLocalDatabase local = CmailLocalDatabase.getInstance(app);
        assertEquals("zhangsan", CmailLocalDatabase.getDbName(app));
        onWorker(() -> {
            local.getMailAccountDao().insertMailAccount(account());
            List<MailHeader> headers = new ArrayList<>();
            // Sixty headers against a first page of fifty: the next button must load the remaining
            // ten.
            for (int uid = 1; uid <= 60; uid++) {
                headers.add(header(uid, false, false));
            }
            local.getMailHeaderDao().insertMailHeaders(headers);
        });

        // setup() takes the activity through create, start and resume, which starts its first page
        // load.
        ActivityController<MailHeadActivity> controller = Robolectric.buildActivity(MailHeadActivity.class).setup();
        MailHeadActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Button next = activity.findViewById(R.id.next_page_bt);
        awaitCount(list, 50);
        next.performClick();
        awaitCount(list, 60);
        assertEquals(60, list.getAdapter().getItemCount());
    }

    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        // Up to 100 rounds of 20 ms, each idling the main looper so adapter updates posted there
        // are applied.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private static MailAccount account() {
        MailAccount account = new MailAccount();
        account.setUserId("zhangsan");
        account.setMailAccount(ACCOUNT);
        // Account state 1 is set on every account row these tests insert.
        account.setAccountState(1);
        return account;
    }

    private static MailHeader header(long uid, boolean unseen, boolean flagged) {
        MailHeader header = new MailHeader();
        header.setId("id" + uid);
        header.setUid(uid);
        header.setMailAccount(ACCOUNT);
        header.setBoxName("INBOX");
        header.setSubject("subject " + uid);
        header.setMailTime(uid * 1000);
        header.setUnseen(unseen);
        header.setFlagged(flagged);
        SenderBean sender = new SenderBean();
        sender.setAddress("sender" + uid + "@outside.example");
        header.setSender(sender);
        header.setReceiver(Collections.singletonList(receiver("bob@outside.example", "Bob")));
        // receiverMap is derived from the receiver list just set, so it always matches that list.
        header.setReceiverMap(CmailUtils.convertReciversListToMap(header.getReceiver()));
        return header;
    }

    private static ReceiverBean receiver(String address, String name) {
        ReceiverBean bean = new ReceiverBean();
        bean.setAddress(address);
        bean.setName(name);
        return bean;
    }

    /**
     * Keeps the query's order, so the asserts check ordering as well as membership.
     */
    private static List<Long> uids(List<MailHeader> headers) {
        List<Long> uids = new ArrayList<>();
        for (MailHeader h : headers) {
            uids.add(h.getUid());
        }
        return uids;
    }
}
