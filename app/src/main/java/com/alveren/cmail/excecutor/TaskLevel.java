package com.alveren.cmail.excecutor;

/**
 * Request priority per account queue. A smaller level runs first; HEIGHT_LEVEL also cancels the
 * request running for the same account.
 */
public enum TaskLevel {
    LOW_LEVEL(3),
    GENERAL_LEVEL(2),
    HEIGHT_LEVEL(1);

    private final int level;

    TaskLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
