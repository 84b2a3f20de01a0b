/*
 * Same name and address pair as ReceiverBean but a separate type; MailHeader keeps one in sender
 * alongside its plain-text from field.
 */
package com.alveren.cmail.db.model;

/**
 * 发件人：名称与地址（MailHeader 中以 address/name 两列内嵌）
 */
public class SenderBean {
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
