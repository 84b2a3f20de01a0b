package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Body of /LoginApp/v1/qrCodeLoginConfirm: confirms a scanned PC login for this user.
 */
public class ConfirmLoginReq {

    private String uid;
    private String token;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
