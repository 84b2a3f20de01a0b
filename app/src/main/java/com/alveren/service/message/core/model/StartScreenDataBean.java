package com.alveren.service.message.core.model;

/**
 * One splash-screen ad from gm-cmuop-api/app/startScreen/v1/list. startScreenStatus 1 shows it
 * until endTime, 2 only between startTime and endTime; either way only inside the daily
 * showStartTime..showEndTime ("yyyy-MM-dd HH:mm:ss", the time part counts). show and notShow are
 * kept locally: shown in this round, and "don't show again".
 */
public class StartScreenDataBean {

    private String id;
    private int sort;
    private String resourceUrl;
    /** The downloaded image, set locally. */
    private String localPath;
    private int startScreenStatus;
    private long startTime;
    private long endTime;
    private String showStartTime;
    private String showEndTime;
    /** Seconds the splash stays before it goes on by itself. */
    private int ttlSecond;
    /** Server change time; the newest one is sent with the next list request. */
    private long lastModifiedTime;
    private boolean show;
    private boolean notShow;
    /** The light app opened when the splash is tapped; null when it opens nothing. */
    private LappDtoBean lappDto;

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getStartScreenStatus() {
        return startScreenStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getShowStartTime() {
        return showStartTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public int getTtlSecond() {
        return ttlSecond;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isNotShow() {
        return notShow;
    }

    public void setNotShow(boolean notShow) {
        this.notShow = notShow;
    }

    public LappDtoBean getLappDto() {
        return lappDto;
    }

    /**
     * The light app behind a splash: handed on as JSON (the "splashScreenData" extra) to the
     * main screen, which opens it.
     */
    public static class LappDtoBean {

        private String appId;
        private String service;
        private String params;
        private String linkPath;
    }
}
