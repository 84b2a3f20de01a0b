// Stand-in for the Tingyun (NetworkBench) APM agent class NBSWebChromeClient: a plain WebChromeClient; the JS monitor hook does nothing.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class NBSWebChromeClient extends WebChromeClient {

    public static void initJSMonitor(WebView view, int newProgress) {
    }
}
