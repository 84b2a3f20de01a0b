/*
 * Serializable video item built in one constructor call. Every value, including size, duration and
 * rotation, is held as text, and only videoUrl has a getter.
 */
package com.alveren.service.message.core.protocol;

import java.io.Serializable;

/**
 * 收藏的视频内容, with the values as the video message keeps them (text).
 */
public class VideoContent implements Serializable {

    private String videoUrl;
    /**
     * These are Strings, so nothing is parsed here. Width, height, duration, md5 and rotation are
     * kept only in the serialized form.
     */
    private String width;
    private String height;
    private String duration;
    private String md5;
    private String rotation;

    public VideoContent(String videoUrl, String width, String height, String duration, String md5, String rotation) {
        this.videoUrl = videoUrl;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.md5 = md5;
        this.rotation = rotation;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
