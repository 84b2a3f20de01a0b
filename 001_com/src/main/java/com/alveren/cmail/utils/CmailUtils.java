package com.alveren.cmail.utils;

import java.util.regex.Pattern;

public class CmailUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Whether the text is a mail address (used to find the account in a request path).
     */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
