/*
 * Records one cached resource: a URL, a checksum string, a type and a local location, keyed by a
 * nullable Long id. It only stores values and performs no checks.
 */
package com.alveren.waltz.model.bean;

public class CacheInfo {

    private Long id;

    private String url;

    private String srcMd5;

    private String localUrl;

    private String srcType;


    /**
     * srcType comes before localUrl here, the reverse of the field order. Both are Strings, so a
     * swap compiles silently.
     */
    public CacheInfo(Long id, String url, String srcMd5, String srcType,String localUrl) {
        this.id = id;
        this.url = url;
        this.srcMd5 = srcMd5;
        this.srcType = srcType;
        this.localUrl = localUrl;
    }

    public CacheInfo() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSrcMd5() {
        return srcMd5;
    }

    public void setSrcMd5(String srcMd5) {
        this.srcMd5 = srcMd5;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }
}
