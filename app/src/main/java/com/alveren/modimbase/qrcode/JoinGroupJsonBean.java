/*
 * Carries a join-group QR payload: the "qrtype" field that the dispatcher reads, plus the group
 * id. Gson can fill it through the no-argument constructor, and the two-argument constructor
 * builds one directly.
 */
package com.alveren.modimbase.qrcode;

public class JoinGroupJsonBean {
    private int qrtype;
    private String groupId;

    public int getQrtype() {
        return qrtype;
    }

    public void setQrtype(int qrtype) {
        this.qrtype = qrtype;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public JoinGroupJsonBean() {}

    public JoinGroupJsonBean(int qrtype, String groupId) {
        this.qrtype = qrtype;
        this.groupId = groupId;
    }
}
