package com.cm.android.infors.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cm.android.infors.core.InforsConfig;

import java.util.UUID;

/**
 * An id for this installation: made once and kept in the SDK's preferences, so it stays the same
 * across launches and is new after a reinstall or a data wipe.
 */
public class DeviceId {
    private static final String PREFS = "infors_device";
    private static final String KEY = "device_id";

    public static synchronized String getDeviceId(Context context, InforsConfig config) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
