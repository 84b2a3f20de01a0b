package com.alveren.waltz.core.utils;

import java.util.Locale;

/**
 * Device settings sent to the pages.
 */
public class DeviceUtils {

    /** The system language with its region, for example "zh-CN" or "en-US". */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country == null || country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}
