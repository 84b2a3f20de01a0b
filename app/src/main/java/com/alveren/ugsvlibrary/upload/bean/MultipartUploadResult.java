package com.alveren.ugsvlibrary.upload.bean;

/**
 * Reply to initiateMultipartUpload: the upload id, the token for the parts and the resource id.
 */
public class MultipartUploadResult implements JsonData {
    private String uploadId;
    private String multiUploadToken;
    private String resourceId;

    public String getUploadId() {
        return uploadId;
    }

    public String getMultiUploadToken() {
        return multiUploadToken;
    }

    public String getResourceId() {
        return resourceId;
    }
}
