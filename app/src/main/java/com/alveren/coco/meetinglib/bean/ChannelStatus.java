/*
 * Mutable holder of a channel's name, theme, password and encryption mode, all set by the
 * constructor and each replaceable through its setter.
 */
package com.alveren.coco.meetinglib.bean;

public class ChannelStatus {

    private String mChannelName;
    private String mChannelTheme;
    private String mPassword;
    /**
     * A String here, while CreateByMgrReq keeps its encryptionMode as an int; no conversion
     * between the two appears in this class.
     */
    private String encryptionMode;

    public ChannelStatus(String channelName, String theme, String password, String encryptionMode) {
        mChannelName = channelName;
        mChannelTheme = theme;
        mPassword = password;
        this.encryptionMode = encryptionMode;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    public void setChannelTheme(String theme) {
        mChannelTheme = theme;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setEncryptionMode(String encryptionMode) {
        this.encryptionMode = encryptionMode;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public String getChannelTheme() {
        return mChannelTheme;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getEncryptionMode() {
        return encryptionMode;
    }

    @Override
    public String toString() {
        // The output includes mPassword verbatim along with the other three fields, so printing or
        // logging this object shows the password.
        return "ChannelStatus{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mChannelTheme='" + mChannelTheme + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", encryptionMode='" + encryptionMode + '\'' +
                '}';
    }
}
