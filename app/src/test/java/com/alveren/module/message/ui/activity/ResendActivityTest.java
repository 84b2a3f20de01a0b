/*
 * Robolectric tests of ResendActivity, the forward picker. Each test builds the activity from an
 * intent whose "sendMsg" bundle holds ShareMessage items under "data". Most then find a recent
 * chat's row in the picker's RecyclerView, click it, press the send button and confirm the dialog,
 * and check the send bar, the dialog text, the messages saved in the ChatSession, the files queued
 * for upload, or what a WebSocket peer receives. A StubServer started once for the class serves
 * file storage (paths under /coco-files/) and the IM socket. startServer points the app and the
 * static fields of S3Util and Waltz at this server, and stopServer puts the earlier values back.
 * The helpers build on each other: recentChatWithStorage, then stored, then pickerWith, then
 * forwardTo, then waitDialogOnceUploaded. They read private fields (msgList, hasDownloadFileList,
 * waitDialog, sS3Client, sBaseUrl) by reflection, so renaming any of those fields breaks these
 * tests.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.model.DownloadFileDTO;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.sdk.ChatTestStore;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.info.FileUploadBean;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.service.message.core.util.S3Util;
import com.alveren.waltz.core.Waltz;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.WebSocket;
import stubserver.ImSocket;
import stubserver.StubServer;

/** The forward picker offers the recent chats and lets one be picked as a target. */
@RunWith(RobolectricTestRunner.class)
public class ResendActivityTest {
    /**
     * One server for the whole class; its base URL feeds the system property, the Waltz base and
     * every storage link built in stored.
     */
    private static StubServer server;
    /**
     * The server's IM socket: its url is where the peer in the share test connects, and
     * online(...) counts that peer's connections.
     */
    private static ImSocket socket;
    /**
     * Reflective handles on the static fields S3Util.sS3Client and Waltz.sBaseUrl, kept so
     * stopServer and the upload-failure test can write them again.
     */
    private static Field s3;
    private static Field waltzBase;
    /**
     * The two statics' values from before this class ran; stopServer writes them back so later
     * test classes in the same process see them unchanged.
     */
    private static Object firstS3;
    private static Object firstBase;

