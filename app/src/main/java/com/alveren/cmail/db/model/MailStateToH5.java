/*
 * Per-mail state for the page, keyed by account, folder and uid, with seen, flagged and deleted
 * flags. Only setters exist, so nothing in this class reads the fields back; flags that are never
 * set stay false.
 */
package com.alveren.cmail.db.model;

/**
 * 返回给 H5 的邮件状态：已读/星标，以及服务器上是否已删除
 */
public class MailStateToH5 {
    private String mailAccount;
    private String boxName;
    private long uid;
    private boolean unseen;
    private boolean flagged;
    private boolean deleted;

    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUnseen(boolean unseen) {
        this.unseen = unseen;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
