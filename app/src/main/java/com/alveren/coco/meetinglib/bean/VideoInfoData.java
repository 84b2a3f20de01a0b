package com.alveren.coco.meetinglib.bean;

/**
 * Size of a member's video.
 */
public class VideoInfoData {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
