/*
 * Lets a WebView chrome client hand a full-screen custom view and its callback to the host, ask
 * whether that state is active, and hide it again.
 */
package com.alveren.waltz.core.delegate;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {
    boolean isVideoState();

    void onHideCustomView();

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
}
