/*
 * Handles a WebView's request to show video full screen. onShowCustomView places the given view in
 * a black FrameLayout on the decor view, sets the full-screen flag and landscape, and hides the
 * WebView. onHideCustomView removes the container, notifies WebView through the saved callback,
 * and sets portrait. A non-null mCustomView marks the video state that both methods and
 * isVideoState check.
 */
package com.alveren.waltz.core.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alveren.waltz.core.delegate.IVideo;

/**
 * Full-screen video of a page: the video view covers the window in landscape while the WebView is
 * hidden, and hiding it restores the page.
 */
public class VideoImpl implements IVideo {

    private final Activity mActivity;
    private final WebView mWebView;
    private FrameLayout mFullscreenContainer;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCallback;

    public VideoImpl(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    @Override
    public boolean isVideoState() {
        return mCustomView != null;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A finishing Activity gets no new view, and the callback is not called in that case.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only one custom view is shown at a time; a second request is answered at once by telling
        // its callback the view is hidden.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mFullscreenContainer = new FrameLayout(mActivity);
        mFullscreenContainer.setBackgroundColor(Color.BLACK);
        mFullscreenContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((FrameLayout) mActivity.getWindow().getDecorView()).addView(mFullscreenContainer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCustomView = view;
        mCallback = callback;
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Orientation is set to portrait here, not to whatever was requested before the video.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mFullscreenContainer);
        mFullscreenContainer = null;
        mCustomView = null;
        if (mCallback != null) {
            // Notifying WebView lets the page leave its full-screen state. The field is cleared so
            // the callback runs once.
            mCallback.onCustomViewHidden();
            mCallback = null;
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
    }
}
