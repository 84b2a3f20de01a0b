/*
 * Unchecked exception a request task hands to a callback's onFailure when account state bars
 * sending; the constructors mirror RuntimeException's.
 */
package com.alveren.cmail.exceptions;

public class LocalMailAccountStateException extends RuntimeException {
    public LocalMailAccountStateException() {
    }

    public LocalMailAccountStateException(String message) {
        super(message);
    }

    public LocalMailAccountStateException(Throwable cause) {
        super(cause);
    }

    public LocalMailAccountStateException(String message, Throwable cause) {
        super(message, cause);
    }


}
