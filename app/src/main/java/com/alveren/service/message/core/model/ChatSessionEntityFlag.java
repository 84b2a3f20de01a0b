package com.alveren.service.message.core.model;

/**
 * Bit flags kept in ChatSessionEntity.flag (set with addFlag, cleared with deleteFlag).
 */
public class ChatSessionEntityFlag {

    /**
     * True when every bit of flagBit is set in flag.
     */
    public static boolean isHaveFlag(long flag, long flagBit) {
        return (flag & flagBit) == flagBit;
    }
}
