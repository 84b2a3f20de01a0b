package com.alveren.waltz.core.utils;

import java.util.regex.Pattern;

/**
 * Mainland China mobile numbers: 11 digits starting with 1 and a second digit 3 to 9.
 */
public class PhoneFormatCheckUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneLegal(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
