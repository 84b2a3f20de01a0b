/*
 * Host callbacks for the HTTP server: receiver registration and service start and stop are
 * delegated to the host, and server start, error and stop are reported back to it.
 */
package com.alveren.android.sandbox.crypter.webService;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * ServerManager 的宿主：注册广播、启停 HTTP 服务，并接收服务状态
 */
public interface HttpStatusListener {
    void registerHttpReceiver(BroadcastReceiver receiver, IntentFilter filter);

    void unregisterHttpReceiver(BroadcastReceiver receiver);

    void startHttpService(Intent service);

    void stopHttpService(Intent service);

    void onServerStart(String url);

    void onServerError(String msg);

    void onServerStop();
}
