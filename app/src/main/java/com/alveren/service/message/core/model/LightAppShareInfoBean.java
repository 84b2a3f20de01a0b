package com.alveren.service.message.core.model;

/**
 * A light app page the user shares from the light-app window: its app id, title, url,
 * description and icon (the "share_params_key" bundle of the share broadcast).
 */
public class LightAppShareInfoBean {

    private String id;
    private String title;
    private String url;
    private String description;
    private String iconUrl;

    public LightAppShareInfoBean(String id, String title, String url, String description, String iconUrl) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
