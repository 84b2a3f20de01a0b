/*
 * Request body for getting a file upload token, naming the file and its receivers on top of the
 * fields inherited from BaseReq.
 */
package com.alveren.service.message.cmimlib.bean.file;

import com.alveren.service.message.cmimlib.bean.server.BaseReq;

public class GetFileUploadTokenReq extends BaseReq {
    /**
     * Fixed string values for a receiver type; nothing here checks that receiverTypes holds only
     * these.
     */
    public final static String TYPE_PERSON = "1";
    public final static String TYPE_GROUP = "2";
    /**
     * The setters keep the given array references, so later changes to the caller's arrays show
     * through.
     */
    private String[] receiverTypes;
    private String[] receiverIds;
    private String fileName;

    public String[] getReceiverTypes() {
        return receiverTypes;
    }

    public void setReceiverTypes(String[] receiverTypes) {
        this.receiverTypes = receiverTypes;
    }

    public String[] getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(String[] receiverIds) {
        this.receiverIds = receiverIds;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
