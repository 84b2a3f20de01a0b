/*
 * Holds the encryption mode index, the encryption key and the channel name; reset, called by the
 * constructor, changes nothing.
 */
package com.alveren.coco.meetinglib.third.agora;

public class CurrentUserSettings {
    public int mEncryptionModeIndex;
    public String mEncryptionKey;
    public String mChannelName;

    public CurrentUserSettings() {
        reset();
    }

    public void reset() {
    }
}
