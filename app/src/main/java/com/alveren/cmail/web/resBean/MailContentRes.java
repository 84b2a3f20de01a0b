/*
 * The outer class has setters only. Gson, as CallJsUtils uses it for a non-text result, reads the
 * private fields directly, so each field name is a JSON key the page sees. An unset number or flag
 * goes out as its default (0 or false), and an unset object or list is left out, because Gson
 * skips nulls by default.
 */
package com.alveren.cmail.web.resBean;

import java.util.List;

/**
 * 邮件正文返回给 H5 的结构
 */
public class MailContentRes {
    private long uid;
    /**
     * The sender is a single ReceiverBean, while the three recipient fields are lists; any of them
     * left null is omitted from the JSON.
     */
    private ReceiverBean sender;
    private List<ReceiverBean> receiver;
    private List<ReceiverBean> receiverBCC;
    private List<ReceiverBean> receiverCC;
    private String subject;
    private long timestamp;
    private boolean flagged;
    private boolean unseen;
    private String content;
    /**
     * attachmentCount is set apart from attachmentFile, and nothing here keeps the two in step.
     */
    private int attachmentCount;
    private List<AttachmentFileBean> attachmentFile;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setSender(ReceiverBean sender) {
        this.sender = sender;
    }

    public void setReceiver(List<ReceiverBean> receiver) {
        this.receiver = receiver;
    }

    public void setReceiverBCC(List<ReceiverBean> receiverBCC) {
        this.receiverBCC = receiverBCC;
    }

    public void setReceiverCC(List<ReceiverBean> receiverCC) {
        this.receiverCC = receiverCC;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setUnseen(boolean unseen) {
        this.unseen = unseen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public void setAttachmentFile(List<AttachmentFileBean> attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    /**
     * A name and address pair, used for the sender and for each entry of the recipient lists.
     */
    public static class ReceiverBean {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * An attachment of the mail: name, position, size and where its file is.
     */
    public static class AttachmentFileBean {
        private String name;
        private int index;
        /**
         * size is a long, so values past the int range still fit.
         */
        private long size;
        private String filePath;

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public long getSize() {
            return size;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
