/*
 * Serializable image item for a collected resource. Width and height are stored and serialized,
 * but only imgUrl has a getter.
 */
package com.alveren.service.message.core.protocol;

import java.io.Serializable;

/**
 * 收藏的图片内容
 */
public class ImageContent implements Serializable {

    private String imgUrl;
    private int width;
    private int height;

    public ImageContent(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
