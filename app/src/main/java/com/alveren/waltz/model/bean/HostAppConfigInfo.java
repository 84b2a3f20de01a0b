/*
 * Stores a host app's configuration in flat form, with a nullable Long id and the list-like values
 * SDKPermission, domainList and additionalInfo each held as one String. Besides the settings it
 * shares with HostAppConfig, it carries placement and ownership fields such as localUrl, appId,
 * hostPlatformKey, companyCode and homeAppType. Values enter through the 25-argument constructor
 * or the setters and leave unchanged through the getters. toString renders most of them for
 * logging.
 */
package com.alveren.waltz.model.bean;

public class HostAppConfigInfo {
    /**
     * Boxed so it can stay null until assigned. The no-argument constructor leaves it null.
     */
    private Long id;

    private String appDevelopVersion;

    private String resourceUrl;

    private String resourceMd5;

    private int preLoad;

    private int waterMark;

    private String vpnChannel;

    private String resourceType;

    private String waterMarkString;

    /**
     * One String where HostAppConfig holds a String array. Nothing in this class splits or joins
     * it.
     */
    private String SDKPermission;

    /**
     * domainList is likewise a single String here, against an array in HostAppConfig.
     */
    private String domainList;

    /**
     * An int, so it reads 0 when never set.
     */
    private int domainInterception;

    private String localUrl;
    private String appId;

    private int sysVersionNum;

    private String hostPlatformLappType;

    /**
     * appVersionStatus and kernel are ints, as in HostAppConfig, so they copy across without
     * conversion.
     */
    private int appVersionStatus;
    private int kernel;
    private String cachingStrategy;

    /**
     * Has no counterpart in HostAppConfig. It is set only through the constructor or
     * setHomeAppType.
     */
    private int homeAppType;

    private String hostPlatformKey;

    private String companyCode;

    /**
     * The Object map of HostAppConfig becomes plain text here, and this class never parses it.
     */
    private String additionalInfo;

    private String containerName;

    /**
     * A String in both config classes, so it needs no type change between them.
     */
    private String isMustUpgrade;

    /**
     * Parameter order differs from the field order: waterMarkString is second, resourceMd5 comes
     * before resourceUrl, and containerName precedes additionalInfo. Six int parameters run in a
     * row from appVersionStatus to waterMark, so passing preLoad where kernel belongs still
     * compiles. Match arguments to the parameter names, not to the field list.
     */
    public HostAppConfigInfo(Long id, String waterMarkString, String appDevelopVersion, String resourceMd5,
                             String resourceUrl, int appVersionStatus, int kernel, int domainInterception,
                             int sysVersionNum, int preLoad, int waterMark,
                             String SDKPermission, String domainList, String cachingStrategy, String vpnChannel,
                             String resourceType, String localUrl, String appId, String hostPlatformLappType,
                             int homeAppType, String hostPlatformKey, String companyCode,String containerName, String additionalInfo,String isMustUpgrade) {
        this.id = id;
        this.waterMarkString = waterMarkString;
        this.appDevelopVersion = appDevelopVersion;
        this.resourceMd5 = resourceMd5;
        this.resourceUrl = resourceUrl;
        this.appVersionStatus = appVersionStatus;
        this.kernel = kernel;
        this.domainInterception = domainInterception;
        this.sysVersionNum = sysVersionNum;
        this.preLoad = preLoad;
        this.waterMark = waterMark;
        this.SDKPermission = SDKPermission;
        this.domainList = domainList;
        this.cachingStrategy = cachingStrategy;
        this.vpnChannel = vpnChannel;
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.appId = appId;
        this.hostPlatformLappType = hostPlatformLappType;
        this.homeAppType = homeAppType;
        this.hostPlatformKey = hostPlatformKey;
        this.companyCode = companyCode;
        this.containerName = containerName;
        this.additionalInfo = additionalInfo;
        this.isMustUpgrade = isMustUpgrade;
    }

    /**
     * Leaves every int at 0 and every other field null, for filling through setters.
     */
    public HostAppConfigInfo() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWaterMarkString() {
        return waterMarkString;
    }

    public void setWaterMarkString(String waterMarkString) {
        this.waterMarkString = waterMarkString;
    }

    public String getAppDevelopVersion() {
        return appDevelopVersion;
    }

