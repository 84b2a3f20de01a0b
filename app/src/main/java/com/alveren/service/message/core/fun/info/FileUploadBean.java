package com.alveren.service.message.core.fun.info;

/**
 * A local file waiting to be uploaded (and then shared): its path, the name it is sent under and
 * its size in bytes.
 */
public class FileUploadBean {

    private String path;
    private String fileName;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
