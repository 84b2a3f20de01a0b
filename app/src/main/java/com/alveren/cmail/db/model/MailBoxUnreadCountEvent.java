/*
 * Keeps the list it was constructed with and returns that same list without copying it.
 * MailFolderHelper posts an empty list when no account is active.
 */
package com.alveren.cmail.db.model;

import java.util.List;

/**
 * EventBus 事件：文件夹同步后，活动账号各文件夹的未读数（MailFolder.unreadCount）
 */
public class MailBoxUnreadCountEvent {
    private final List<MailFolder> mailFolders;

    public MailBoxUnreadCountEvent(List<MailFolder> mailFolders) {
        this.mailFolders = mailFolders;
    }

    public List<MailFolder> getMailFolders() {
        return mailFolders;
    }
}
