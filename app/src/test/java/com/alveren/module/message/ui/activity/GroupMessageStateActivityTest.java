package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.chat.IMWebSocketClient;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import stubserver.ImSocket;
import stubserver.StubServer;

/**
 * Who has read a group message: Zhao Lei @-mentions Sun Yu and Qian Hao in his group at the stand-in IM server,
 * Sun Yu's client reports it read over the IM link, and the sender's read-state screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageStateActivityTest {
    private static StubServer server;
    private static ImSocket socket;

    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0);
        socket = server.socket();
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    // The read-state screen, opened by its route as the sender's message row opens it, lists the member
    // who read the message as read and the other as unread
    @Test
    public void senderSeesWhoHasReadTheAtMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<GroupMessageStateActivity> state = null;
        try {
            CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2005", "Zhao Lei");
            MemoryMessages.use();
            String groupId = GroupManager.localIdToServerId(ScreenRoute.group("Quay crew", "u2006", "u2007"));
            MessageProtocol.Message sent = sendOnLink(sdk.getUserInfo().getServerToken(), MessageProtocol.Message.newBuilder()
                    .setMessageType(MessageProtocol.MessageType.P2G_MESSAGE).setReceiverType(MessageProtocol.ReceiverType.GROUP)
                    .setSenderId("u2005").setReceiverId(groupId).setMessageId(39L).setTextContent("@Sun Yu @Qian Hao crane at ten")
                    .setAdditionalData("{\"version\":1,\"atTarget\":[\"u2006\",\"u2007\"]}").build());

            // Sun Yu's client, on the IM link, marks the message read
            sdk.getUserInfo().setUid("u2006");
            IMWebSocketClient.getInstance().connect(socket.url() + "?token=" + serverToken("u2006") + "&userId=u2006", app, true);
            ScreenRoute.waitFor(() -> sdk.chatManager().getMsgConnector().isConnected());
            ICMessage received = new ICMessage();
            received.setMessageBody(sent);
            received.setDirection(ICMessageDirection.RECV);
            sdk.chatManager().readGroupMsg(Collections.singletonList(received));
            ScreenRoute.waitFor(() -> !sdk.chatManager().getMsgConnector().hasStatus(MsgConnector.SYNC_STATUS_SYNCING));
            IMWebSocketClient.getInstance().close();
            ScreenRoute.waitFor(() -> socket.online("u2006") == 0);

            sdk.getUserInfo().setUid("u2005");
            ARouterRestart.on(app);
            state = ScreenRoute.open(GroupMessageStateActivity.class, () -> ARouter.getInstance().build("/app/GroupMessageStateActivity")
                    .withString("groupId", groupId).withString("entireMsgId", sent.getEntireMsgId()).navigation());
            GroupMessageStateActivity screen = state.get();
            ScreenRoute.waitFor(() -> screen.readMembers.size() + screen.unreadMembers.size() == 2);
            assertEquals("u2006", screen.readMembers.get(0).getMemberId());
            assertEquals("u2007", screen.unreadMembers.get(0).getMemberId());
            assertEquals(screen.getString(R.string.message_read_count, 1), screen.tvRead.getText().toString());
            ScreenRoute.tap(screen.tvRead);
            assertEquals(1, screen.adapter.getItemCount());
            assertTrue(screen.tvRead.isSelected());
        } finally {
            if (state != null) {
                state.pause().stop().destroy();
            }
            IMWebSocketClient.getInstance().close();
            // close() clears the link's listeners: the SDK's connector is told, as on a drop
            Field listener = IMWebSocketClient.class.getDeclaredField("mWebSocketListener");
            listener.setAccessible(true);
            ((IMWebSocketClient.IMWebSocketListener) listener.get(IMWebSocketClient.getInstance())).onDisconnected();
            SignedInSdk.signOut();
        }
    }

    /** The server token of another sign-in of uid (user-bindTokens with its login token). */
    private static String serverToken(String uid) throws Exception {
        return SignedInSdk.serverToken(server.baseUrl(), uid);
    }

    /** Sends the message from the sender's other client on the IM link; returns it as delivered (with its entire id). */
    private static MessageProtocol.Message sendOnLink(String serverToken, MessageProtocol.Message message) throws Exception {
        BlockingQueue<MessageProtocol.Message> acks = new LinkedBlockingQueue<>();
        WebSocket link = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(socket.url() + "?token=" + serverToken + "&userId=" + message.getSenderId()).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        webSocket.send(ByteString.of(message.toByteArray()));
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        try {
                            MessageProtocol.Message got = MessageProtocol.Message.parseFrom(bytes.toByteArray());
                            // the server's ack of the message (it first sends the user's system messages no client has acked)
                            if (got.getMessageType() == MessageProtocol.MessageType.ACK_MESSAGE && got.getMessageId() == message.getMessageId()) {
                                acks.add(got);
                            }
                        } catch (Exception e) {
                            throw new AssertionError(e);
                        }
                    }
                });
        MessageProtocol.Message ack = acks.poll(10, TimeUnit.SECONDS);
        link.close(1000, null);
        return message.toBuilder().setEntireMsgId(ack.getEntireMsgId()).setRcvSeq(ack.getRcvSeq()).build();
    }
}
