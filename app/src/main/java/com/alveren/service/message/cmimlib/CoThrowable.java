package com.alveren.service.message.cmimlib;

/**
 * A failed request in the app's own terms: a numeric code (the HTTP status, or 997 connect
 * failure/timeout, 998 unknown host, 999 other) and a message that can be shown to the user.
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
