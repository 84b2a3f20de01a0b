// Stand-in for the GrowingIO SDK log helper LogUtil: writes to android.util.Log.
package com.growingio.android.sdk.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
