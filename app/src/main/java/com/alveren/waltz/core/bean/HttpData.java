/*
 * Holds one request as four strings; the two JSON fields stay unparsed text here.
 */
package com.alveren.waltz.core.bean;

/**
 * H5 经 WZHttp 发起的请求：method、url，headers 和 data 是 JSON 文本
 */
public class HttpData {
    /**
     * Free text; no allowed methods are enforced by this class.
     */
    private String method;
    private String url;
    private String headers; // 请求头 JSON
    private String data; // 请求体 JSON

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
