// Stand-in for the Tingyun (NetworkBench) APM agent class NBSWebViewClient: a plain WebViewClient, adding no monitoring.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
