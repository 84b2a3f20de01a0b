package com.alveren.ugsvlibrary.upload.bean;

/**
 * Reply to a single-file upload (the video thumbnail).
 */
public class SingleUploadResult implements JsonData {
    private String resourceId;
    private String resourceName;

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }
}
