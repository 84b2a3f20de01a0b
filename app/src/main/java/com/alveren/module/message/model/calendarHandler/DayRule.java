package com.alveren.module.message.model.calendarHandler;

import java.util.Calendar;

/**
 * 重复规则：每天 .
 */
public class DayRule implements Rule {

    @Override
    public Calendar getNextCalendar(Calendar cal) {
        // A copy is moved, so the caller's date stays as it was.
        Calendar next = (Calendar) cal.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        return next;
    }
}
