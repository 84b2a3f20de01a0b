/*
 * Enumerates nine lifecycle states, from idle through completion, release and error.
 */
package com.alveren.ugsvlibrary.utils;

public enum StateType {
    ERROR,
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOP,
    RELEASED,
    COMPLETED
}
