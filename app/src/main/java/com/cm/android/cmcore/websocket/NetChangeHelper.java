/*
 * Tracks device connectivity through one shared broadcast receiver and reports a network type
 * (disconnected, Wi-Fi, 2G, 3G, 4G or unknown) to a single listener whenever that type changes.
 * Registering attaches the listener to the static receiver and subscribes it to the connectivity
 * broadcast on the application context; unregistering detaches that same receiver. On each
 * broadcast the receiver recomputes the type and compares it with the type it stored last time.
 * Below API 21 it reads the Wi-Fi and mobile info directly; otherwise it scans all networks.
 * getNetTypeBySubType maps mobile subtypes to generations, and getTypeString produces log labels.
 */
package com.cm.android.cmcore.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.cm.android.cmcore.net.util.LogWraper;

public class NetChangeHelper {
    //未知网络
    public static final int TYPE_UNKNOWN = 5;
    public static final int TYPE_2G = 4;
    public static final int TYPE_3G = 3;
    public static final int TYPE_4G = 2;
    public static final int TYPE_WIFI = 1;
    //未连接网络
    public static final int TYPE_DISCONNECT = 0;

    /**
     * The receiver is shared by every caller and keeps its stored type across unregister and
     * register, so a later registration reports only a type that differs from the last one
     * computed.
     */
    private static final NetWorkStateReceiver RECEIVER = new NetWorkStateReceiver();

    // 注册网络变化的监听
    public static void registNetChangeListener(Context context, NetChangedListener listener) {
        // setListener returns the receiver itself, so it can be passed straight in. The receiver
        // holds one listener, so registering again replaces the previous listener.
        context.getApplicationContext().registerReceiver(RECEIVER.setListener((listener)),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // 注销网络监听
    public static void unregistNetChangeListener(Context context) {
        // Android throws IllegalArgumentException if the receiver is not currently registered. The
        // listener field is left set.
        context.getApplicationContext().unregisterReceiver(RECEIVER);
    }

    /**
     * 根据连接的子类型来判断连接的网络类型
     **/
    public static int getNetTypeBySubType(int netsubtype) {
        // For example, NETWORK_TYPE_LTE gives TYPE_4G (2), and any unlisted subtype, such as
        // NETWORK_TYPE_UNKNOWN, gives TYPE_UNKNOWN (5).
        switch (netsubtype) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return TYPE_3G;

            case TelephonyManager.NETWORK_TYPE_LTE:
                return TYPE_4G;

            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * 把网络类型转换为字符串
     **/
    public static String getTypeString(int type) {
        // Any value outside 0 to 4, including TYPE_UNKNOWN (5), falls to "unknown".
        switch (type) {
            case TYPE_DISCONNECT:
                return "disconnect";
            case TYPE_WIFI:
                return "wifi";
            case TYPE_4G:
                return "4g";
            case TYPE_3G:
                return "3g";
            case TYPE_2G:
                return "2g";
            default:
                return "unknown";
        }
    }

    /**
     * 网络变化时的监听接口
     **/
    public interface NetChangedListener {
        /**
         * Receives one of the TYPE_ constants, and only when it differs from the previously
         * computed type.
         */
        public void OnNetChanged(int type);
    }

    /**
     * 网络监听类
     **/
    public static class NetWorkStateReceiver extends BroadcastReceiver {
        /**
         * Because this starts at TYPE_UNKNOWN, the first broadcast notifies the listener unless it
         * computes TYPE_UNKNOWN, for example when only a mobile network with an unmapped subtype
         * is connected.
         */
        private int connectType;
        private NetChangedListener netChangedListener;

        public NetWorkStateReceiver() {
            connectType = TYPE_UNKNOWN; // 初始化时赋值为未知网络
        }

        public NetWorkStateReceiver setListener(NetChangedListener listener) {
            this.netChangedListener = listener;
            return this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
                // 获得网络连接服务
                ConnectivityManager connManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // WIFI
                NetworkInfo wifiInfo = connManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // 移动数据
                NetworkInfo mobileInfo = connManager
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();

                // Saved so that the listener fires only on an actual change.
                int perCT = this.connectType;

                // Wi-Fi takes priority: when it is connected the type is TYPE_WIFI whatever the
                // mobile state is.
                if (wifiInfo.isConnected() && mobileConnected) {
                    LogWraper.d("NetChange", "WIFI已连接,移动数据已连接");
                    this.connectType = TYPE_WIFI;
                } else if (wifiInfo.isConnected() && !mobileConnected) {
                    LogWraper.d("NetChange", "WIFI已连接,移动数据已断开");
                    this.connectType = TYPE_WIFI;
                } else if (!wifiInfo.isConnected() && mobileConnected) {
                    LogWraper.d("NetChange", "WIFI已断开,移动数据已连接");
                    // For example, an HSPA subtype gives TYPE_3G.
                    this.connectType = getNetTypeBySubType(mobileInfo.getSubtype());
                } else {
                    LogWraper.d("NetChange", "WIFI已断开,移动数据已断开");
                    this.connectType = TYPE_DISCONNECT;
                }

                // Moving from Wi-Fi alone to Wi-Fi plus mobile yields TYPE_WIFI both times, so no
                // callback is made.
                if (this.netChangedListener != null && this.connectType != perCT) {
                    this.netChangedListener.OnNetChanged(connectType);
                    LogWraper.d("NetChange", "change:" + getTypeString(this.connectType));
                }
            } else {

                LogWraper.d("NetChange", "API level 大于23");
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] networks = connectivityManager.getAllNetworks();
                NetworkInfo networkInfo;
                StringBuilder sb = new StringBuilder();

                int perCT = this.connectType;
                // Reset before the scan, so an empty or fully disconnected network list yields
                // TYPE_DISCONNECT.
                this.connectType = TYPE_DISCONNECT;
                // A connected network sets the type and a disconnected one leaves it; Wi-Fi wins
                // over mobile data, as below API 21.
                for (int i = 0; i < networks.length; i++) {
                    networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                    // getNetworkInfo returns null for a network it no longer knows, and such
                    // entries are skipped.
                    if (networkInfo == null) {
                        continue;
                    }
                    sb.append(networkInfo.getTypeName() + " connect is "
                            + networkInfo.isConnected());
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                        if (networkInfo.isConnected() && this.connectType != TYPE_WIFI) {
                            this.connectType = getNetTypeBySubType(networkInfo.getSubtype());
                        }
                        // The generation is logged even for a mobile network that is not
                        // connected.
                        sb.append(" with " + getTypeString(getNetTypeBySubType(networkInfo
                                .getSubtype())) + " ");
                    } else {
                        // Any connected non-mobile network, not only Wi-Fi, is reported as
                        // TYPE_WIFI.
                        if (networkInfo.isConnected()) {
                            this.connectType = TYPE_WIFI;
                        }
                    }
                }

                if (this.netChangedListener != null && this.connectType != perCT) {
                    this.netChangedListener.OnNetChanged(connectType);
                    LogWraper.d("NetChange", "change:" + getTypeString(this.connectType));
                }
                LogWraper.d("NetChange", "网络状态：" + sb.toString());
            }
        }
    }
}
