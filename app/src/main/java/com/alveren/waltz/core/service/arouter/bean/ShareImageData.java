/*
 * Plain mutable holder for one image passed to shareImageMessage. Fields start as null or 0, and
 * nothing ties the width and height to the file or URL.
 */
package com.alveren.waltz.core.service.arouter.bean;

/**
 * 转发的图片：本地文件、原地址和宽高
 */
public class ShareImageData {
    private String filePath;
    private String url;
    private int width;
    private int height;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
