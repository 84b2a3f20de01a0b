/*
 * Exposes location lookup to JavaScript in a web page: each exposed method passes only the
 * callback id to the constructor's delegate, ignores param, and does nothing when the delegate is
 * null.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzLocationDelegate;

public class WaltzLocation {
    private IWaltzLocationDelegate waltzLocationDelegate;

    public WaltzLocation(IWaltzLocationDelegate waltzLocationDelegate) {
        this.waltzLocationDelegate = waltzLocationDelegate;
    }

    @JavascriptInterface
    public void getLocationInfo(String param, String callback) {
        if (null != waltzLocationDelegate) {
            waltzLocationDelegate.getLocation(callback);
        }
    }
    /**
     * Behaves exactly like getLocationInfo, so a script calling either name reaches the delegate.
     */
    @JavascriptInterface
    public void getLoactionInfo(String param,String callback) {
        if (null != waltzLocationDelegate) {
            waltzLocationDelegate.getLocation(callback);
        }
    }

}
