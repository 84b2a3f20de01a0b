/*
 * Wraps one SharedPreferences file held in a static field. Until init runs, every getter returns
 * its default (0, "" or the given value) and every put is silently dropped. Writes use apply, so a
 * later read in the same process sees the value before it reaches disk.
 */
package com.alveren.coco.meetinglib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The meeting SDK's own preferences ("cmeeting"), set up once by SpUtils.init from CMeetingSdk.
 */
public class SpUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context keeps the static field from holding an activity; calling init
        // again just points at the same file.
        sp = context.getApplicationContext().getSharedPreferences("cmeeting", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static long getLong(String key) {
        // There is no default argument: a missing key, or a call before init, gives 0.
        return sp == null ? 0 : sp.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static String getString(String key) {
        // The default is an empty string, not null, so callers can compare it without a null
        // check.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }
}
