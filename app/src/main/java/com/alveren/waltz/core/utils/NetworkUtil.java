/*
 * Both state queries read the active network through activeNetwork and report NONE when there is
 * none or it is not connected. getNetworkType then grades a mobile link by radio subtype, while
 * getNetworkConnectionType only sorts by transport. The operator and Wi-Fi helpers turn a missing
 * service or value into an empty string, so they return non-null. Each lookup goes through the
 * application context.
 */
package com.alveren.waltz.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Network state for the pages and the meeting module.
 */
public class NetworkUtil {

    /** getNetworkType: no network, Wi-Fi, 2G, 3G, 4G or newer mobile. */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;

    /** getNetworkConnectionType: none, mobile (cellular), Wi-Fi, other (ethernet, VPN ...). */
    public static final int CONNECTION_NONE = 0;
    public static final int CONNECTION_MOBILE = 1;
    public static final int CONNECTION_WIFI = 2;
    public static final int CONNECTION_OTHER = 3;

    /**
     * Returns null when the connectivity service is unavailable; the lint suppression covers the
     * permission check on the network-state call.
     */
    @SuppressLint("MissingPermission")
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context is reported as no network instead of failing.
        if (context == null) {
            return false;
        }
        NetworkInfo info = activeNetwork(context);
        // An active network that is still connecting counts as not connected.
        return info != null && info.isConnected();
    }

    public static int getNetworkConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return CONNECTION_NONE;
        }
        // Any connected transport other than mobile or Wi-Fi, such as ethernet, lands in
        // CONNECTION_OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return CONNECTION_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return CONNECTION_WIFI;
            default:
                return CONNECTION_OTHER;
        }
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // A connected link that is neither Wi-Fi nor mobile is reported as NETWORK_4G, the fastest
        // class here.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_4G;
        }
        // Listed subtypes map to 2G or 3G; for example EDGE gives 2G and HSPAP gives 3G. LTE and
        // any subtype not listed, including newer or unknown ones, fall through to NETWORK_4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            default:
                return NETWORK_4G;
        }
    }

    public static String getMobileOperatorsName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        // The null check keeps the result a string even when the telephony service is missing.
        return name == null ? "" : name;
    }

    @SuppressLint("MissingPermission")
    private static WifiInfo wifiInfo(Context context) {
        // Returns null when the Wi-Fi service is unavailable.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /** The SSID without the quotes Android puts around it. */
    public static String getCurrentWifiSSID(Context context) {
        WifiInfo info = wifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null) {
            return "";
        }
        // The length check stops a lone quote character, which both starts and ends with a quote,
        // from reaching substring(1, 0), which would throw. For example "\"Office\"" becomes
        // Office, and an unquoted name is returned as is.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getCurrentWifiBssID(Context context) {
        WifiInfo info = wifiInfo(context);
        String bssid = info == null ? null : info.getBSSID();
        // Returns an empty string, not null, when there is no Wi-Fi info or no BSSID.
        return bssid == null ? "" : bssid;
    }
}
