/*
 * Tracks connectivity changes and fans each change out to registered listeners as an availability
 * flag plus a state code. On API 24 and later, the lazily created singleton's constructor
 * registers a ConnectivityManager callback. That callback reports validated Wi-Fi or other
 * transports, and loss of the active network, through handleOnNetworkChange. Below API 24, the
 * static broadcast receiver handles the legacy connectivity broadcast and notifies listeners
 * itself. Both paths read the one static listener list, which registerNetworkCallback and
 * unRegisterNetworkCallback maintain.
 */
package com.alveren.waltz.core.utils.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;

import java.util.ArrayList;

/**
 * 描述: 网络状态监听
 */
public class NetworkChangeListenHelper {
    private static final String TAG = "NetworkChangeListenHelp";
    /**
     * Values passed as the status argument; handleOnNetworkChange delivers nothing for UNKNOWN,
     * while the legacy receiver passes it through to listeners.
     */
    private static final int NETWORK_STATE_UNKNOWN = -1;
    private static final int NETWORK_STATE_UNAVAILABLE = 0;
    private static final int NETWORK_STATE_AVAILABLE_WIFI = 1;
    private static final int NETWORK_STATE_AVAILABLE_MOBILE = 2;
    private static final int NETWORK_STATE_AVAILABLE = 5;
    private static NetworkChangeListenHelper mInstance;
    /**
     * Static so that the static receiver, which holds no helper instance, iterates the same
     * listeners the callback path notifies.
     */
    private static final ArrayList<NetworkChangeListener> networkChangeListeners = new ArrayList<>();


    /**
     * isNetworkAvailable is false for a lost network or a no-connectivity broadcast; status is one
     * of the state codes above, or -2 from the receiver for network types it does not map.
     */
    public interface NetworkChangeListener {
        void onNetworkChange(boolean isNetworkAvailable, int status);
    }

    /**
     * Runs once, from getInstance. Below API 24, or when no Application is available, no callback
     * is registered; delivery then depends on NetworkChangeBroadcastReceiver.
     */
    private NetworkChangeListenHelper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Application app = Waltz.getSingleton().getsApplication();
            if (app != null) {
                //获取系统网络服务
                ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    //注册网络监听
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), new AkuNetworkCallback());
                }
            }
        }
    }


    /**
     * android 7.x以上专用NetworkCallback
     */
    public class AkuNetworkCallback extends ConnectivityManager.NetworkCallback {

        /**
         * 网络已可用
         *
         * @param network 有变化的网络数据（包含WiFi与3G）
         */
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            LogUtils.d(TAG, "网络连接了");
        }

        /**
         * 网络丢失
         *
         * @param network 有变化的网络数据（包含WiFi与3G）
         */
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            LogUtils.d(TAG, "网络断开了");
            // onLost fires for every network matching the request, not just the default one. If
            // Wi-Fi drops while mobile data remains the active network, the check below returns,
            // so listeners are not told the device is offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) Waltz.getSingleton().getsApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
            if (activeNetwork != null && !activeNetwork.equals(network)) {
                return;
            }
            handleOnNetworkChange(NETWORK_STATE_UNAVAILABLE);
        }

        //当建立网络连接时，回调连接的属性
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only validated networks are reported, and this callback can fire repeatedly for one
            // network, so listeners may receive the same state more than once.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    LogUtils.d(TAG, "wifi网络已连接");
                    handleOnNetworkChange(NETWORK_STATE_AVAILABLE_WIFI);
                } else {
                    LogUtils.d(TAG, "移动网络已连接");
                    handleOnNetworkChange(NETWORK_STATE_AVAILABLE_MOBILE);
                }
            }
        }
    }

    /**
     * Returns immediately on API 24 and later, so only one of the two paths ever notifies
     * listeners on a given device.
     */
    public static class NetworkChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return;
            }
            if (intent == null) {
                return;
            }
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            if (networkChangeListeners == null || networkChangeListeners.isEmpty()) {
                return;
            }
            // The network type is read only on a no-connectivity broadcast. On a connect broadcast
            // it stays -1, so listeners receive (true, NETWORK_STATE_UNKNOWN). Losing Wi-Fi (type
            // 1) yields (false, NETWORK_STATE_AVAILABLE_WIFI).
            final boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            int networkType = -1;
            if (noConnectivity) {
                networkType = intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, -1);
            }
            for (NetworkChangeListener networkChangeListener : networkChangeListeners) {
                // Keeps -2 for types other than TYPE_MOBILE (0) and TYPE_WIFI (1), for example
                // TYPE_ETHERNET.
                int netState = -2;
                switch (networkType) {
                    case -1:
                        netState = NETWORK_STATE_UNKNOWN;
                        break;
                    case 0:
                        netState = NETWORK_STATE_AVAILABLE_MOBILE;
                        break;
                    case 1:
                        netState = NETWORK_STATE_AVAILABLE_WIFI;
                        break;
                }
                networkChangeListener.onNetworkChange(!noConnectivity, netState);
            }
        }
    }


    /**
     * The first call also performs the platform callback registration in the constructor; every
     * later call returns that same instance.
     */
    public static NetworkChangeListenHelper getInstance() {
        if (mInstance == null) {
            synchronized (NetworkChangeListenHelper.class) {
                if (mInstance == null) {
                    mInstance = new NetworkChangeListenHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Duplicates are skipped by an equals-based contains check, so registering the same listener
     * twice still yields one notification per change.
     */
    public synchronized void registerNetworkCallback(NetworkChangeListener listener) {
        if (networkChangeListeners != null && !networkChangeListeners.contains(listener)) {
            networkChangeListeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never registered has no effect.
     */
    public synchronized void unRegisterNetworkCallback(NetworkChangeListener listener) {
        if (networkChangeListeners != null) {
            networkChangeListeners.remove(listener);
        }
    }

    /**
     * Shares the instance lock with register and unregister. Each known state triggers one loop
     * over all listeners; UNKNOWN and any unrecognised code notify no one.
     */
    private synchronized void handleOnNetworkChange(int networkState) {
        if (networkChangeListeners == null || networkChangeListeners.isEmpty()) {
            return;
        }
        // Each case forwards the code it received; availability is false only for
        // NETWORK_STATE_UNAVAILABLE.
        switch (networkState) {
            case NETWORK_STATE_UNKNOWN:
                break;
            case NETWORK_STATE_UNAVAILABLE:
                for (NetworkChangeListener networkChangeListener : networkChangeListeners) {
                    networkChangeListener.onNetworkChange(false, NETWORK_STATE_UNAVAILABLE);
                }
                break;
            case NETWORK_STATE_AVAILABLE_WIFI:
                for (NetworkChangeListener networkChangeListener : networkChangeListeners) {
                    networkChangeListener.onNetworkChange(true, NETWORK_STATE_AVAILABLE_WIFI);
                }
                break;
            case NETWORK_STATE_AVAILABLE_MOBILE:
                for (NetworkChangeListener networkChangeListener : networkChangeListeners) {
                    networkChangeListener.onNetworkChange(true, NETWORK_STATE_AVAILABLE_MOBILE);
                }
                break;
            case NETWORK_STATE_AVAILABLE:
                for (NetworkChangeListener networkChangeListener : networkChangeListeners) {
                    networkChangeListener.onNetworkChange(true, NETWORK_STATE_AVAILABLE);
                }
                break;
        }
    }

}
