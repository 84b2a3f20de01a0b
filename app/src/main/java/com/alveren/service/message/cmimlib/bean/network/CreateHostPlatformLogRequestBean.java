/*
 * Mutable data holder describing one log record to create: build and version data, device and user
 * identity, where the log file is and how it was triggered. It does no validation, so int fields
 * read 0 and String fields read null until their setters are called.
 */
package com.alveren.service.message.cmimlib.bean.network;

public class CreateHostPlatformLogRequestBean {
    /**
     * 构建版本号
     */
    private int build;

    /**
     * 中台标识
     */
    private String hostPlatformId;

    /**
     * 日志类型
     */
    private int logType;

    /**
     * 设备唯一标识
     */
    private String deviceId;

    /**
     * 日志URL
     */
    private String logUrl;

    /**
     * 触发方式
     */
    private int triggerMethod;

    /**
     * 用户标识
     */
    private String userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 分发渠道
     */
    private String versionChannel;

    /**
     * 版本号
     */
    private String versionNo;
    /**
     * 文件key
     */
    private String fileKey;
    /**
     * 资源标识
     */
    private String resourceId;

    /**
     * 获取构建版本号
     */
    public int getBuild() {
        return build;
    }

    /**
     * 设置构建版本号
     */
    public void setBuild(int build) {
        this.build = build;
    }

    /**
     * The accessors below store and return values unchanged, with no defaulting or trimming.
     */
    public String getHostPlatformId() {
        return hostPlatformId;
    }

    public void setHostPlatformId(String hostPlatformId) {
        this.hostPlatformId = hostPlatformId;
    }

    /**
     * The log type is an unchecked int, and this class gives no meaning to any value.
     */
    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    /**
     * The trigger method is likewise stored as a raw int with no range check.
     */
    public int getTriggerMethod() {
        return triggerMethod;
    }

    public void setTriggerMethod(int triggerMethod) {
        this.triggerMethod = triggerMethod;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVersionChannel() {
        return versionChannel;
    }

    public void setVersionChannel(String versionChannel) {
        this.versionChannel = versionChannel;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * fileKey and logUrl are independent fields; neither setter fills in or clears the other.
     */
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
