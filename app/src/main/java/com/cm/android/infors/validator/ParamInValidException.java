/*
 * Unchecked exception carrying a failed parameter check's description as its message.
 */
package com.cm.android.infors.validator;

public class ParamInValidException extends RuntimeException {
    public ParamInValidException() {
        super();
    }

    public ParamInValidException(String message) {
        super(message);
    }
}
