/*
 * A two-layer model: content is itself a JSON string, which WeChatUtils parses a second time into
 * WeChatBean.
 */
package com.alveren.sharesdk.wechat;

/**
 * JS 分享数据：type 1 链接、2 图片、3 文本；content 为 WeChatBean 的 JSON
 */
public class WeChatShareBean {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * type decides which field is used, together with which fields are non-empty. Any field
     * missing from the JSON is null.
     */
    public static class WeChatBean {
        private String url;
        private String image;
        private String text;

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }
    }
}
