/*
 * Getter-only holder with no setters or validation.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Meeting created by the manager service, with its encryption settings.
 */
public class CreateByMgrRes {
    private String roomId;
    private String password;
    /**
     * The key and the mode are handed out exactly as stored; nothing here checks that they are
     * present or that they match.
     */
    private String encryptionKey;
    private int encryptionMode;

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public int getEncryptionMode() {
        return encryptionMode;
    }

}
