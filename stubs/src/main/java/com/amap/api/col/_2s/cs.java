// Stand-in for an internal class of the AMap search SDK (com.amap.api.col._2s.cs), which no registry serves
// under this package: cs.a reports an error caught in the SDK (class and method names); the stand-in logs it.
package com.amap.api.col._2s;

import android.util.Log;

public class cs {

    public static void a(Throwable throwable, String className, String methodName) {
        Log.e("AMapSearch", className + "." + methodName, throwable);
    }
}
