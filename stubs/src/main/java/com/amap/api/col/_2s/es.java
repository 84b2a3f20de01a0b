// Stand-in for an internal class of the AMap search SDK (com.amap.api.col._2s.es), which no registry serves
// under this package: es.f gives the app's AMap key, read from the manifest meta-data "com.amap.api.v2.apikey"
// ("" when there is none).
package com.amap.api.col._2s;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class es {

    public static String f(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            String key = info.metaData != null ? info.metaData.getString("com.amap.api.v2.apikey") : null;
            return key != null ? key : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
