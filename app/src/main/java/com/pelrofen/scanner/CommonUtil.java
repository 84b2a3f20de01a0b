package com.pelrofen.scanner;

import android.content.Context;
import android.util.Log;

/**
 * Keeps the last licence result and a log of the licence requests, for support.
 */
public class CommonUtil {
    private static final String TAG = "CommonUtil";

    /**
     * Result code of the last licence check.
     */
    public static int code;

    /**
     * Text of the licence requests and answers, appended as they happen.
     */
    public static String webLoginfo = "";

    /**
     * Logs the package, the app key and the last result.
     */
    public static void getPkgSigKeyLog(Context context, String appKey) {
        Log.d(TAG, "pkg=" + context.getPackageName() + " appKey=" + appKey + " code=" + code);
    }
}
