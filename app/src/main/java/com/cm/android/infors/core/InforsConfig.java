/*
 * Holds the project, space and app keys and the server base URL used when reports are sent, behind
 * a swappable process-wide instance. A fresh instance has empty keys and DEFAULT_SERVER_URL.
 */
package com.cm.android.infors.core;

import android.content.Context;
import android.os.Build;

/**
 * The SDK settings made by Infors.Builder; getInstance() gives those of the Infors passed to
 * Infors.init (empty keys and the default server before then).
 */
public class InforsConfig {
    public static final String DEFAULT_SERVER_URL = "https://infors.example.com/";

    /**
     * volatile so that an instance swapped in by setInstance is seen by other threads that later
     * call getInstance.
     */
    private static volatile InforsConfig sInstance = new InforsConfig();

    private String projectKey = "";
    private String spaceKey = "";
    private String appKey = "";
    private String serverUrl = DEFAULT_SERVER_URL;

    public static InforsConfig getInstance() {
        return sInstance;
    }

    public static void setInstance(InforsConfig config) {
        sInstance = config;
    }

    public String getProjectKey() {
        return projectKey;
    }

    public void setProjectKey(String projectKey) {
        this.projectKey = projectKey;
    }

    public String getSpaceKey() {
        return spaceKey;
    }

    public void setSpaceKey(String spaceKey) {
        this.spaceKey = spaceKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Base URL of the analytics server, ending in '/'.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
    }

    public String getDeviceType(Context context) {
        // context is not used; the model comes from Build alone.
        return Build.MODEL;
    }

    public String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
