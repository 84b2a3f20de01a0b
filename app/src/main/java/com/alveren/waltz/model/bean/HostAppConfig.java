/*
 * Carries a host app's configuration in structured form: permissions and domains as String arrays,
 * nested service and panel entries, and a map of extra values. It has only the implicit
 * no-argument constructor, so an instance starts with every int at 0 and everything else null, and
 * setters fill it in. HostAppConfigInfo holds most of the same settings but keeps SDKPermission,
 * domainList and additionalInfo as single Strings and has no services or panelList. Moving data
 * between the two therefore needs those three converted.
 */
package com.alveren.waltz.model.bean;

import java.util.Map;

public class HostAppConfig {
    private String appDevelopVersion;
    private String resourceUrl;
    private String resourceMd5;
    /**
     * The int fields read 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int preLoad;
    private int waterMark;
    private String vpnChannel;
    private String resourceType;

    private String containerName;
    /**
     * The getter returns this very array, not a copy, so changes a caller makes to its elements
     * show up here.
     */
    private String[] SDKPermission;
    private String[] domainList;
    /**
     * The element types are nested inside HomeAppData, which defines their fields.
     */
    private HomeAppData.DefConfigBean.ServicesBean[] services;
    private int sysVersionNum;

    private String waterMarkString;
    private int domainInterception;
    /**
     * Values are typed Object, so readers must check or cast each one before use.
     */
    private Map<String, Object> additionalInfo;

    private int appVersionStatus;

    private int kernel;

    private String cachingStrategy;

    private HomeAppData.DefConfigBean.PanelListBean[] panelList;

    private String isMustUpgrade;

    /**
     * Returns the stored map itself, so changes made through it alter this object.
     */
    public Map<String, Object> getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * A null map is accepted and later reads return null.
     */
    public void setAdditionalInfo(Map<String , Object> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public int getSysVersionNum() {
        return sysVersionNum;
    }

    public void setSysVersionNum(int sysVersionNum) {
        this.sysVersionNum = sysVersionNum;
    }

    public String getAppDevelopVersion() {
        return appDevelopVersion;
    }

    public void setAppDevelopVersion(String appDevelopVersion) {
        this.appDevelopVersion = appDevelopVersion;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceMd5() {
        return resourceMd5;
    }

    public void setResourceMd5(String resourceMd5) {
        this.resourceMd5 = resourceMd5;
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

    public String[] getSDKPermission() {
        return SDKPermission;
    }

    public void setSDKPermission(String[] SDKPermission) {
        this.SDKPermission = SDKPermission;
    }

    public HomeAppData.DefConfigBean.ServicesBean[] getServices() {
        return services;
    }

    public void setServices(HomeAppData.DefConfigBean.ServicesBean[] services) {
        this.services = services;
    }

    public HomeAppData.DefConfigBean.PanelListBean[] getPanelList() {
        return panelList;
    }

    public void setPanelList(HomeAppData.DefConfigBean.PanelListBean[] panelList) {
        this.panelList = panelList;
    }

    public String[] getDomainList() {
        return domainList;
    }

    public void setDomainList(String[] domainList) {
        this.domainList = domainList;
    }

    public String getWaterMarkString() {
        return waterMarkString;
    }

    public void setWaterMarkString(String waterMarkString) {
        this.waterMarkString = waterMarkString;
    }

    public int getDomainInterception() {
        return domainInterception;
    }

    public void setDomainInterception(int domainInterception) {
        this.domainInterception = domainInterception;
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

    public String getCachingStrategy() {
        return cachingStrategy;
    }

    public void setCachingStrategy(String cachingStrategy) {
        this.cachingStrategy = cachingStrategy;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }


    /**
     * Stored as text, unlike the int appVersionStatus beside it.
     */
    public String getIsMustUpgrade() {
        return isMustUpgrade;
    }

    public void setIsMustUpgrade(String isMustUpgrade) {
        this.isMustUpgrade = isMustUpgrade;
    }

}
