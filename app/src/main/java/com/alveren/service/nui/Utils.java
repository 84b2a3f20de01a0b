/*
 * Filesystem and device-identity helpers for the speech package. Both methods are static and keep
 * no state.
 */
package com.alveren.service.nui;

import android.os.Build;

import java.io.File;
import java.util.UUID;

public class Utils {

    /**
     * 创建目录（含上级目录），已存在时返回 true
     */
    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 由设备信息生成的设备标识，同一设备上每次相同
     */
    public static String getDeviceId() {
        String hardware = Build.BRAND + Build.DEVICE + Build.MODEL + Build.PRODUCT + Build.HARDWARE;
        // Each int hash is widened to a long, so the UUID string, with its four dashes removed, is
        // always 32 hex digits.
        return new UUID(hardware.hashCode(), Build.FINGERPRINT.hashCode()).toString().replace("-", "");
    }
}
