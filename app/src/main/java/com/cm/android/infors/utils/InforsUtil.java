package com.cm.android.infors.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

public class InforsUtil {
    private static final Gson GSON = new Gson();

    /**
     * Name of the process this code runs in, or "" when the system does not list it.
     */
    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    /**
     * The map as a JSON object; null values are left out.
     */
    public static JsonElement mapToJson(Map<String, ?> map) {
        return GSON.toJsonTree(map);
    }
}
