/*
 * Requests the WebView size, which is returned to the page through callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzSystemInfoDelegate {
    void webViewSize(String callbackId);
}
