package com.alveren.service.message.core.model;

/**
 * A collected sticker (v1/emoji/collections): its image url, the larger normalUrl when there
 * is one, and the message JSON it was collected from.
 */
public class CollectionDataBean {

    private String url;
    private String normalUrl;
    private Object jsonContent;

    public String getUrl() {
        return url;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public Object getJsonContent() {
        return jsonContent;
    }
}
