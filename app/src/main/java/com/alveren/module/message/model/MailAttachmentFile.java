package com.alveren.module.message.model;

/**
 * One attachment handed to the mail page: local path or URL, shown name and size in bytes.
 */
public class MailAttachmentFile {

    private String url;
    private String fileName;
    private long size;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
