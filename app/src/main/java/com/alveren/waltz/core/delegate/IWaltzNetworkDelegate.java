/*
 * Network queries for pages. They return current info and reachability, and start or stop
 * listening for reachability changes. Each takes params and a callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzNetworkDelegate {
    void getNetworkInfo(String params, String callbackId);

    void getNetworkReachabilityStatus(String params, String callbackId);

    void startListenNetworkReachabilityStatusChange(String params, String callbackId);

    void onNetworkReachabilityStatusChange(String params, String callbackId);

    void stopListenNetworkReachabilityStatusChange(String params, String callbackId);
}
