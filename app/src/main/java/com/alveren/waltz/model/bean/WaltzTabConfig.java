/*
 * Mutable tab entry with the same type, name, id, index and resource fields as TabConfigInfo but
 * no id field. It carries a nested HostAppInfoResponse for the tab's app, a WaltzTabIcon pair in
 * place of two icon strings, and a MultiLanguage array instead of a list. Only getters and setters
 * are defined, with no constructor or toString, so a new object has int fields at 0 and references
 * null.
 */
package com.alveren.waltz.model.bean;

public class WaltzTabConfig {

    private int tabType;
    private String tabName;

    private String tabId;
    private int tabIndex;
    private int tabLappType;
    private String tabLappCode;
    /**
     * Uses the same response type that PlatformInfo holds for its login and panel apps.
     */
    private HostAppInfoResponse tabAppInfo;
    private WaltzTabIcon icons;
    /**
     * The array is returned as stored, so writing into the array returned by getMultiLanguage
     * changes this object.
     */
    private MultiLanguage[] multiLanguage;

    public MultiLanguage[] getMultiLanguage() {
        return this.multiLanguage;
    }

    public void setMultiLanguage(MultiLanguage[] multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    public int getTabType() {
        return this.tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getTabName() {
        return this.tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabId() {
        return this.tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabLappType() {
        return this.tabLappType;
    }

    public void setTabLappType(int tabLappType) {
        this.tabLappType = tabLappType;
    }

    public String getTabLappCode() {
        return this.tabLappCode;
    }

    public void setTabLappCode(String tabLappCode) {
        this.tabLappCode = tabLappCode;
    }

    public HostAppInfoResponse getTabAppInfo() {
        return this.tabAppInfo;
    }

    public void setTabAppInfo(HostAppInfoResponse tabAppInfo) {
        this.tabAppInfo = tabAppInfo;
    }
    public WaltzTabIcon getIcons() {
        return this.icons;
    }

    public void setIcons(WaltzTabIcon icons) {
        this.icons = icons;
    }
}
