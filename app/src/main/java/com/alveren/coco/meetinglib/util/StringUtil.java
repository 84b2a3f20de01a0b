package com.alveren.coco.meetinglib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Texts of the meeting screens: times, room numbers with spaces, the short name on an avatar.
 */
public class StringUtil {

    public static String formatTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatHourTime(long millis) {
        return formatTime(millis, "HH:mm");
    }

    /** Seconds as HH:mm:ss (a call's length). */
    public static String formatHourMinuteSecondTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss" or milliseconds) as "yyyy年MM月dd日 HH:mm". */
    public static String parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        if (TextUtils.isDigitsOnly(time)) {
            date = new Date(Long.parseLong(time));
        } else {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            } catch (ParseException e) {
                return time;
            }
        }
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(date);
    }

    public static boolean isSameDay(long a, long b, TimeZone timeZone) {
        Calendar ca = Calendar.getInstance(timeZone);
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance(timeZone);
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    /** The last two characters of a name, shown on an avatar without a picture. */
    public static String getSubName(String name) {
        if (name == null) {
            return "";
        }
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }

    /** A room number in groups of three: "123456789" gives "123 456 789". */
    public static String addBlank(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 3 == 0) {
                sb.append(' ');
            }
            sb.append(number.charAt(i));
        }
        return sb.toString();
    }

    /** Like addBlank, for the room number in the meeting title. */
    public static String addBlankInMiddle(String number) {
        return addBlank(number);
    }
}
