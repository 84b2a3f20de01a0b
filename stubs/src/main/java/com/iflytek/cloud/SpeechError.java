// Stand-in for the iFlytek MSC speech SDK SpeechError: the error code a recognition session ends
// with.
package com.iflytek.cloud;

public class SpeechError {

    private final int errorCode;

    public SpeechError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
