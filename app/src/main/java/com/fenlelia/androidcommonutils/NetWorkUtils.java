/*
 * Answers connectivity questions through ConnectivityManager and WifiManager, logging each answer
 * with LogUtil.i. isNetWorkEnabled and isNetworkConnected combine the per-type checks. They then
 * call those checks again to build their log line. As a result, a single combined call queries the
 * system services and logs several times. The logged values may also differ from the ones that
 * decided the result.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetWorkUtils {

    /**
     * 判断移动网络是否已经开启
     *
     * @param context 上下文对象
     * @return boolean 是否已经开启
     */
    public static boolean isGprsEnabled(Context context) {
        // getSystemService can return null, and that case falls through to false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            try {
                // The loop returns true as soon as any listed network of any type is in the
                // CONNECTED state.
                NetworkInfo[] infoArr = connectivity.getAllNetworkInfo();
                if (infoArr != null && infoArr.length > 0) {
                    for (int i = 0; i < infoArr.length; i++) {
                        if (infoArr[i].getState() == NetworkInfo.State.CONNECTED) {
                            LogUtil.i("移动网络已经开启");
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.e("", e);
            }
        }
        LogUtil.i("移动网络还未开启");
        return false;
    }

    /**
     * 判断Wifi网络是否已经开启
     *
     * @param context 上下文对象
     * @return boolean 是否已经开启
     */
    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // Reports only whether the Wi-Fi radio is switched on, not whether it is connected to
            // a network.
            if (wifiManager.isWifiEnabled()) {
                LogUtil.i("Wifi网络已经开启");
                return true;
            }
        }
        LogUtil.i("Wifi网络还未开启");
        return false;
    }

    /**
     * 判断移动网络是否连接成功
     *
     * @param context 上下文对象
     * @return boolean 是否连接
     */
    public static boolean isGprsContected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null on devices without a mobile network type, which leads to false.
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (cm != null && netInfo != null) {
            if (netInfo.isConnected()) {
                LogUtil.i("移动网络连接成功");
                return true;
            }
        }
        LogUtil.i("移动网络连接失败");
        return false;
    }

    /**
     * 判断Wifi网络是否连接成功
     *
     * @param context 上下文对象
     * @return boolean 是否连接
     */
    public static boolean isWifiContected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no Wi-Fi network type, giving false.
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null) {
            if (netInfo.isConnected()) {
                LogUtil.i("Wifi网络连接成功");
                return true;
            }
        }
        LogUtil.i("Wifi网络连接失败");
        return false;
    }

    /**
     * 判断网络是否已经开启
     *
     * @param context 上下文对象
     * @return boolean 是否已经开启
     */
    public static boolean isNetWorkEnabled(Context context) {
        boolean isEnabled = false;
        // Evaluation short-circuits, so isWifiEnabled runs only when isGprsEnabled is false.
        if (isGprsEnabled(context) || isWifiEnabled(context)) {
            // Both checks run again here, and each writes its own log line before this one.
            LogUtil.i("网络已经开启" + isGprsEnabled(context)
                    + "    ,    " + isWifiEnabled(context));
            isEnabled = true;
        } else {
            LogUtil.i("网络还未开启" + isGprsEnabled(context)
                    + "    ,    " + isWifiEnabled(context));
            isEnabled = false;
        }
        return isEnabled;
    }

    /**
     * 判断网络是否连接成功
     *
     * @param context 上下文对象
     * @return boolean 是否连接成功
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        // Wi-Fi is checked first; the mobile check runs only if Wi-Fi is not connected.
        if (isWifiContected(context) || isGprsContected(context)) {
            // Repeats both checks only to build the message, so the system is queried again.
            LogUtil.i("网络连接成功" + isWifiContected(context)
                    + "    ,    " + isGprsContected(context));
            isConnected = true;
        } else {
            LogUtil.i("网络连接失败" + isWifiContected(context)
                    + "    ,    " + isGprsContected(context));
            isConnected = false;
        }
        return isConnected;
    }

}
