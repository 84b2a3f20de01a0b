/*
 * Runs an in-process GreenMail server with SMTP and IMAP on loopback ports and two mail users,
 * binds the account to it through the MailExamine singleton, and checks the results that arrive on
 * listener callbacks. Connect and send callbacks append strings to a shared events list. await
 * pumps the Robolectric main looper until enough entries exist, so assertions read events by
 * position in the order the callbacks fired. Each test must bind before it connects. tearDown
 * disconnects the account from the singleton before stopping the server.
 */
package com.alveren.cmail.outsidemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alveren.cmail.bean.BindOutsideBean;
import com.alveren.cmail.bean.OutsideServerConfig;
import com.alveren.cmail.outsidemail.listener.FetchHeaderListener;
import com.alveren.cmail.outsidemail.listener.FetchFoldersListener;
import com.alveren.cmail.outsidemail.listener.SendMailListener;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.mail.imap.IMAPFolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

/**
 * An outside mailbox bound through MailExamine talks to a served IMAP/SMTP server (GreenMail).
 */
@RunWith(RobolectricTestRunner.class)
public class MailExamineTest {
    private static final String ACCOUNT = "alice@outside.example";
    private GreenMail greenMail;
    /**
     * CopyOnWriteArrayList lets listener callbacks add entries from another thread while the test
     * thread polls its size in await.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // Port 0 lets the server choose free ports, and bind reads the real ones back through
        // getImap and getSmtp.
        greenMail = new GreenMail(new ServerSetup[]{
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)});
        greenMail.start();
        // The login name equals the address, and this password is what bind must pass for
        // connectServer to succeed, as the wrong-password test shows.
        greenMail.setUser(ACCOUNT, ACCOUNT, "secret");
        greenMail.setUser("bob@outside.example", "bob@outside.example", "bobpw");
    }

    @After
    public void tearDown() {
        MailExamine.getInstance().disConnect(ACCOUNT);
        greenMail.stop();
    }

    // Bind, send, folders and headers over IMAP/SMTP.
    @Test
    public void boundAccountSendsAndFetchesOverImapAndSmtp() throws Exception {
        bind("secret");
        MailExamine.getInstance().connectServer(ACCOUNT, connectListener());
        // Waits until the connect callback has added the first event, which must be the success
        // entry.
        await(1);
        assertEquals("connected", events.get(0));

        MailMessage mailMessage = MailExamine.getInstance().getMailMessage(ACCOUNT);
        Message message = mailMessage.setFrom(ACCOUNT).addTo(ACCOUNT).addCc("bob@outside.example")
                .setSubject("季度报告").setContent("<p>see attached</p>").build();
        MailExamine.getInstance().sendMail(ACCOUNT, message, new SendMailListener() {
            public void onSendSuccess() { events.add("sent"); }
            public void onSendFailed(String msg) { events.add("send failed " + msg); }
        });
        await(2);
        assertEquals("sent", events.get(1));
        // Two deliveries are expected, one for the To recipient and one for the Cc recipient,
        // since both are users of this server.
        assertTrue(greenMail.waitForIncomingEmail(5000, 2));
        MimeMessage received = greenMail.getReceivedMessages()[0];
        assertEquals("季度报告", received.getSubject());

        List<String> folders = new ArrayList<>();
        // The assertion right after this call reads folders without waiting, so the test relies on
        // the folder callback having run before the call returns.
        MailExamine.getInstance().getMailFolders(ACCOUNT, new FetchFoldersListener() {
            public void fetchFoldersSuccess(IMAPFolder[] folderList) {
                for (IMAPFolder f : folderList) folders.add(f.getFullName());
            }
            public void fetchFoldersFailed() { folders.add("failed"); }
        });
        assertTrue(folders.toString(), folders.contains("INBOX"));

        HashMap<Long, Message> headers = new HashMap<>();
        // Headers may arrive later, so the loop below polls for up to about five seconds (50
        // rounds of 100 ms) and does not idle the looper.
        MailExamine.getInstance().fetchMailHeaders(ACCOUNT, "INBOX", -1, 20, 0, new FetchHeaderListener() {
            public void fetchSuccess(HashMap<Long, Message> map) { headers.putAll(map); }
            public void fetchError() { events.add("fetch error"); }
        });
        for (int i = 0; i < 50 && headers.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Only the To copy lands in this account's INBOX, because the Cc copy goes to the other
        // user's mailbox.
        assertEquals(1, headers.size());
        assertEquals("季度报告", headers.values().iterator().next().getSubject());
    }

    // A wrong password is an account error (400004).
    @Test
    public void wrongPasswordIsReportedAsAccountError() throws Exception {
        bind("wrong");
        MailExamine.getInstance().connectServer(ACCOUNT, connectListener());
        await(1);
        // The event is built as "fail", then the code, then the message, so this pins both the
        // numeric code and the exact text that connectFail reports for a rejected login.
        assertEquals("fail 400004 账号或密码错误", events.get(0));
    }

    private void bind(String password) {
        BindOutsideBean bean = new BindOutsideBean();
        bean.setMailAccount(ACCOUNT);
        bean.setPassword(password);
        // Both configs set only host and port, and the host matches the loopback address the
        // server listens on.
        bean.setImap(config(greenMail.getImap().getPort()));
        bean.setSmtp(config(greenMail.getSmtp().getPort()));
        MailExamine.getInstance().bindMailAccount(bean);
    }

    private static OutsideServerConfig config(int port) {
        OutsideServerConfig config = new OutsideServerConfig();
        config.setHost("127.0.0.1");
        config.setPort(port);
        return config;
    }

    private MailConnectListener connectListener() {
        return new MailConnectListener() {
            public void connectSuccess() { events.add("connected"); }
            public void connectFail(int code, String msg) { events.add("fail " + code + " " + msg); }
        };
    }

    private void await(int count) throws InterruptedException {
        // Polls up to 100 times at 50 ms each (about five seconds) and idles the main looper so
        // that callbacks posted to it run. On timeout it returns silently, and the following
        // events.get then fails.
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
