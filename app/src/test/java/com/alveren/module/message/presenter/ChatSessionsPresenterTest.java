/*
 * Clears the IM SDK's session-state manager, then builds a ChatSessionsPresenter with a view that
 * counts change notices. It feeds two session snaps to the manager and pumps the main looper until
 * the presenter holds three items. It then detaches the presenter, wraps it in a
 * ChatSessionListAdapter and binds rows 1 and 2 by hand, the blank row 0 being skipped. Rows are
 * matched to sessions by their shown nickname, since the test does not rely on their order.
 */
package com.alveren.module.message.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.ChatSessionListAdapter;
import com.alveren.module.message.presenter.iview.IChatSessionsView;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The message tab's list: sessions that the IM SDK's session-state manager holds reach the
 * tab's presenter through its change listener and are bound as rows (after the blank first row);
 * a muted session shows its mute mark instead of its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionsPresenterTest {

    /**
     * Both lastShowTime and lastTime take the same value.
     */
    private static ChatSessionStateSnap snap(String userId, String name, String last, int unread, boolean muted, long time) {
        ChatSessionStateSnap snap = new ChatSessionStateSnap();
        snap.userId = userId;
        snap.nickName = name;
        snap.lastShowMsg = last;
        snap.unReadNumber = unread;
        snap.bNotDisturb = muted;
        snap.lastShowTime = time;
        snap.lastTime = time;
        return snap;
    }

    /**
     * Creates a holder of the position's own view type inside a throwaway FrameLayout parent,
     * binds it, and returns its root view.
     */
    private static View row(ChatSessionListAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sessionsHeldByTheSdkShowAsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the SDK is one per process: drop the sessions earlier tests left, as a logout does
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
        AtomicInteger changes = new AtomicInteger();
        // toast is ignored. getChatTypeFromArguments answers -1, and 1 is passed to the
        // constructor as it stands.
        ChatSessionsPresenter presenter = new ChatSessionsPresenter(new IChatSessionsView() {
            @Override
            public void toast(String msg) {
            }

            @Override
            public void onChatSessionsStateChaged() {
                changes.incrementAndGet();
            }

            @Override
            public int getChatTypeFromArguments() {
                return -1;
            }
        }, 1);
        // Wang Fang's session is stamped 60,000 ms, one minute, earlier than Li Na's.
        long now = System.currentTimeMillis();
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr()
                .onChatSessionStateChanged(snap("u2002", "Li Na", "See you at three", 2, false, now), false, null);
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr()
                .onChatSessionStateChanged(snap("u2003", "Wang Fang", "Minutes attached", 5, true, now - 60000), false, null);
        for (int i = 0; i < 100 && presenter.getItemCount() < 3; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        presenter.detachView();

        // The adapter reads its items from the presenter, so it is built only once the presenter
        // holds them.
        ChatSessionListAdapter adapter = new ChatSessionListAdapter(presenter);
        assertEquals(3, adapter.getItemCount());
        // At least one notice shows that the listener path reached the view.
        assertEquals(true, changes.get() > 0);
        View first = row(adapter, 1);
        View second = row(adapter, 2);
        // Whichever of rows 1 and 2 shows "Li Na" is taken as hers; the other must be Wang Fang's.
        View liNa = "Li Na".equals(text(first, R.id.tv_nicktname)) ? first : second;
        View wangFang = liNa == first ? second : first;
        assertEquals("See you at three", text(liNa, R.id.tv_content));
        assertEquals("2", text(liNa, R.id.tv_unread_num));
        assertEquals(View.VISIBLE, liNa.findViewById(R.id.tv_unread_num).getVisibility());
        assertEquals("Wang Fang", text(wangFang, R.id.tv_nicktname));
        // The muted session hides its unread count (5) and shows its mute mark.
        assertEquals(View.GONE, wangFang.findViewById(R.id.tv_unread_num).getVisibility());
        assertEquals(View.VISIBLE, wangFang.findViewById(R.id.iv_not_disturb).getVisibility());
    }
}
