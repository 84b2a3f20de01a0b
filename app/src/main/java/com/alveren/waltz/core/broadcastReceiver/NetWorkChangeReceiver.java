/*
 * Watches Wi-Fi state and connectivity broadcasts and reports connection changes to an optional
 * delegate. Wi-Fi state changes are only logged. A connectivity broadcast with network info calls
 * onConnected when a Wi-Fi or mobile network is connected and available, and calls onDisConnected
 * for any other state. With the no-argument constructor the delegate stays null, so only logging
 * happens.
 */
package com.alveren.waltz.core.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.delegate.INetWorkChangeDelegate;

public class NetWorkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "NetWorkChangeReceiver";
    INetWorkChangeDelegate netWorkChangeDelegate;

    public NetWorkChangeReceiver(INetWorkChangeDelegate netWorkChangeDelegate) {
        this.netWorkChangeDelegate = netWorkChangeDelegate;
    }

    public NetWorkChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            //得到当前的wifi连接状态
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            // The wifi state read above falls back to 0 when the intent lacks the extra.
            LogUtils.i(TAG, "wifiState:" + wifiState);
        }

        //网络连接的变化
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo netInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Broadcasts without network info are ignored, so no callback fires.
            if (null == netInfo) return;

            if (NetworkInfo.State.CONNECTED == netInfo.getState() && netInfo.isAvailable()) {
                // A connected network of another type, such as Ethernet, triggers neither
                // callback.
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI      //wifi网络连接
                        || netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {  //移动网络连接
                    LogUtils.i(TAG, getConnectionType(netInfo.getType()) + "连上");
                    if (null != netWorkChangeDelegate) netWorkChangeDelegate.onConnected();
                }
            } else {
                // Any state other than connected-and-available counts as a disconnect, including a
                // network that is still connecting.
                LogUtils.i(TAG, getConnectionType(netInfo.getType()) + "断开");
                if (null != netWorkChangeDelegate) netWorkChangeDelegate.onDisConnected();
            }
        }
    }

    /**
     * Returns a label for the logs only; types other than mobile and Wi-Fi give an empty string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
