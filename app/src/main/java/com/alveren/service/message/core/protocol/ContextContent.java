/*
 * Serializable payload for a combined message: a title, a description, the URL of a JSON file with
 * the combined content, and a flag saying whether that file is encrypted.
 */
package com.alveren.service.message.core.protocol;

import java.io.Serializable;

/**
 * 上下文消息内容
 */
public class ContextContent implements Serializable {
    private String title;
    private String desc;
    // 文件下载地址
    private String jsonFileUrl;
    // 是否是加密文件
    private boolean isEncryptedJsonFile = true;

    public ContextContent() {
    }

    public ContextContent(String title, String desc, String jsonFileUrl, boolean isEncryptedJsonFile) {
        this.title = title;
        this.desc = desc;
        this.jsonFileUrl = jsonFileUrl;
        this.isEncryptedJsonFile = isEncryptedJsonFile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJsonFileUrl() {
        return jsonFileUrl;
    }

    public void setJsonFileUrl(String jsonFileUrl) {
        this.jsonFileUrl = jsonFileUrl;
    }

    public boolean isEncryptedJsonFile() {
        return isEncryptedJsonFile;
    }

    public void setEncryptedJsonFile(boolean encryptedJsonFile) {
        isEncryptedJsonFile = encryptedJsonFile;
    }
}
