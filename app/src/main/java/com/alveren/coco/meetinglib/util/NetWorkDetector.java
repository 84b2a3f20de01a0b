/*
 * Listens for connectivity broadcasts from construction until onDestroy and forwards each one to
 * the single listener as available or not. getNetWorkState classifies the active network on
 * demand.
 */
package com.alveren.coco.meetinglib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the meeting when the network comes or goes, and what kind it is.
 */
public class NetWorkDetector {
    public interface INetWorkListener {
        void onConnectionChange(boolean networkAvailable);
    }

    private INetWorkListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener != null) {
                // Available means any connected network. Every broadcast is forwarded, including
                // one that leaves the state unchanged.
                listener.onConnectionChange(getNetWorkState(context) != -1);
            }
        }
    };

    public NetWorkDetector(Context context) {
        // The receiver is registered here, so every instance needs onDestroy with a context that
        // can unregister it.
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setListener(INetWorkListener listener) {
        this.listener = listener;
    }

    public void onDestroy(Context context) {
        listener = null;
        try {
            // A second onDestroy, or one after the receiver is already gone, is ignored.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** 0 mobile data, 1 Wi-Fi (or other), -1 no network. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 0 : 1;
    }
}
