/*
 * Starts a native scan whose result goes back to the page identified by callBackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzScannerDelegate {
    void nativeScan(String callBackId);
}
