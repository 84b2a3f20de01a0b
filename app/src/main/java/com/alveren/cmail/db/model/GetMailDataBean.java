/*
 * Read-only parameter holder. It has no setters or constructor arguments, so the shown code never
 * assigns its fields, and unset fields stay null or 0. toString prints all five fields and quotes
 * the two strings.
 */
package com.alveren.cmail.db.model;

/**
 * 获取邮件列表参数（H5 的 mailList 项）：账号、文件夹、起始 uid、条数与起始时间
 */
public class GetMailDataBean {
    private String mailAccount;
    private String boxName;
    private long fetchUid;
    private int fetchSize;
    private long mailTime;

    public String getMailAccount() {
        return mailAccount;
    }

    public String getBoxName() {
        return boxName;
    }

    public long getFetchUid() {
        return fetchUid;
    }

    public int getFetchSize() {
        return fetchSize;
    }

    public long getMailTime() {
        return mailTime;
    }

    @Override
    public String toString() {
        return "GetMailDataBean{" +
                "mailAccount='" + mailAccount + '\'' +
                ", boxName='" + boxName + '\'' +
                ", fetchUid=" + fetchUid +
                ", fetchSize=" + fetchSize +
                ", mailTime=" + mailTime +
                '}';
    }
}
