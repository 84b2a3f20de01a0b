package com.cm.android.cmcore.net.util;

import android.text.TextUtils;

public class Utils {

    /**
     * Returns value, or throws IllegalArgumentException with message when it is null or empty.
     */
    public static String checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
