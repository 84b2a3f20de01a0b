/*
 * Lets page script end the splash screen. The number argument is ignored, and the call is dropped
 * when no splash delegate is set.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzSplashDelegate;

public class WaltzSplash {

    private IWaltzSplashDelegate waltzSplashDelegate;

    public WaltzSplash(IWaltzSplashDelegate waltzSplashDelegate) {
        this.waltzSplashDelegate = waltzSplashDelegate;
    }

    @JavascriptInterface
    public void splashOut(String number) {
        if (null != waltzSplashDelegate) {
            waltzSplashDelegate.splashOut();
        }
    }
}
