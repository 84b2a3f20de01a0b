/*
 * Reports device memory figures from the system ActivityManager. A lazily created singleton keeps
 * the application context.
 */
package com.cm.android.infors.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device facts for reports.
 */
public class DeviceUtils {
    /**
     * volatile together with the double null check in getInstance means only one instance is
     * built, and other threads see it fully constructed.
     */
    private static volatile DeviceUtils sInstance;
    private final Context context;

    private DeviceUtils(Context context) {
        // Only the application context is kept, so the singleton does not hold an Activity. The
        // context passed on later getInstance calls is ignored.
        this.context = context.getApplicationContext();
    }

    public static DeviceUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DeviceUtils.class) {
                if (sInstance == null) {
                    sInstance = new DeviceUtils(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Available and total memory in bytes (availMem, totalMem).
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service, the MemoryInfo is returned unfilled.
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }
}
