package com.alveren.waltz.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id for this install: the ANDROID_ID, or a random UUID kept in preferences when there
 * is none. With cache set, the id is stored and the same value comes back on later calls.
 */
public class DeviceId {

    private static final String PREFS = "waltz_device_id";
    private static final String KEY = "device_id";

    public static String getDeviceId(Context context, boolean cache) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = cache ? prefs.getString(KEY, null) : null;
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        if (cache) {
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
