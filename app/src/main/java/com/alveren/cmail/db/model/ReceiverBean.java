/*
 * A name and an address with no checks; convertReciversListToMap keys its map by address, so a
 * repeated address keeps the later name.
 */
package com.alveren.cmail.db.model;

/**
 * 收件人/抄送/发件人：名称与地址
 */
public class ReceiverBean {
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
