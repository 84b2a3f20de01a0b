/*
 * One recent contact: name, address and a long timestamp, behind plain getters and setters that
 * check nothing; this class itself does not hold to one entry per address.
 */
package com.alveren.cmail.db.model;

/**
 * 最近联系人（表 recentContacts，按地址唯一）
 */
public class RecentContactModel {
    private String name;
    private String address;
    private long timestamp;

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
