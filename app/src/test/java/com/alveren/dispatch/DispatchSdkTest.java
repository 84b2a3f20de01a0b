/*
 * Connects a second RtmClient as the peer and logs DispatchSdk in as "me", so every test exchanges
 * real RTM peer messages between the two. Peer messages are the Gson JSON of a CMPMessage, and the
 * SDK is expected to hand each one's content to the listener registered for its type string. Text
 * the peer receives lands in peerInbox, prefixed with the sender id. setUp resets DispatchSdk with
 * DispatchRestart.fresh before each login, and tearDown logs both clients out. The third test
 * hooks RtmSignal's login status listener so it can ask for a channel from inside the connection
 * callback.
 */
package com.alveren.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alveren.dispatch.interfaces.CMPMessageListener;
import com.alveren.dispatch.signal.ResultListener;
import com.alveren.dispatch.signal.rtm.RtmSignal;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.ResultCallback;

/**
 * Signalling through DispatchSdk: a peer's CMPMessage reaches the listener registered for its
 * type, by MessageType or by the same string; other types are dropped, and after logout no
 * listener is left.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchSdkTest {

    /**
     * Every text the peer receives, stored as sender id, colon, text, and filled from its RTM
     * listener.
     */
    private final List<String> peerInbox = new ArrayList<>();
    private RtmClient peer;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        peer = RtmClient.createInstance(app, "app", new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
                peerInbox.add(peerId + ":" + message.getText());
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onTokenPrivilegeWillExpire() {
            }
        });
        // The peer logs in as "peer"; NO_RESULT ignores the outcome.
        peer.login("", "peer", NO_RESULT);
        // Resets the static login flag and the ring channel before the SDK logs in, so earlier
        // tests in the same process do not leak into this one.
        DispatchRestart.fresh();
        DispatchSdk.INSTANCE.login(app, "app", "me");
    }

    @After
    public void tearDown() {
        // The SDK logs out first, which leaves it with no listeners, then the peer logs out.
        DispatchSdk.INSTANCE.logout();
        peer.logout(NO_RESULT);
    }

    // A peer's message reaches the listener of its type
    @Test
    public void peerMessageReachesTheListenerOfItsType() {
        List<String> ring = new ArrayList<>();
        List<String> notice = new ArrayList<>();
        // The RING constant and the string "ring" address the same type, as the message sent below
        // shows.
        DispatchSdk.INSTANCE.registerType(MessageType.RING, collect(ring));
        DispatchSdk.INSTANCE.registerType("noti", collect(notice));

        fromPeer(new CMPMessage("ring", "{\"type\":\"meeting\"}"));
        // No listener is registered for this type, so the message is dropped.
        fromPeer(new CMPMessage("avRoom", "ignored"));
        // Text that is not JSON must neither throw nor reach any listener.
        sendRaw("not json");

        // The ring listener gets only the content string of the matching message.
        assertEquals(List.of("{\"type\":\"meeting\"}"), ring);
        assertTrue(notice.isEmpty());

        // Outgoing messages go out as the Gson JSON of the CMPMessage, and the peer sees them from
        // sender "me".
        DispatchSdk.INSTANCE.sendP2PMessage("peer", new CMPMessage("noti", "hello"));
        assertEquals(List.of("me:" + new Gson().toJson(new CMPMessage("noti", "hello"))), peerInbox);
    }

    // Registering by string replaces the MessageType listener; logout clears them
    @Test
    public void stringTypeReplacesTheMessageTypeListenerAndLogoutClearsThem() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        DispatchSdk.INSTANCE.registerType(MessageType.RING, collect(first));
        // A later registration for the same type replaces the earlier one, whether it was made by
        // constant or by string.
        DispatchSdk.INSTANCE.registerType("ring", collect(second));
        fromPeer(new CMPMessage("ring", "b1"));
        assertTrue(first.isEmpty());
        assertEquals(List.of("b1"), second);

        // After logout and a new login, the old listener gets nothing more.
        DispatchSdk.INSTANCE.logout();
        DispatchSdk.INSTANCE.login(RuntimeEnvironment.getApplication(), "app", "me");
        fromPeer(new CMPMessage("ring", "b2"));
        assertEquals(List.of("b1"), second);
    }

    // A channel asked for once connected, before the first login's callback, joins after that login
    @Test
    public void channelAskedForDuringTheFirstLoginIsCreated() {
        // setUp already logged in, so the test logs out first and the next login starts from a
        // logged-out state.
        DispatchSdk.INSTANCE.logout();
        List<String> results = new ArrayList<>();
        RtmSignal.getInstance().setLoginStatusListener(new RtmSignal.ILoginStatusListener() {
            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                if (state == 3) {
                    // The channel is asked for from inside the connection callback, while login is
                    // still in progress.
                    DispatchSdk.INSTANCE.createChannel("room", new ResultListener() {
                        @Override
                        public void actionSuccess() {
                            results.add("joined");
                        }

                        @Override
                        public void actionFail(String msg) {
                            results.add("failed: " + msg);
                        }
                    });
                }
            }
        });
        // The listener is cleared in finally so that a failing login leaves no hook behind for
        // later tests.
        try {
            DispatchSdk.INSTANCE.login(RuntimeEnvironment.getApplication(), "app", "me");
        } finally {
            RtmSignal.getInstance().setLoginStatusListener(null);
        }
        // Exactly one success and no failure.
        assertEquals(List.of("joined"), results);
    }

    /**
     * Sends the message as Gson JSON, the same format the SDK uses in sendP2PMessage.
     */
    private void fromPeer(CMPMessage message) {
        sendRaw(new Gson().toJson(message));
    }

    private void sendRaw(String text) {
        RtmMessage rtmMessage = peer.createMessage();
        rtmMessage.setText(text);
        // Addressed to "me", the user the SDK logged in as in setUp.
        peer.sendMessageToPeer("me", rtmMessage, NO_RESULT);
    }

    /**
     * Each delivered content string is appended to the list.
     */
    private static CMPMessageListener collect(List<String> into) {
        return into::add;
    }

    /**
     * A callback that ignores both outcomes, for calls whose result these tests do not check.
     */
    private static final ResultCallback<Void> NO_RESULT = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void unused) {
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
        }
    };
}
