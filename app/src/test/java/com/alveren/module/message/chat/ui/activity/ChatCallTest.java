/*
 * Checks that tapping an audio call record in a one-to-one chat places an audio call back through
 * the meeting SDK. The meeting SDK is first initialized as u2002, the IM side signs in as u2007,
 * and a raw OkHttp websocket signed in as u2002 delivers a VOIP message into the open chat. After
 * the tap, the test expects CallActivity to be started with the meeting SDK now signed in as
 * u2007. It then builds that activity and polls the meeting server's call list over HTTP until a
 * call to u2002 appears. Calls, meeting session, RTC channel, sockets and sign-in are all shared
 * singletons, so the finally block releases each of them.
 */
package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import stubserver.ImSocket;
import stubserver.StubServer;

/**
 * Holds one end-to-end test and its class-wide server setup.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCallTest {

    private static StubServer server;
    private static ImSocket socket;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        socket = server.socket();
        // Set before any test runs, so app code resolves its server to the local one.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    // Tapping an audio call record (type 22, {"mode":1}) that arrived in a one-to-one chat calls
    // back: the meeting SDK (signed in as another user before) is signed in as the signed-in user and the
    // audio call is placed with the meeting server
    @Test
    public void tappingAnAudioCallRecordPlacesAnAudioCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        // Fetched before the try block so the finally block can always close it.
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        WebSocket peer = null;
        try {
            // a call an earlier test left open would be taken up again by the call screen
            CallMiniUi.getInstance().release();
            // Granting both permissions up front keeps the call path from stopping at a permission
            // request.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            // Receives "ok" on success or the failure message, so the assertion below shows why
            // initialization failed.
            AtomicReference<String> callee = new AtomicReference<>();
            CMeetingSdk.getInstance().initSDK("meet-app", new UserInfo("u2002", "Wang Fang", ""), new CMeetingSdk.IInitializeListener() {
                @Override
                public void initSuccess() {
                    callee.set("ok");
                }

                @Override
                public void initFailed(int code, String message) {
                    callee.set(message);
                }
            });
            // Up to 200 rounds of 20 ms, letting main-looper callbacks run while initialization
            // finishes.
            for (int i = 0; i < 200 && callee.get() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("ok", callee.get());

            SignedInSdk.as("u2007", "Qian Hao");
            link.websocketConnect(SignedInSdk.atServer(server.baseUrl(), "u2007", "Qian Hao").getUserInfo());
            String token = SignedInSdk.serverToken(server.baseUrl(), "u2002");
            peer = new OkHttpClient().newWebSocket(new Request.Builder().url(socket.url() + "?token=" + token + "&userId=u2002").build(), new WebSocketListener() {
            });
            // Both the IM link for u2007 and the peer socket for u2002 must be up before the chat
            // opens and the message is sent; the wait is about 15 s at most.
            for (int i = 0; i < 150 && !(link.isConnected() && socket.online("u2002") == 1); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            ARouterRestart.on(app);
            ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", "u2002").withString("chatName", "Wang Fang").navigation();
            ShadowLooper.idleMainLooper();
            // Built from the intent the route recorded, exactly as the app would start it.
            chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            // The additional data carries mode 1 along with a status and a duration. Per the
            // test's own description, mode 1 marks the record as an audio call.
            peer.send(ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                    .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.VOIP_MESSAGE)
                    .setSenderId("u2002").setReceiverId("u2007").setMessageId(31L)
                    .setAdditionalData("{\"mode\":1,\"status\":6,\"duration\":\"00:12\"}").build().toByteArray()));
            // Waits until the record's view is laid out with a width, so the tap reaches a real
            // row.
            for (int i = 0; i < 150 && (chat.get().findViewById(R.id.tv_voip) == null
                    || chat.get().findViewById(R.id.tv_voip).getWidth() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            ChatMsgRowsTest.tap(chat.get().findViewById(R.id.tv_voip));
            Intent call = null;
            for (int i = 0; i < 200 && call == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                // The call screen is started from the chat activity, so the intent is read from
                // its shadow.
                call = shadowOf(chat.get()).getNextStartedActivity();
            }
            assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
            // The meeting SDK's user has switched from u2002 to the IM user u2007 by the time the
            // call screen is started.
            assertEquals("u2007", CMeetingSdk.getInstance().getExternalUserInfo().userId);

            // Building CallActivity runs its create-to-resume lifecycle, which is what contacts
            // the meeting server.
            Robolectric.buildActivity(CallActivity.class, call).setup();
            String calls = "";
            for (int i = 0; i < 100 && !calls.contains("\"toUid\":\"u2002\""); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                // Each round reads the meeting server's call list afresh over plain HTTP.
                try (InputStream in = new URL(ConstantApp.BASE_URL + "meet-admin/calls").openStream()) {
                    calls = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            // Matches the exact JSON text, so it relies on callType directly following toUid. The
            // listing itself is the failure message.
            assertTrue(calls, calls.contains("\"toUid\":\"u2002\",\"callType\":1"));
        } finally {
            // Teardown runs in dependency order: screen, then peer socket, IM link, call UI,
            // meeting session, RTC channel, and finally sign-out.
            if (chat != null) {
                chat.pause().stop().destroy();
            }
            if (peer != null) {
                peer.close(1000, null);
            }
            link.websocketClose();
            CallMiniUi.getInstance().release();
            UopMeetingSession.getInstance().endSession();
            RtcManager.getInstance().leaveChannel();
            SignedInSdk.signOut();
        }
    }
}
