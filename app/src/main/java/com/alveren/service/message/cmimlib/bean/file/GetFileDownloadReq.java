package com.alveren.service.message.cmimlib.bean.file;

import com.alveren.service.message.cmimlib.bean.server.BaseReq;

/**
 * Body of file-getDownloadUrl: the stored file (resourceId) and its name.
 */
public class GetFileDownloadReq extends BaseReq {

    private String fileName;
    private String resourceId;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
