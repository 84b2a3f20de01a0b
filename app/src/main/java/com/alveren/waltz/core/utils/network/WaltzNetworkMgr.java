/*
 * Holds one WaltzNetworkDelegate per app id in a process-wide singleton. A delegate is created on
 * first request, so later calls for the same id share its stored subscription.
 */
package com.alveren.waltz.core.utils.network;

import java.util.HashMap;

public class WaltzNetworkMgr {

    private final HashMap<String, WaltzNetworkDelegate> hashMap = new HashMap<>();

    private WaltzNetworkMgr() {}

    static class Single {
        static WaltzNetworkMgr mInstance = new WaltzNetworkMgr();
    }


    public static WaltzNetworkMgr getInstance() {
        return WaltzNetworkMgr.Single.mInstance;
    }

    public WaltzNetworkDelegate getWaltzNetworkDelegate(String appId) {
        WaltzNetworkDelegate delegate = hashMap.get(appId);
        if (delegate == null) {
            delegate = new WaltzNetworkDelegate();
            hashMap.put(appId, delegate);
        }
        return delegate;
    }

    public void removeWaltzNetworkDelegate(String appId) {
        // Only drops the mapping; a delegate still registered with NetworkChangeListenHelper keeps
        // receiving changes.
        hashMap.remove(appId);
    }
}
