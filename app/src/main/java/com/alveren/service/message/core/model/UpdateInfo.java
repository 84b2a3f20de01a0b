/*
 * Carries the result of an update check: download URL, version and build, description, level,
 * checksum, system version, file size, whether an update is needed, and a daily time window.
 * inShowTimeDuration compares the device clock, read as an HH:mm:ss string by getTimeShort,
 * against that window.
 */
package com.alveren.service.message.core.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UpdateInfo {

    private String url;
    private String version;
    private String description;
    private boolean isNeedUpdate;
    private String updateLevel;
    private String resourceMd5;
    private String sysVersionNo;
    private long fileSize;
    private String buildNum;
    /**
     * Both bounds default to midnight. Until the setters change them, the window covers only
     * 00:00:00, the single second when the formatted time equals both bounds.
     */
    private String upgradeStartTime = "00:00:00";
    private String upgradeEndTime = "00:00:00";

    public UpdateInfo() {

    }

    public UpdateInfo(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    /**
     * Does not set the window, so objects built here keep the 00:00:00 defaults.
     */
    public UpdateInfo(boolean isNeedUpdate, String url, String version, String buildNum, String description, String updateLevel, String resourceMd5, String sysVersionNo, long fileSize) {
        this.url = url;
        this.version = version;
        this.buildNum = buildNum;
        this.description = description;
        this.isNeedUpdate = isNeedUpdate;
        this.updateLevel = updateLevel;
        this.resourceMd5 = resourceMd5;
        this.sysVersionNo = sysVersionNo;
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpdateLevel() {
        return updateLevel;
    }

    public void setUpdateLevel(String updateLevel) {
        this.updateLevel = updateLevel;
    }

    public String getResourceMd5() {
        return resourceMd5;
    }

    public void setResourceMd5(String resourceMd5) {
        this.resourceMd5 = resourceMd5;
    }

    public String getSysVersionNo() {
        return sysVersionNo;
    }

    public void setSysVersionNo(String sysVersionNo) {
        this.sysVersionNo = sysVersionNo;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public String getUpgradeStartTime() {
        return upgradeStartTime;
    }

    public void setUpgradeStartTime(String upgradeStartTime) {
        this.upgradeStartTime = upgradeStartTime;
    }

    public String getUpgradeEndTime() {
        return upgradeEndTime;
    }

    public void setUpgradeEndTime(String upgradeEndTime) {
        this.upgradeEndTime = upgradeEndTime;
    }

    /**
     * Compares strings, not times. HH:mm:ss is zero-padded and 24-hour, so character order matches
     * clock order, and both ends are inclusive. At 14:05:09 with a window of 08:00:00 to 20:00:00,
     * both tests pass and the result is true. If start is later than end, such as 22:00:00 to
     * 02:00:00, no string is both at least the start and at most the end, so the result is false
     * at every time. A null bound makes compareTo throw NullPointerException.
     */
    public boolean inShowTimeDuration() {

        String currentTimeStr = getTimeShort();

        if (currentTimeStr.compareTo(upgradeStartTime) >= 0 && currentTimeStr.compareTo(upgradeEndTime) <= 0) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Formats the current time in the device's default time zone, using a new SimpleDateFormat on
     * each call so no formatter instance is shared. Bounds are compared character by character, so
     * one written as 8:00:00 sorts after 14:00:00.
     */
    public static String getTimeShort() {

        String result = "";

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");

        Date currentTime = new Date();//获取当前时间

        result = formatter.format(currentTime);

        return result;

    }

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", description='" + description + '\'' +
                ", isNeedUpdate=" + isNeedUpdate +
                ", updateLevel='" + updateLevel + '\'' +
                ", resourceMd5='" + resourceMd5 + '\'' +
                ", sysVersionNo='" + sysVersionNo + '\'' +
                ", fileSize=" + fileSize +
                ", buildNum='" + buildNum + '\'' +
                ", upgradeStartTime='" + upgradeStartTime + '\'' +
                ", upgradeEndTime='" + upgradeEndTime + '\'' +
                '}';
    }
}
