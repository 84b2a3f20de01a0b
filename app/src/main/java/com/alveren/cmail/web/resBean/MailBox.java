/*
 * Gson fills this plain holder from the gateway's folders reply by matching field names to JSON
 * keys, so renaming a field changes the key it reads; it has getters and setters and no logic of
 * its own.
 */
package com.alveren.cmail.web.resBean;

/**
 * 邮箱文件夹（服务器或外部 IMAP 返回）：名称、别名、文件夹 key、类型、邮件数与未读数
 */
public class MailBox {
    private String name;
    private String aliasName;
    private String folderKey;
    /**
     * folderType is a bare int code; when the reply leaves it out it stays 0.
     */
    private int folderType;
    /**
     * Both counts stay 0 when the reply omits them, which reads the same as an empty folder.
     */
    private int mailCount;
    private int unseenCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getFolderKey() {
        return folderKey;
    }

    public void setFolderKey(String folderKey) {
        this.folderKey = folderKey;
    }

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

    public int getMailCount() {
        return mailCount;
    }

    public void setMailCount(int mailCount) {
        this.mailCount = mailCount;
    }

    public int getUnseenCount() {
        return unseenCount;
    }

    public void setUnseenCount(int unseenCount) {
        this.unseenCount = unseenCount;
    }
}
