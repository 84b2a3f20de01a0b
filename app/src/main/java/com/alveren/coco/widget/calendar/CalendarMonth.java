/*
 * Represents one calendar month by year and zero-based month, with a Calendar pinned to the first
 * day at midnight in the default time zone. Every constructor sets year and month and then pins
 * the calendar. A per-day map of Long values travels along but plays no part in equality or
 * hashing.
 */
package com.alveren.coco.widget.calendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class CalendarMonth implements Serializable
{
	private static final long serialVersionUID = -2252536686623653461L;
	private Calendar calendar = Calendar.getInstance();

	/**
	 * Insertion-ordered; the getter and setter hand this map over by reference, so callers share
	 * and mutate the same instance.
	 */
	private Map<Integer, Long> msgDays = new  LinkedHashMap<Integer, Long>();
	int year;
	int month;

	public CalendarMonth(int year, int month)
	{
		this.year = year;
		this.month = month;
		calendar.set(year, month, 1, 0, 0, 0); //month: 从0开始存储
		calendar.set(Calendar.MILLISECOND, 0);
	}

	/**
	 * Year and month come from the instant in the default time zone, e.g. the 17th at 15:30
	 * becomes the 1st at 00:00:00.000.
	 */
	public CalendarMonth(long timeInMillis)
	{
		calendar.setTimeInMillis(timeInMillis);
		month = calendar.get(Calendar.MONTH);
		year = calendar.get(Calendar.YEAR);
		calendar.set(year, month, 1, 0, 0, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	public CalendarMonth(CalendarDay day)
	{
		year = day.year;
		month = day.month;
		
		calendar.set(year, month, 1, 0, 0, 0); // month: 从0开始存储
		calendar.set(Calendar.MILLISECOND, 0);
	}

	public int getMonth()
	{
		return month;
	}

	public int getYear()
	{
		return year;
	}
	
	
	public Map<Integer, Long> getMsgDays()
	{
		return msgDays;
	}

	/**
	 * Epoch milliseconds of the month's first day at midnight, fixed at construction.
	 */
	public long getMonthFirstTime()
	{
		return calendar.getTimeInMillis();
	}
	
	public void setMsgDays(Map<Integer, Long> msgDays)
	{
		this.msgDays = msgDays;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("{ ");
		builder.append("year: ").append(year);
		builder.append(" month: ").append(month);
		builder.append(" }");
		return builder.toString();
	}
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof CalendarMonth) {
			CalendarMonth calendarMonth = (CalendarMonth)obj;
			if (calendarMonth.year == this.year && calendarMonth.month == this.month)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Equal months always hash alike, e.g. month 2, year 2024 gives 2*37+2024 = 2098.
	 */
	@Override
	public int hashCode()
	{
		// only the fields compared in equals
		return (month * 37 + year);
	}
}
