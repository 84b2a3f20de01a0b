/*
 * Watches connectivity and passes available, lost and transport-type events to registered
 * listeners. The shared instance registers two sources when it is built: a ConnectivityManager
 * network callback for Wi-Fi or cellular networks, and a broadcast receiver for the
 * connectivity-change action. Both sources check isNetworkConnected before reporting, so available
 * and lost reflect the active network rather than the one that changed. Listeners live in a
 * copy-on-write list, so they can be added or removed from any thread while the callback thread or
 * the main thread iterates, and the same listener can get events from both sources.
 */
package com.alveren.service.message.cmimlib.chat;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.fenlelia.androidcommonutils.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class NetworkDetector extends BroadcastReceiver {

    private static final String TAG = "NetworkDetector ";
    private ConnectivityManager mConnectivityManager;
    private List<INetworkDetectorListener> mNetworkDetectorListenerList = new CopyOnWriteArrayList<>();
    /**
     * volatile so the double-checked test in getInstance sees a fully built instance without
     * taking the lock on every call.
     */
    private static volatile NetworkDetector instance;

    /**
     * Values passed to onCapabilitiesChanged, as produced by checkNetworkCapabilities.
     */
    public static final int NETWORK_UNKNOWN = -2; // 未知
    public static final int NETWORK_NONE = -1; // 断开
    public static final int NETWORK_MOBILE = 0; // 蜂窝
    public static final int NETWORK_WIFI = 1; // WIFI
    public static final int NETWORK_OTHER = 1; // 其它

    /**
     * The context passed on the first call registers the callback and the receiver; later calls
     * ignore their argument.
     */
    public static NetworkDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkDetector.class) {
                if (instance == null) {
                    instance = new NetworkDetector(context);
                }
            }
        }
        return instance;
    }

    public interface INetworkDetectorListener {

        void onAvailable();

        void onLost();

        void onCapabilitiesChanged(int type);
    }

    /**
     * Each construction registers both sources; getInstance makes sure this happens once for the
     * shared instance.
     */
    public NetworkDetector(Context context) {
        registerNetworkCallback(context);
    }

    private void registerNetworkCallback(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager only the broadcast receiver is registered, and
        // isNetworkConnected then always returns false.
        if (mConnectivityManager != null) {
            ConnectivityManager.NetworkCallback mNetworkCallback = getNetworkCallback();
            // A request with two transport types matches a network that has either one.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();
            mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // This class never unregisters the receiver.
        context.registerReceiver(this, intentFilter);
    }

    /**
     * Decides from the active network only. Below API 23 it relies on NetworkInfo.isConnected.
     * From API 23 on it returns true for a validated network, and otherwise still returns true for
     * Wi-Fi or cellular. No active network, or missing capabilities, gives false.
     */
    public boolean isNetworkConnected() {
        if (mConnectivityManager == null) {
            LogUtil.e(TAG, "isNetworkConnected, mConnectivityManager is null");
            return false;
        }
        boolean connected = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                connected = networkInfo.isConnected();
                LogUtil.i(TAG, "isNetworkConnected", "当前网络是否可连通：" + connected);
                return connected;
            } else {
                LogUtil.i(TAG, "isNetworkConnected", "当前网络是否可连通：false，getActiveNetwork");
                return false;
            }
        } else {
            Network activeNetwork = mConnectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        LogUtil.i(TAG, "isNetworkConnected", "当前网络是否可连通：true，NET_CAPABILITY_VALIDATED存在");
                        return true;
                    }
                }

                // Fallback for networks without NET_CAPABILITY_VALIDATED: transport alone decides,
                // so a Wi-Fi link that has not been validated still returns true here.
                if (networkCapabilities != null) {
                    boolean isWifiOrNet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                    if (isWifiOrNet) {
                        LogUtil.i(TAG, "isNetworkConnected", "当前网络是否可连通：true，NET_CAPABILITY_VALIDATED不存在");
                        return true;
                    }
                }
            }
        }

        LogUtil.i(TAG, "isNetworkConnected", "当前网络是否可连通：false，getActiveNetwork");
        return false;
    }

    public void addListener(INetworkDetectorListener listener) {
        // The duplicate check makes adding the same listener twice do nothing; null is ignored,
        // and contains compares with equals.
        if (listener != null && !mNetworkDetectorListenerList.contains(listener)) {
            mNetworkDetectorListenerList.add(listener);
        }
    }

    public void removeListener(INetworkDetectorListener listener) {
        // Removing a listener that was never added, or null, leaves the list unchanged.
        mNetworkDetectorListenerList.remove(listener);
    }

    /*
    ConnectivityManager.NetworkCallback 的对应的回调方法在子线程回调
     */
    private ConnectivityManager.NetworkCallback getNetworkCallback() {
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Listeners are told only when isNetworkConnected agrees, and that method checks
                // the active network, not the network passed in here.
                if (!isNetworkConnected()) return;
                LogUtil.i(TAG, "NetworkCallback onAvailable(): 网络已连接");
                if (mNetworkDetectorListenerList.isEmpty()) return;
                for (INetworkDetectorListener listener : mNetworkDetectorListenerList) {
                    listener.onAvailable();
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // Losing one network while another is still active, such as Wi-Fi dropping with
                // cellular still up, is not reported as lost.
                if (isNetworkConnected()) return;
                LogUtil.i(TAG, "NetworkCallback onLost(): 网络已断开");
                if (mNetworkDetectorListenerList.isEmpty()) return;
                for (INetworkDetectorListener listener : mNetworkDetectorListenerList) {
                    listener.onLost();
                }
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                LogUtil.i(TAG, "NetworkCallback onCapabilitiesChanged(): 网络已切换");
                // Reported on every capability change without the connected check, so listeners
                // can receive the same type many times in a row.
                int netType = checkNetworkCapabilities(networkCapabilities);
                if (mNetworkDetectorListenerList.isEmpty()) return;
                for (INetworkDetectorListener listener : mNetworkDetectorListenerList) {
                    listener.onCapabilitiesChanged(netType);
                }
            }
        };
    }

    /**
     * Order matters: Wi-Fi and Wi-Fi Aware are checked before cellular and Ethernet, so a network
     * with both Wi-Fi and cellular transports is reported as NETWORK_WIFI, and Ethernet is grouped
     * with cellular as NETWORK_MOBILE. Without NET_CAPABILITY_INTERNET the result is NETWORK_NONE
     * whatever the transport, and null input gives NETWORK_UNKNOWN.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private int checkNetworkCapabilities(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            LogUtil.e(TAG, "NetworkCallback checkNetworkCapabilities(): networkCapabilities is null");
            return NETWORK_UNKNOWN;
        }

        // 检查网络是否有效
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                LogUtil.i(TAG, "NetworkCallback checkNetworkCapabilities(): WIFI");
                return NETWORK_WIFI;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                LogUtil.i(TAG, "NetworkCallback checkNetworkCapabilities(): 蜂窝网络");
                return NETWORK_MOBILE;
            }

            LogUtil.i(TAG, "NetworkCallback checkNetworkCapabilities(): 其他网络");
            return NETWORK_OTHER;

        } else {
            LogUtil.e(TAG, "NetworkCallback checkNetworkCapabilities(): 网络连接失败");
            return NETWORK_NONE;
        }
    }

    /*
    网络变化的广播，自己检查方法
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on the main thread for a receiver registered this way. Malformed intents and an
        // empty listener list are rejected before isNetworkConnected is queried. Unlike the
        // callback path, every connectivity broadcast reports either available or lost, so
        // listeners can be told available repeatedly.
        if (intent == null || intent.getAction() == null) {
            LogUtil.e(TAG, "onReceive: 异常");
            return;
        }
        if (mNetworkDetectorListenerList.isEmpty()) {
            LogUtil.w(TAG, "onReceive: 未注册mNetworkDetectorListenerList");
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //网络连接
            if (isNetworkConnected()) {
                LogUtil.i(TAG, "onReceive: 网络已连接");
                for (INetworkDetectorListener listener : mNetworkDetectorListenerList) {
                    listener.onAvailable();
                }
                //网络断开
            } else {
                LogUtil.i(TAG, "onReceive: 网络已断开");
                for (INetworkDetectorListener listener : mNetworkDetectorListenerList) {
                    listener.onLost();
                }
            }
        }
    }
}
