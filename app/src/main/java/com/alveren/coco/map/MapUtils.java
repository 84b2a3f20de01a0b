/*
 * Launches turn-by-turn routing in external map apps, lists which of those apps are installed, and
 * formats distances for display. openWithMapApp dispatches on the package names that
 * getInstalledMapApp returns, so the two work as a pair; each open method builds an app-specific
 * URI, restricts the VIEW intent to that package, and starts it with the given context.
 * initPrivacy sets the AMap services privacy flags, which that library requires before its
 * services are used.
 */
package com.alveren.coco.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Pair;

import com.amap.api.services.core.ServiceSettings;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    public static void initPrivacy(Context context) {
        // Both calls mark the privacy prompt as shown and agreed, without asking the user here.
        ServiceSettings.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
    }

    public final static String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    public final static String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
    public final static String TENCENT_PACKAGE_NAME = "com.tencent.map";

    /**
     * 调起高德导航
     */
    public static void openGaoDeNavi(Context context, double latitude, double longitude, String targetName) {

        String encodedName = Uri.encode(targetName);
        // targetName is percent-encoded before being inserted into the URI.
        String uri = "amapuri://route/plan/?sourceApplication=墨斗&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + encodedName + "&dev=0&t=0";
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
        intent.addCategory("android.intent.category.DEFAULT");
        // setPackage limits resolution to this one app; startActivity throws
        // ActivityNotFoundException when it is absent.
        intent.setPackage(GAODE_PACKAGE_NAME);
        context.startActivity(intent);
    }

    /**
     * 调起百度导航
     */
    public static void openBaiduNavi(Context context, double latitude, double longitude, String targetName) {
        // Encoding keeps reserved characters in the name from splitting the query, e.g. "A&B"
        // becomes "A%26B".
        String encodedName = Uri.encode(targetName);
        // coord_type=gcj02 declares the coordinates to be in the GCJ-02 system.
        String uri = "baidumap://map/direction?destination=name:" + encodedName + "|latlng:" + latitude + "," + longitude + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
        intent.setPackage(BAIDU_PACKAGE_NAME);
        context.startActivity(intent);
    }

    /**
     * 调起腾讯地图导航
     */
    public static void openTencentNavi(Context context, String targetName, double latitude, double longitude) {

        // Note the parameter order here: targetName comes before the coordinates, and
        // openWithMapApp reorders arguments to match.
        String encodedName = Uri.encode(targetName);
        String uri = "qqmap://map/routeplan?type=drive&to=" + encodedName + "&tocoord=" + latitude + "," + longitude + "&policy=1&referer=myapp";
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
        intent.setPackage(MapUtils.TENCENT_PACKAGE_NAME);
        context.startActivity(intent);
    }

    public static void openWithMapApp(String packageName, Context context, String targetName, double latitude, double longitude) {
        // A switch on a null String throws NullPointerException; any unknown package name does
        // nothing.
        switch (packageName) {
            case TENCENT_PACKAGE_NAME:
                openTencentNavi(context, targetName, latitude, longitude);
                break;
            case BAIDU_PACKAGE_NAME:
                openBaiduNavi(context, latitude, longitude, targetName);
                break;
            case GAODE_PACKAGE_NAME:
                openGaoDeNavi(context, latitude, longitude, targetName);
                break;
            default:
                break;
        }
    }

    public static List<Pair<String, String>> getInstalledMapApp(Context context) {
        // Order of the result follows the package manager's list, and a match is case-insensitive.
        List<Pair<String, String>> list = new ArrayList<>(3);
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            if (BAIDU_PACKAGE_NAME.equalsIgnoreCase(packageInfo.packageName)) {
                list.add(new Pair<>("百度地图", BAIDU_PACKAGE_NAME));
            } else if (GAODE_PACKAGE_NAME.equalsIgnoreCase(packageInfo.packageName)) {
                list.add(new Pair<>("高德地图", GAODE_PACKAGE_NAME));
            } else if (TENCENT_PACKAGE_NAME.equalsIgnoreCase(packageInfo.packageName)) {
                list.add(new Pair<>("腾讯地图", TENCENT_PACKAGE_NAME));
            }
        }
        return list;
    }

    /**
     * 唤起地图安装
     */
    public static void openMarketWithMap(Context context) {
        // Opens the store page for the package in GAODE_PACKAGE_NAME.
        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 格式化距离
     */
    public static String getDistance(float distance) {
        // Example: 1534.6 becomes "1.53km"; exactly 1000 stays on the metre branch as "1000m".
        if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(distance / 1000) + "km";
        }
        // The cast drops the fraction, so 999.9 gives "999m".
        return (int) distance + "m";
    }


}
