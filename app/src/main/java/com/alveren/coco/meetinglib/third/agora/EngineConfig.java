/*
 * Holds the user id and the channel; reset clears only the channel and leaves mUid unchanged.
 */
package com.alveren.coco.meetinglib.third.agora;

public class EngineConfig {
    public long mUid;

    /**
     * 频道，房间id
     */
    public String mChannel;

    EngineConfig() {
    }

    public void reset() {
        mChannel = null;
    }
}
