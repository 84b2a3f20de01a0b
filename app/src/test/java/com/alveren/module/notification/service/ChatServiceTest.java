/*
 * Two tests run against a stub server whose base url is set as a system property for the class.
 * The first finds the ChatService intent that the main screen started and builds that service. It
 * then forces the activity manager's foreground flag off and always-push on, and feeds two
 * received messages from different chats through the session snapshot manager, expecting a
 * notification for each. The second holds the server's message-index reply until the test has
 * closed the socket and stopped polling. It then checks that the sync status clears and that the
 * index manager's handler stays null. Each test puts its state back in a finally block.
 */
package com.alveren.module.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.chat.MsgIndexManger;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * The main screen starts the chat service, which notifies a new message while the app is in the background; the
 * message-index polling that the sign-in sync starts stays stopped in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    /**
     * Shared by both tests; port 0 lets the server pick a free port.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any test creates app code that reads the server setting, so requests reach
        // the stub; it is cleared in stopServer so later classes do not inherit it.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void newMessageInTheBackgroundIsNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CocoSDK sdk = SignedInSdk.as("u-cs1", "Gu Li");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        // Started services queue in order; this skips the others until the ChatService intent,
        // leaving started null if none was queued.
        while (started != null && !ChatService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // finished first, so that a late tab configuration adds no light-app pages to the gone screen
        main.get().finish();
        main.destroy();
        // The check comes after the main screen is destroyed, so a failure here still leaves no
        // live activity behind.
        assertNotNull(started);
        ServiceController<ChatService> service = Robolectric.buildService(ChatService.class, started).create();
        // The foreground flag is private, so it is read and written by reflection, and its old
        // value is kept for the finally block.
        Field foreground = ActivityMgr.class.getDeclaredField("isForeground");
        foreground.setAccessible(true);
        boolean wasForeground = foreground.getBoolean(ActivityMgr.getInstance());
        boolean alwaysPush = sdk.getUserInfo().isAlwaysPush();
        try {
            // The app is put in the background with always-push on before any message arrives;
            // both values are restored in finally.
            foreground.setBoolean(ActivityMgr.getInstance(), false);
            sdk.getUserInfo().setAlwaysPush(true);
            ChatSessionStateSnap snap = new ChatSessionStateSnap();
            snap.userId = "u-cs2";
            snap.nickName = "Ma Lin";
            ICMessage message = new ICMessage();
            message.setDirection(ICMessageDirection.RECV);
            // The body is the protocol's default instance, so only the snapshot's user id and
            // nickname tell the two notices apart.
            message.setMessageBody(MessageProtocol.Message.getDefaultInstance());
            sdk.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(snap, true, message);
            ShadowLooper.idleMainLooper();

            // another chat's notice in the same second: each notice opens its own chat
            ChatSessionStateSnap other = new ChatSessionStateSnap();
            other.userId = "u-cs3";
            other.nickName = "Xu Ke";
            ICMessage second = new ICMessage();
            second.setDirection(ICMessageDirection.RECV);
            second.setMessageBody(MessageProtocol.Message.getDefaultInstance());
            sdk.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(other, true, second);
            ShadowLooper.idleMainLooper();

            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            List<String> titles = new ArrayList<>();
            for (Notification shown : shadowOf(nm).getAllNotifications()) {
                titles.add(shown.extras.getString(Notification.EXTRA_TITLE));
                if ("Ma Lin".equals(shown.extras.getString(Notification.EXTRA_TITLE))) {
                    // Only the first chat's content intent is checked: its saved intent must carry
                    // that snapshot's userId as chatId.
                    assertEquals("u-cs2", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("chatId"));
                }
            }
            // Passing the titles as the message shows which notifications were actually posted
            // when the check fails.
            assertTrue(titles.toString(), titles.contains("Ma Lin") && titles.contains("Xu Ke"));
        } finally {
            foreground.setBoolean(ActivityMgr.getInstance(), wasForeground);
            sdk.getUserInfo().setAlwaysPush(alwaysPush);
            service.destroy();
            sdk.chatManager().getChatSessionStateSnapMgr().onLogout();
            SignedInSdk.signOut();
        }
    }

    // The app goes to the background (socket closed, index polling stopped) while the sign-in's
    // message-index sync is under way: the sync still ends, and leaves the polling stopped
    @Test
    public void backgroundDuringTheIndexSyncLeavesThePollingStopped() throws Exception {
        // asked opens once the server sees the index request; backgrounded holds that request's
        // reply until the test has done the backgrounding steps.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch backgrounded = new CountDownLatch(1);
        AtomicReference<StubServer.Handler> index = new AtomicReference<>();
        CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2061", "Zhou Min");
        MsgConnector link = sdk.chatManager().getMsgConnector();
        // server.on returns the handler it replaces, which the reference keeps so the wrapper can
        // delegate to it and the finally block can put it back.
        index.set(server.on("POST", "/coco-server/msg-updateMsgIndex", r -> {
            asked.countDown();
            // The wait is capped at 10 seconds, so an early failure does not block the server
            // thread for long.
            backgrounded.await(10, TimeUnit.SECONDS);
            return index.get().handle(r);
        }));
        try {
            link.websocketConnect(sdk.getUserInfo());
            // Up to 200 waits of 50 ms, about 10 seconds, idling the main looper between them so
            // work that the connect posted there can run.
            for (int i = 0; i < 200 && !asked.await(50, TimeUnit.MILLISECONDS); i++) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(0, asked.getCount());
            // as the app does when its last screen stops
            link.websocketClose();
            sdk.chatManager().getMsgIndexManger().stopLoopUpdate();
            backgrounded.countDown();
            // Up to 100 rounds of 50 ms, about 5 seconds, for the syncing status to clear.
            for (int i = 0; i < 100 && link.hasStatus(MsgConnector.SYNC_STATUS_SYNCING); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertFalse(link.hasStatus(MsgConnector.SYNC_STATUS_SYNCING));
            // The extra 200 ms leaves time for any late restart of polling before the handler
            // field is read.
            Thread.sleep(200);
            Field handler = MsgIndexManger.class.getDeclaredField("handler");
            handler.setAccessible(true);
            assertNull(handler.get(sdk.chatManager().getMsgIndexManger()));
        } finally {
            backgrounded.countDown();
            server.on("POST", "/coco-server/msg-updateMsgIndex", index.get());
            sdk.chatManager().getMsgIndexManger().stopLoopUpdate();
            SignedInSdk.signOut();
        }
    }
}
