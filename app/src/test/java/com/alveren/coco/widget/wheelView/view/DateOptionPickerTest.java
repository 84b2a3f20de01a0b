/*
 * Shows the option picker with five date strings and the last one preselected, drags its wheel
 * with raw touch events, and confirms. The listener records the position and the string, which
 * must be the item two rows above the default. Confirming also closes the dialog.
 */
package com.alveren.coco.widget.wheelView.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alveren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The log date picker starts on the default date and reports the one dragged to. */
@RunWith(RobolectricTestRunner.class)
public class DateOptionPickerTest {

    @Test
    public void dragTwoDatesBackAndConfirm() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> dates = Arrays.asList("2025-01-01", "2025-01-02", "2025-01-03", "2025-01-04", "2025-01-05");
        final Object[] picked = new Object[2];
        DateOptionPicker picker = new DateOptionPicker(activity, R.style.fullScreenDialog);
        picker.setData(dates);
        // The wheel starts on the last index, 4.
        picker.setDefaultPosition(dates.size() - 1);
        picker.setOnOptionPickedListener((position, item) -> {
            picked[0] = position;
            picked[1] = item;
        });
        picker.show();

        WheelView wheel = picker.findViewById(R.id.option_wheelview);
        // 36 dp per item is assumed here and converted to pixels; the drag distance only works
        // while this matches the wheel's real item height.
        float itemHeight = 36 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Moving down by 2.5 item heights scrolls toward earlier items: from index 4, back about
        // two and a half rows, settling on index 2 as asserted below.
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 10 + 2.5f * itemHeight, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 10 + 2.5f * itemHeight, 0));

        // The confirm click passes the selected position and item to the listener.
        picker.findViewById(R.id.btn_sure).performClick();
        assertEquals(2, picked[0]);
        assertEquals("2025-01-03", picked[1]);
        assertFalse(picker.isShowing());
    }
}
