/*
 * Event carrying a tab id; the setter returns the same instance, so calls can be chained.
 */
package com.alveren.modimbase.event;

public class SelectTabEvent {
    private String tabId;

    public SelectTabEvent(String tabId) {
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }

    public SelectTabEvent setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }
}
