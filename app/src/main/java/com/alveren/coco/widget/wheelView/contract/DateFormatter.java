/*
 * Contract for turning year, month and day numbers into display strings, one method per date
 * field.
 */
package com.alveren.coco.widget.wheelView.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
