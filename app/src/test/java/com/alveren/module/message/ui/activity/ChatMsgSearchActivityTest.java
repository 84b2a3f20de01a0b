package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Searching one chat's messages, opened by its route as the chat settings open it: the
 * messages holding the typed words are listed, and a search that finds none shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgSearchActivityTest {
    private ActivityController<ChatMsgSearchActivity> search;

    @After
    public void leave() {
        if (search != null) {
            search.pause().stop().destroy();
        }
        SignedInSdk.signOut();
    }

    @Test
    public void messagesWithTheWordsAreListed() throws Exception {
        MemoryMessages store = MemoryMessages.signIn("u2003", "Li Na");
        store.add("u2020", "u2020", 1000, "The dock opens at 8");
        store.add("u2020", "u2003", 2000, "Thanks");
        store.add("u2020", "u2020", 3000, "Dock 4 is closed, use dock 5");
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        search = ScreenRoute.open(ChatMsgSearchActivity.class, () -> ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                .withString("toId", "u2020").withString("chatName", "Zhao Lei").withInt("searchType", ChatMsgSearchActivity.SEARCHTYPE_ALL).navigation());
        ChatMsgSearchActivity screen = search.get();
        assertEquals(View.GONE, screen.searchMembers.getVisibility());
        // the kinds to search by are where a finger reaches them: the date opens the chat's calendar
        ScreenRoute.tap(DrawnScreen.tappable(screen.findViewById(R.id.search_data)));
        assertEquals("u2020", ScreenRoute.next(DateRecordActivity.class).getStringExtra("toId"));

        screen.etSearch.setText("dock");
        ScreenRoute.waitFor(() -> screen.adapter.getItemCount() == 2);
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.rvSearchRs.getVisibility());

        screen.etSearch.setText("ferry");
        ScreenRoute.waitFor(() -> screen.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
    }
}
