/*
 * Read-only holder with no setters, so fields not filled elsewhere stay null or 0.
 */
package com.alveren.cmail.db.model;

/**
 * 邮件状态查询参数（H5 的 mailList 项）：账号、文件夹与邮件 uid
 */
public class GetMailStateBean {
    private String mailAccount;
    private String boxName;
    private long fetchUid;

    public String getMailAccount() {
        return mailAccount;
    }

    public String getBoxName() {
        return boxName;
    }

    public long getFetchUid() {
        return fetchUid;
    }
}
