/*
 * Describes one app record: its creator and creation time, identity and display data, category and
 * company codes, market strategy, developer id, preload and priority values, local location,
 * version and package edit time. It holds data only. Values come through the 20-argument
 * constructor, whose parameters follow the field declaration order, or through the setters.
 * toString prints a subset of the fields.
 */
package com.alveren.waltz.model.bean;

public class HostAppInfo {
    /**
     * Boxed, so it is null until assigned.
     */
    private Long id;
    private String createdUser;
    /**
     * A Long, so a missing creation time is null rather than 0.
     */
    private Long createdTime;
    private String appId;
    private String name;
    private String icon;

    private String runEnv;
    private String description;

    private String appCategoryId;
    /**
     * Two company fields exist, appCompanyCode and companyCode. They are stored separately, and
     * nothing here ties one to the other.
     */
    private String appCompanyCode;

    /**
     * An int, so it reads 0 when never set.
     */
    private int targetMarketStrategy;

    private String developerUid;

    private int preLoad;

    private int priority;

    private String hostPlatformLappType;

    private String localUrl;
    /**
     * An int here, while AppInfo keeps its version as a String, so copying between the two needs a
     * conversion.
     */
    private int appVersion;
    /**
     * Kept as text, as in AppInfo. Nothing here parses it as a time.
     */
    private String zipLastModified;
    private String companyCode;
    private String additionalInfo;

    /**
     * Arguments follow the field declaration order exactly. preLoad and priority are adjacent int
     * parameters, so swapping them still compiles and silently exchanges the values.
     */
    public HostAppInfo(Long id, String createdUser, Long createdTime, String appId, String name, String icon,
                       String runEnv, String description, String appCategoryId, String appCompanyCode,
                       int targetMarketStrategy, String developerUid, int preLoad, int priority,
                       String hostPlatformLappType, String localUrl, int appVersion, String zipLastModified,
                       String companyCode, String additionalInfo) {
        this.id = id;
        this.createdUser = createdUser;
        this.createdTime = createdTime;
        this.appId = appId;
        this.name = name;
        this.icon = icon;
        this.runEnv = runEnv;
        this.description = description;
        this.appCategoryId = appCategoryId;
        this.appCompanyCode = appCompanyCode;
        this.targetMarketStrategy = targetMarketStrategy;
        this.developerUid = developerUid;
        this.preLoad = preLoad;
        this.priority = priority;
        this.hostPlatformLappType = hostPlatformLappType;
        this.localUrl = localUrl;
        this.appVersion = appVersion;
        this.zipLastModified = zipLastModified;
        this.companyCode = companyCode;
        this.additionalInfo = additionalInfo;
    }

    /**
     * Leaves id and createdTime null, the ints at 0 and the Strings null.
     */
    public HostAppInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRunEnv() {
        return runEnv;
    }

    public void setRunEnv(String runEnv) {
        this.runEnv = runEnv;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppCategoryId() {
        return appCategoryId;
    }

    public void setAppCategoryId(String appCategoryId) {
        this.appCategoryId = appCategoryId;
    }

    public String getAppCompanyCode() {
        return appCompanyCode;
    }

    public void setAppCompanyCode(String appCompanyCode) {
        this.appCompanyCode = appCompanyCode;
    }

    public int getTargetMarketStrategy() {
        return targetMarketStrategy;
    }

    public void setTargetMarketStrategy(int targetMarketStrategy) {
        this.targetMarketStrategy = targetMarketStrategy;
    }

    public String getDeveloperUid() {
        return developerUid;
    }

    public void setDeveloperUid(String developerUid) {
        this.developerUid = developerUid;
    }

    public int getPreLoad() {
        return preLoad;
    }

    public void setPreLoad(int preLoad) {
        this.preLoad = preLoad;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getHostPlatformLappType() {
        return hostPlatformLappType;
    }

    public void setHostPlatformLappType(String hostPlatformLappType) {
        this.hostPlatformLappType = hostPlatformLappType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getZipLastModified() {
        return zipLastModified;
    }

    public void setZipLastModified(String zipLastModified) {
        this.zipLastModified = zipLastModified;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Prints 10 of the 20 fields: id, appId, name, icon, runEnv, description,
     * hostPlatformLappType, localUrl, appVersion and zipLastModified. createdUser, createdTime,
     * appCategoryId, appCompanyCode, targetMarketStrategy, developerUid, preLoad, priority,
     * companyCode and additionalInfo never appear, so read those through their getters when
     * debugging.
     */
    @Override
    public String toString() {
        // Strings are quoted and numbers are not. An object from the no-argument constructor
        // prints id=null, appId='null' and appVersion=0, so a null String and the text null look
        // alike.
        return "HostAppInfo{" +
                "id=" + id +
                ", appId='" + appId + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", runEnv='" + runEnv + '\'' +
                ", description='" + description + '\'' +
                ", hostPlatformLappType='" + hostPlatformLappType + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", appVersion=" + appVersion +
                ", zipLastModified='" + zipLastModified + '\'' +
                '}';
    }
}
