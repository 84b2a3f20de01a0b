/*
 * Tests an outside mailbox against an in-process GreenMail server offering SMTP and IMAP on local
 * ports. setUp creates the mailbox user and delivers two mails, which later tests address as uid 1
 * and uid 2 in that order. It then initialises the sandbox and Cmail, binds the account through
 * MailLogin with the server settings and waits until the stored account state is active. Each page
 * call made through MailDetail or MailLogin answers with one JSON broadcast; the broadcasts
 * collect in the shared replies queue and next() takes them in call order. tearDown drops the
 * connection before stopping the server.
 */
package com.alveren.cmail.outsidemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxConfig;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.cmail.web.RetrofitCallBack;
import com.alveren.cmail.web.resBean.BaseRes;
import com.alveren.cmail.web.resBean.MailBox;
import com.alveren.cmail.waltz.MailDetail;
import com.alveren.cmail.waltz.MailLogin;
import com.alveren.cmail.waltz.delegate.MailDetailDelegateImpl;
import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl;
import com.alveren.waltz.core.bean.ParamData;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.mail.Flags;
import javax.mail.internet.MimeMultipart;

/**
 * An outside mailbox, bound by the H5 page (MailAccount) with its servers and password, is connected with them;
 * the page's MailDetail calls on it go over IMAP and SMTP.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchOutMailAdapterTest {
    /**
     * Used as mailbox address, GreenMail login and the account key in every local query.
     */
    private static final String ACCOUNT = "sunba@far.example";
    private GreenMail greenMail;
    private GreenMailUser user;
    /**
     * Shared by every test call: each page call must be followed by its own next(), or its reply
     * would be taken as the answer to the following call.
     */
    private final BlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each callback broadcast carries its JSON reply wrapped in a ParamData under the
            // "data" extra.
            replies.add((JSONObject) ((ParamData) intent.getSerializableExtra("data")).getData());
        }
    };

    @Before
    public void setUp() throws Exception {
        // The actual IMAP and SMTP ports are read back through getImap() and getSmtp() when the
        // bind JSON is built.
        greenMail = new GreenMail(new ServerSetup[]{
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)});
        greenMail.start();
        // The password set here is the one the bind in setUp sends; the wrong-password test binds
        // a second user against it.
        user = greenMail.setUser(ACCOUNT, ACCOUNT, "secret");
        // Delivery order fixes the inbox order: the budget mail is first (uid 1, index 0) and the
        // leave mail second (uid 2, index 1).
        GreenMailUtil.sendTextEmail(ACCOUNT, "boss@far.example", "预算", "见附件", greenMail.getSmtp().getServerSetup());
        GreenMailUtil.sendTextEmail(ACCOUNT, "hr@far.example", "年假", "请确认", greenMail.getSmtp().getServerSetup());

        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        SandBox.init(new SandBoxConfig.Builder().setEncryptKey("outside-key").build(app));
        Cmail.init(app, "http://127.0.0.1:9/");
        // Registered before the bind, so the bind's own reply is already captured.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("waltz_container_callback"));
        // The page binds the mailbox with its servers and password.
        new MailLogin(new MailLoginDelegateImpl()).bindAccount("{\"mailAccount\":\"" + ACCOUNT + "\",\"password\":\"secret\",\"imap\":"
                + config(greenMail.getImap().getPort()) + ",\"smtp\":" + config(greenMail.getSmtp().getPort()) + "}", "{\"callback\":\"cb\"}", "c1");
        // The bind answers with code 0 before the connection is up, so the stored state is then
        // polled until it is active.
        assertEquals(0, next().getInt("code"));
        awaitConnected();
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        // Disconnects before stopping the server; disConnect is also called on an account the last
        // test already unbound.
        MailExamine.getInstance().disConnect(ACCOUNT);
        greenMail.stop();
    }

    // The H5 list of an outside account comes over IMAP into the store, the list connecting first.
    @Test
    public void outsideMailListIsFetchedOverImapIntoTheStore() throws Exception {
        // as after a new start of the app: the account is bound and stored, but not connected
        MailExamine.getInstance().disConnect(ACCOUNT);
        // Asks for up to 20 INBOX headers from uid 0; the page and the stored count must both hold
        // the two seeded mails.
        new MailDetail(new MailDetailDelegateImpl()).pullRefreshMailList("{\"mailList\":[{\"mailAccount\":\"" + ACCOUNT
                + "\",\"boxName\":\"INBOX\",\"fetchUid\":0,\"fetchSize\":20}],\"fetchType\":0,\"filterType\":-1,\"searchType\":-1,\"mode\":1}",
                "{\"callback\":\"cb\"}", "c2");
        JSONObject reply = next();
        assertEquals(0, reply.getInt("code"));
        JSONArray page = new JSONArray(reply.getString("result"));
        assertEquals(2, page.length());
        assertTrue(page.toString().contains("预算") && page.toString().contains("年假"));
        assertEquals(2, (long) CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailHeaderDao().searchBoxMailCount(ACCOUNT, "INBOX")).get());
    }

    // Mail from the H5 body goes out over SMTP with the earlier mail's attachment (kept encrypted
    // by mail, decrypted with the sandbox key to send), and its receivers become recent contacts.
    @Test
    public void mailFromTheH5BodyIsSentOverSmtpAndItsReceiversAreKept() throws Exception {
        File plan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.txt");
        Files.write(plan.toPath(), "ship v2 in May".getBytes(StandardCharsets.UTF_8));
        BlockingQueue<Object> saved = new LinkedBlockingQueue<>();
        // Stores the file as attachment index 0 of mail uid 7 in INBOX, run on the executor; a
        // failure puts its message in the queue instead of a MailAttachment.
        CmailCenter.getExecutor().execute(() -> Cmail.saveAttachment(plan, 7, "INBOX", ACCOUNT, "plan.txt", 0, new ApiCallBack<MailAttachment>() {
            public void onSuccess(MailAttachment res) { saved.add(res); }
            public void onFail(int code, String msg) { saved.add(msg); }
        }));
        assertTrue(saved.poll(5, TimeUnit.SECONDS) instanceof MailAttachment);
        // originUid 7 with originAttachment [0] points the send at the attachment saved above,
        // which must be decrypted into the outgoing mail.
        new MailDetail(new MailDetailDelegateImpl()).mailSend("{\"mailAccount\":\"" + ACCOUNT + "\",\"subject\":\"回复：预算\",\"content\":\"<p>同意</p>\","
                + "\"originUid\":7,\"originBoxName\":\"INBOX\",\"originAttachment\":[0],"
                + "\"receiver\":[{\"address\":\"boss@far.example\",\"name\":\"老板\"}]}", "{\"callback\":\"cb\"}", "c3");
        assertEquals(0, next().getInt("code"));
        // The two setUp mails plus this one make three received messages, so the sent mail is at
        // index 2.
        assertTrue(greenMail.waitForIncomingEmail(5000, 3));
        assertEquals("回复：预算", greenMail.getReceivedMessages()[2].getSubject());
        MimeMultipart parts = (MimeMultipart) greenMail.getReceivedMessages()[2].getContent();
        // Body part 0 is the HTML content and part 1 the attached file.
        assertEquals("plan.txt", parts.getBodyPart(1).getFileName());
        assertEquals("ship v2 in May", new String(parts.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The recent contact is written after the send is answered, so it is polled for up to 50 ×
        // 50 ms.
        for (int i = 0; i < 50 && recentContact() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("老板", recentContact().getName());
    }

    // A reply sent from its draft removes that draft (its own uid) from Drafts; a draft that shares
    // the uid of the answered inbox mail stays.
    @Test
    public void aSentReplyRemovesOnlyItsOwnDraft() throws Exception {
        // The server's Drafts box gets two drafts; only the uid of the second one is kept.
        com.icegreen.greenmail.store.MailFolder drafts = greenMail.getManagers().getImapHostManager().createMailbox(user, "Drafts");
        drafts.appendMessage(GreenMailUtil.createTextEmail("hr@far.example", ACCOUNT, "周报", "未完", greenMail.getSmtp().getServerSetup()), new Flags(), new Date());
        long draftUid = drafts.appendMessage(GreenMailUtil.createTextEmail("boss@far.example", ACCOUNT, "回复：预算", "同意", greenMail.getSmtp().getServerSetup()), new Flags(), new Date());
        com.alveren.cmail.db.model.MailFolder folder = new com.alveren.cmail.db.model.MailFolder();
        folder.setMailAccount(ACCOUNT);
        folder.setName("Drafts");
        folder.setAliasName("Drafts");
        // The local folder record with key "draft" marks this box as the drafts folder.
        folder.setFolderKey("draft");
        CmailCenter.getExecutor().submit(() -> CmailCenter.getDatabase().getMailFolderDao().insertFolder(folder)).get();
        // The send names the draft by uid and the answered inbox mail by originUid 1; only the
        // draft with draftUid may be removed.
        new MailDetail(new MailDetailDelegateImpl()).mailSend("{\"mailAccount\":\"" + ACCOUNT + "\",\"subject\":\"回复：预算\",\"content\":\"同意\","
                + "\"uid\":" + draftUid + ",\"originUid\":1,\"originBoxName\":\"INBOX\",\"receiver\":[{\"address\":\"boss@far.example\"}]}", "{\"callback\":\"cb\"}", "c7");
        assertEquals(0, next().getInt("code"));
        // Removal happens after the reply, so the count is polled while it is still 2, for up to
        // 100 × 50 ms.
        for (int i = 0; i < 100 && drafts.getMessageCount() == 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, drafts.getMessageCount());
        assertEquals("周报", drafts.getMessages().get(0).getMimeMessage().getSubject());
    }

    // A sent box that the server keeps under the inbox is keyed as the sent box
    @Test
    public void aSentBoxUnderTheInboxIsKeyedAsSent() throws Exception {
        // The sent box exists only as a child of INBOX on the server.
        greenMail.getManagers().getImapHostManager().createMailbox(user, "INBOX.Sent");
        BlockingQueue<Object> boxes = new LinkedBlockingQueue<>();
        FetchOutMailAdapter.fetchMailBoxByName(ACCOUNT, "INBOX.Sent", new RetrofitCallBack<>(ACCOUNT, new ApiCallBack<BaseRes<MailBox>>() {
            public void onSuccess(BaseRes<MailBox> res) { boxes.add(res.result); }
            public void onFail(int code, String msg) { boxes.add(msg); }
        }));
        // A fail message in the queue makes the cast throw, and a timeout yields null, so both
        // fail the test.
        assertEquals("sent", ((MailBox) boxes.poll(5, TimeUnit.SECONDS)).getFolderKey());
    }

    // The page's calls on one mail: its content (read with it), starring, moving to another
    // folder and deleting go over IMAP; unbinding drops the account with its password and connection.
    @Test
    public void oneMailIsReadStarredMovedAndDeletedOverImapAndTheAccountUnbound() throws Exception {
        MailDetail page = new MailDetail(new MailDetailDelegateImpl());
        String mail = "{\"mailAccount\":\"" + ACCOUNT + "\",\"boxName\":\"INBOX\",";
        page.fetchMailContent(mail + "\"uid\":1}", "{}", "c4");
        JSONObject content = new JSONObject(next().getString("result"));
        assertEquals("预算", content.getString("subject"));
        // The text body is trimmed, since it may come back with line breaks around the words.
        assertEquals("见附件", content.getString("content").trim());
        page.modifyMailStatus(mail + "\"flag\":3,\"uidList\":[1]}", "{}", "c4");
        assertEquals(0, next().getInt("code"));
        // The target box must exist on the server before moveMail is called.
        greenMail.getManagers().getImapHostManager().createMailbox(user, "Archive");
        page.moveMail("{\"mailAccount\":\"" + ACCOUNT + "\",\"srcBoxName\":\"INBOX\",\"destBoxName\":\"Archive\",\"uidList\":[2]}", "{}", "c4");
        assertEquals(0, next().getInt("code"));
        // Index 0 is still uid 1 here: the content fetch set SEEN, and flag 3 set FLAGGED.
        StoredMessage first = greenMail.getManagers().getImapHostManager().getInbox(user).getMessages().get(0);
        assertTrue(first.isSet(Flags.Flag.SEEN) && first.isSet(Flags.Flag.FLAGGED));
        page.deleteMail(mail + "\"uidList\":[1]}", "{}", "c4");
        assertEquals(0, next().getInt("code"));
        // gone from the mailbox: the state sync no longer finds it
        assertTrue(CmailCenter.getExecutor().submit(() -> MailExamine.getInstance()
                .getMailListStateByUidList(ACCOUNT, "INBOX", List.of(1L))).get().isEmpty());
        // Uid 2, the second seeded mail, is the only message moved into Archive.
        List<StoredMessage> archived = greenMail.getManagers().getImapHostManager().getFolder(user, "Archive").getMessages();
        assertEquals("年假", archived.get(0).getMimeMessage().getSubject());

        new MailLogin(new MailLoginDelegateImpl()).unBindAccount("{\"mailAccount\":\"" + ACCOUNT + "\"}", "{}", "c4");
        assertEquals(0, next().getInt("code"));
        // The unbind must remove the account row, clear the stored password and close the
        // connection.
        assertNull(CmailCenter.getExecutor().submit(() -> CmailCenter.getDatabase().getMailAccountDao().queryByMailAccount(ACCOUNT)).get());
        assertEquals("", CmailInfoSp.getPwd(ACCOUNT));
        assertFalse(MailExamine.getInstance().isConnected(ACCOUNT));
    }

    // Starring mail of which one is already gone from the server (e.g. deleted elsewhere) stars the
    // others and answers the page.
    @Test
    public void starringMailOfWhichOneIsGoneStarsTheRest() throws Exception {
        // Uid 99 was never on the server; the call must still answer 0 and flag uid 2, found at
        // index 1.
        new MailDetail(new MailDetailDelegateImpl()).modifyMailStatus("{\"mailAccount\":\"" + ACCOUNT
                + "\",\"boxName\":\"INBOX\",\"flag\":3,\"uidList\":[99,2]}", "{}", "c6");
        assertEquals(0, next().getInt("code"));
        StoredMessage second = greenMail.getManagers().getImapHostManager().getInbox(user).getMessages().get(1);
        assertTrue(second.isSet(Flags.Flag.FLAGGED));
    }

    // A mailbox bound with a wrong password is answered as failed once its connect fails.
    @Test
    public void aBindWithAWrongPasswordIsAnsweredAsFailed() throws Exception {
        greenMail.setUser("qian@far.example", "qian@far.example", "secret");
        new MailLogin(new MailLoginDelegateImpl()).bindAccount("{\"mailAccount\":\"qian@far.example\",\"password\":\"wrong\",\"imap\":"
                + config(greenMail.getImap().getPort()) + ",\"smtp\":" + config(greenMail.getSmtp().getPort()) + "}", "{\"callback\":\"cb\"}", "c5");
        // The bind answers -1, and the failed account's row is kept with the state value the
        // failed connect set.
        assertEquals(-1, next().getInt("code"));
        assertEquals(400004, (int) CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailAccountDao().queryByMailAccount("qian@far.example").getAccountState()).get());
    }

    private com.alveren.cmail.db.model.RecentContactModel recentContact() throws Exception {
        return CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getRecentContactDao().query("boss@far.example")).get();
    }

    private void awaitConnected() throws Exception {
        // Polls up to 100 × 50 ms, idling the main looper so work posted there by the connect can
        // run.
        for (int i = 0; i < 100 && accountState() != Cmail.ACCOUNT_STATE_ACTIVE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(Cmail.ACCOUNT_STATE_ACTIVE, accountState());
    }

    private JSONObject next() throws InterruptedException {
        JSONObject reply = null;
        // Up to 200 polls of 50 ms (about 10 s); on timeout it returns null, and the caller's
        // getInt then throws.
        for (int i = 0; i < 200 && reply == null; i++) {
            ShadowLooper.idleMainLooper();
            reply = replies.poll(50, TimeUnit.MILLISECONDS);
        }
        return reply;
    }

    private int accountState() throws Exception {
        return CmailCenter.getExecutor().submit(
                () -> CmailCenter.getDatabase().getMailAccountDao().queryByMailAccount(ACCOUNT).getAccountState()).get();
    }

    private static String config(int port) {
        // Plain connections with neither SSL nor STARTTLS, as the GreenMail setups listen without
        // either.
        return "{\"host\":\"127.0.0.1\",\"port\":" + port + ",\"isSsl\":false,\"isStartTls\":false}";
    }
}
