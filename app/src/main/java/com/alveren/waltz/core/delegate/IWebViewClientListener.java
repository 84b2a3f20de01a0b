/*
 * Forwards WebView client events to a listener. These include mail and phone link Uris, page start
 * and finish, and load success or error by URL. There is also a request to show an error page for
 * an int cause.
 */
package com.alveren.waltz.core.delegate;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

public interface IWebViewClientListener {
    void onSendMail(final Uri uri);

    void onCallPhone(final Uri uri);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onLoadSuccess(final String url);

    void onLoadError(final String url);

    void showErrorPage(int cause);
}
