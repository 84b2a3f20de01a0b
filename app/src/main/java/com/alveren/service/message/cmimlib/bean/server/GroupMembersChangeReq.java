/*
 * Data holder extending BaseReq that names a group and carries a members value and a QR code
 * value.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GroupMembersChangeReq extends BaseReq {
    /**
     * Members travel as one String, not a list, so several ids must be combined before setMembers;
     * the explicit null initialisers give the same start as groupId's default.
     */
    private String members = null;
    private String QRCode = null;
    private String groupId;

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
