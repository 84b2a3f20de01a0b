package com.alveren.module.message.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alveren.coco.widget.OnQuickSideBarTouchListener;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.service.message.core.model.ContactInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The contacts tab's A-Z list: touching a letter of the side bar finds the row of the first
 * friend under that letter (the list's row 0 is the search row).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactListAdapterSideBarTest {

    private static ContactInfo friend(String pinyin) {
        ContactInfo info = new ContactInfo();
        info.setFirstNamePinyin(pinyin);
        return info;
    }

    @Test
    public void sideBarLetterLeadsToTheFirstFriendOfThatLetter() {
        ContactListAdapter adapter = new ContactListAdapter(true, "");
        adapter.setData(new ArrayList<>(Arrays.asList(friend("ANN"), friend("BOB"), friend("BILL"), friend("CID"))));

        QuickSideBarView bar = new QuickSideBarView(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 24, 270); // 27 letters of 10 px
        List<String> letters = new ArrayList<>();
        List<Integer> rows = new ArrayList<>();
        boolean[] touching = {false};
        bar.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterTouching(boolean t) {
                touching[0] = t;
            }

            @Override
            public void onLetterChanged(String letter, int position, float y) {
                letters.add(letter);
                rows.add(adapter.getPositionByIndex(letter));
            }
        });
        touch(bar, MotionEvent.ACTION_DOWN, 25); // third letter
        assertTrue(touching[0]);
        touch(bar, MotionEvent.ACTION_MOVE, 15);
        touch(bar, MotionEvent.ACTION_MOVE, 5);
        touch(bar, MotionEvent.ACTION_MOVE, 265);
        touch(bar, MotionEvent.ACTION_UP, 265);
        assertFalse(touching[0]);
        assertEquals(Arrays.asList("C", "B", "A", "#"), letters);
        // Rows: the first friend of each letter; a letter without friends finds none.
        assertEquals(Arrays.asList(4, 2, 1, -1), rows);

        // Each found row starts its letter's section (the section header is drawn above it).
        for (String letter : new String[]{"A", "B", "C"}) {
            int row = adapter.getPositionByIndex(letter);
            assertEquals(letter.charAt(0), adapter.getGroupFirstLine(row));
            assertTrue(adapter.getGroupId(row) != adapter.getGroupId(row - 1));
        }
        assertEquals(5, adapter.getItemCount());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
