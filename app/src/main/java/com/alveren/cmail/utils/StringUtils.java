package com.alveren.cmail.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * Time of day with milliseconds, for the sync logs.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(new Date(millis));
    }
}
