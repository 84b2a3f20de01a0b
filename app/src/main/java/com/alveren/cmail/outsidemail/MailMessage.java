/*
 * Collects the sender, recipients, subject, HTML body and attachment paths through chained
 * setters, then build() writes them all onto one MimeMessage made from the Session given to the
 * constructor. Each address string is parsed when it is added. A string that fails to parse is
 * logged and dropped, and the chain goes on. build() chooses the multipart subtype, adds the body
 * part and then one part per attachment file that exists, adds the TO, CC and BCC recipients, and
 * sets the sent date. The message is a single shared field, and addRecipients appends, so each
 * further call to build() adds the collected recipients to it again.
 */
package com.alveren.cmail.outsidemail;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MailMessage {
    private InternetAddress from;
    private ArrayList<Address> receiver;
    private ArrayList<Address> CC;
    private ArrayList<Address> BCC;
    private String subject;
    private String content;
    private ArrayList<String> attachmentList;
    private final Message message;

    public MailMessage(Session session) {
        super();
        message = new MimeMessage(session);
    }

    public MailMessage addTo(String receiver) {
        if (this.receiver == null) {
            this.receiver = new ArrayList<>();
        }
        try {
            InternetAddress address = new InternetAddress(receiver);
            this.receiver.add(address);
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MailMessage addCc(String cc) {
        if (CC == null) {
            CC = new ArrayList<>();
        }
        try {
            CC.add(new InternetAddress(cc));
        } catch (AddressException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MailMessage addBcc(String bcc) {
        if (BCC == null) {
            BCC = new ArrayList<>();
        }
        try {
            BCC.add(new InternetAddress(bcc));
        } catch (AddressException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MailMessage setFrom(String from) {
        try {
            this.from = new InternetAddress(from);
        } catch (AddressException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MailMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public MailMessage setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public MailMessage addAttachmentList(String filePath) {
        if (attachmentList == null) {
            attachmentList = new ArrayList<>();
        }
        attachmentList.add(filePath);
        return this;
    }


    public Message build() throws MessagingException, UnsupportedEncodingException {
        message.setFrom(from);
        message.setSubject(subject);

        // 多文件附件
        String type;
        // The subtype is chosen from the list of paths, not from the files on disk. If every
        // listed file is missing, the message is still "mixed" but holds only the body part.
        if (attachmentList != null && attachmentList.size() > 0) {
            type = "mixed";
        } else {
            type = "alternative";
        }
        // 内容
        MimeBodyPart body;
        Multipart multipart = new MimeMultipart(type);
        // 邮件正文
        body = new MimeBodyPart();
        // The body is always sent as UTF-8 HTML, and it is always the first part, ahead of any
        // attachments.
        body.setContent(content, "text/html; charset=utf-8");
        multipart.addBodyPart(body);
        if (attachmentList != null) {
            // 遍历
            for (String filePath : attachmentList) {
                File file = new File(filePath);
                // A path with no file behind it is skipped without any error, so the message
                // simply carries fewer attachments.
                if (!file.exists()) {
                    continue;
                }
                body = new MimeBodyPart();
                FileDataSource source = new FileDataSource(file);
                body.setDataHandler(new DataHandler(source));
                // The name shown to the recipient is the text after the last "/". For example,
                // "/sdcard/docs/report.pdf" gives "report.pdf". A path with no "/" gives -1 + 1 =
                // 0, so the whole path is used.
                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                body.setFileName(fileName);
                multipart.addBodyPart(body);
            }
        }

        message.setContent(multipart);
        // The recipient lists stay null until their first add call, so each list is checked before
        // use.
        if (receiver != null) {
            message.addRecipients(Message.RecipientType.TO, receiver.toArray(new Address[0]));
        }
        if (CC != null) {
            message.addRecipients(Message.RecipientType.CC, CC.toArray(new Address[0]));
        }
        if (BCC != null) {
            message.addRecipients(Message.RecipientType.BCC, BCC.toArray(new Address[0]));
        }

        message.setSentDate(new Date());
        // saveChanges updates the message headers to match the multipart content set above.
        message.saveChanges();
        return message;
    }

}
