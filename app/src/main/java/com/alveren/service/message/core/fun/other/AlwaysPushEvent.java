/*
 * Holds one always-push flag that callers set and read through its accessor pair.
 */
package com.alveren.service.message.core.fun.other;

public class AlwaysPushEvent {
    boolean isAlwaysPush;

    public boolean isAlwaysPush() {
        return isAlwaysPush;
    }

    public void setAlwaysPush(boolean alwaysPush) {
        isAlwaysPush = alwaysPush;
    }
}
