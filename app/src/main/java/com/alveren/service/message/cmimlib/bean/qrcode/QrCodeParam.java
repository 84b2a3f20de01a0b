/*
 * Describes what a QR code carries: an action, its parameters and an app id, with optional
 * service, name, icon and options fields.
 */
package com.alveren.service.message.cmimlib.bean.qrcode;

public class QrCodeParam {
    private String action;
    private String params;
    private String appId;
    private String serviceId;
    private String appName;
    private String icon;
    private String options;

    /**
     * Only these three fields are set here; serviceId, appName, icon and options start null.
     */
    public QrCodeParam(String action, String params, String appId) {
        this.action = action;
        this.params = params;
        this.appId = appId;
    }

    public String getAction() {
        return action;
    }

    /**
     * Every setter returns this so calls can chain. For example, new QrCodeParam(a, p,
     * id).setAppName(n).setIcon(i) yields one object with five fields set.
     */
    public QrCodeParam setAction(String action) {
        this.action = action;return this;
    }

    public String getParams() {
        return params;
    }

    public QrCodeParam setParams(String params) {
        this.params = params;return this;
    }

    public String getAppId() {
        return appId;
    }

    public QrCodeParam setAppId(String appId) {
        this.appId = appId;return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    public QrCodeParam setServiceId(String serviceId) {
        this.serviceId = serviceId;return this;
    }

    public String getAppName() {
        return appName;
    }

    public QrCodeParam setAppName(String appName) {
        this.appName = appName;return this;
    }

    public String getIcon() {
        return icon;
    }

    public QrCodeParam setIcon(String icon) {
        this.icon = icon;return this;
    }

    public String getOptions() {
        return options;
    }

    public QrCodeParam setOptions(String options) {
        this.options = options;return this;
    }
}
