/*
 * Checks that CalendarDay splits a millisecond time into a day and a zero-based month. It also
 * checks that CalendarMonth, built from a day or from a year and month, is equal for the same
 * month, so a set keeps one entry per month. getMonthFirstTime must fall on day 1 of that month.
 */
package com.alveren.coco.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

/** Message times fold into calendar months by year and zero-based month. */
public class CalendarMonthTest {

    @Test
    public void daysOfOneMonthFoldIntoOneMonth() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so the times below depend only on the fields that are
        // set.
        calendar.clear();
        // A time in the last minute of the leap day checks that day 29 is kept and not rolled into
        // the next day.
        calendar.set(2024, Calendar.FEBRUARY, 29, 23, 59);
        CalendarDay leapDay = new CalendarDay(calendar.getTimeInMillis());
        assertEquals(29, leapDay.getDay());
        assertEquals(Calendar.FEBRUARY, leapDay.getMonth());

        calendar.set(2024, Calendar.FEBRUARY, 1, 0, 0);
        Set<CalendarMonth> months = new LinkedHashSet<>();
        months.add(new CalendarMonth(leapDay));
        months.add(new CalendarMonth(new CalendarDay(calendar.getTimeInMillis())));
        // Three months come from a late day, an early day and direct fields; equals and hashCode
        // must agree for the set to hold only one.
        months.add(new CalendarMonth(2024, Calendar.FEBRUARY));
        assertEquals(1, months.size());

        CalendarMonth month = months.iterator().next();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(month.getMonthFirstTime());
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.FEBRUARY, first.get(Calendar.MONTH));
        // A different month or a different year each make the months unequal.
        assertNotEquals(new CalendarMonth(2024, Calendar.MARCH), month);
        assertNotEquals(new CalendarMonth(2023, Calendar.FEBRUARY), month);
    }
}
