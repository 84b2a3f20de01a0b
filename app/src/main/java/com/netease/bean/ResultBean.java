/*
 * Holds the outcome of one run as a mutable, serializable bean. Each field has its own getter and
 * setter, with no validation, no derived values and no logic between fields. Callers fill it field
 * by field in any order and read it back later. Nothing here ties one field to another, so
 * neighbouring arrays are never checked to have the same length. String and array fields start as
 * null and boolean fields as false until set, so readers must handle unset values.
 */
package com.netease.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives it from the class
 * shape. Adding, removing or renaming a field changes that value, and older serialized copies then
 * fail to deserialize with InvalidClassException.
 */
public class ResultBean implements Serializable {
    private String tips;
    /**
     * Primitive flag that is false from construction until its setter runs, so an unset value
     * reads the same as an explicit false.
     */
    private boolean networkStateNoWork;
    /**
     * Boxed elements let each slot be true, false or null; unboxing a null element into a boolean
     * throws NullPointerException.
     */
    private Boolean[] pingBussinessState;

    private String time;
    private String remoteInet;
    private String gatway;
    private String connectNet;
    private String ISP;
    private String sysVersion;
    private String dnsInfo;
    private String failReason;
    /**
     * Array fields hold whatever reference their setter receives; nothing here sizes them, fills
     * them or keeps any two arrays aligned.
     */
    private String[] pingPrivateUrl;
    private String[] pingPrivateDtatil;
    private String[] pingBussinessUrl;
    private String[] taceRouterUrl;
    private String[] taceRouterDetail;
    private String phoneType;
    /**
     * This flag and volte are primitives that default to false and cannot express an unknown
     * state, unlike the boxed array above.
     */
    private boolean vpnState;
    private String ipAddr;
    private String netType;
    private String localAddr;
    private String[] pingDomain;
    private String[] pingDtatil;
    private String via;
    private String city;
    private boolean volte;
    private String RAT;
    private String bSsid;
    private String ssid;
    private String isoCountryCode;
    private String mobileCountryCode;
    private String mobileNetworkCode;


    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isNetworkStateNoWork() {
        return networkStateNoWork;
    }

    public void setNetworkStateNoWork(boolean networkStateNoWork) {
        this.networkStateNoWork = networkStateNoWork;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes the
     * state held by this object.
     */
    public Boolean[] getPingBussinessState() {
        return pingBussinessState;
    }

    /**
     * Keeps the caller's array reference, so later writes by the caller to that array show up
     * here; passing null clears the field.
     */
    public void setPingBussinessState(Boolean[] pingBussinessState) {
        this.pingBussinessState = pingBussinessState;
    }

    public String getIsoCountryCode() {
        return isoCountryCode;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }

    public String[] getTaceRouterUrl() {
        return taceRouterUrl;
    }

    public void setTaceRouterUrl(String[] taceRouterUrl) {
        this.taceRouterUrl = taceRouterUrl;
    }

    public String[] getTaceRouterDetail() {
        return taceRouterDetail;
    }

    public void setTaceRouterDetail(String[] taceRouterDetail) {
        this.taceRouterDetail = taceRouterDetail;
    }

    public boolean isVolte() {
        return volte;
    }

    public void setVolte(boolean volte) {
        this.volte = volte;
    }

    public String getRAT() {
        return RAT;
    }

    public void setRAT(String RAT) {
        this.RAT = RAT;
    }

    /**
     * Accessor names follow the field name bSsid as written, with a lowercase b after get and set.
     */
    public String getbSsid() {
        return bSsid;
    }

    public void setbSsid(String bSsid) {
        this.bSsid = bSsid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public String getMobileNetworkCode() {
        return mobileNetworkCode;
    }

    public void setMobileNetworkCode(String mobileNetworkCode) {
        this.mobileNetworkCode = mobileNetworkCode;
    }

    public String getFailReason() {
        return failReason;
    }

    public String[] getPingPrivateUrl() {
        return pingPrivateUrl;
    }

    public void setPingPrivateUrl(String[] pingPrivateUrl) {
        this.pingPrivateUrl = pingPrivateUrl;
    }

    public String[] getPingPrivateDtatil() {
        return pingPrivateDtatil;
    }

    public void setPingPrivateDtatil(String[] pingPrivateDtatil) {
        this.pingPrivateDtatil = pingPrivateDtatil;
    }

    public String[] getPingBussinessUrl() {
        return pingBussinessUrl;
    }

    public void setPingBussinessUrl(String[] pingBussinessUrl) {
        this.pingBussinessUrl = pingBussinessUrl;
    }

    /**
     * Accepts any string, including null or empty; no check ties failReason to networkStateNoWork
     * or to any other field.
     */
    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemoteInet() {
        return remoteInet;
    }

    public void setRemoteInet(String remoteInet) {
        this.remoteInet = remoteInet;
    }

    public String getGatway() {
        return gatway;
    }

    public void setGatway(String gatway) {
        this.gatway = gatway;
    }

    public String getConnectNet() {
        return connectNet;
    }

    public void setConnectNet(String connectNet) {
        this.connectNet = connectNet;
    }

    public String getISP() {
        return ISP;
    }

    public void setISP(String ISP) {
        this.ISP = ISP;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getDnsInfo() {
        return dnsInfo;
    }

    public void setDnsInfo(String dnsInfo) {
        this.dnsInfo = dnsInfo;
    }

    public String getLocalAddr() {
        return localAddr;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public boolean isVpnState() {
        return vpnState;
    }

    public void setVpnState(boolean vpnState) {
        this.vpnState = vpnState;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String[] getPingDomain() {
        return pingDomain;
    }

    /**
     * Stores the given array without copying, like every array setter here, so getPingDomain
     * returns that same reference.
     */
    public void setPingDomain(String[] pingDomain) {
        this.pingDomain = pingDomain;
    }

    public String[] getPingDtatil() {
        return pingDtatil;
    }

    /**
     * No equals, hashCode or toString is defined, so two beans with equal contents still compare
     * by identity.
     */
    public void setPingDtatil(String[] pingDtatil) {
        this.pingDtatil = pingDtatil;
    }
}
