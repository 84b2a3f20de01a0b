/*
 * Forwards WebChromeClient load progress, which Android reports as an integer from 0 to 100.
 */
package com.alveren.waltz.core.delegate;

import android.webkit.WebView;

public interface IWebViewChromeClientListener {
    void onProgressChanged(WebView view, int newProgress);
}
