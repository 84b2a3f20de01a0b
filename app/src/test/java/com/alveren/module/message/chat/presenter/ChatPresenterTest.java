/*
 * Runs the chat screen's presenters on the real SDK against a local IM server started once for the
 * class. The first test signs both accounts in over HTTP to get server tokens, connects u2001
 * through the SDK's websocket and u2002 through a bare socket, then checks that a sent text
 * reaches the peer and that the peer's reply appears in the presenter's list. The second test
 * keeps everything in memory and checks how drafts and quotes are stored per chat. Each test
 * initialises in a fixed order: application context, MMKV, memory-only store, then the SDK.
 */
package com.alveren.module.message.chat.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.chat.presenter.iview.IChatView;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.ChatSessionDraft;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.QuoteDraftMsgBean;
import com.alveren.service.message.core.sdk.ChatTestStore;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;
import stubserver.ImSocket;
import stubserver.StubServer;

/**
 * The chat screen's presenters on the IM SDK, against the stand-in IM server: user u2001 chats
 * with u2002, whose client is a plain socket to the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {
    /**
     * Shared by every test in the class; created before Robolectric starts the application and
     * stopped after the last test.
     */
    private static StubServer server;
    private static ImSocket socket;
    private final OkHttpClient http = new OkHttpClient();

    /** Runs before Robolectric creates the Application, which points the app at the server of its setting. */
    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0);
        // The socket side of the same server, used both for u2002's link and to count who is
        // online.
        socket = server.socket();
        // The base URL is read back from the running server rather than fixed, so the application
        // is pointed at wherever it listens.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Closes the SDK's connection before stopping the server. Clearing the property keeps this
        // address from reaching later test classes.
        CocoSDK.get().chatManager().getMsgConnector().websocketClose();
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /**
     * Posts the login token as JSON to the bind endpoint and returns body.serverToken from the
     * reply; a reply without that field throws and fails the test.
     */
    private String signIn(String loginToken) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + loginToken + "\"}")).build();
        try (Response response = http.newCall(request).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return result.getAsJsonObject("body").get("serverToken").getAsString();
        }
    }

    /**
     * Polls up to 150 times, 100 ms apart, about 15 s in all. Each pass idles the main looper
     * first, so work the SDK posted there runs and can make the condition true. A last idle comes
     * before the final assertion.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void textSentFromTheChatReachesThePeerAndThePeersReplyShowsInTheChat() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        CocoSDK.get().init(new ContextWrapper(RuntimeEnvironment.getApplication()));
        MyselfUserInfo me = CocoSDK.get().getUserInfo();
        // The uid and server token must be on the user info before websocketConnect, which takes
        // that object.
        me.setUid("u2001");
        me.setServerToken(signIn("nuc-u2001"));
        String peerToken = signIn("nuc-u2002");

        BlockingQueue<MessageProtocol.Message> toPeer = new LinkedBlockingQueue<>();
        // Connects u2002 with its own token; every message the server delivers to u2002 is put in
        // toPeer.
        WebSocket peer = SignedInSdk.link(socket.url(), "u2002", peerToken, toPeer);
        CocoSDK.get().chatManager().getMsgConnector().websocketConnect(me);
        // Waits for both sides: the SDK reports its connection and the server sees exactly one
        // connection for u2002.
        await(() -> CocoSDK.get().chatManager().getMsgConnector().isConnected() && socket.online("u2002") == 1);

        List<String> calls = new CopyOnWriteArrayList<>();
        // A dynamic proxy stands in for the view: it records each method name and returns null,
        // and the test later looks for onReceiveOneMsg.
        IChatView view = (IChatView) Proxy.newProxyInstance(IChatView.class.getClassLoader(), new Class<?>[]{IChatView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        ChatPresenter chat = new ChatPresenter(view, "u2002");
        // Loads the chat's messages before sending, so the count reaches 1 only when the sent
        // message is added.
        chat.getChatMessage();
        BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        SendMsgPresenter sender = new SendMsgPresenter("u2002", RuntimeEnvironment.getApplication(), new ICallListener() {
            @Override
            public void onSuccess() {
                sent.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                sent.add(code + " " + msg);
            }
        });
        // Only the text is given; the two nulls fill the other parameters.
        sender.sendMsg("Lunch at noon?", null, null);

        // Waits up to 15 s for the peer's copy; if nothing arrives, arrived is null and the next
        // line fails the test.
        MessageProtocol.Message arrived = toPeer.poll(15, TimeUnit.SECONDS);
        assertEquals("Lunch at noon?", arrived.getTextContent());
        assertEquals("u2001", arrived.getSenderId());
        await(() -> "ok".equals(sent.peek()));
        await(() -> chat.getItemCount() == 1);
        // The id the presenter holds must equal the entire-message id the peer received, so the
        // shown row and the delivered message are the same.
        assertEquals(arrived.getEntireMsgId(), chat.get(0).getMsgId());

        // The reply goes out as a raw protobuf binary frame addressed from u2002 to u2001, the
        // form the server relays.
        peer.send(ByteString.of(MessageProtocol.Message.newBuilder()
                .setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                .setReceiverType(MessageProtocol.ReceiverType.PERSON)
                .setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                .setSenderId("u2002").setReceiverId("u2001").setMessageId(11L)
                .setTextContent("Yes, see you there").build().toByteArray()));
        await(() -> chat.getItemCount() == 2);
        ICMessage reply = chat.get(1);
        assertEquals("Yes, see you there", reply.getTextMessage());
        assertEquals("u2002", reply.getSenderId());
        assertTrue(calls.contains("onReceiveOneMsg"));
        chat.detachView();
        // 1000 is the WebSocket close code for a normal closure.
        peer.close(1000, null);
    }
    /** The unsent text with its mentions, and the quote being written, are kept per chat. */
    @Test
    public void draftAndQuoteAreKeptForTheChatAndClearedWhenEmpty() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        CocoSDK.get().getUserInfo().setUid("u2001");
        // A null view and a chat id no other test uses are enough here, since nothing touches the
        // network.
        ChatPresenter chat = new ChatPresenter(null, "u2009");
        HashMap<String, String> mentions = new HashMap<>();
        mentions.put("Wang Fang", "u2002");
        // The mentions map each shown name to its user id and are saved with the text.
        chat.saveDraft("@Wang Fang see above", mentions);
        ChatSessionStateSnap snap = chat.getChatSessionStateSnap("u2009");
        // The snapshot keeps the draft as a JSON string, parsed back here to check both the text
        // and the mentions.
        ChatSessionDraft draft = JSON.parseObject(snap.draft, ChatSessionDraft.class);
        assertEquals("@Wang Fang see above", draft.draft);
        assertEquals("u2002", draft.getAtArr().get("Wang Fang"));
        assertTrue(chat.getChatSession().getChatSessionEntity().isHasDraft());
        // Saving empty text clears the draft to null and drops the session's has-draft flag.
        chat.saveDraft("", mentions);
        assertNull(chat.getChatSessionStateSnap("u2009").draft);
        assertFalse(chat.getChatSession().getChatSessionEntity().isHasDraft());

        ICMessage quoted = MsgGenerate.createTextMsg(ChatUserType.TOPEER, "u2009", "the report is due", null);
        // The quote is held statically on ChatPresenter, not per instance; saveQuote stores it
        // under the chat's id.
        ChatPresenter.setQuoteICMessage(quoted);
        chat.saveQuote();
        QuoteDraftMsgBean kept = new Gson().fromJson(AppSetting.getQuoteMsg("u2009"), QuoteDraftMsgBean.class);
        // The stored quote is JSON whose quoteMsgBase64 field holds the message's protobuf bytes,
        // Base64 encoded without line breaks.
        MessageProtocol.Message body = MessageProtocol.Message.parseFrom(Base64.decode(kept.getQuoteMsgBase64(), Base64.NO_WRAP));
        assertEquals("the report is due", body.getTextContent());
        // Setting null clears the static quote, so it does not carry over to later tests, and the
        // next save stores an empty string.
        ChatPresenter.setQuoteICMessage(null);
        chat.saveQuote();
        assertEquals("", AppSetting.getQuoteMsg("u2009"));
        chat.detachView();
    }
}
