/*
 * Checks the date dialog and its DateWheelLayout by dragging wheels with raw touch events. With
 * setOverDueDay(3), the offered days run from two days before today up to today. Dragging far
 * either way must stop at those ends, and confirming reports today with months counted from 1.
 * Cancel closes the dialog without calling the listener. A layout built on its own with setRange
 * checks that changing the year refills the months and days so the selection stays inside the
 * range.
 */
package com.alveren.coco.widget.wheelView.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.icu.util.Calendar;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.alveren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The date dialog offers the last overDueDay days, today first, with 1-based months. */
@RunWith(RobolectricTestRunner.class)
public class DatePickDialogTest {

    @Test
    public void confirmReportsTodayAndWheelsStayInsideTheRange() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final int[][] picked = {null};
        DatePickDialog dialog = new DatePickDialog(activity, R.style.fullScreenDialog);
        // Three days means today and the two before it, which is why the start below is today
        // minus 2.
        dialog.setOverDueDay(3);
        dialog.setOnDateSelectedListener((year, month, day) -> picked[0] = new int[]{year, month, day});
        dialog.show();

        // The dialog reads the date with android.icu's Calendar, so the test does the same.
        Calendar today = Calendar.getInstance();
        // The layout is a ViewGroup whose children are taken as year at index 0 and day at index
        // 2, as both tests here use them.
        DateWheelLayout wheels = dialog.findViewById(R.id.date_wheelview);
        // Drag the day wheel far towards earlier days: it stops at the first offered day.
        WheelView dayWheel = (WheelView) ((ViewGroup) wheels).getChildAt(2);
        drag(dayWheel, 5000);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -2);
        // The wheel only lists the current month's days: when two days back falls in the previous
        // month, for example on the 1st, the lowest day it can reach is 1.
        boolean sameMonth = start.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        assertEquals(sameMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, wheels.getSelectedDay());
        // A large negative drag moves toward later days and stops on today, the last offered day.
        drag(dayWheel, -5000);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), wheels.getSelectedDay());

        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals(today.get(Calendar.YEAR), picked[0][0]);
        // android.icu Calendar counts months from 0 and the listener from 1, so January is
        // reported as 1.
        assertEquals(today.get(Calendar.MONTH) + 1, picked[0][1]);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picked[0][2]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesWithoutAPick() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final int[][] picked = {null};
        DatePickDialog dialog = new DatePickDialog(activity, R.style.fullScreenDialog);
        // No setOverDueDay here; cancel must not reach the listener whatever the range is.
        dialog.setOnDateSelectedListener((year, month, day) -> picked[0] = new int[]{year, month, day});
        dialog.show();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertNull(picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yearChangeRefillsMonthsAndDaysAcrossTheYearEnd() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Built without a dialog, so the wheels are read directly.
        DateWheelLayout wheels = new DateWheelLayout(activity);
        // The arguments are range start, range end and default selection; the default is the range
        // end, in the later year.
        wheels.setRange(com.alveren.coco.widget.wheelView.contract.DateEntity.target(2024, 12, 30),
                com.alveren.coco.widget.wheelView.contract.DateEntity.target(2025, 1, 2),
                com.alveren.coco.widget.wheelView.contract.DateEntity.target(2025, 1, 2));
        assertEquals(2025, wheels.getSelectedYear());
        // Dragging the year wheel down moves to the earlier year, whose only month inside the
        // range is 12.
        drag((WheelView) wheels.getChildAt(0), 5000);
        assertEquals(2024, wheels.getSelectedYear());
        assertEquals(12, wheels.getSelectedMonth());
        // Day 2 is before the range start on 2024-12-30, so the first offered day is taken.
        assertEquals(30, wheels.getSelectedDay());
    }

    /** Drags a wheel by dy pixels downwards (positive dy moves to earlier items). */
    private static void drag(WheelView wheel, float dy) {
        long now = SystemClock.uptimeMillis();
        // All three events share one down time and come 10 ms apart, so the wheel sees one fast
        // drag of dy pixels.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }
}
