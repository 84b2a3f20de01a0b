/*
 * Runs the process-wide IMWebSocketClient against the WebSocket endpoint of a StubServer started
 * for each test. setUp saves the client's current listener by reflection and tearDown closes the
 * client and puts that listener back, because each test installs its own listener on the shared
 * instance. Users sign in over HTTP to get server tokens, which go into the socket URL with the
 * user id. The message test connects one user through the client and the other through a plain
 * OkHttp WebSocket, then checks the frame the receiver gets and the acknowledgement the sender
 * gets. Listener events pass through blocking queues, and each poll times out to null, failing the
 * assertion that reads it.
 */
package com.alveren.service.message.cmimlib.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alveren.coco.message.protocol.MessageProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.ImSocket;
import stubserver.StubServer;

/** A message one user's IM client sends reaches another signed-in user through the IM server. */
@RunWith(RobolectricTestRunner.class)
public class IMWebSocketClientTest {
    private StubServer server;
    /**
     * The server's WebSocket endpoint; url() gives the address that the token and userId are
     * appended to.
     */
    private ImSocket socket;
    /**
     * One OkHttp client serves the sign-in calls and the second user's WebSocket.
     */
    private final OkHttpClient http = new OkHttpClient();
    /** The client's listener (the IM SDK's connector), put back after the test's own. */
    private Object sdkListener;

