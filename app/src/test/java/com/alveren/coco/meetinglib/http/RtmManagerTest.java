/*
 * Drives the RtmManager singleton against a second RtmClient created in the test. joinRoom
 * registers a state listener and a message listener, logs in and creates the channel. The tests
 * then send from the second client and read what RtmManager kept. Room messages, the second
 * client's peer messages and state changes collect in fields shared by the listeners, and tearDown
 * detaches everything so the next test starts clean. The assertions right after a send expect
 * delivery to finish inside the send call, since no looper is idled there.
 */
package com.alveren.coco.meetinglib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.presenter.ResultListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * The meeting's RTM signalling: RtmManager signs in, joins the room channel, hands room messages to its
 * listeners and keeps the newest sequence, sends peer messages, and tells a remote login apart from a bad network.
 * The other side is a second RTM client in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class RtmManagerTest {
    /**
     * Each room message RtmManager hands to the registered listener; the tests count these.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * Each peer message the second client gets, stored as sender id, a space, then the text, so
     * the sender can be checked with startsWith.
     */
    private final List<String> peerReceived = new CopyOnWriteArrayList<>();
    /**
     * Each {state, reason} pair RtmManager passes to its login status listener.
     */
    private final List<int[]> states = new ArrayList<>();
    private final List<RtmClient> others = new ArrayList<>();
    private final RtmManager.RtmListener listener = new RtmManager.RtmListener() {
        @Override
        public void onMessage(String msg) {
            received.add(msg);
        }

        @Override
        public void onMemberChange() {
        }
    };

    @After
    public void tearDown() {
        // RtmManager is one instance for the whole process, so its listeners are detached and the
        // channel left before the next test logs in again.
        RtmManager.getInstance().removeRtmListener(listener);
        RtmManager.getInstance().setLoginStatusListener(null);
        RtmManager.getInstance().leaveChannel();
        for (RtmClient other : others) {
            other.logout(null);
        }
    }

    private static final ResultCallback<Void> IGNORE = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void v) {
        }

        @Override
        public void onFailure(ErrorInfo e) {
        }
    };

    private RtmClient otherClient(String userId) {
        // Only onMessageReceived does anything here; it feeds the peer-message assertions.
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
                peerReceived.add(peerId + " " + message.getText());
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
            }
        });
        // Added to others right after login, so tearDown logs it out even if a later assertion
        // fails.
        client.login("", userId, IGNORE);
        others.add(client);
        return client;
    }

    private static RtmChannelListener quietChannel() {
        return new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int i) {
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
            }
        };
    }

    /**
     * Sends a room message with only attr, type and seq; for seq 7 the text is
     * {"attr":"channel","type":"userChange","seq":7}.
     */
    private static void send(RtmChannel channel, RtmClient from, long seq) {
        RtmMessage m = from.createMessage();
        m.setText("{\"attr\":\"channel\",\"type\":\"userChange\",\"seq\":" + seq + "}");
        channel.sendMessage(m, IGNORE);
    }

    private void joinRoom(String me, String room) {
        Application app = RuntimeEnvironment.getApplication();
        RtmManager rtm = RtmManager.getInstance();
        rtm.setLoginStatusListener(new RtmManager.ILoginStatusListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
                states.add(new int[]{state, reason});
            }

            @Override
            public void onTokenExpired() {
            }
        });
        rtm.addRtmListener(listener);
        // One-element array so the anonymous callbacks can write the outcome: "ok", the channel
        // failure message, or "login " plus the error.
        String[] joined = new String[1];
        rtm.login(app, me, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                // The channel is created only after login succeeds, from inside its success
                // callback.
                rtm.createChannel(room, new ResultListener() {
                    @Override
                    public void actionSuccess() {
                        joined[0] = "ok";
                    }

                    @Override
                    public void actionFail(String msg) {
                        joined[0] = msg;
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo e) {
                joined[0] = "login " + e;
            }
        });
        // One idle of the main looper is expected to finish both login and channel join; joined[0]
        // stays null if it doesn't.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", joined[0]);
        assertTrue(rtm.isRtmConnected());
        assertEquals(room, rtm.getRoomId());
    }

    @Test
    public void roomMessagesReachTheListenersAndPeerMessagesGoOut() {
        joinRoom("70101", "rtm-room-1");
        RtmManager rtm = RtmManager.getInstance();
        // The "|pc" suffix makes this RTM user distinct from RtmManager's own login, which carries
        // "|mobile" as the later assertions show.
        RtmClient other = otherClient("70102|pc");
        RtmChannel channel = other.createChannel("rtm-room-1", quietChannel());
        channel.join(IGNORE);

        send(channel, other, 7);
        assertEquals(1, received.size());
        assertEquals(7, rtm.getSeq());
        // An older sequence arriving late is still handed on, but the newest one is kept.
        send(channel, other, 3);
        assertEquals(2, received.size());
        assertEquals(7, rtm.getSeq());
        // Text that is not a message is dropped.
        RtmMessage junk = other.createMessage();
        junk.setText("not json");
        channel.sendMessage(junk, IGNORE);
        assertEquals(2, received.size());

        Message reply = new Message();
        reply.setAttr("peer");
        reply.setType("callAccept");
        reply.setSeq(8);
        rtm.sendMessage(reply, "70102|pc");
        assertEquals(1, peerReceived.size());
        // RtmManager sends as the user id plus "|mobile", and getRealFromId strips that suffix
        // back off.
        assertTrue(peerReceived.get(0), peerReceived.get(0).startsWith("70101|mobile "));
        assertTrue(peerReceived.get(0).contains("callAccept"));
        assertEquals("70101", rtm.getRealFromId("70101|mobile"));
    }

    @Test
    public void aLoginElsewhereIsToldApartFromABadNetwork() {
        joinRoom("70201", "rtm-room-2");
        RtmManager rtm = RtmManager.getInstance();
        // Drops the state changes from joinRoom's own login, so only the one caused next is
        // counted.
        states.clear();

        // Logs a second client in as "70201|mobile", the id RtmManager itself uses for user 70201.
        // This must produce exactly one state change in RtmManager.
        otherClient("70201|mobile");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, states.size());
        // In the RTM SDK's status codes, 5 is the aborted connection state and 8 the remote-login
        // reason. RtmManager must then report neither a connection nor a bad-network drop.
        assertEquals(5, states.get(0)[0]);
        assertEquals(8, states.get(0)[1]);
        assertFalse(rtm.isRtmConnected());
        assertFalse(rtm.isRtmDisconnectedByBadNet());
    }
}
