/*
 * Keeps three number wheels in step so only dates between a start and an end can be chosen.
 * setRange stores the bounds, fills the year wheel, and calls fillMonths and then fillDays. Each
 * of these reads the selection of the wheel before it and narrows its own range at the bounding
 * year or month. When the user settles on a new year or month, onWheelSelected re-runs the same
 * chain, keeping the previous month or day where it still fits.
 */
package com.alveren.coco.widget.wheelView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alveren.coco.widget.wheelView.contract.DateEntity;
import com.alveren.coco.widget.wheelView.contract.DateFormatter;
import com.alveren.coco.widget.wheelView.contract.DatePickFormatter;
import com.alveren.coco.widget.wheelView.contract.OnWheelChangedListener;

import java.util.Calendar;

/**
 * Year, month and day wheels limited to a range. Months are one-based. Changing the year or
 * month refills the wheels after it, so only dates inside the range can be picked.
 */
public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private final NumberWheelView yearWheelView;
    private final NumberWheelView monthWheelView;
    private final NumberWheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        final DateFormatter formatter = new DatePickFormatter();
        yearWheelView = addWheel(context);
        // The wheels' items are cast to Integer, so the formatter relies on the number wheels
        // holding Integer values.
        yearWheelView.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView = addWheel(context);
        monthWheelView.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView = addWheel(context);
        dayWheelView.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheelView = new NumberWheelView(context);
        wheelView.setOnWheelChangedListener(this);
        // Zero width with weight 1 splits the row equally among the three wheels.
        addView(wheelView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheelView;
    }

    /**
     * Swaps start and end when given in the wrong order; a default outside the range selects the
     * nearest end.
     */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        // Example: a start of 2021-02-10 and an end of 2020-03-15 are swapped, so every later
        // comparison can assume start is not after end.
        if (toMillis(startValue) > toMillis(endValue)) {
            DateEntity temp = startValue;
            startValue = endValue;
            endValue = temp;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        // A null default falls back to the start date, the same as a default earlier than the
        // range.
        if (defaultValue == null || toMillis(defaultValue) < toMillis(startValue)) {
            defaultValue = startValue;
        } else if (toMillis(defaultValue) > toMillis(endValue)) {
            defaultValue = endValue;
        }
        yearWheelView.setRange(startValue.getYear(), endValue.getYear(), 1);
        // The year wheel counts up from the start year in steps of 1, so a year's position is its
        // offset from the start year.
        yearWheelView.setDefaultPosition(defaultValue.getYear() - startValue.getYear());
        // Months must be filled before days because fillDays reads the month that this step just
        // selected.
        fillMonths(defaultValue.getMonth());
        fillDays(defaultValue.getDay());
    }

    private void fillMonths(int selectedMonth) {
        int year = getSelectedYear();
        // With a range of 2020-03-15 to 2021-02-10, choosing 2020 gives months 3 to 12 and
        // choosing 2021 gives 1 to 2. A previous month of 7 in 2021 clamps to 2, at position 1.
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setRange(min, max, 1);
        // setDefaultPosition does not call onWheelSelected, so refilling here does not set off
        // another round of refills.
        monthWheelView.setDefaultPosition(Math.max(min, Math.min(max, selectedMonth)) - min);
    }

    private void fillDays(int selectedDay) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field first so no leftover time-of-day or other field affects
        // getActualMaximum.
        calendar.clear();
        // Calendar months are zero-based, while this layout's months are one-based.
        calendar.set(year, month - 1, 1);
        int min = startMonth ? startValue.getDay() : 1;
        // Outside the end month, the limit is the real length of the month, for example 29 for
        // February 2020 and 28 for February 2021.
        int max = endMonth ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheelView.setRange(min, max, 1);
        // A day that no longer fits is moved to the nearest allowed day. For example, 31 becomes
        // 30 when the month changes to April.
        dayWheelView.setDefaultPosition(Math.max(min, Math.min(max, selectedDay)) - min);
    }

    private static long toMillis(DateEntity entity) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // With the time fields cleared, the result is midnight of that date in the default zone,
        // so comparisons are by date only.
        calendar.set(entity.getYear(), entity.getMonth() - 1, entity.getDay());
        return calendar.getTimeInMillis();
    }

    public int getSelectedYear() {
        return yearWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheelView.<Integer>getCurrentItem();
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheelView) {
            // The day is read before the refill and passed to fillDays, which reapplies it clamped
            // to the new month's days.
            int day = getSelectedDay();
            fillMonths(getSelectedMonth());
            fillDays(day);
        } else if (view == monthWheelView) {
            fillDays(getSelectedDay());
        }
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
