/*
 * Fills the caller's map with the app version and device build details, as strings, for crash
 * reports. Each failure is only logged, so collection goes on and the map keeps whatever could be
 * read.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.Map;

public class DeviceUtils {

    /**
     * Puts the app version and every public Build field (model, brand, SDK ...) into infos, as
     * text, for a crash report.
     */
    public static void collectDeviceInfo(Context context, Map<String, String> infos) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                infos.put("versionName", pi.versionName == null ? "null" : pi.versionName);
                infos.put("versionCode", String.valueOf(pi.versionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("an error occured when collect package info", e);
        }
        // Stored on its own because SDK_INT sits in the nested Build.VERSION class, whose fields
        // Build.class's declared fields do not include.
        infos.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        // get(null) reads static fields only, and a field that throws is logged and skipped
        // without stopping the loop.
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(null);
                infos.put(field.getName(), value instanceof String[]
                        ? java.util.Arrays.toString((String[]) value) : String.valueOf(value));
            } catch (Exception e) {
                LogUtil.e("an error occured when collect crash info", e);
            }
        }
    }
}
