package com.alveren.module.message.model;

import java.util.List;

/**
 * What a light app asks to share into a chat, read from its JSON. type picks the message kind
 * (see ShareToMsg); 0 or an unknown type is not supported.
 */
public class LightappShareBean {

    private int type;
    private String text;
    private String resourceId;
    private String resource;
    private String fileName;
    private long fileSize;
    private String jsonContent;
    private List<DownloadFileDTO> fileDownloadList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResource() {
        return resource;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public List<DownloadFileDTO> getFileDownloadList() {
        return fileDownloadList;
    }
}
