/*
 * Beacon scanning commands that start discovery, stop it and fetch found beacons, each with a
 * params string and a callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzBeaconDelegate {
    void startBeaconDiscovery(String params, String callbackId);

    void stopBeaconDiscovery(String params, String callbackId);

    void getBeacons(String params, String callbackId);
}
