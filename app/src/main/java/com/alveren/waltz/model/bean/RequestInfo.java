/*
 * Plain mutable bean for one stored H5 request. It has no logic, so matching by appId and
 * containerId and handling the pending status are left to the code that stores and resends it. The
 * header and body are kept as raw strings and have to be rebuilt into a request when it is resent.
 */
package com.alveren.waltz.model.bean;

/**
 * 登录未完成时排队的 H5 网络请求：登录成功（oauth_success）后按 appId、containerId 取出重发，status 为 1 表示待发
 */
public class RequestInfo {
    /**
     * Boxed Long, so it can be null before the record has an id, unlike containerId, which
     * defaults to 0.
     */
    private Long id;
    private String appId;
    private long containerId; // 发起请求的页面容器
    private String url;
    /**
     * Stored as a numeric code; whatever resends the request has to map it back to an HTTP method.
     */
    private int requestMethod; // 0 GET, 1 POST, 2 DELETE, 3 PUT ...
    private String requestHeader; // 请求头 JSON
    private String requestBody;
    private String option; // H5 回调参数
    /**
     * Reads as 0 when never set, which is not the pending value 1.
     */
    private int status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getContainerId() {
        return containerId;
    }

    public void setContainerId(long containerId) {
        this.containerId = containerId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestHeader() {
        return requestHeader;
    }

    public void setRequestHeader(String requestHeader) {
        this.requestHeader = requestHeader;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
