/*
 * Lets page script show or hide the soft keyboard through a system delegate. The param strings are
 * ignored and nothing is returned.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzSystemDelegate;

public class WaltzSystem {
    /**
     * When this is null, both keyboard calls are ignored.
     */
    private IWaltzSystemDelegate mIWaltzSystemDelegate;

    public WaltzSystem(IWaltzSystemDelegate delegate) {
        this.mIWaltzSystemDelegate = delegate;
    }

    @JavascriptInterface
    public void showKeyboard(String param) {
        if (null != mIWaltzSystemDelegate) {
            mIWaltzSystemDelegate.showKeyboard();
        }
    }

    @JavascriptInterface
    public void hideKeyboard(String param) {
        if (null != mIWaltzSystemDelegate) {
            mIWaltzSystemDelegate.hideKeyboard();
        }
    }


}
