/*
 * Keeps the given list itself, not a copy; getMailHeaders returns that same list, so changes to it
 * show through.
 */
package com.alveren.cmail.db.model;

import java.util.List;

/**
 * EventBus 事件：收到新的未读邮件，携带同一批下载的邮件头
 */
public class NewMailEvent {
    private final List<MailHeader> mailHeaders;

    public NewMailEvent(List<MailHeader> mailHeaders) {
        this.mailHeaders = mailHeaders;
    }

    public List<MailHeader> getMailHeaders() {
        return mailHeaders;
    }
}