    /**
     * The listener field is private and has no getter, so it is read and written by reflection.
     */
    private static Field listenerField() throws Exception {
        Field field = IMWebSocketClient.class.getDeclaredField("mWebSocketListener");
        field.setAccessible(true);
        return field;
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        socket = server.socket();
        // Saved before any test calls setWebSocketListener, so tearDown can restore it.
        sdkListener = listenerField().get(IMWebSocketClient.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        // Closes this test's connection before the saved listener goes back.
        IMWebSocketClient.getInstance().close();
        listenerField().set(IMWebSocketClient.getInstance(), sdkListener);
        server.stop();
    }

    /** Signs in at user-bindTokens with a login-service token; returns the server token. */
    private String signIn(String loginToken) throws Exception {
        // Posts {"token": loginToken} as JSON; the reply's body.serverToken is what the IM socket
        // accepts.
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + loginToken + "\"}")).build();
        // try-with-resources closes the response and frees its connection.
        try (Response response = http.newCall(request).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return result.getAsJsonObject("body").get("serverToken").getAsString();
        }
    }

    // The IM link carries protocol frames
    @Test
    public void messageReachesTheOtherUserAndTheSenderGetsTheServerAck() throws Exception {
        // The two tokens are paired below with userId u2003 and u2004 in the socket URLs.
        String tokenA = signIn("nuc-u2003");
        String tokenB = signIn("nuc-u2004");
        BlockingQueue<MessageProtocol.Message> toA = new LinkedBlockingQueue<>();
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        IMWebSocketClient client = IMWebSocketClient.getInstance();
        client.setWebSocketListener(new IMWebSocketClient.IMWebSocketListener() {
            @Override
            public void onProtoMessage(MessageProtocol.Message msg) {
                toA.add(msg);
            }

            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onConnecting() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onConnectFail() {
                events.add("fail");
            }

            @Override
            public void onNetworkFail() {
            }

            @Override
            public void onNetworkAvailable() {
            }
        });
        BlockingQueue<MessageProtocol.Message> toB = new LinkedBlockingQueue<>();
        // The second user joins through a plain OkHttp WebSocket, so the test sees the raw frames
        // the server sends.
        WebSocket b = http.newWebSocket(new Request.Builder().url(socket.url() + "?token=" + tokenB + "&userId=u2004").build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        // A default Message marks that the socket opened; the first poll below
                        // takes it, so later polls see only real frames.
                        toB.add(MessageProtocol.Message.getDefaultInstance());
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        try {
                            toB.add(MessageProtocol.Message.parseFrom(bytes.toByteArray()));
                        } catch (Exception e) {
                            // A frame that does not parse as a Message raises an AssertionError
                            // inside the listener.
                            throw new AssertionError(e);
                        }
                    }
                });
        // Waits up to 10 s for the open marker so the receiver is connected before the sender
        // sends; the result is dropped, and on a timeout the later assertions fail.
        toB.poll(10, TimeUnit.SECONDS);

        client.connect(socket.url() + "?token=" + tokenA + "&userId=u2003", RuntimeEnvironment.getApplication(), true);
        assertEquals("connected", events.poll(10, TimeUnit.SECONDS));
        // Message id 7 is the sender's own id, which the acknowledgement must echo.
        client.sendMessage(MessageProtocol.Message.newBuilder()
                .setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                .setReceiverType(MessageProtocol.ReceiverType.PERSON)
                .setSenderId("u2003").setReceiverId("u2004").setMessageId(7L)
                .setTextContent("Lunch at noon?").build());

        MessageProtocol.Message received = toB.poll(10, TimeUnit.SECONDS);
        assertEquals("Lunch at noon?", received.getTextContent());
        assertEquals("u2003", received.getSenderId());
        // The first message this receiver gets has receive sequence 1.
        assertEquals(1L, received.getRcvSeq());
        // The server gives each message an entire id; the sender's acknowledgement must carry the
        // same one, linking the two.
        assertFalse(received.getEntireMsgId().isEmpty());

        MessageProtocol.Message ack = toA.poll(10, TimeUnit.SECONDS);
        assertEquals(MessageProtocol.MessageType.ACK_MESSAGE, ack.getMessageType());
        assertEquals(MessageProtocol.MessageState.SERVER_ACK, ack.getMessageState());
        assertEquals(7L, ack.getMessageId());
        assertEquals(received.getEntireMsgId(), ack.getEntireMsgId());
        // Code 1000 is the WebSocket normal closure.
        b.close(1000, null);
    }

    // The IM link refuses an unknown token
    @Test
    public void socketWithAnUnknownTokenIsRefused() throws Exception {
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        IMWebSocketClient client = IMWebSocketClient.getInstance();
        client.setWebSocketListener(new IMWebSocketClient.IMWebSocketListener() {
            @Override
            public void onProtoMessage(MessageProtocol.Message msg) {
            }

            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onConnecting() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onConnectFail() {
                events.add("fail");
            }

            @Override
            public void onNetworkFail() {
            }

            @Override
            public void onNetworkAvailable() {
            }
        });
        // "forged" was never returned by a sign-in, so the server refuses it and the client
        // reports a failed connect.
        client.connect(socket.url() + "?token=forged&userId=u2001", RuntimeEnvironment.getApplication(), true);
        assertEquals("fail", events.poll(10, TimeUnit.SECONDS));
    }

    // A client closed while the retry after a failed connect waits stays closed
    @Test
    public void closedClientDoesNotConnectAgain() throws Exception {
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        IMWebSocketClient client = IMWebSocketClient.getInstance();
        client.setWebSocketListener(new IMWebSocketClient.IMWebSocketListener() {
            @Override
            public void onProtoMessage(MessageProtocol.Message msg) {
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onConnecting() {
                events.add("connecting");
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onConnectFail() {
                events.add("fail");
            }

            @Override
            public void onNetworkFail() {
            }

            @Override
            public void onNetworkAvailable() {
            }
        });
        // nothing listens on port 1, so the connect fails and a retry is queued for 5 s later
        client.connect("ws://127.0.0.1:1/iocp-msg-engine/websocket?token=t&userId=u2001", RuntimeEnvironment.getApplication(), true);
        assertEquals("connecting", events.poll(10, TimeUnit.SECONDS));
        assertEquals("fail", events.poll(10, TimeUnit.SECONDS));
        // Closed while the retry is still queued on the main looper.
        client.close();
        // Moves the main looper's clock 6 s ahead, past the 5 s retry delay, so a retry that close
        // did not cancel would run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // No "connecting" or "fail" event within 2 s shows that no new attempt was made.
        assertNull(events.poll(2, TimeUnit.SECONDS));
    }
}
