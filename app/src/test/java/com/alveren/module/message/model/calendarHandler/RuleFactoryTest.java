package com.alveren.module.message.model.calendarHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Repeat types 1..5 of a calendar event give the next date a day, week, two weeks, month or year
 * on; a month after the 31st ends on the last day of the shorter month; the given date is not
 * moved; other types have no rule.
 */
public class RuleFactoryTest {

    private static String next(int type, Calendar from) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        return f.format(RuleFactory.createRepeatRule(type).getNextCalendar(from).getTime());
    }

    @Test
    public void repeatTypesGiveNextDate() {
        Calendar jan31 = new GregorianCalendar(2024, Calendar.JANUARY, 31);
        assertEquals("2024-02-01", next(1, jan31));
        assertEquals("2024-02-07", next(2, jan31));
        assertEquals("2024-02-14", next(3, jan31));
        assertEquals("2024-02-29", next(4, jan31));
        assertEquals("2025-01-31", next(5, jan31));
        assertEquals(31, jan31.get(Calendar.DAY_OF_MONTH));
        assertNull(RuleFactory.createRepeatRule(0));
        assertNull(RuleFactory.createRepeatRule(6));
    }
}
