/*
 * Holds a mail waiting to be sent: the sending account and one MailBody with subject, content,
 * receiver lists, attachments to add, and references back to an original mail (originUid,
 * originBoxName, originAttachment). Every nested type is a plain holder with getters and setters;
 * lists are stored and returned by reference, not copied.
 */
package com.alveren.cmail.db.model;

import java.util.List;

/**
 * 待发送邮件（表 TobeSend，主键 (originUid, mailAccount)），邮件体各列内嵌
 */
public class TobeSend {
    private String mailAccount;
    private MailBody mailBody;

    public String getMailAccount() {
        return mailAccount;
    }

    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    public MailBody getMailBody() {
        return mailBody;
    }

    public void setMailBody(MailBody mailBody) {
        this.mailBody = mailBody;
    }

    /**
     * A static nested class, so a MailBody can be built without a TobeSend and attached later with
     * setMailBody.
     */
    public static class MailBody {
        /**
         * appendAttachment and appendRelatedItem hold the same AppendAtt type; only the list a
         * file is put in tells the two apart.
         */
        private List<AppendAtt> appendAttachment;
        private List<AppendAtt> appendRelatedItem;
        private String content;
        /**
         * The field keeps the capitalised name Size; getSize and setSize read and write it.
         */
        private long Size;
        private List<Integer> originAttachment;
        private long originUid;
        /**
         * attachmentCount is its own field: setting or changing the attachment lists does not
         * update it, so the caller keeps it in step.
         */
        private int attachmentCount;
        private String originBoxName;
        /**
         * uid is an int, unlike originUid here and the long uid of MailHeader; a long uid needs an
         * explicit narrowing cast before setUid, and values beyond Integer.MAX_VALUE then wrap.
         */
        private int uid;
        private long mailTime;
        private String subject;
        /**
         * receiver, receiverCC and receiverBCC reuse the db model ReceiverBean, not the
         * MailContentRes.ReceiverBean that ProxyConvertJavaMail builds.
         */
        private List<ReceiverBean> receiver;
        private List<ReceiverBean> receiverBCC;
        private List<ReceiverBean> receiverCC;
        /**
         * attachmentFile is a list of plain strings, separate from the AppendAtt lists that pair a
         * path with a name.
         */
        private List<String> attachmentFile;

        public List<AppendAtt> getAppendAttachment() {
            return appendAttachment;
        }

        public void setAppendAttachment(List<AppendAtt> appendAttachment) {
            this.appendAttachment = appendAttachment;
        }

        public List<AppendAtt> getAppendRelatedItem() {
            return appendRelatedItem;
        }

        public void setAppendRelatedItem(List<AppendAtt> appendRelatedItem) {
            this.appendRelatedItem = appendRelatedItem;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getSize() {
            return Size;
        }

        public void setSize(long Size) {
            this.Size = Size;
        }

        public List<Integer> getOriginAttachment() {
            return originAttachment;
        }

        public void setOriginAttachment(List<Integer> originAttachment) {
            this.originAttachment = originAttachment;
        }

        public long getOriginUid() {
            return originUid;
        }

        public void setOriginUid(long originUid) {
            this.originUid = originUid;
        }

        public int getAttachmentCount() {
            return attachmentCount;
        }

        public void setAttachmentCount(int attachmentCount) {
            this.attachmentCount = attachmentCount;
        }

        public String getOriginBoxName() {
            return originBoxName;
        }

        public void setOriginBoxName(String originBoxName) {
            this.originBoxName = originBoxName;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public long getMailTime() {
            return mailTime;
        }

        public void setMailTime(long mailTime) {
            this.mailTime = mailTime;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<ReceiverBean> getReceiver() {
            return receiver;
        }

        public void setReceiver(List<ReceiverBean> receiver) {
            this.receiver = receiver;
        }

        public List<ReceiverBean> getReceiverBCC() {
            return receiverBCC;
        }

        public void setReceiverBCC(List<ReceiverBean> receiverBCC) {
            this.receiverBCC = receiverBCC;
        }

        public List<ReceiverBean> getReceiverCC() {
            return receiverCC;
        }

        public void setReceiverCC(List<ReceiverBean> receiverCC) {
            this.receiverCC = receiverCC;
        }

        public List<String> getAttachmentFile() {
            return attachmentFile;
        }

        public void setAttachmentFile(List<String> attachmentFile) {
            this.attachmentFile = attachmentFile;
        }
    }

    /**
     * 新建附件：沙箱中的加密文件路径与文件名
     */
    public static class AppendAtt {
        /**
         * filePath and fileName are independent; nothing checks that the name matches the file at
         * the path.
         */
        private String filePath;
        private String fileName;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
