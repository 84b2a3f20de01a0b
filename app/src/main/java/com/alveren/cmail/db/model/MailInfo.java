/*
 * Public fields of one mail_info row with no accessors or checks; MailDetail both extends this
 * class and holds a separate MailInfo in its mailInfo field.
 */
package com.alveren.cmail.db.model;

/**
 * 邮件信息（表 mail_info）
 */
public class MailInfo {
    public String mailAccount;
    public String id;
    public long mailUid;
    public String folderName;
    public String sender;
    public String sendername;
    public String receivers;
    public String receiversCC;
    public String receiversBCC;
    public String subject;
    public long timeStamp;
    public long receivTime;
    public boolean hasReaded;
    public boolean hasflaged;
    public boolean hasAttachments;
    public String emailPath;
    public long emailSize;
}
