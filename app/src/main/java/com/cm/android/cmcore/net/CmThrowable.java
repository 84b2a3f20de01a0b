package com.cm.android.cmcore.net;

/**
 * A failed request or download: the cause (may be null), a code (-100 for local file errors,
 * otherwise the HTTP status or -1 for a transport failure) and a message.
 */
public class CmThrowable extends Exception {
    private final int code;

    public CmThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
