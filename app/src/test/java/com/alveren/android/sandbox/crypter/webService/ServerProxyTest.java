package com.alveren.android.sandbox.crypter.webService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.bean.MailInfoToH5;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.db.model.MailAccount;
import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.modimbase.ImBaseApplication;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The sandbox's local file service as the app starts it (the sandbox's init, from the
 * Application's start of waltz), serving mail's attachment URLs to the H5 page.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerProxyTest {
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which starts mail on the server of the setting. */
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

    // An attachment mail keeps encrypted is read back plain from its URL, with the page's token.
    @Test
    public void mailAttachmentUrlServesThePlainBytes() throws Exception {
        byte[] plain = "季度报表 quarterly report".getBytes(StandardCharsets.UTF_8);
        File fetched = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fetched.txt");
        Files.write(fetched.toPath(), plain);
        CompletableFuture<MailAttachment> saved = new CompletableFuture<>();
        CmailCenter.getExecutor().execute(() -> {
            MailAccount account = new MailAccount();
            account.setMailAccount("sbx@partner-mail.example");
            account.setUserId("sbx-user");
            CmailCenter.getDatabase().getMailAccountDao().insertMailAccount(account);
            Cmail.saveAttachment(fetched, 7, "INBOX", "sbx@partner-mail.example", "报表.txt", 0, new ApiCallBack<MailAttachment>() {
                @Override
                public void onSuccess(MailAttachment attachment) {
                    saved.complete(attachment);
                }

                @Override
                public void onFail(int code, String msg) {
                    saved.completeExceptionally(new AssertionError(msg));
                }
            });
        });
        String url = new MailInfoToH5.AttachmentToH5(saved.get(5, TimeUnit.SECONDS)).getUrl();
        String tokenUrl = url.substring(0, url.indexOf("/sandbox/")) + "/sandbox/gettoken";

        String token = JsonParser.parseString(new String(fetch(tokenUrl), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        assertArrayEquals(plain, fetch(url + "&token=" + token));
        // The URL alone, without the page's token, is refused.
        assertEquals(400, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    /** The service starts in the background: waits up to ten seconds for it to answer. */
    private static byte[] fetch(String url) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new URL(url).openStream().readAllBytes();
            } catch (ConnectException e) {
                if (i == 100) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }
}
