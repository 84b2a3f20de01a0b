/*
 * Holds one app entry's service id and URL, version, local location, company and host-platform
 * keys, package edit time and watermark settings, plus homeApp and data. It has no logic. Values
 * go in through the full constructor or the setters and come back unchanged through the getters.
 * Every field is a String or a Long, so each one can be null, and null is the only default.
 */
package com.alveren.waltz.model.bean;

public class AppInfo {
    /**
     * Boxed Long rather than long, so an object made with the no-argument constructor reports null
     * here, not 0.
     */
    private Long id;
    private String serviceId; // 服务id
    private String serviceUrl; // 服务URL
    private String version;
    private String appId;
    private String localUrl;
    private String serviceName;

    private String companyCode;  // 所属公司编号
    private String hostPlatformKey; // 宿主平台key

    private String zipLastModified; // 应用包上一次编辑时间

    /**
     * Kept as text, not a boolean. Callers must compare strings to read the flag.
     */
    private String isNeedWaterMark; // 是否需要添加水印
    private String waterMarkString;  // 水印文案

    private String homeApp;

    private String data;

    /**
     * Arguments are assigned in the same order the fields are declared. After the Long id come
     * thirteen String parameters in a row, so swapping two of them still compiles. Keep every call
     * site in this order.
     */
    public AppInfo(Long id, String serviceId, String serviceUrl, String version, String appId, String localUrl,
                   String serviceName, String companyCode, String hostPlatformKey, String zipLastModified,
                   String isNeedWaterMark, String waterMarkString, String homeApp, String data) {
        this.id = id;
        this.serviceId = serviceId;
        this.serviceUrl = serviceUrl;
        this.version = version;
        this.appId = appId;
        this.localUrl = localUrl;
        this.serviceName = serviceName;
        this.companyCode = companyCode;
        this.hostPlatformKey = hostPlatformKey;
        this.zipLastModified = zipLastModified;
        this.isNeedWaterMark = isNeedWaterMark;
        this.waterMarkString = waterMarkString;
        this.homeApp = homeApp;
        this.data = data;
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public AppInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getHostPlatformKey() {
        return hostPlatformKey;
    }

    public void setHostPlatformKey(String hostPlatformKey) {
        this.hostPlatformKey = hostPlatformKey;
    }

    public String getZipLastModified() {
        return zipLastModified;
    }

    public void setZipLastModified(String zipLastModified) {
        this.zipLastModified = zipLastModified;
    }

    /**
     * Returns the stored text as is. No conversion to a boolean happens here.
     */
    public String getIsNeedWaterMark() {
        return isNeedWaterMark;
    }

    public void setIsNeedWaterMark(String isNeedWaterMark) {
        this.isNeedWaterMark = isNeedWaterMark;
    }

    public String getWaterMarkString() {
        return waterMarkString;
    }

    public void setWaterMarkString(String waterMarkString) {
        this.waterMarkString = waterMarkString;
    }


    public String getHomeApp() {
        return homeApp;
    }

    public void setHomeApp(String homeApp) {
        this.homeApp = homeApp;
    }

    /**
     * The value is held as one string, and nothing in this class parses it.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
