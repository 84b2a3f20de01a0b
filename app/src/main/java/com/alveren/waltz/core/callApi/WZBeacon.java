/*
 * Exposes beacon discovery to page scripts. Each @JavascriptInterface method passes its data and
 * option strings unchanged to the delegate given at construction. A null delegate turns every call
 * into a no-op, and because the field is final the delegate cannot be replaced afterwards.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzBeaconDelegate;

public class WZBeacon {

    private final IWaltzBeaconDelegate waltzBeaconDelegate;

    public WZBeacon(IWaltzBeaconDelegate waltzBeaconDelegate) {
        this.waltzBeaconDelegate = waltzBeaconDelegate;
    }

    @JavascriptInterface
    public void startBeaconDiscovery(final String data, final String option) {
        if (null != waltzBeaconDelegate) {
            waltzBeaconDelegate.startBeaconDiscovery(data, option);
        }
    }

    @JavascriptInterface
    public void stopBeaconDiscovery(final String data, final String option) {
        if (null != waltzBeaconDelegate) {
            waltzBeaconDelegate.stopBeaconDiscovery(data, option);
        }
    }

    @JavascriptInterface
    public void getBeacons(final String data, final String option) {
        if (null != waltzBeaconDelegate) {
            waltzBeaconDelegate.getBeacons(data, option);
        }
    }
}
