/*
 * Request for creating a recording, holding the channel init mode, layout mode, maximum uid count
 * and a mix resolution string, as in the sample in the class comment. The class only stores these
 * values and adds a toString.
 */
package com.alveren.coco.meetinglib.bean;

/**
 *
 {"channelInitMode":2,
 "layoutMode":1,
 "maxUid":4,
 "mixResolution":"720*480"}
 */
public class CreateRecordReq {
    private int channelInitMode;
    private int layoutMode;
    private int maxUid;
    /**
     * Text in width*height form such as "720*480"; it is not parsed or checked here.
     */
    private String mixResolution;

    public int getChannelInitMode() {
        return channelInitMode;
    }

    public void setChannelInitMode(int channelInitMode) {
        this.channelInitMode = channelInitMode;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public int getMaxUid() {
        return maxUid;
    }

    public void setMaxUid(int maxUid) {
        this.maxUid = maxUid;
    }

    public String getMixResolution() {
        return mixResolution;
    }

    public void setMixResolution(String mixResolution) {
        this.mixResolution = mixResolution;
    }

    @Override
    public String toString() {
        // The output is labelled "ChannelDTO" rather than the class name, which matters when
        // searching logs for these objects.
        return "ChannelDTO{" +
                "channelInitMode=" + channelInitMode +
                ", layoutMode=" + layoutMode +
                ", maxUid=" + maxUid +
                ", mixResolution='" + mixResolution + '\'' +
                '}';
    }
}
