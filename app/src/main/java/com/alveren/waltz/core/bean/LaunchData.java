/*
 * Holds the arguments of an app launch or service call as plain fields; only the menu items are
 * typed, everything else stays a string.
 */
package com.alveren.waltz.core.bean;

/**
 * WZApi.launchApp* / callAppService 的参数：要打开的轻应用、版本、传给它的数据，以及可选的菜单项和埋点入口类型
 */
public class LaunchData {
    private String appId;
    /**
     * Kept as text, so no version format or ordering is checked here.
     */
    private String version;
    /**
     * Passed on as an opaque string; this class does not parse it.
     */
    private String data; // 传给目标轻应用的数据
    private String linkPath; // 打开的页面路径
    /**
     * Stored alongside appId; nothing here requires either to be set.
     */
    private String serviceId;
    private String appName;
    private String appIcon;
    /**
     * An array of Serializable items, so it can travel in a Bundle; it may be null when no menu is
     * wanted.
     */
    private WaltzPopupItem[] actionSheetParams; // 目标页面右上角菜单项
    private String actionSheetScript; // 菜单点击时执行的脚本
    /**
     * Free-form string; no set of entry types is checked here.
     */
    private String entryType; // 埋点：进入方式

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public WaltzPopupItem[] getActionSheetParams() {
        return actionSheetParams;
    }

    public void setActionSheetParams(WaltzPopupItem[] actionSheetParams) {
        this.actionSheetParams = actionSheetParams;
    }

    public String getActionSheetScript() {
        return actionSheetScript;
    }

    public void setActionSheetScript(String actionSheetScript) {
        this.actionSheetScript = actionSheetScript;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }
}