    public void setAppDevelopVersion(String appDevelopVersion) {
        this.appDevelopVersion = appDevelopVersion;
    }

    public String getResourceMd5() {
        return resourceMd5;
    }

    public void setResourceMd5(String resourceMd5) {
        this.resourceMd5 = resourceMd5;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getAppVersionStatus() {
        return appVersionStatus;
    }

    public void setAppVersionStatus(int appVersionStatus) {
        this.appVersionStatus = appVersionStatus;
    }

    public int getKernel() {
        return kernel;
    }

    public void setKernel(int kernel) {
        this.kernel = kernel;
    }

    public int getDomainInterception() {
        return domainInterception;
    }

    public void setDomainInterception(int domainInterception) {
        this.domainInterception = domainInterception;
    }

    public int getSysVersionNum() {
        return sysVersionNum;
    }

    public void setSysVersionNum(int sysVersionNum) {
        this.sysVersionNum = sysVersionNum;
    }

    public int getPreLoad() {
        return preLoad;
    }

    public void setPreLoad(int preLoad) {
        this.preLoad = preLoad;
    }

    public int getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(int waterMark) {
        this.waterMark = waterMark;
    }

    public String getSDKPermission() {
        return SDKPermission;
    }

    public void setSDKPermission(String SDKPermission) {
        this.SDKPermission = SDKPermission;
    }

    public String getDomainList() {
        return domainList;
    }

    public void setDomainList(String domainList) {
        this.domainList = domainList;
    }

    public String getCachingStrategy() {
        return cachingStrategy;
    }

    public void setCachingStrategy(String cachingStrategy) {
        this.cachingStrategy = cachingStrategy;
    }

    public String getVpnChannel() {
        return vpnChannel;
    }

    public void setVpnChannel(String vpnChannel) {
        this.vpnChannel = vpnChannel;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }


    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns the text as stored. Nothing here checks it against a fixed set of values.
     */
    public String getHostPlatformLappType() {
        return hostPlatformLappType;
    }

    public void setHostPlatformLappType(String hostPlatformLappType) {
        this.hostPlatformLappType = hostPlatformLappType;
    }

    public int getHomeAppType() {
        return homeAppType;
    }

    public void setHomeAppType(int homeAppType) {
        this.homeAppType = homeAppType;
    }

    public String getHostPlatformKey() {
        return hostPlatformKey;
    }

    public void setHostPlatformKey(String hostPlatformKey) {
        this.hostPlatformKey = hostPlatformKey;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }


    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }


    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }


    public String getIsMustUpgrade() {
        return isMustUpgrade;
    }

    public void setIsMustUpgrade(String isMustUpgrade) {
        this.isMustUpgrade = isMustUpgrade;
    }

    /**
     * Prints 23 of the 25 fields and leaves out containerName and additionalInfo, so inspect those
     * through their getters.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not. A fresh object therefore
        // shows resourceUrl='null' and kernel=0, and a null String looks the same as the text
        // null.
        return "HostAppConfigInfo{" +
                "id=" + id +
                ", waterMarkString='" + waterMarkString + '\'' +
                ", appDevelopVersion='" + appDevelopVersion + '\'' +
                ", resourceMd5='" + resourceMd5 + '\'' +
                ", resourceUrl='" + resourceUrl + '\'' +
                ", appVersionStatus=" + appVersionStatus +
                ", kernel=" + kernel +
                ", domainInterception=" + domainInterception +
                ", sysVersionNum=" + sysVersionNum +
                ", preLoad=" + preLoad +
                ", waterMark=" + waterMark +
                ", SDKPermission='" + SDKPermission + '\'' +
                ", domainList='" + domainList + '\'' +
                ", cachingStrategy='" + cachingStrategy + '\'' +
                ", vpnChannel='" + vpnChannel + '\'' +
                ", resourceType='" + resourceType + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", appId='" + appId + '\'' +
                ", hostPlatformLappType='" + hostPlatformLappType + '\'' +
                ", homeAppType=" + homeAppType +
                ", hostPlatformKey='" + hostPlatformKey + '\'' +
                ", companyCode='" + companyCode + '\'' +
                 ", isMustUpgrade='" + isMustUpgrade + '\'' +
                '}';
    }
}
