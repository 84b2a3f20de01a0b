/*
 * Manages one WebView's page loads: it injects a language variable into each page, reports page
 * start, finish, success and failure to a listener, and sends mail, phone, .apk and other non-web
 * links to the listener or to other apps. Main-frame errors set isLoadError. onPageFinished reads
 * that flag to choose onLoadError or onLoadSuccess, then clears it, so the flag covers a single
 * load. Every intercepted request URL is also sent as a local broadcast under the
 * safe_verification action. The listener is set after construction and may be null, so each call
 * to it is guarded.
 */
package com.alveren.waltz.core.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.delegate.IWebPageStack;
import com.alveren.waltz.core.delegate.IWebViewClientListener;
import com.alveren.waltz.core.utils.DeviceUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public class WaltzWebViewClient extends NBSWebViewClient {

    private static final String TAG = "WaltzX5WebViewClient";

    /**
     * Action of the local broadcast sent from shouldInterceptRequest; receivers read the request
     * URL from the "url" extra.
     */
    private static final String SAFE_VERIFICATION = "safe_verification";

    /**
     * Used to start activities for links the WebView does not load itself; the .apk paths use its
     * application context with FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context mContext;

    private IWebViewClientListener mIWebViewClientListener;

    private IWebPageStack mIWebPageStack;

    /**
     * onPageFinished changes this view's settings, not those of the view argument it receives.
     */
    private final WaltzWebView mWebView;

    public WaltzWebViewClient(Context context, WaltzWebView hybeeWebView) {
        super();
        mContext = context;
        mWebView = hybeeWebView;
    }

    public void setIWebViewClientListener(IWebViewClientListener mHybeeWebViewClientListener) {
        this.mIWebViewClientListener = mHybeeWebViewClientListener;
    }

    public void setIX5WebPageStack(IWebPageStack mIWebPageStack) {
        this.mIWebPageStack = mIWebPageStack;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtils.e(TAG, "onReceivedError() errorCode=" + errorCode + "description=" + description + "failingUrl=" + failingUrl);
        if (errorCode == -10) {
            isLoadError = false;
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl)));
            } catch (Exception e) {
                e.printStackTrace();
                if (mContext != null) {
                    Toast.makeText(mContext, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_app_not_found), Toast.LENGTH_LONG).show();
                }
            }
        } else if (errorCode != -1) {
            //-1 错误不显示错误页
            isLoadError = true;
            if (mIWebViewClientListener != null) {
                mIWebViewClientListener.showErrorPage(errorCode);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        // Only main-frame errors go on to the legacy handler, so a failed image or script request
        // neither shows the error page nor marks the page as failed.
        if (request.isForMainFrame())
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());


    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error statuses set the flag but show no error page; the failure is reported only as
        // onLoadError when the page finishes.
        if (request.isForMainFrame()) {
            isLoadError = true;
        }
    }

    /**
     * Written by the error callbacks, read and then cleared by onPageFinished.
     */
    private boolean isLoadError;

    @Override
    public void onPageStarted(final WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);
        // The same assignment runs again in onPageFinished; change both together if the variable's
        // shape changes.
        view.evaluateJavascript("javascript:window.waltzLocalVar= {language:'" + DeviceUtils.getLanguage() + "'}", null);
        if (mIWebViewClientListener != null)
            mIWebViewClientListener.onPageStarted(view, url, favicon);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript("javascript:window.waltzLocalVar= {language:'" + DeviceUtils.getLanguage() + "'}", null);
        if (mIWebViewClientListener != null)
            mIWebViewClientListener.onPageFinished(view, url);

        // Turns automatic image loading back on after each page finishes, in case other code
        // switched it off.
        if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        }
        if (mIWebViewClientListener != null) {
            // A load that got a main-frame 404 arrives here with isLoadError true and is reported
            // through onLoadError, not onLoadSuccess.
            if (isLoadError) {
                mIWebViewClientListener.onLoadError(url);
            } else {
                mIWebViewClientListener.onLoadSuccess(url);
            }
        }

        // Cleared so the next load starts out as a success unless its own error callbacks set the
        // flag.
        isLoadError = false;
    }


    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        LogUtils.e(TAG, error.toString());
        // Every SSL error cancels the request, so the page never proceeds past a certificate
        // problem.
        handler.cancel();
    }

    /**
     * 拦截邮件、电话、apk 下载及其他 scheme 的链接
     *
     * @param view    WebView
     * @param request 请求
     * @return 是否已拦截
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String requestUrl = request.getUrl().toString();

        try {

            if (requestUrl.startsWith("mailto:")) {

//处理邮件
                if (mIWebViewClientListener != null) {
                    mIWebViewClientListener.onSendMail(request.getUrl());
                }
                // Returns true even with no listener, so the WebView does not load the link in
                // either case.
                return true;
            }


            if (requestUrl.startsWith("tel:")) {
//处理拨打电话
                if (mIWebViewClientListener != null) {
                    mIWebViewClientListener.onCallPhone(request.getUrl());
                }
                return true;
            }


            if (requestUrl.endsWith(".apk")) {
//处理apk下载
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no app can open the file, the exception reaches the outer catch and the
                // method returns false, so the WebView loads the URL itself.
                mContext.getApplicationContext().startActivity(intent);

                return true;
            } else if (!requestUrl.startsWith("http://") &&
                    !requestUrl.startsWith("https://") &&
                    !requestUrl.startsWith("file://")) {

//其他URL UrlScheme
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)));
                } catch (Throwable mE) {

                    if (mContext != null) {
                        LogUtils.e(TAG, "startActivity fail requestUrl=" + requestUrl);
                    }
                }
                // Returns true even when no app handled the scheme; the failure is only logged.
                return true;

            } else {

                // Main-frame http, https and file navigations go to the base class, and subframe
                // ones fall through to false, which lets the WebView load them.
                if (request.isForMainFrame()) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

            }
        } catch (Exception e) {
            //忽略异常，交由 WebView 默认处理
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Legacy overload: http and https defer to the base class; file URLs are loaded into the
        // same view and consumed; anything else also defers to the base class.
        LogUtils.d(TAG, "shouldOverrideUrlLoading()" + url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme.equals("http") || scheme.equals("https")) {
            //处理http
            return super.shouldOverrideUrlLoading(view, url);
        } else if (scheme.equals("file")) {
            //file
            if (view instanceof Object)
                NBSWebLoadInstrument.loadUrl((Object) view, url);
            else view.loadUrl(url);
            return true;
        }

        //其他兼容
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Runs for every resource request the page makes, not only for navigations.
        Intent intent = new Intent(SAFE_VERIFICATION);
        String url = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
        } else {
            url = request.toString();
        }

        // Covers any request ending in .apk, including navigations that shouldOverrideUrlLoading
        // also handles; no broadcast is sent for these, and returning null leaves loading to the
        // WebView.
        if (url.endsWith(".apk")) {
            Intent intentdown = new Intent(Intent.ACTION_VIEW, request.getUrl());
            intentdown.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.getApplicationContext().startActivity(intentdown);
            return null;
        }

        intent.putExtra("url", url);
        // The broadcast stays inside this app's process, and the request then goes on to the base
        // class unchanged.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        return super.shouldInterceptRequest(view, request);
    }


    /**
     * The view is neither destroyed nor reloaded here, so after a render process exits the same
     * WebView stays in place.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // 根据返回值来决定该进程消失的时候是否由我们来处理。返回true的情况下，表明我们已经处理了，系统不会崩溃。如果是返回false，那么系统会抛出异常并且关闭我们的应用
        return true;
    }
}
