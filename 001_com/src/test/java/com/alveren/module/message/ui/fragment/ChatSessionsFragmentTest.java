package com.alveren.module.message.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * MSG-08 and the start of MSG-01: the message tab lists the sessions the IM SDK holds, and a tap on
 * one opens the chat screen by its route with the session's id and name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionsFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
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
        for (int i = 0; i < list.getChildCount(); i++) {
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
        SignedInSdk.as("u3301", "Zhao Lei");
        ARouterRestart.on(app);
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
        long now = System.currentTimeMillis();
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr()
                .onChatSessionStateChanged(snap("u3302", "Sun Li", "Budget is approved", now), false, null);
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr()
                .onChatSessionStateChanged(snap("u3303", "Zhou Min", "Call me later", now - 60000), false, null);

        controller = Robolectric.buildActivity(FragmentActivity.class).setup().visible();
        ChatSessionsFragment tab = new ChatSessionsFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = controller.get().findViewById(R.id.rv_chatsessions);
        for (int i = 0; i < 100 && (rowOf(list, "Sun Li") == null || rowOf(list, "Zhou Min") == null); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
        }
        View sunLi = rowOf(list, "Sun Li");
        assertEquals("Budget is approved", ((TextView) sunLi.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Call me later",
                ((TextView) rowOf(list, "Zhou Min").findViewById(R.id.tv_content)).getText().toString());

        sunLi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3302", chat.getStringExtra("chatId"));
        assertEquals("Sun Li", chat.getStringExtra("chatName"));
    }
}
