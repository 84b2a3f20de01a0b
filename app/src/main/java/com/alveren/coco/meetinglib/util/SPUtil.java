package com.alveren.coco.meetinglib.util;

import android.content.Context;

/**
 * Small int flags of the meeting screens (for example how often the first-use guide was shown).
 */
public class SPUtil {
    private static final String NAME = "cmeeting_ui";

    public static int getIntData(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void setIntData(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
