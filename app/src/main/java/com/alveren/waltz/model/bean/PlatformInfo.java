/*
 * Mutable holder for platform settings: a login app id with its HostAppInfoResponse, two int type
 * codes, a panel app code with its own HostAppInfoResponse, and arrays of WaltzTabConfig and
 * ExternalLapp entries. Getters hand back the stored references unchanged, so an array from
 * getTabConfigs or getExternalLapps is the same object the setter received, and edits to it show
 * through here.
 */
package com.alveren.waltz.model.bean;

public class PlatformInfo {
    private String loginAppId;
    private HostAppInfoResponse loginAppInfo;
    /**
     * homeType and panelAppType are primitive ints, so they read as 0 when never set, while the
     * object fields read as null.
     */
    private int homeType;
    private int panelAppType;
    private String panelAppCode;
    private HostAppInfoResponse panelAppInfo;
    /**
     * Both array fields are null, not empty, until their setters run, so code looping over them
     * must check for null first.
     */
    private WaltzTabConfig[] tabConfigs;
    private ExternalLapp[] externalLapps;

    public String getLoginAppId() {
        return this.loginAppId;
    }

    public void setLoginAppId(String loginAppId) {
        this.loginAppId = loginAppId;
    }

    public HostAppInfoResponse getLoginAppInfo() {
        return this.loginAppInfo;
    }

    public void setLoginAppInfo(HostAppInfoResponse loginAppInfo) {
        this.loginAppInfo = loginAppInfo;
    }

    public int getHomeType() {
        return this.homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public int getPanelAppType() {
        return this.panelAppType;
    }

    public void setPanelAppType(int panelAppType) {
        this.panelAppType = panelAppType;
    }

    public String getPanelAppCode() {
        return this.panelAppCode;
    }

    public void setPanelAppCode(String panelAppCode) {
        this.panelAppCode = panelAppCode;
    }

    public HostAppInfoResponse getPanelAppInfo() {
        return this.panelAppInfo;
    }

    public void setPanelAppInfo(HostAppInfoResponse panelAppInfo) {
        this.panelAppInfo = panelAppInfo;
    }

    public WaltzTabConfig[] getTabConfigs() {
        return this.tabConfigs;
    }

    public void setTabConfigs(WaltzTabConfig[] tabConfigs) {
        this.tabConfigs = tabConfigs;
    }

    public ExternalLapp[] getExternalLapps() {
        return this.externalLapps;
    }

    public void setExternalLapps(ExternalLapp[] externalLapps) {
        this.externalLapps = externalLapps;
    }
}
