/*
 * Plain holder pairing the message text with its mail attachment files; there are no checks, so
 * both fields stay null until set.
 */
package com.alveren.module.message.model;

import java.util.List;

public class ShareToMailBean {
    String text;
    List<MailAttachmentFile> attachments;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<MailAttachmentFile> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MailAttachmentFile> attachments) {
        this.attachments = attachments;
    }

    /**
     * Attachments are printed through each MailAttachmentFile's own toString.
     */
    @Override
    public String toString() {
        return "ShareToMailBean{" +
                "text='" + text + '\'' +
                ", attachments=" + attachments +
                '}';
    }
}
