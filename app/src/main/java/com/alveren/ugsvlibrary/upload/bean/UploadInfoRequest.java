/*
 * Holds the upload details for a video resource and its front image. The constructor sets each
 * field except format and status, which start as "MP4" and "0".
 */
package com.alveren.ugsvlibrary.upload.bean;

/**
 * 上传信息的请求
 */

public class UploadInfoRequest implements JsonData {
    public String resourceId;
    public String resourceName;
    public String resourceSize;
    public String name;
    public String format="MP4";
    public String video_times;
    public String frontImage_resourceId;
    public String frontImage_name;
    public String etag;
    public String status="0";
    /**
     * The parameter order differs from the field order: name comes before resourceSize. Since
     * every parameter is a String, a swapped pair still compiles.
     */
    public UploadInfoRequest(String resourceId, String resourceName, String name,
                             String resourceSize, String videoTimes, String frontImageResourceId,
                             String frontImageName,String etag) {
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.resourceSize = resourceSize;
        this.name = name;
        this.video_times = videoTimes;
        this.frontImage_resourceId = frontImageResourceId;
        this.frontImage_name = frontImageName;
        this.etag = etag;
    }

}
