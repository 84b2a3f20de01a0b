/*
 * Mutable holder grouping a type string with a HostAppConfig and a HostAppInfo; each getter
 * returns the reference last passed to its setter, and all three fields stay null until set.
 */
package com.alveren.waltz.model.bean;

public class HostAppInfoResponse {

    private String hostPlatformLappType;
    private HostAppConfig config;
    private HostAppInfo app;

    public String getHostPlatformLappType() {
        return this.hostPlatformLappType;
    }

    public void setHostPlatformLappType(String hostPlatformLappType) {
        this.hostPlatformLappType = hostPlatformLappType;
    }

    public HostAppConfig getConfig() {
        return this.config;
    }

    public void setConfig(HostAppConfig config) {
        this.config = config;
    }

    public HostAppInfo getApp() {
        return this.app;
    }

    public void setApp(HostAppInfo app) {
        this.app = app;
    }
}
