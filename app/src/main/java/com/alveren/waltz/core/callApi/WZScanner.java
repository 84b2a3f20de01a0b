/*
 * Starts a native scan for a page through the delegate given at construction.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzScannerDelegate;

public class WZScanner {

    private IWaltzScannerDelegate waltzScannerDelegate;
    public WZScanner(IWaltzScannerDelegate waltzScannerDelegate) {
        this.waltzScannerDelegate= waltzScannerDelegate;
    }
    /**
     * 调起扫描
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void scan(String data, String option) {
        if (waltzScannerDelegate != null){
            // Only option reaches the delegate; data is dropped, and a null delegate turns the
            // call into a no-op.
            waltzScannerDelegate.nativeScan(option);
        }
    }
}
