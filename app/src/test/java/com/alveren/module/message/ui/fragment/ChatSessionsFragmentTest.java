package com.alveren.module.message.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okio.ByteString;
import stubserver.StubServer;

/**
 * The message tab, on the main screen as drawn, lists the sessions the IM SDK
 * holds, and a tap on one opens the chat screen by its route with the session's id and name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionsFragmentTest {
    private static StubServer server;

    private ActivityController<MainActivity> controller;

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

    /** The client link of the other person of a test's chat, and what the server sends it. */
    private WebSocket peer;
    private final BlockingQueue<MessageProtocol.Message> toPeer = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        if (peer != null) {
            peer.close(1000, null);
        }
        CocoSDK.get().chatManager().onLogout();
        if (controller != null) {
            controller.destroy();
        }
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
        SignedInSdk.signOut();
    }

    private static ChatSessionStateSnap snap(String userId, String name, String last, long time) {
        ChatSessionStateSnap snap = new ChatSessionStateSnap();
        snap.userId = userId;
        snap.nickName = name;
        snap.lastShowMsg = last;
        snap.lastShowTime = time;
        snap.lastTime = time;
        return snap;
    }

    /** The row showing name, found among the list's laid-out children. */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView nick = list.getChildAt(i).findViewById(R.id.tv_nicktname);
            if (nick != null && name.contentEquals(nick.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void sessionsShowInTheTabAndATapOpensTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStoreRestart.on();
        SignedInSdk.as("u3101", "Zhao Lei");
        ARouterRestart.on(app);
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
        long now = System.currentTimeMillis();
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr()
                .onChatSessionStateChanged(snap("u3102", "Sun Li", "Budget is approved", now), false, null);
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr()
                .onChatSessionStateChanged(snap("u3103", "Zhou Min", "Call me later", now - 60000), false, null);

        // the main screen, whose first tab is the chats page, laid out in its window (320x470)
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = null;
        for (int i = 0; i < 100 && (rowOf(list, "Sun Li") == null || rowOf(list, "Zhou Min") == null); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            list = controller.get().findViewById(R.id.rv_chatsessions);
        }
        View sunLi = rowOf(list, "Sun Li");
        assertNotNull("no session row laid out in the chats list", sunLi);
        // the row lies inside the page above the tab bar, where a tap reaches it
        int[] at = new int[2];
        sunLi.getLocationInWindow(at);
        View page = controller.get().findViewById(com.alveren.coco.launcher.R.id.vp_fragment);
        assertTrue(sunLi.getHeight() > 0 && at[1] + sunLi.getHeight() <= page.getHeight());
        assertEquals("Budget is approved", ((TextView) sunLi.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Call me later",
                ((TextView) rowOf(list, "Zhou Min").findViewById(R.id.tv_content)).getText().toString());

        ChatMsgRowsTest.tap(sunLi);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3102", chat.getStringExtra("chatId"));
        assertEquals("Sun Li", chat.getStringExtra("chatName"));
    }

    /**
     * Ye Qing (u4201), signed in at the server with the IM link open, has the main screen; the client of peerId sends
     * Ye Qing count texts, which the chats tab's badge and the chat's row (named by the id) count. Returns the chats list.
     */
    private RecyclerView unreadFrom(String peerId, int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStoreRestart.on();
        ARouterRestart.on(app);
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        link.websocketConnect(SignedInSdk.atServer(server.baseUrl(), "u4201", "Ye Qing").getUserInfo());
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        peer = SignedInSdk.link(server.socket().url(), peerId, SignedInSdk.serverToken(server.baseUrl(), peerId), toPeer);
        await(() -> link.isConnected() && server.socket().online(peerId) == 1);
        for (int i = 1; i <= count; i++) {
            peer.send(ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                    .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                    .setSenderId(peerId).setReceiverId("u4201").setMessageId(i).setTextContent("Check " + i).build().toByteArray()));
        }
        String unread = String.valueOf(count);
        await(() -> rowOf(list(), peerId) != null && unread.equals(text(rowOf(list(), peerId), R.id.tv_unread_num))
                && unread.equals(text(badge(), R.id.tv_unreadnum)) && badge().findViewById(R.id.tv_unreadnum).isShown());
        return list();
    }

    private RecyclerView list() {
        return controller.get().findViewById(R.id.rv_chatsessions);
    }

    /** The Messages tab of the main screen's tab bar. */
    private View badge() {
        return ((ViewGroup) controller.get().findViewById(com.alveren.coco.launcher.R.id.tab_container_ll)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for the peer's read receipt of count messages, then until the chat's row and the Messages tab show no unread count. */
    private void awaitRead(int count) throws Exception {
        MessageProtocol.Message[] receipt = new MessageProtocol.Message[1];
        await(() -> {
            for (MessageProtocol.Message m; receipt[0] == null && (m = toPeer.poll()) != null; ) {
                receipt[0] = m.getMessageState() == MessageProtocol.MessageState.TARGETREAD ? m : null;
            }
            return receipt[0] != null;
        });
        assertEquals("u4201", receipt[0].getSenderId());
        assertEquals(count, receipt[0].getEntireMsgId().split(",").length);
        // the chat's row, after the list's blank first row (the chat screen may have named it by now)
        await(() -> !badge().findViewById(R.id.tv_unreadnum).isShown()
                && !list().getChildAt(1).findViewById(R.id.tv_unread_num).isShown());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    // Opening a chat reads the unread messages it shows: their read receipt goes to the sender,
    // and the chat's count leaves its row and the Messages tab's badge
    @Test
    public void openingAChatReadsTheUnreadMessagesItShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatMsgRowsTest.tap(rowOf(unreadFrom("u4202", 3), "u4202"));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        try {
            awaitRead(3);
        } finally {
            chat.pause().stop().destroy();
        }
    }

    // "Mark as read" on a one-to-one chat sends the user's read receipt of its newest message,
    // which the server also hands the user's own link: the chat's whole count leaves its row and the Messages tab's badge
    @Test
    public void markAsReadOnAOneToOneChatLowersItsCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(rowOf(unreadFrom("u4203", 2), "u4203").performLongClick());
        ViewGroup items = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_context_popup_item_container);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (app.getString(R.string.mark_single_session_read).equals(((ContextPopupItem) items.getChildAt(i)).getmText())) {
                items.getChildAt(i).performClick();
            }
        }
        awaitRead(1);
    }
}
