/*
 * Declares the attachment storage operations: single and batch insert, single update, and two list
 * lookups keyed by mail id, user and account, the second also narrowed by folder and id.
 */
package com.alveren.cmail.db.dao;

import com.alveren.cmail.db.model.MailAttachment;

import java.util.List;

public interface MailAttachmentDao {

    void insert(MailAttachment attachment);

    void insert(List<MailAttachment> attachments);

    void update(MailAttachment attachment);

    List<MailAttachment> getMailAttachments(String userId, String mailAccount, long mailId);

    List<MailAttachment> getMailAttachment(long mailId, String userId, String mailAccount, String folder, int id);
}
