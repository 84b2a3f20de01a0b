/*
 * Shows a web page whose address comes from the "url" intent extra, under a header whose close
 * button finishes the activity. init wires a WebView client, enables JavaScript, inserts the
 * header at the top of the root layout and starts the load. A load error sets isWebViewLoadError
 * and swaps the WebView for an empty-page view. Tapping that view clears the flag, removes it and
 * reloads. onPageFinished makes the WebView visible only while no error is flagged.
 */
package com.alveren.module.account.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.account.R;
import com.alveren.waltz.core.widget.WaltzHeaderView;
import com.alveren.waltz.core.widget.loadingEmptyPageType.EmptyPage;
import com.alveren.waltz.core.widget.loadingEmptyPageType.OnEmptyPageClick;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public class PrivacyWebActivity extends BaseImActivity {
    public NBSTraceUnit _nbs_trace;
    LinearLayout rootView;

    WebView waltzX5WebView;
    /**
     * Set by onReceivedError and cleared by the error page's retry; while true, onPageFinished
     * leaves the WebView hidden.
     */
    boolean isWebViewLoadError = false;
    /**
     * The error view currently in rootView, kept so it can be removed on retry or before a newer
     * one is added.
     */
    private View errorPageView;

    @Override
    protected int getLayout() {
        return R.layout.activity_pricy_web;
    }

    @Override
    protected void init() {
        // If the extra is absent, url is null and is still passed on to the load unchanged.
        String url = getIntent().getStringExtra("url");
        LogUtil.d("url: " + url);
        rootView = findViewById(R.id.root_view);
        // web view
        waltzX5WebView = findViewById(R.id.web_view);
        NBSWebViewClient nbsWebViewClient = new NBSWebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the request instead of proceeding, and this
                // path shows no error page of its own.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Flagged before the error page is shown so that any later onPageFinished keeps
                // the WebView hidden.
                isWebViewLoadError = true;
                showErrorPage(errorCode);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                super.onPageFinished(webView, url);
                // The WebView is made visible only from here, so a page that never finishes stays
                // hidden.
                if (isWebViewLoadError == false) {
                    waltzX5WebView.setVisibility(View.VISIBLE);
                }
            }
        };
        if (waltzX5WebView instanceof WebView) {
            NBSWebLoadInstrument.setWebViewClient((WebView) waltzX5WebView, nbsWebViewClient);
        } else {
            waltzX5WebView.setWebViewClient(nbsWebViewClient);
        }
        // JavaScript is enabled before the load starts, so scripts run on the first page.
        waltzX5WebView.getSettings().setJavaScriptEnabled(true);
        // header view
        WaltzHeaderView headerViewSDK = new WaltzHeaderView(
                this);
        headerViewSDK.setContext(getBaseContext());
        View headerView = headerViewSDK.getHeaderView();
        View close = headerView.findViewById(
                R.id.waltz_close);
        // The close button in the header finishes the activity directly.
        close.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            PrivacyWebActivity.this.finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Index 0 puts the header above the web view and above any error page, which is appended
        // at the end of rootView.
        rootView.addView(headerView, 0);
        // load url
        if (waltzX5WebView instanceof Object) {
            NBSWebLoadInstrument.loadUrl((Object) waltzX5WebView, url);
        } else {
            waltzX5WebView.loadUrl(url);
        }
    }

    public void showErrorPage(int errorCode) {
        EmptyPage.Builder builder = new EmptyPage.Builder();
        EmptyPage emptyPage = builder.emptyPageClick(new OnEmptyPageClick() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Retry clears the flag first, so the onPageFinished after the reload can show the
                // WebView again.
                isWebViewLoadError = false;
                if (errorPageView != null) {
                    rootView.removeView(errorPageView);
                    errorPageView = null;
                }
                waltzX5WebView.reload();
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void onBackClick() {

            }
        }).emptyPageType(
                -6).setTitleVisible(true)
                .build(this);
        View emptyPageView = emptyPage.getEmptyPageView();
        if (emptyPageView != null) {
            emptyPageView.setVisibility(View.VISIBLE);
        }
        // Hides the empty page's own header, since the activity's header already sits at the top.
        emptyPageView.findViewById(R.id.error_header_root).setVisibility(View.GONE);
        // GONE removes the WebView from layout so the error view takes its place below the header.
        waltzX5WebView.setVisibility(View.GONE);
        // Only one error view is kept in rootView; a second error replaces the first instead of
        // stacking on it.
        if (errorPageView != null) {
            rootView.removeView(errorPageView);
        }
        errorPageView = emptyPageView;
        rootView.addView(emptyPageView);
    }

    @Override
    protected boolean checkLive() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
