package com.alveren.cmail.utils.netUtils;

/**
 * An error mapped by ThrowableHandle: a result code and the message shown for it.
 */
public class CoThrowable extends Exception {
    private final int code;

    public CoThrowable(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
