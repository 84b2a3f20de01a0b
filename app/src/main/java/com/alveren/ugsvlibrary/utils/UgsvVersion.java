/*
 * Returns a fixed SDK version string that is hard-coded in the method.
 */
package com.alveren.ugsvlibrary.utils;

public class UgsvVersion {
    public static String getAndroidSdkVersion() {
        return "0.0.15";
    }
}
