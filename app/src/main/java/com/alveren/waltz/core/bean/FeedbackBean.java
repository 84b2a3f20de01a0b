/*
 * Mutable holder of strings for a feedback report: a screenshot, light-app and host-app
 * identifiers, the user, a log file name, the device model and contact details.
 * ActivityLifecycleManager creates a new one on every activity creation and sets only the
 * light-app id and name, to empty strings. Every other field stays null until some code calls its
 * setter.
 */
package com.alveren.waltz.core.bean;

public class FeedbackBean {
    private String screenshotImage; // 截屏
    private String lightAppId; // 轻应用id
    private String lightAppName; // 轻应用名称
    private String hostAppId; // 宿主APP编码
    private String hostAppVersion; // 宿主APP版本
    private String userId; // 用户id
    private String logFileName; //日志文件名
    private String systemModel; //手机型号
    private String phoneNumber;  //联系方式

    /**
     * No accessor validates or converts anything; each setter stores the given reference, and each
     * getter returns it, null included.
     */
    public String getScreenshotImage() {
        return screenshotImage;
    }

    public void setScreenshotImage(String screenshotImage) {
        this.screenshotImage = screenshotImage;
    }

    public String getLightAppId() {
        return lightAppId;
    }

    public void setLightAppId(String lightAppId) {
        this.lightAppId = lightAppId;
    }

    public String getLightAppName() {
        return lightAppName;
    }

    public void setLightAppName(String lightAppName) {
        this.lightAppName = lightAppName;
    }

    public String getHostAppId() {
        return hostAppId;
    }

    public void setHostAppId(String hostAppId) {
        this.hostAppId = hostAppId;
    }

    public String getHostAppVersion() {
        return hostAppVersion;
    }

    public void setHostAppVersion(String hostAppVersion) {
        this.hostAppVersion = hostAppVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
