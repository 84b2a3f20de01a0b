/*
 * Seeds an in-memory store for u2003 with messages from one contact on set days of earlier months.
 * It opens the chat search by its route, taps the date entry and builds the date screen from the
 * intent that tap started. The first test expects one calendar item per month from the earliest
 * message's month to the current one. It also checks that only a day with messages starts
 * ChatActivity, at the earliest message's time. The second checks that a chat whose only message
 * was recalled shows just the current month.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/**
 * A chat's messages by date, from the chat search's date entry: each month from the first
 * message to now is shown, and a day with messages opens the chat at its first one.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRecordActivityTest {
    /**
     * Kept in fields so leave can destroy both screens after each test.
     */
    private ActivityController<ChatMsgSearchActivity> search;
    private ActivityController<DateRecordActivity> dates;

    @After
    public void leave() {
        // Destroyed in reverse order of opening, then the user is signed out.
        dates.pause().stop().destroy();
        search.pause().stop().destroy();
        SignedInSdk.signOut();
    }

    /** The given day and hour of the month back months before this one. */
    private static long at(int back, int day, int hour) {
        // The month is moved back first and the day set afterwards, so at(2, 5, 9) is 09:00:00.000
        // on the 5th, two months before now. Minutes and smaller are zeroed so the value compares
        // exactly with the time the chat is opened at.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -back);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Reads YEAR or MONTH of the month that many months back; Calendar's MONTH is zero-based and
     * is passed on as it is.
     */
    private static int field(int back, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -back);
        return calendar.get(field);
    }

    @Test
    public void daysWithMessagesOpenTheChatThere() throws Exception {
        MemoryMessages store = MemoryMessages.signIn("u2003", "Li Na");
        // Two messages on day 5 two months back, at 9:00 and 17:00, and one on day 20 a month
        // back; the second one names u2003, the user, as its second argument.
        store.add("u2021", "u2021", at(2, 5, 9), "Morning");
        store.add("u2021", "u2003", at(2, 5, 17), "Evening");
        store.add("u2021", "u2021", at(1, 20, 12), "Noon");
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        search = ScreenRoute.open(ChatMsgSearchActivity.class, () -> ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                .withString("toId", "u2021").withString("chatName", "Sun Yu").withInt("searchType", ChatMsgSearchActivity.SEARCHTYPE_ALL).navigation());
        ScreenRoute.tap(search.get().findViewById(R.id.search_data));
        // The lambda is empty because the tap above has already started the date screen.
        dates = ScreenRoute.open(DateRecordActivity.class, () -> { });
        DateRecordActivity screen = dates.get();
        ScreenRoute.waitFor(() -> screen.calendarView.getAdapter() != null);

        // Two months back, one month back and this month give 3 items, from the earliest message's
        // month up to now.
        assertEquals(3, screen.calendarView.getAdapter().getItemCount());
        // Day 6 of that month holds no message, so no activity may start.
        screen.onDayOfMonthSelected(field(2, Calendar.YEAR), field(2, Calendar.MONTH), 6);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        screen.onDayOfMonthSelected(field(2, Calendar.YEAR), field(2, Calendar.MONTH), 5);
        // Day 5 holds the 9:00 and 17:00 messages; the chat must open at the earlier one, at(2, 5,
        // 9).
        assertEquals(at(2, 5, 9), ScreenRoute.next(ChatActivity.class).getLongExtra("messageTime", 0));
    }

    @Test
    public void aChatWhoseOnlyMessageWasRecalledShowsThisMonth() throws Exception {
        MemoryMessages store = MemoryMessages.signIn("u2003", "Li Na");
        // The only message is marked recalled; one item means only the current month is shown, as
        // if the chat had no messages.
        store.add("u2024", "u2024", at(1, 20, 12), "Noon").setMsgType(ICMessageType.TYPE_WITHDRAWAL);
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        search = ScreenRoute.open(ChatMsgSearchActivity.class, () -> ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                .withString("toId", "u2024").withString("chatName", "Zhou Min").withInt("searchType", ChatMsgSearchActivity.SEARCHTYPE_ALL).navigation());
        ScreenRoute.tap(search.get().findViewById(R.id.search_data));
        dates = ScreenRoute.open(DateRecordActivity.class, () -> { });
        DateRecordActivity screen = dates.get();
        ScreenRoute.waitFor(() -> screen.calendarView.getAdapter() != null);

        assertEquals(1, screen.calendarView.getAdapter().getItemCount());
    }
}