    /**
     * Before the test's Application starts: the SDK's S3 client and the light-app container's server are kept
     * from the process's first use; this start's own are those it makes on the stand-in server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the base URL differs on each run and must
        // always be read from server.
        server = StubServer.start(0);
        socket = server.socket();
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
        s3 = S3Util.class.getDeclaredField("sS3Client");
        waltzBase = Waltz.class.getDeclaredField("sBaseUrl");
        s3.setAccessible(true);
        waltzBase.setAccessible(true);
        firstS3 = s3.get(null);
        firstBase = waltzBase.get(null);
        // Clearing the client means the one the tests use is the one reInitS3Client builds in
        // recentChatWithStorage, configured from this server.
        s3.set(null, null);
        // The Waltz base is the server's base URL with a trailing "/" appended.
        waltzBase.set(null, server.baseUrl() + "/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Restores the statics first and then stops the server, so nothing is left pointing at a
        // port that is gone.
        s3.set(null, firstS3);
        waltzBase.set(null, firstBase);
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /** The recent chat named name in the picker's list, laid out as on a screen. */
    private static View recentRow(ResendActivity activity, String name) throws InterruptedException {
        // Rows load asynchronously, so this waits up to 50 rounds (about 5 s of real time) for the
        // adapter to hold at least 2 items.
        RecyclerView list = activity.findViewById(R.id.rv_memberslist);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Robolectric does no layout by itself. Measuring and laying out at 1080x4000 makes the
        // list bind view holders for the rows that fit, and findViewHolderForAdapterPosition has a
        // holder only for those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The search starts at position 1, not 0. It returns the first row whose tv_contactname
        // text equals name, or null when none does; forwardTo clicks the result without a null
        // check.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_contactname)).getText())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void recentChatIsListedAndPickingItShowsTheSendBar() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        CocoSDK.get().init(new ContextWrapper(RuntimeEnvironment.getApplication()));
        // u2001 is the signed-in user, the sender of every forward in these tests.
        CocoSDK.get().getUserInfo().setUid("u2001");
        ChatSession recent = CocoSDK.get().chatManager().getChatSession("u2005");
        recent.getChatSessionEntity().setToUserNickname("Li Lei");
        // Saving a draft gives the u2005 session content, which is what puts it among the recent
        // chats the picker lists.
        recent.saveDraft("see you at five", null);

        ArrayList<ShareMessage> messages = new ArrayList<>();
        messages.add(new ShareMessage("Lunch at noon?", 1, 100));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", messages);
        // The payload is nested as the activity reads it: a Bundle under the extra "sendMsg", with
        // the ShareMessage list under "data".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResendActivity.class).putExtra("sendMsg", bundle);
        // setup() runs create, start and resume, so the list starts loading before recentRow waits
        // on it.
        ResendActivity activity = Robolectric.buildActivity(ResendActivity.class, intent).setup().get();

        View row = recentRow(activity, "Li Lei");
        assertNotNull(row);
        // The send bar stays GONE until a chat is picked.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_activity_resend_asure).getVisibility());
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_activity_resend_asure).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.btn_activity_resend_asure)).getText().length() > 0);
        activity.findViewById(R.id.btn_activity_resend_asure).performClick();
        ShadowLooper.idleMainLooper();
        // The expected text ends in a full-width question mark (U+FF1F), not an ASCII "?", so it
        // has to be copied exactly.
        assertEquals("Forward to Li Lei？", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.alveren.androidcommonutils.R.id.dialog_2button_text)).getText().toString());
    }

    // the picker, still open, given another message to forward takes that message
    @Test
    public void aNewForwardToTheOpenPickerTakesTheNewMessage() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        CocoSDK.get().init(new ContextWrapper(RuntimeEnvironment.getApplication()));
        CocoSDK.get().getUserInfo().setUid("u2001");
        ActivityController<ResendActivity> picker = Robolectric.buildActivity(ResendActivity.class, forward("Lunch at noon?")).setup();
        // newIntent delivers the second forward to the activity that is already running instead of
        // building a new one.
        picker.newIntent(forward("Budget at five?"));
        Field list = ResendActivity.class.getDeclaredField("msgList");
        list.setAccessible(true);
        // The assertion message is the list's toString, so a failure shows what msgList held. The
        // check is only that some element carries the new text.
        assertTrue(list.get(picker.get()).toString(), ((List<ShareMessage>) list.get(picker.get())).stream()
                .anyMatch(message -> "Budget at five?".equals(message.getMsg())));
    }

    /**
     * Builds the same extras layout as the first test, holding one text ShareMessage.
     */
    private static Intent forward(String text) {
        ArrayList<ShareMessage> messages = new ArrayList<>();
        messages.add(new ShareMessage(text, 1, 100));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", messages);
        return new Intent(RuntimeEnvironment.getApplication(), ResendActivity.class).putExtra("sendMsg", bundle);
    }

    // A forwarded file whose upload fails (the storage refuses the put, or cannot be reached for the check
    // before it) is not sent, and the wait dialog closes instead of staying up
    @Test
    public void aForwardedFileThatCannotBeUploadedClosesTheWaitDialog() throws Exception {
        recentChatWithStorage("u2009", "Zhou Min");
        ShareMessage minutes = new ShareMessage("", 5, 100);
        // List.of returns an unmodifiable list, so the file list is copied into an ArrayList
        // before it is handed to the message.
        minutes.setFileDownloadList(new ArrayList<>(List.of(stored("minutes.txt", "1. budget".getBytes(StandardCharsets.UTF_8)))));

        // stored has already put the source file, so only the picker's upload hits this override.
        // server.on returns the handler it replaces, which is why put can be reinstalled in the
        // finally block.
        StubServer.Handler put = server.on("PUT", "/coco-files/*", r -> {
            r.status(500);
            return "";
        });
        try {
            // Null means the wait dialog field was cleared within the poll window, that is, the
            // dialog closed after the upload failed.
            assertNull(waitDialogOnceUploaded(forwardTo("Zhou Min", 1, minutes)));
        } finally {
            // The normal PUT handler must come back before the second case and before any later
            // test that uploads.
            server.on("PUT", "/coco-files/*", put);
        }
        AmazonS3Client storage = S3Util.getS3Client();
        // The credentials are placeholders, since no request reaches storage. The endpoint's port
        // was free a moment ago, and the try-with-resources closes the ServerSocket, so nothing
        // listens on that port when the upload is attempted.
        AmazonS3Client unreachable = new AmazonS3Client(new BasicAWSCredentials("a", "b"));
        try (ServerSocket closed = new ServerSocket(0)) {
            unreachable.setEndpoint("http://127.0.0.1:" + closed.getLocalPort());
        }
        s3.set(null, unreachable);
        try {
            assertNull(waitDialogOnceUploaded(forwardTo("Zhou Min", 1, minutes)));
        } finally {
            // Puts the configured client back even if the assertion failed.
            s3.set(null, storage);
        }
    }

    // A forward of a message and two attached files, the first a picture over the size limit: the picture is left
    // out, and the message and the other file are each sent once, after the upload
    @Test
    public void aPictureOverTheLimitAmongForwardedFilesLeavesTheRestSentOnce() throws Exception {
        ChatSession recent = recentChatWithStorage("u2010", "Qian Hui");
        // 11 * 1024 * 1024 = 11,534,336 bytes, which becomes the file size stored records for the
        // picture.
        byte[] photo = new byte[11 * 1024 * 1024];
        // Only the first four bytes are set, to the start of the PNG signature; the rest of the
        // array stays zero.
        System.arraycopy(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, 0, photo, 0, 4);
        ShareMessage attached = new ShareMessage("", 5, 100);
        attached.setFileDownloadList(new ArrayList<>(List.of(stored("photo.png", photo),
                stored("slides.txt", "1. intro".getBytes(StandardCharsets.UTF_8)))));
        // files = 2: pickerWith waits until both attachments are queued before the chat is picked
        // and confirmed.
        forwardTo("Qian Hui", 2, new ShareMessage("Slides attached", 1, 100), attached);

        List<Integer> sent = new ArrayList<>();
        // Polls up to 150 rounds, each advancing the main looper 100 ms and sleeping 100 ms of
        // real time, until a file message shows up among the session's messages. sent is rebuilt
        // from a fresh copy on every round.
        for (int i = 0; i < 150 && !sent.contains(MessageProtocol.ContentType.FILE_MESSAGE_VALUE); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            sent.clear();
            recent.getMsgHelper().copyMsgList().forEach(message -> sent.add(message.getMessageType()));
        }
        // After the file arrives, a further 500 ms and a final re-read give a late duplicate send
        // time to appear before the exact list is compared.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        sent.clear();
        recent.getMsgHelper().copyMsgList().forEach(message -> sent.add(message.getMessageType()));
        // The exact list of types, in order: the text first and then one file. A second file
        // message, or the picture being sent, would make it longer.
        assertEquals(List.of(MessageProtocol.ContentType.TEXT_MESSAGE_VALUE, MessageProtocol.ContentType.FILE_MESSAGE_VALUE), sent);
    }

    // A forward of a local file and a file by its download link queues both files for the upload
    @Test
    public void aForwardOfALocalAndALinkedFileQueuesBoth() throws Exception {
        recentChatWithStorage("u2011", "Sun Li");
        // createTempFile puts random characters between "notes" and ".txt", so the expected name
        // is read back with getName().
        File notes = File.createTempFile("notes", ".txt");
        Files.write(notes.toPath(), "1. scope".getBytes(StandardCharsets.UTF_8));
        ShareMessage local = new ShareMessage("", 5, 102);
        local.setFilePath(notes.getPath());
        ShareMessage linked = new ShareMessage("", 5, 100);
        linked.setFileDownloadList(new ArrayList<>(List.of(stored("plan.txt", "1. dates".getBytes(StandardCharsets.UTF_8)))));
        // The expected order is the local file first and then the linked one, matching the order
        // of the messages passed in.
        assertEquals(List.of(notes.getName(), "plan.txt"), queued(pickerWith(2, local, linked)));
    }

    /** The recent chat with userId, shown as name, on the SDK with its file storage set up from the server's config. */
    private static ChatSession recentChatWithStorage(String userId, String name) throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        CocoSDK.get().init(new ContextWrapper(RuntimeEnvironment.getApplication()));
        CocoSDK.get().getUserInfo().setUid("u2001");
        ChatSession recent = CocoSDK.get().chatManager().getChatSession(userId);
        recent.getChatSessionEntity().setToUserNickname(name);
        // The draft makes the session a recent chat, as in the first test.
        recent.saveDraft("see you", null);
        BlockingQueue<String> ready = new LinkedBlockingQueue<>();
        // The listener reports on another thread, so the result is passed through a queue. Success
        // offers "ok", and an error offers its message.
        S3Util.reInitS3Client(new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                ready.add("ok");
            }

            @Override
            public void onError(int errCode, String msg) {
                ready.add(msg);
            }
        });
        // A timeout gives null. Either null or an error message then fails here, with the message
        // shown as the actual value.
        assertEquals("ok", ready.poll(10, TimeUnit.SECONDS));
        return recent;
    }

    /** A download link to bytes, which the server's file storage now holds under name. */
    private static DownloadFileDTO stored(String name, byte[] bytes) throws Exception {
        String url = server.baseUrl() + "/coco-files/src/" + name;
        // The upload runs synchronously; closing the response releases it, and its status is not
        // checked.
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build()).execute().close();
        DownloadFileDTO file = new DownloadFileDTO();
        file.setFileName(name);
        file.setDownLoadUrl(url);
        // The size is the byte count, for example 9 for "1. budget".
        file.setFileSize(bytes.length);
        return file;
    }

    /** The picker given messages, once it has downloaded their files, with the recent chat name picked and confirmed. */
    private static ResendActivity forwardTo(String name, int files, ShareMessage... messages) throws Exception {
        // The files are queued before the pick, so the confirm press starts the upload with
        // everything in place.
        ResendActivity picker = pickerWith(files, messages);
        recentRow(picker, name).performClick();
        ShadowLooper.idleMainLooper();
        picker.findViewById(R.id.btn_activity_resend_asure).performClick();
        ShadowLooper.idleMainLooper();
        // The confirm button belongs to the two-button dialog that the send button opened; the
        // helper returns without waiting for any sending.
        ShadowDialog.getLatestDialog().findViewById(com.alveren.androidcommonutils.R.id.dialog_2button_confirm).performClick();
        return picker;
    }

    /** The picker given messages, once the files it queues for the upload number files (or after 10 s). */
    private static ResendActivity pickerWith(int files, ShareMessage... messages) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", new ArrayList<>(List.of(messages)));
        ResendActivity picker = Robolectric.buildActivity(ResendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResendActivity.class).putExtra("sendMsg", bundle)).setup().get();
        // Up to 100 rounds that each advance the looper's clock 100 ms (10 s of looper time) with
        // no real-time sleep. It returns whether or not the count was reached, leaving the check
        // to the caller; with files = 0 it returns at once.
        for (int i = 0; i < 100 && queued(picker).size() < files; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return picker;
    }

    /** The names of the files the picker has queued for the upload. */
    private static List<String> queued(ResendActivity picker) throws Exception {
        // The queued files are read from the private hasDownloadFileList field, in its own order.
        Field downloaded = ResendActivity.class.getDeclaredField("hasDownloadFileList");
        downloaded.setAccessible(true);
        List<String> names = new ArrayList<>();
        ((List<FileUploadBean>) downloaded.get(picker)).forEach(file -> names.add(file.getFileName()));
        return names;
    }

    /** The picker's wait dialog, shown for the upload, once the upload is over. */
    private static Object waitDialogOnceUploaded(ResendActivity picker) throws Exception {
        // waitDialog is declared on the superclass PermissionActivity, so the field is looked up
        // there, not on ResendActivity.
        Field wait = com.alveren.modimbase.PermissionActivity.class.getDeclaredField("waitDialog");
        wait.setAccessible(true);
        // The dialog must already be showing right after confirm; otherwise a null from the poll
        // below would mean nothing.
        assertNotNull(wait.get(picker));
        // Up to 150 rounds of 100 ms of looper time plus 100 ms of real sleep, about 15 s in all,
        // while the field stays non-null.
        for (int i = 0; i < 150 && wait.get(picker) != null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return wait.get(picker);
    }

    // A file another app shares (SEND_MULTIPLE), sent to the chat picked and confirmed once, reaches the
    // peer as a file message whose file the server's file service holds (one file: the storage-free backend numbers
    // no file, and the upload tasks are keyed by that number)
    @Test
    public void aFileSharedFromAnotherAppArrivesInThePickedChat() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        WebSocket peer = null;
        ActivityController<Activity> page = null;
        // dataLoaded(true) returns the previous value, which the finally block restores.
        boolean loaded = SignedInSdk.dataLoaded(true);
        try {
            SignedInSdk.as("u2073", "Luo Yi");
            // The app's own socket connects as u2073 with the user info from a session signed in
            // at this server.
            link.websocketConnect(SignedInSdk.atServer(server.baseUrl(), "u2073", "Luo Yi").getUserInfo());
            BlockingQueue<MessageProtocol.Message> toPeer = new LinkedBlockingQueue<>();
            String token = SignedInSdk.serverToken(server.baseUrl(), "u2074");
            // The peer's incoming messages are put into toPeer, which the poll at the end reads.
            peer = SignedInSdk.link(socket.url(), "u2074", token, toPeer);
            // Waits until both ends are up: the app's connector reports connected and the server
            // counts exactly one connection for u2074.
            ScreenRoute.waitFor(() -> link.isConnected() && socket.online("u2074") == 1);
            ChatSession recent = CocoSDK.get().chatManager().getChatSession("u2074");
            recent.getChatSessionEntity().setToUserNickname("Tang Yun");
            recent.saveDraft("agenda", null);

            File agenda = File.createTempFile("agenda", ".txt");
            Files.write(agenda.toPath(), "1. budget".getBytes(StandardCharsets.UTF_8));
            ArrayList<Uri> files = new ArrayList<>();
            files.add(Uri.fromFile(agenda));
            // a screen of the app is open, so the share goes on to the picker
            page = Robolectric.buildActivity(Activity.class).setup();
            // An external share with one file Uri under EXTRA_STREAM; HandleFileActivity passes it
            // on, and next() picks up the resulting ResendActivity intent.
            Robolectric.buildActivity(HandleFileActivity.class, new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)).setup();
            ResendActivity picker = Robolectric.buildActivity(ResendActivity.class, ScreenRoute.next(ResendActivity.class)).setup().get();
            recentRow(picker, "Tang Yun").performClick();
            ShadowLooper.idleMainLooper();
            picker.findViewById(R.id.btn_activity_resend_asure).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(com.alveren.androidcommonutils.R.id.dialog_2button_confirm).performClick();

            MessageProtocol.Message arrived = null;
            // Up to 100 rounds, each advancing the looper 100 ms and then waiting up to 100 ms for
            // the peer to receive something.
            for (int i = 0; i < 100 && arrived == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                arrived = toPeer.poll(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(MessageProtocol.ContentType.FILE_MESSAGE, arrived.getContentType());
            // fileName inside jsonContent must be the shared file's own name.
            assertEquals(agenda.getName(), JsonParser.parseString(arrived.getJsonContent()).getAsJsonObject().get("fileName").getAsString());
            // Only the path of the text content's URL is used; it is re-joined with the server's
            // base URL, so the fetch goes to this server whatever host the link names.
            String path = URI.create(arrived.getTextContent()).getPath();
            try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
                assertEquals("1. budget", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            if (peer != null) {
                // 1000 is the WebSocket code for a normal close.
                peer.close(1000, null);
            }
            if (page != null) {
                page.destroy();
            }
            link.websocketClose();
            // The share flow's setup is undone in reverse order: peer, open screen, the app's
            // socket, the data-loaded flag and finally the sign-in.
            SignedInSdk.dataLoaded(loaded);
            SignedInSdk.signOut();
        }
    }
}
