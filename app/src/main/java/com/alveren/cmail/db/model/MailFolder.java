/*
 * Holds one mailbox folder of an account: its type, display and alias names, a key, and unread and
 * total counts, each behind a plain getter and setter that checks nothing.
 */
package com.alveren.cmail.db.model;

/**
 * 邮箱文件夹，主键 (aliasName, mailAccount)
 */
public class MailFolder {
    private int folderType;
    private String name;
    private String aliasName;
    private String folderKey;
    private String mailAccount;
    /**
     * Both counts are longs stored as given; nothing here ties unreadCount to totalCount, so
     * keeping unread within total is up to the caller.
     */
    private long unreadCount;
    private long totalCount;

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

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

    public String getMailAccount() {
        return mailAccount;
    }

    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
