package com.alveren.service.message.cmimlib.bean.server;

/**
 * A work status (v1/users/status): its icon (cosUrl), its description as a JSON text keyed by
 * language, or the user's own text in customDesc when order is 0 (the custom status).
 * status 0 means no status is set.
 */
public class WorkStatusInfo {

    private String id;
    private int status;
    private int order;
    private String cosUrl;
    private String desc;
    private String customDesc;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getOrder() {
        return order;
    }

    public String getCosUrl() {
        return cosUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCustomDesc() {
        return customDesc;
    }

    public void setCustomDesc(String customDesc) {
        this.customDesc = customDesc;
    }
}
