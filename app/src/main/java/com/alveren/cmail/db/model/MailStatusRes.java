/*
 * One mail's server state: its uid with unseen and flagged flags, behind plain accessors;
 * MailStateRes carries a list of these for one account and folder.
 */
package com.alveren.cmail.db.model;

/**
 * 服务器返回的单封邮件状态
 */
public class MailStatusRes {
    private long uid;
    private boolean unseen;
    private boolean flagged;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isUnseen() {
        return unseen;
    }

    public void setUnseen(boolean unseen) {
        this.unseen = unseen;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
