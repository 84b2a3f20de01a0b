/*
 * Drives a merge-forward end to end against a local StubServer. User A is connected through the
 * SDK's MsgConnector, while peer B is a bare WebSocket that queues every protobuf message relayed
 * to it. B sends two texts, and A's ChatPresenter selects both and forwards them combined; the
 * picker's intent is captured and its ShareMessage sent as the picker would send it, and B's queue
 * is drained until the combined record arrives. The same selection is then collected as a
 * favourite. Finally the SDK is switched to B, the record's JSON file is downloaded from the URL
 * it names, and CombineMsgRecordActivity must list both texts.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.chat.presenter.iview.IChatView;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;
import stubserver.ImSocket;
import stubserver.StubServer;

/**
 * Zhou Min (u2061, signed-in SDK) merge-forwards two messages of her chat with Wu Qiang (u2062, a
 * plain socket to the stand-in IM server) back to him, and his record viewer lists them; she also
 * collects them as one record.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMergeForwardTest {
    /**
     * A signs in through the SDK; B is only a raw socket, so the SDK's own user is A until the
     * switch near the end.
     */
    private static final String A = "u2061";
    private static final String B = "u2062";
    /**
     * Shared by the whole class; its base URL goes into the server setting before Robolectric
     * builds the Application.
     */
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which points the app at the server of its setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port, so baseUrl() is only known after start returns.
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so later test classes do not point at this server once it is stopped.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /**
     * Polls at most 150 times, for about 15 seconds in the worst case, and the final assert fails
     * the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            // the record viewer shows its list after a delay on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the socket and SDK threads time to deliver, since idling the
            // looper only runs main-thread work.
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    // Merge-forward -> forward picker -> SDK combined record (type 15) -> record viewer
    @Test
    public void mergedForwardReachesThePeerWhoseRecordViewerListsTheMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImSocket socket = server.socket();
        // The SDK's shared connector is closed in finally, so a failed assertion does not leave it
        // connected for later tests.
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        OkHttpClient http = new OkHttpClient();
        // Stays null until B is linked, so finally closes B's socket only if it was opened.
        WebSocket peer = null;
        try {
            link.websocketConnect(SignedInSdk.atServer(server.baseUrl(), A, "Zhou Min").getUserInfo());
            String peerToken = SignedInSdk.serverToken(server.baseUrl(), B);
            BlockingQueue<MessageProtocol.Message> toPeer = new LinkedBlockingQueue<>();
            peer = SignedInSdk.link(socket.url(), B, peerToken, toPeer);
            // Both sides must be online before B sends; otherwise the server has no live socket to
            // relay to A on.
            await(() -> link.isConnected() && socket.online(B) == 1);

            // A dynamic proxy that answers null to every call stands in for the view, so the
            // presenter runs without a screen. B is the chat's peer.
            ChatPresenter chat = new ChatPresenter((IChatView) Proxy.newProxyInstance(IChatView.class.getClassLoader(),
                    new Class<?>[]{IChatView.class}, (proxy, method, args) -> null), B);
            // Loads the chat so the two incoming texts below are counted by getItemCount.
            chat.getChatMessage();
            // The two texts get ids 61 and 62 because of the post-increment, so they are distinct
            // messages.
            long id = 61;
            for (String text : new String[]{"Budget approved", "Meeting moved to 3pm"}) {
                peer.send(ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                        .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                        .setSenderId(B).setReceiverId(A).setMessageId(id++).setTextContent(text).build().toByteArray()));
            }
            // Both texts must reach A's presenter before they can be selected by position.
            await(() -> chat.getItemCount() == 2);
            chat.addSelectedData(chat.get(0));
            chat.addSelectedData(chat.get(1));
            ARouterRestart.on(app);
            // Navigation is posted rather than immediate, so the loop below idles the main looper
            // and asks the shadow application for a started activity, up to 150 times.
            chat.forwardCombine(null);
            Intent picker = null;
            for (int i = 0; i < 150 && picker == null; i++) {
                ShadowLooper.idleMainLooper();
                picker = shadowOf(app).getNextStartedActivity();
                Thread.sleep(100);
            }
            assertEquals(ResendActivity.class.getName(), picker.getComponent().getClassName());
            // The combined record travels to the picker as the first ShareMessage in the "data"
            // list of the "sendMsg" bundle.
            ShareMessage record = (ShareMessage) picker.getBundleExtra("sendMsg").getParcelableArrayList("data").get(0);
            // what the picker does once the target is confirmed (ResendActivity.shareMsg)
            new SendMsgPresenter(B, app, null).sendMsgWithTaskListener(record, null);

            MessageProtocol.Message arrived;
            // B may receive other messages first, so they are skipped until the MESSAGE_CONTEXT
            // one arrives. A 20 s timeout makes poll return null, which throws and fails the test.
            do {
                arrived = toPeer.poll(20, TimeUnit.SECONDS);
            } while (arrived.getContentType() != MessageProtocol.ContentType.MESSAGE_CONTEXT);
            // The record's JSON supplies desc for this check, and later title and jsonFileUrl.
            JsonObject json = JsonParser.parseString(arrived.getJsonContent()).getAsJsonObject();
            assertTrue(json.toString(), json.get("desc").getAsString().contains("Meeting moved to 3pm"));
            // the same selection collected: its record, uploaded, is kept in the favourites as a chat record
            CollectManger.getsInstance().setBaseUrl(server.baseUrl() + "/");
            BlockingQueue<Boolean> collected = new LinkedBlockingQueue<>();
            chat.collectCombineMsg(null, new CollectManger.CollectListener() {
                @Override
                public void onSuccess() {
                    collected.add(true);
                }

                @Override
                public void onFail() {
                    collected.add(false);
                }
            });
            await(() -> !collected.isEmpty());
            // peek leaves the value in the queue; true means onSuccess ran.
            assertEquals(true, collected.peek());
            // The presenter is detached before the SDK switches to B.
            chat.detachView();

            // From here the SDK is signed in as B, so A's session is B's chat with A and the
            // received protobuf is read from B's side.
            SignedInSdk.as(B, "Wu Qiang");
            ChatSession session = CocoSDK.get().chatManager().getChatSession(A);
            ICMessage received = session.getMsgHandler().getMsgByProtoMsg(arrived, 1);
            received.setChatSessionEntity(session.getChatSessionEntity());
            received.setSubMsgIdList(new ArrayList<>());
            // the record file from the file service, at the address the record names
            File local = new File(app.getFilesDir(), "merged.json");
            try (Response r = http.newCall(new Request.Builder().url(json.get("jsonFileUrl").getAsString()).build()).execute()) {
                Files.write(local.toPath(), r.body().bytes());
            }
            MsgExtensionCombineMsgFile file = new MsgExtensionCombineMsgFile();
            file.setObjName(local.getPath());
            file.setICMessage(received);
            received.setExtensionObject(file);
            // The viewer is opened with only chatId and msgId, so the message and its record file
            // are registered with ChatPresenter first.
            ChatPresenter.addCombineMsg(received, true);
            CombineMsgRecordActivity viewer = Robolectric.buildActivity(CombineMsgRecordActivity.class, new Intent(app, CombineMsgRecordActivity.class)
                    .putExtra("chatId", A).putExtra("msgId", received.getMsgId()).putExtra("title", json.get("title").getAsString())).setup().get();
            RecyclerView records = viewer.findViewById(R.id.xrv_msglist);
            await(() -> records.getAdapter().getItemCount() == 2);
            // Measured and laid out at 1080x1920 so the rows are bound and their TextViews exist
            // for texts() to read.
            records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            records.layout(0, 0, 1080, 1920);
            List<String> shown = new ArrayList<>();
            CombineMsgRecordActivityTest.texts(records, shown);
            assertTrue(shown.toString(), shown.contains("Budget approved") && shown.contains("Meeting moved to 3pm"));
            viewer.finish();
        } finally {
            if (peer != null) {
                // 1000 is the WebSocket normal-closure code.
                peer.close(1000, null);
            }
            link.websocketClose();
            // Signs out so later tests start without a signed-in SDK.
            SignedInSdk.signOut();
        }
    }
}
