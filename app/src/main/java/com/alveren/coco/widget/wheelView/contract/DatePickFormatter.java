package com.alveren.coco.widget.wheelView.contract;

/**
 * Keeps the base formatter's padding and appends the Chinese unit character for year, month or
 * day, so month 3 becomes "03月" and day 15 becomes "15日".
 */
public class DatePickFormatter extends BaseDateFormatter {
    public DatePickFormatter() {
    }

    @Override
    public String formatYear(int year) {
        return super.formatYear(year) + "年";
    }

    @Override
    public String formatMonth(int month) {
        return super.formatMonth(month) + "月";
    }

    @Override
    public String formatDay(int day) {
        return super.formatDay(day) + "日";
    }
}
