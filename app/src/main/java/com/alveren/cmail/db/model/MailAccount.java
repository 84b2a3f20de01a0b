/*
 * Holds one mail account's stored fields behind getters and setters with no logic. Setters do no
 * checking, so null strings and any numbers pass through unchanged. Numeric fields default to 0
 * and masterAccount to false until set.
 */
package com.alveren.cmail.db.model;

/**
 * 邮箱账号（表 MailAccount，主键 mailAccount）；accountState 为 1 表示可用
 */
public class MailAccount {
    /**
     * MailAccountHelper.getMailAccounts finds accounts through this value.
     */
    private String userId;
    /**
     * Unlike the other fields, this one is public, so it can be read or written without the getter
     * and setter. The same string is the mailAccount value that MailHeaderDao filters and deletes
     * by.
     */
    public String mailAccount;
    private String lastLogin;
    private String company;
    private int accountType;
    /**
     * MailFolderHelper leaves out the folders of accounts with any other value when it posts
     * unread counts.
     */
    private int accountState;
    private boolean masterAccount;
    private long existCount;
    private long recentCount;
    private long expungeCount;
    private String mailSign;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMailAccount() {
        return mailAccount;
    }

    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getAccountState() {
        return accountState;
    }

    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public boolean isMasterAccount() {
        return masterAccount;
    }

    public void setMasterAccount(boolean masterAccount) {
        this.masterAccount = masterAccount;
    }

    public long getExistCount() {
        return existCount;
    }

    public void setExistCount(long existCount) {
        this.existCount = existCount;
    }

    public long getRecentCount() {
        return recentCount;
    }

    public void setRecentCount(long recentCount) {
        this.recentCount = recentCount;
    }

    public long getExpungeCount() {
        return expungeCount;
    }

    public void setExpungeCount(long expungeCount) {
        this.expungeCount = expungeCount;
    }

    public String getMailSign() {
        return mailSign;
    }

    public void setMailSign(String mailSign) {
        this.mailSign = mailSign;
    }
}
