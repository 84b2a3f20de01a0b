/*
 * Carries the clicked item's JSON and a caller id as two plain strings; nothing here parses or
 * checks them.
 */
package com.alveren.waltz.core.bean;

/**
 * 菜单项点击后回传给页面（window.actionSheetCallBack）的数据
 */
public class ActionSheetReturnBean {
    private String params; // 点击项 JSON
    private String callerId;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }
}
