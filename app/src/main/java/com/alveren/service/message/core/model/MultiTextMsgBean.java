/*
 * Models a service-account message with several articles: the top-level fields describe the lead
 * article, and sub holds the others as SubBean items with the same link fields. The class has only
 * getters, so its values come from deserialization, and fields missing from the JSON stay null or
 * 0.
 */
package com.alveren.service.message.core.model;

import java.util.List;

/**
 * 描述：公众号多图文消息体：一条主图文加若干子图文（sub）。linkType 为 2 时打开 lappContent 的轻应用，
 * 否则用浏览器打开 url（后接 linkPath）。由 Gson 从消息 JSON 解析。
 */
public class MultiTextMsgBean {

    private String title;
    private String desc;
    private String img;
    /**
     * This is kept apart from img. SubBean has no such field, so only the lead article carries it.
     */
    private String urlImg;
    private String url;
    private String linkPath;
    private int linkType;
    private int forwardStatus;
    private String serviceMsgId;
    private LightAppMsgBean.LappContent lappContent;
    /**
     * This is null when the JSON has no sub array, so callers must check it before iterating.
     */
    private List<SubBean> sub;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getUrl() {
        return url;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getForwardStatus() {
        return forwardStatus;
    }

    public String getServiceMsgId() {
        return serviceMsgId;
    }

    public LightAppMsgBean.LappContent getLappContent() {
        return lappContent;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    /**
     * 子图文
     */
    public static class SubBean {

        private String title;
        private String desc;
        private String img;
        private String url;
        private String linkPath;
        private int linkType;
        private int forwardStatus;
        private String serviceMsgId;
        /**
         * A sub article has no sub list of its own, so articles nest only one level deep.
         */
        private LightAppMsgBean.LappContent lappContent;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getLinkPath() {
            return linkPath;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getForwardStatus() {
            return forwardStatus;
        }

        public String getServiceMsgId() {
            return serviceMsgId;
        }

        public LightAppMsgBean.LappContent getLappContent() {
            return lappContent;
        }
    }
}
