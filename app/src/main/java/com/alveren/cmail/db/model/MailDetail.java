package com.alveren.cmail.db.model;

import java.util.List;

/**
 * 一封邮件及其附件（mail_info 与 attachment_info 按 mailId 关联）
 */
public class MailDetail extends MailInfo {
    public MailInfo mailInfo;
    public List<MailAttachment> mailAttachmentList;
}
