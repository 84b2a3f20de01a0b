package com.alveren.service.message.core.fun.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The offline sync that connecting to the IM server starts, its steps, and the user signing out before it ends. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncLogoutTest {
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which points the app (and the SDK's start) at the server. */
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

    // The group list is answered (a failure) only after the user has signed out; the answer reaches
    // the signed-out SDK's message-index sync on the main thread, which then sends nothing
    @Test
    public void groupListAnsweredAfterLogoutEndsQuietly() throws Exception {
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch signedOut = new CountDownLatch(1);
        try {
            // from a signed-out SDK, as the app starts, whatever earlier tests left in it
            CocoSDK.get().logout();
            CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2062", "Wu Qiang");
            MsgConnector link = sdk.chatManager().getMsgConnector();
            server.on("POST", "/coco-server/v3/user-getGroupList", r -> {
                if (link.hasStatus(MsgConnector.SYNC_STATUS_SYNCING)) {
                    asked.countDown();
                    signedOut.await(10, TimeUnit.SECONDS);
                }
                r.status(503);
                return "unavailable";
            });
            link.websocketConnect(sdk.getUserInfo());
            assertTrue(asked.await(10, TimeUnit.SECONDS));
            // what the main thread has for the SDK so far (its start's answers) is done, as in the app
            ShadowLooper.idleMainLooper();

            sdk.logout();
            signedOut.countDown();
            for (int i = 0; i < 40; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        } finally {
            signedOut.countDown();
            SignedInSdk.signOut();
        }
    }

    // A group history answer that holds no group's messages ends its step of the sync
    @Test
    public void emptyGroupHistoryEndsItsStep() {
        CountDownLatch done = new CountDownLatch(1);
        try {
            CocoSDK sdk = SignedInSdk.as("u2062", "Wu Qiang");
            sdk.chatManager().getMsgDispatcher().dispatchP2GMsgList(new ArrayList<>(), done::countDown);
            assertEquals(0, done.getCount());
        } finally {
            SignedInSdk.signOut();
        }
    }

    // A peer's message that carries no receive sequences, fetched beside a numbered one, marks no message
    // of the chat as missed
    @Test
    public void unnumberedMessageMarksNoneMissed() {
        try {
            CocoSDK sdk = SignedInSdk.as("u2062", "Wu Qiang");
            MessageProtocol.Message unnumbered = MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                    .setSenderId("u2063").setReceiverId("u2062").setTextContent("On my way").build();
            MessageProtocol.Message numbered = unnumbered.toBuilder().setRcvSeq(3).setTargetRcvSeq(3).build();
            assertFalse(sdk.chatManager().getMissMsgCheckManager().getMsgChecker().checkMissMsgList("u2063", Arrays.asList(unnumbered, numbered)));
        } finally {
            SignedInSdk.signOut();
        }
    }
}
