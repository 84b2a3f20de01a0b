// Stand-in for the Tingyun (NetworkBench) APM agent class NBSWebLoadInstrument: hands each load on to the view's own method.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationTargetException;

public class NBSWebLoadInstrument {

    /**
     * Callers pass a WebView or a view of their own with a public loadUrl(String) (for example a
     * layout that wraps a WebView); the latter is called by reflection.
     */
    public static void loadUrl(Object view, String url) {
        if (view instanceof WebView) {
            ((WebView) view).loadUrl(url);
            return;
        }
        try {
            view.getClass().getMethod("loadUrl", String.class).invoke(view, url);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no public loadUrl(String) on " + view.getClass().getName(), e);
        }
    }

    public static void loadDataWithBaseURL(WebView view, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public static void setWebViewClient(WebView view, WebViewClient client) {
        view.setWebViewClient(client);
    }
}
