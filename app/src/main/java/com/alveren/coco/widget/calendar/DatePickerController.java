package com.alveren.coco.widget.calendar;

/**
 * Receives callbacks when a day is selected in the calendar.
 */
public interface DatePickerController
{
	/**
	 * Called when a day of the month is selected.
	 */
	void onDayOfMonthSelected(int year, int month, int day);
}
