/*
 * Holds a share request as a type string plus a nested bean with three optional content fields.
 */
package com.alveren.waltz.core.bean;

/**
 * WZApi.share 的参数：type 为 image 或 link，data 给出图片（路径或 base64）或链接
 */
public class ShareSysBean {
    /**
     * Plain text; no allowed values are enforced here.
     */
    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 分享内容
     */
    public static class DataBean {
        private String path; // 图片文件路径
        private String base64Str; // 图片 base64
        private String link; // 链接

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getBase64Str() {
            return base64Str;
        }

        public void setBase64Str(String base64Str) {
            this.base64Str = base64Str;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
