/*
 * Holds one mail's list entry: server uid, subject, sender, times, size, attachment count, seen
 * and flagged flags, owning account and folder, and three receiver lists, each paired with a JSON
 * text field. Beyond getters and setters, compareTo orders headers newest first and toString
 * prints a short identifying form for logs.
 */
package com.alveren.cmail.db.model;

import java.util.List;

/**
 * 邮件列表头（表 MailHeader，主键 id = MD5(uid + boxName + mailAccount)）；
 * sender 以 address/name 两列内嵌，收件人列表与地址→名称表以 JSON 存储；
 * 自然顺序为新邮件在前（mailTime 降序，同时间按 uid 降序）
 */
public class MailHeader implements Comparable<MailHeader> {
    /**
     * The id is only set from outside; nothing here derives it from uid, boxName and mailAccount,
     * so a caller that changes those three must also set a matching id.
     */
    private String id;
    private long uid;
    private String subject;
    private String from;
    private SenderBean sender;
    private long timestamp;
    private long mailTime;
    private int attachmentCount;
    private long size;
    private boolean unseen;
    private boolean flagged;
    private String mailAccount;
    private String boxName;
    private List<ReceiverBean> receiver;
    private List<ReceiverBean> receiverBCC;
    private List<ReceiverBean> receiverCC;
    /**
     * The three map texts are separate from the lists: setReceiver does not refresh receiverMap,
     * so a caller that changes a list must set its map text too, for example from
     * CmailUtils.convertReciversListToMap, which gives null for a null list.
     */
    private String receiverMap;
    private String receiverBCCMap;
    private String receiverCCMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public SenderBean getSender() {
        return sender;
    }

    public void setSender(SenderBean sender) {
        this.sender = sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getMailTime() {
        return mailTime;
    }

    public void setMailTime(long mailTime) {
        this.mailTime = mailTime;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isUnseen() {
        return unseen;
    }

    public void setUnseen(boolean unseen) {
        this.unseen = unseen;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getMailAccount() {
        return mailAccount;
    }

    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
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

    public String getReceiverMap() {
        return receiverMap;
    }

    public void setReceiverMap(String receiverMap) {
        this.receiverMap = receiverMap;
    }

    public String getReceiverBCCMap() {
        return receiverBCCMap;
    }

    public void setReceiverBCCMap(String receiverBCCMap) {
        this.receiverBCCMap = receiverBCCMap;
    }

    public String getReceiverCCMap() {
        return receiverCCMap;
    }

    public void setReceiverCCMap(String receiverCCMap) {
        this.receiverCCMap = receiverCCMap;
    }

    @Override
    public int compareTo(MailHeader other) {
        // The arguments are reversed (other first) to sort in descending order: this.mailTime 200
        // against other.mailTime 100 gives Long.compare(100, 200) = -1, so this header comes
        // first. Long.compare also avoids the overflow that subtracting two longs could hit.
        int byTime = Long.compare(other.mailTime, mailTime);
        // Equal times fall back to uid, higher first: uids 7 and 5 put 7 first. Equal time and uid
        // compare as 0 even across accounts or folders, so a sorted set keeps only one of them.
        return byTime != 0 ? byTime : Long.compare(other.uid, uid);
    }

    @Override
    public String toString() {
        // Leaves out sender, receivers, times and size.
        return "MailHeader{" +
                "id='" + id + '\'' +
                ", uid=" + uid +
                ", mailAccount='" + mailAccount + '\'' +
                ", boxName='" + boxName + '\'' +
                ", subject='" + subject + '\'' +
                ", unseen=" + unseen +
                ", flagged=" + flagged +
                '}';
    }
}
