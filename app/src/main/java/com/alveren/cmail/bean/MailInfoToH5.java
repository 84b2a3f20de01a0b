/*
 * Gathers one mail's display data into a bean whose setters mostly return this, so values can be
 * chained: account, sender, recipients, subject, flag, time, body, attachments and two URL
 * strings. Recipient lists can be set directly or parsed from a JSON array with Gson. The nested
 * attachment type is built either from a stored MailAttachment, whose URL is derived from its
 * local file path, or from a MailContentRes attachment, whose file path is used as the URL
 * unchanged.
 */
package com.alveren.cmail.bean;

import android.text.TextUtils;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.web.resBean.MailContentRes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MailInfoToH5 {

    private long uid;
    private String mailAccount;
    /**
     * The sender uses the same ReceiverBean type as the recipient lists.
     */
    private MailContentRes.ReceiverBean sender;
    private String subject;
    private boolean flagged;
    private long mailTime;
    /**
     * Each recipient list stays null until it is set; no empty default is created.
     */
    private List<MailContentRes.ReceiverBean> receiver;
    private List<MailContentRes.ReceiverBean> receiverBCC;
    private List<MailContentRes.ReceiverBean> receiverCC;
    /**
     * Stored separately from attachmentFile; nothing here keeps this count equal to the list size.
     */
    private int attachmentCount;
    /**
     * Null until it is set or until the first addAttachmentFile call creates it.
     */
    private List<AttachmentToH5> attachmentFile;
    private String content;
    private String urlPath;
    private String writeUrl;

    public long getUid() {
        return uid;
    }

    public MailInfoToH5 setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public MailContentRes.ReceiverBean getSender() {
        return sender;
    }

    public MailInfoToH5 setSender(MailContentRes.ReceiverBean sender) {
        this.sender = sender;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public MailInfoToH5 setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public MailInfoToH5 setFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    public long getMailTime() {
        return mailTime;
    }

    public MailInfoToH5 setMailTime(long mailTime) {
        this.mailTime = mailTime;
        return this;
    }

    public List<MailContentRes.ReceiverBean> getReceiver() {
        return receiver;
    }

    public MailInfoToH5 setReceiver(List<MailContentRes.ReceiverBean> receiver) {
        this.receiver = receiver;
        return this;
    }

    /**
     * Parses a JSON array of recipient objects into the list. Gson returns null for a null or
     * empty string, and malformed JSON throws a JsonSyntaxException.
     */
    public MailInfoToH5 setReceiver(String sReceiverJson) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds ReceiverBean objects instead of maps.
        Type listType = new TypeToken<List<MailContentRes.ReceiverBean>>() {
        }.getType();
        receiver = new Gson().fromJson(sReceiverJson, listType);
        return this;
    }

    public List<MailContentRes.ReceiverBean> getReceiverBCC() {
        return receiverBCC;
    }

    public MailInfoToH5 setReceiverBCC(List<MailContentRes.ReceiverBean> receiverBCC) {
        this.receiverBCC = receiverBCC;
        return this;
    }

    /**
     * Parses the same way as setReceiver(String), but fills the BCC list.
     */
    public MailInfoToH5 setReceiverBCC(String sReceiverJson) {
        Type listType = new TypeToken<List<MailContentRes.ReceiverBean>>() {
        }.getType();
        receiverBCC = new Gson().fromJson(sReceiverJson, listType);
        return this;
    }

    public List<MailContentRes.ReceiverBean> getReceiverCC() {
        return receiverCC;
    }

    public MailInfoToH5 setReceiverCC(List<MailContentRes.ReceiverBean> receiverCC) {
        this.receiverCC = receiverCC;
        return this;
    }

    /**
     * Parses the same way as setReceiver(String), but fills the CC list.
     */
    public MailInfoToH5 setReceiverCC(String sReceiverJson) {
        Type listType = new TypeToken<List<MailContentRes.ReceiverBean>>() {
        }.getType();
        receiverCC = new Gson().fromJson(sReceiverJson, listType);
        return this;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public MailInfoToH5 setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
        return this;
    }

    public List<AttachmentToH5> getAttachmentFile() {
        return attachmentFile;
    }

    public MailInfoToH5 setAttachmentFile(List<AttachmentToH5> attachmentFile) {
        this.attachmentFile = attachmentFile;
        return this;
    }

    /**
     * Creates the list lazily, so attachments can be added one at a time without calling
     * setAttachmentFile first. It does not update attachmentCount.
     */
    public MailInfoToH5 addAttachmentFile(AttachmentToH5 attachment) {
        if (this.attachmentFile == null) {
            this.attachmentFile = new ArrayList<>();
        }
        this.attachmentFile.add(attachment);
        return this;
    }

    public String getContent() {
        return content;
    }

    public MailInfoToH5 setContent(String content) {
        this.content = content;
        return this;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public MailInfoToH5 setUrlPath(String urlPath) {
        this.urlPath = urlPath;
        return this;
    }

    public String getWriteUrl() {
        return writeUrl;
    }

    public MailInfoToH5 setWriteUrl(String writeUrl) {
        this.writeUrl = writeUrl;
        return this;
    }

    public String getMailAccount() {
        return mailAccount;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be part of a setter chain.
     */
    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    /**
     * Includes the full content and every recipient list, so the output can be long.
     */
    @Override
    public String toString() {
        return "MailInfoToH5{" +
                "uid=" + uid +
                ", sender=" + sender +
                ", subject='" + subject + '\'' +
                ", flagged=" + flagged +
                ", mailTime=" + mailTime +
                ", receiver=" + receiver +
                ", receiverBCC=" + receiverBCC +
                ", receiverCC=" + receiverCC +
                ", attachmentCount=" + attachmentCount +
                ", attachmentFile=" + attachmentFile +
                ", content='" + content + '\'' +
                ", urlPath='" + urlPath + '\'' +
                ", writeUrl='" + writeUrl + '\'' +
                ", mailAccount='" + mailAccount + '\'' +
                '}';
    }

    /**
     * Describes one attachment by its index, name, size and download URL, with chainable setters.
     */
    public static class AttachmentToH5 {

        private int index;//附件序号
        private String fileName;//附件文件名
        private long size;//附件大小
        private String url;//附件下载地址

        /**
         * The no-argument constructor lets Gson or a caller create an empty instance and fill it
         * through the setters.
         */
        public AttachmentToH5() {
        }

        /**
         * Copies the name, index and size from the stored attachment. The URL is set only when a
         * local file path exists and is built by Cmail.getSandBoxDownloadFileUrl from that path
         * and the name; otherwise it stays null.
         */
        public AttachmentToH5(MailAttachment attachment) {
            this.setFileName(attachment.attachmentName)
                    .setIndex(attachment.attachmentIndex)
                    .setSize(attachment.fileSize);
            if (!TextUtils.isEmpty(attachment.filePath)) {
                this.setUrl(Cmail.getSandBoxDownloadFileUrl(
                        attachment.filePath,
                        attachment.attachmentName));
            }
        }

        /**
         * Uses the file path of the response attachment as the URL unchanged, without the
         * empty-path check of the other constructor.
         */
        public AttachmentToH5(MailContentRes.AttachmentFileBean attachment) {
            this.setFileName(attachment.getName())
                    .setIndex(attachment.getIndex())
                    .setSize(attachment.getSize())
                    .setUrl(attachment.getFilePath());
        }

        public int getIndex() {
            return index;
        }

        public AttachmentToH5 setIndex(int index) {
            this.index = index;
            return this;
        }

        public String getFileName() {
            return fileName;
        }

        public AttachmentToH5 setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public long getSize() {
            return size;
        }

        public AttachmentToH5 setSize(long size) {
            this.size = size;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public AttachmentToH5 setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public String toString() {
            return "AttachmentToH5{" +
                    "index=" + index +
                    ", fileName='" + fileName + '\'' +
                    ", size=" + size +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

}
