/*
 * Single-field bean that carries one host-app service URL in value, with a plain getter and
 * setter.
 */
package com.alveren.waltz.model.bean;

/**
 * 宿主应用的服务地址（value 为服务 url）
 */
public class HostAppServiceInfo {
    private String value; // 服务 url

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
