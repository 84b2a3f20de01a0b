package com.alveren.module.message.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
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

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * MSG-08 and the start of MSG-01: the message tab, on the main screen as drawn, lists the sessions the IM SDK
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

    @After
    public void tearDown() {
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
}
