/*
 * Default DateFormatter that turns date numbers into text. Months and days below 10 get a leading
 * zero, so 3 becomes "03". Years below 1000 get 1000 added, so 24 becomes "1024".
 */
package com.alveren.coco.widget.wheelView.contract;

public class BaseDateFormatter implements DateFormatter {

    public BaseDateFormatter() {
    }

    @Override
    public String formatYear(int year) {
        return year < 1000 ? year + 1000 + "" : year + "";
    }

    @Override
    public String formatMonth(int month) {
        return month < 10 ? "0" + month : month + "";
    }

    @Override
    public String formatDay(int day) {
        return day < 10 ? "0" + day : day + "";
    }
}
