/*
 * Tests reading of .eml files for the H5 page. The first test writes a multipart MIME file with an
 * HTML body of at least 320 KiB and one attachment whose name carries parent-directory parts. It
 * calls MailDetail.readEmlFile and waits for the JSON reply broadcast on the container callback
 * action. The reply's URL points to the sandbox read service; its path and name parameters locate
 * the stored body under the sandbox user path. The test checks that the stored body is encrypted
 * on disk and that SandBoxFileBody serves the original text, and likewise for the attachment
 * beside it. The second test calls EmailFileReader.parseEml directly on two attachments that share
 * a file name.
 */
package com.alveren.cmail.javamail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.android.sandbox.crypter.core.SandBoxConfig;
import com.alveren.android.sandbox.crypter.webService.SandBoxFileBody;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.bean.MailInfoToH5;
import com.alveren.cmail.waltz.MailDetail;
import com.alveren.cmail.waltz.delegate.MailDetailDelegateImpl;
import com.alveren.waltz.core.bean.ParamData;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * An imported .eml is parsed for the H5 page; a large body and the attachments are kept encrypted
 * in the sandbox, where the sandbox file service serves them decrypted.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailFileReaderTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Cmail.init(app, "http://127.0.0.1:9/");
        // The sandbox gets its key before the import runs, so the files the reader stores are
        // encrypted with it.
        SandBox.init(new SandBoxConfig.Builder().setEncryptKey("configured-key").build(app));
    }

    // .eml import (the page's MailDetail call) into the sandbox.
    @Test
    public void importedEmlIsReadableThroughTheSandbox() throws Exception {
        StringBuilder body = new StringBuilder();
        // Appends the same line until the text reaches 320 × 1024 = 327,680 characters; the
        // asserts expect a body this large to come back as empty content plus a urlPath.
        while (body.length() < 320 * 1024) {
            body.append("<p>季度报告 quarterly report line</p>\n");
        }
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setFrom(new InternetAddress("alice@outside.example", "Alice"));
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse("bob@outside.example"));
        message.setRecipients(Message.RecipientType.CC, InternetAddress.parse("carol@outside.example"));
        message.setSubject("Q3");
        MimeMultipart multipart = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        text.setContent(body.toString(), "text/html; charset=utf-8");
        multipart.addBodyPart(text);
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.setDataHandler(new DataHandler(new ByteArrayDataSource("col1,col2\n1,2\n".getBytes(StandardCharsets.UTF_8), "text/csv")));
        // The name carries parent-directory parts; the asserts expect the reply to name the file
        // figures.csv and the copy to sit beside the stored body.
        attachment.setFileName("../../figures.csv");
        multipart.addBodyPart(attachment);
        message.setContent(multipart);
        File eml = new File(app.getCacheDir(), "q3.eml");
        try (FileOutputStream out = new FileOutputStream(eml)) {
            message.writeTo(out);
        }

        BlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each callback broadcast wraps its JSON reply in a ParamData under the "data"
                // extra.
                replies.add((JSONObject) ((ParamData) intent.getSerializableExtra("data")).getData());
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("waltz_container_callback"));
        // The filePath JSON takes the place of the page's parameters, and "eml" is the id the
        // reply is sent back under.
        new MailDetail(new MailDetailDelegateImpl()).readEmlFile(new JSONObject().put("filePath", eml.getPath()).toString(), "{}", "eml");
        JSONObject reply = null;
        // Up to 200 polls of 50 ms (about 10 s), idling the main looper each time so the broadcast
        // is delivered; after that, reply stays null and the next line throws.
        for (int i = 0; i < 200 && reply == null; i++) {
            ShadowLooper.idleMainLooper();
            reply = replies.poll(50, TimeUnit.MILLISECONDS);
        }
        // The receiver is dropped before the asserts, so a failing assert below cannot leave it
        // registered.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        MailInfoToH5 info = new Gson().fromJson(reply.getString("result"), MailInfoToH5.class);

        assertEquals("alice@outside.example", info.getSender().getAddress());
        assertEquals("carol@outside.example", info.getReceiverCC().get(0).getAddress());
        assertEquals(1, info.getAttachmentCount());
        assertEquals("figures.csv", info.getAttachmentFile().get(0).getFileName());
        assertEquals("", info.getContent());

        Uri content = Uri.parse(info.getUrlPath());
        assertEquals("/sandbox/readfile", content.getPath());
        // The stored file is found as the sandbox user path, then the URL's path parameter, then
        // its name parameter.
        File stored = new File(new File(SandBoxCenter.getInstance().getUserPath(), content.getQueryParameter("path")),
                content.getQueryParameter("name"));
        assertTrue(SandBoxCenter.getInstance().isEncrypted(stored));
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        new SandBoxFileBody(stored).writeTo(served);
        // Line ends are turned back into \n before comparing, since the body written through MIME
        // can come back with CRLF line ends.
        assertEquals(body.toString(), served.toString("UTF-8").replace("\r\n", "\n"));

        File attachmentCopy = new File(stored.getParentFile(), "figures.csv");
        ByteArrayOutputStream csv = new ByteArrayOutputStream();
        new SandBoxFileBody(attachmentCopy).writeTo(csv);
        assertEquals("col1,col2\n1,2\n", csv.toString("UTF-8").replace("\r\n", "\n"));
        // Reading the raw bytes as ISO-8859-1 maps each byte to one char, so any content decodes;
        // the plain "col1" must not appear in the stored file.
        assertTrue(new String(Files.readAllBytes(attachmentCopy.toPath()), StandardCharsets.ISO_8859_1).indexOf("col1") < 0);
    }

    // Two attachments of one mail with the same name each keep their own file.
    @Test
    public void attachmentsWithTheSameNameKeepTheirOwnFiles() throws Exception {
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setFrom(new InternetAddress("alice@outside.example", "Alice"));
        message.setSubject("notes");
        MimeMultipart multipart = new MimeMultipart();
        for (String text : new String[]{"first draft", "second draft"}) {
            MimeBodyPart attachment = new MimeBodyPart();
            attachment.setDataHandler(new DataHandler(new ByteArrayDataSource(text.getBytes(StandardCharsets.UTF_8), "text/plain")));
            attachment.setFileName("notes.txt");
            multipart.addBodyPart(attachment);
        }
        message.setContent(multipart);
        ByteArrayOutputStream eml = new ByteArrayOutputStream();
        message.writeTo(eml);

        // With false as the second argument, the reply's attachment URLs are plain file paths,
        // which the asserts read directly.
        MailInfoToH5 info = EmailFileReader.parseEml(new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(eml.toByteArray())), false);

        assertEquals(2, info.getAttachmentCount());
        assertEquals("notes.txt", info.getAttachmentFile().get(1).getFileName());
        // Each same-named attachment has its own file with its own text, so neither copy overwrote
        // the other.
        assertEquals("first draft", new String(Files.readAllBytes(new File(info.getAttachmentFile().get(0).getUrl()).toPath()), StandardCharsets.UTF_8));
        assertEquals("second draft", new String(Files.readAllBytes(new File(info.getAttachmentFile().get(1).getUrl()).toPath()), StandardCharsets.UTF_8));
    }
}
