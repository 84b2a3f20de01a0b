// Stand-in for the CJT camera library's util.DeviceUtil: the device model from android.os.Build.
package com.cjt2325.cameralibrary.util;

import android.os.Build;

public class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
