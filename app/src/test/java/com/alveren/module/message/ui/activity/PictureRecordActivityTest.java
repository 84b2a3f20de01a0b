/*
 * The test fills an in-memory message store for one chat with three pictures and one text across
 * two months. It opens the chat search by route and taps its picture entry, then takes the picture
 * screen that tap starts. Once the list has items, it reads the presenter's albums. That gives 2
 * albums: the newer month with its single picture first, then the older month with 2 pictures and
 * the text left out.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.model.AlbumBean;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

/**
 * A chat's pictures, from the chat search's picture entry: the pictures alone, newest first,
 * in one album a month.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureRecordActivityTest {
    /**
     * Both screens are kept in fields so leave can destroy them in reverse order of opening and
     * then sign out.
     */
    private ActivityController<ChatMsgSearchActivity> search;
    private ActivityController<PictureRecordActivity> album;

    @After
    public void leave() {
        album.pause().stop().destroy();
        search.pause().stop().destroy();
        SignedInSdk.signOut();
    }

    /**
     * Starts from now, moves back the given number of months and sets the day, keeping the time of
     * day. For example, monthsBack(2, 3) is the 3rd of the month two months ago, so days 3 and 10
     * fall in the same month.
     */
    private static long monthsBack(int back, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -back);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    @Test
    public void picturesAreGroupedByMonthNewestFirst() throws Exception {
        MemoryMessages store = MemoryMessages.signIn("u2003", "Li Na");
        store.addPicture("u2022", "u2022", monthsBack(2, 3));
        store.addPicture("u2022", "u2003", monthsBack(2, 10));
        // The text in the same month must not appear, which is why the older album is expected to
        // hold 2 items, not 3.
        store.add("u2022", "u2022", monthsBack(2, 11), "Nice shots");
        long newest = monthsBack(1, 7);
        store.addPicture("u2022", "u2022", newest);
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        search = ScreenRoute.open(ChatMsgSearchActivity.class, () -> ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                .withString("toId", "u2022").withString("chatName", "Gao Min").withInt("searchType", ChatMsgSearchActivity.SEARCHTYPE_ALL).navigation());
        ScreenRoute.tap(search.get().findViewById(R.id.search_picture));
        // No navigation is passed, because the tap on the picture entry above is what starts this
        // screen.
        album = ScreenRoute.open(PictureRecordActivity.class, () -> { });
        PictureRecordActivity screen = album.get();
        // Waits until the list has items before the albums are read.
        ScreenRoute.waitFor(() -> screen.rvRecord.getAdapter().getItemCount() > 0);

        // presenter and rvRecord are read as fields of the activity, which works because the test
        // shares its package.
        List<AlbumBean> albums = screen.presenter.getAlbumBeans();
        assertEquals(2, albums.size());
        assertEquals(1, albums.get(0).getImgs().size());
        // The newest picture's own timestamp is compared, proving the first album is the most
        // recent month.
        assertEquals(newest, albums.get(0).getImgs().get(0).getICMessage().getTime());
        assertEquals(2, albums.get(1).getImgs().size());
        assertEquals(View.VISIBLE, screen.rvRecord.getVisibility());
    }
}
