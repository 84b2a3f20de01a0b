package com.alveren.module.message.model.calendarHandler;

import java.util.Calendar;

/**
 * 重复规则：每周 .
 */
public class WeekRule implements Rule {

    @Override
    public Calendar getNextCalendar(Calendar cal) {
        // A copy is moved, so the caller's date stays as it was.
        Calendar next = (Calendar) cal.clone();
        next.add(Calendar.WEEK_OF_YEAR, 1);
        return next;
    }
}
