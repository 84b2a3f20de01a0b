/*
 * Forwards five network-status bridge calls to the network delegate, passing both the param string
 * and the callback id unchanged. The delegate does the work and answers script later. No method
 * checks for a null delegate, so one must be supplied at construction.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzNetworkDelegate;

public class WaltzNetwork {

    private IWaltzNetworkDelegate iWaltzNetworkDelegate;

    public WaltzNetwork(IWaltzNetworkDelegate waltzNetworkDelegate) {
        iWaltzNetworkDelegate = waltzNetworkDelegate;
    }

    /**
     * 获取网络状态
     */
    @JavascriptInterface
    public void getNetworkReachabilityStatus(String param, String callback) {
        // param is passed through as received, and any parsing is left to the delegate.
        iWaltzNetworkDelegate.getNetworkReachabilityStatus(param, callback);
    }

    /**
     * 开始监听网络状态变化
     */
    @JavascriptInterface
    public void startListenNetworkReachabilityStatusChange(String param, String callback) {
        iWaltzNetworkDelegate.startListenNetworkReachabilityStatusChange(param, callback);
    }

    /**
     * 停止监听网络状态变化
     */
    @JavascriptInterface
    public void stopListenNetworkReachabilityStatusChange(String param, String callback) {
        iWaltzNetworkDelegate.stopListenNetworkReachabilityStatusChange(param, callback);
    }

    /**
     * 网络状态改变了
     */
    @JavascriptInterface
    public void onNetworkReachabilityStatusChange(String param, String callback) {
        iWaltzNetworkDelegate.onNetworkReachabilityStatusChange(param, callback);
    }

    /**
     * 获取更详细的网络信息
     */
    @JavascriptInterface
    public void getNetworkInfo(String param, String callback) {
        iWaltzNetworkDelegate.getNetworkInfo(param, callback);
    }
}
