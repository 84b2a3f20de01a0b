/*
 * Holds one row of a diagnosis detail list as a plain bean: the fields are filled through setters
 * and read back through getters.
 */
package com.alveren.component.diagnostic.network.model;

/**
 * 诊断详情的一行：名称、值、详细信息与是否正常
 */
public class NetworkDiagonsisDetailInfo {

    private String key;

    /**
     * An empty value shows the state (normal/error) instead; "\u00a0" marks a group heading.
     */
    private String value;

    /**
     * Null until setDetail is called; nothing in this class derives it from the other fields.
     */
    private String detail;

    /**
     * A new row starts with state false until setState is called.
     */
    private boolean state;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
