/*
 * Null-safe emptiness check for strings.
 */
package com.veldelia.util;

public class CommonUtil {
    public static boolean isEmpty(String string) {
        return null == string || string.length() <= 0;
    }
}
