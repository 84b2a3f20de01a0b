package com.alveren.service.message.cmimlib.bean.file;

/**
 * Body of a /cos-upload/v2/uploadFile reply: the url the uploaded file is served at.
 */
public class FileUploadV2Res {

    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }
}
