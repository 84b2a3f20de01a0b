/*
 * Robolectric tests for the screen that lists one member's messages in a group. Each test fills
 * MemoryMessages for a group, opens MembersRecordActivity by its ARouter route for member u2002,
 * and checks what the presenter holds. The screen is destroyed and the user signed out after each
 * test. The first test checks newest-first order and that tapping a row starts ChatActivity at
 * that message's time. The second checks that paging runs on past recalled messages.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.adapter.MembersRecordAdapter;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


/**
 * One member's messages in a group, opened by its route as the member list of the chat
 * search opens it: that member's messages, newest first, and a tapped one opens the chat there.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersRecordActivityTest {
    /**
     * Assigned by each test and torn down in leave().
     */
    private ActivityController<MembersRecordActivity> record;

    @After
    public void leave() {
        record.pause().stop().destroy();
        SignedInSdk.signOut();
    }

    @Test
    public void theMembersMessagesAreListedNewestFirst() throws Exception {
        MemoryMessages store = MemoryMessages.signIn("u2003", "Li Na");
        String group = "g2023@group";
        // Times 1000, 2000 and 3000, two of them from u2002, so the screen should hold two
        // messages with the 3000 one first.
        store.add(group, "u2002", 1000, "Boarding at 9");
        store.add(group, "u2004", 2000, "Noted");
        store.add(group, "u2002", 3000, "Gate changed to B4");
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        record = ScreenRoute.open(MembersRecordActivity.class, () -> ARouter.getInstance().build("/app/MembersRecordActivity")
                .withString("groupId", group).withString("memberId", "u2002").withString("chatName", "Wang Fang").navigation());
        MembersRecordActivity screen = record.get();
        ScreenRoute.waitFor(() -> screen.presenter.getMsgData().size() == 2);
        // the list is told once the page is in
        Thread.sleep(200);
        // Runs what the sleep let be posted, so the adapter has its rows before the layout pass
        // below.
        ShadowLooper.idleMainLooper();

        assertEquals(2, screen.presenter.getMsgData().size());
        ICMessage newest = screen.presenter.getMsgData().get(0);
        assertEquals("Gate changed to B4", newest.getTextMessage());
        assertEquals("Boarding at 9", screen.presenter.getMsgData().get(1).getTextMessage());

        // Rows are created only after an exact measure and layout, so getChildAt(0) returns the
        // newest message's row.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1920);
        ScreenRoute.tap(screen.recyclerView.getChildAt(0));
        // The tapped row's time, 3000, travels to ChatActivity as "messageTime"; the default of 0
        // would show the extra was missing.
        assertEquals(3000, ScreenRoute.next(ChatActivity.class).getLongExtra("messageTime", 0));
    }

    @Test
    public void recalledMessagesDoNotEndTheList() throws Exception {
        MemoryMessages store = MemoryMessages.signIn("u2003", "Li Na");
        String group = "g2024@group";
        // 41 messages, 20 a page: the newest (first page) and the 21st (second page) were recalled
        for (int i = 1; i <= 41; i++) {
            ICMessage message = store.add(group, "u2002", i * 1000L, "Message " + i);
            // Message 41 is the first item of page one (41 down to 22), and message 21 is the
            // first of page two (21 down to 2).
            if (i == 41 || i == 21) {
                message.setMsgType(ICMessageType.TYPE_WITHDRAWAL);
            }
        }
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        record = ScreenRoute.open(MembersRecordActivity.class, () -> ARouter.getInstance().build("/app/MembersRecordActivity")
                .withString("groupId", group).withString("memberId", "u2002").withString("chatName", "Wang Fang").navigation());
        MembersRecordActivity screen = record.get();
        // The first page loads on open. The two loadMore calls fetch page two and page three, the
        // last of which holds only message 1. Each call waits until the adapter offers loading
        // more.
        for (int page = 0; page < 2; page++) {
            ScreenRoute.waitFor(() -> screen.adapter.getmLoadMoreStatus() == MembersRecordAdapter.PULLUP_LOAD_MORE);
            screen.loadMore();
        }
        ScreenRoute.waitFor(() -> screen.adapter.getmLoadMoreStatus() == MembersRecordAdapter.NO_LOAD_MORE);

        // 39 is 41 less the two recalled: 19 from page one, 19 from page two and 1 from page
        // three. The last index, 38, is the oldest message.
        assertEquals(39, screen.presenter.getMsgData().size());
        assertEquals("Message 1", screen.presenter.getMsgData().get(38).getTextMessage());
    }
}
