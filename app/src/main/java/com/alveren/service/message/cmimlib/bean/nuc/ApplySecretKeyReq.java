package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Body of /LoginApp/v1/applySecretKey: the app and its version.
 */
public class ApplySecretKeyReq {

    private String app;
    private String version;

    public void setApp(String app) {
        this.app = app;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
