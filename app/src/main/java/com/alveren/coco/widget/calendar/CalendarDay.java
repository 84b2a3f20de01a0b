/*
 * Splits a millisecond timestamp into year, zero-based month and day of month once, at
 * construction. The fields are package-private, so other classes in this package can read them
 * directly.
 */
package com.alveren.coco.widget.calendar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One day of the calendar. month is zero-based like Calendar.MONTH, as CalendarMonth expects.
 */
public class CalendarDay implements Serializable
{
	private static final long serialVersionUID = 1L;
	int day;
	int month;
	int year;

	public CalendarDay(long timeInMillis)
	{
		// Calendar.getInstance uses the device's default time zone, so the same instant can map to
		// different days on devices in different zones.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	public int getDay()
	{
		return day;
	}

	public int getMonth()
	{
		return month;
	}

	public int getYear()
	{
		return year;
	}
}
