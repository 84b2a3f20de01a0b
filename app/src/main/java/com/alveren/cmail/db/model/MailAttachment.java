/*
 * Public fields plus getters under shorter names: getName returns attachmentName, getIndex returns
 * attachmentIndex and getSize returns fileSize.
 */
package com.alveren.cmail.db.model;

/**
 * 邮件附件（表 attachment_info）
 */
public class MailAttachment {
    public String mailId;
    public String id;
    public String mailAccount;
    /**
     * A long, matching the type of MailHeader's uid.
     */
    public long mailUid;
    public String attachmentName;
    public int attachmentIndex;
    public int fileSize;
    public String folderName;
    public String filePath;

    public String getName() {
        return attachmentName;
    }

    public int getIndex() {
        return attachmentIndex;
    }

    public int getSize() {
        return fileSize;
    }

    public String getFilePath() {
        return filePath;
    }
}
