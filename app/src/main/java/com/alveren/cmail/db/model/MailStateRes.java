/*
 * Groups the server's per-mail states (MailStatusRes) under one email account and folder name,
 * with plain getters and setters.
 */
package com.alveren.cmail.db.model;

import java.util.List;

/**
 * 服务器返回的一个文件夹下一组邮件的状态
 */
public class MailStateRes {
    private String email;
    private String boxName;
    private List<MailStatusRes> mailStateList;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public List<MailStatusRes> getMailStateList() {
        return mailStateList;
    }

    public void setMailStateList(List<MailStatusRes> mailStateList) {
        this.mailStateList = mailStateList;
    }

    @Override
    public String toString() {
        // Prints the list's size rather than its entries, and 0 for a null list, so logging a
        // response whose list is unset does not throw.
        return "MailStateRes{" +
                "email='" + email + '\'' +
                ", boxName='" + boxName + '\'' +
                ", mailStateList.size=" + (mailStateList == null ? 0 : mailStateList.size()) +
                '}';
    }
}
