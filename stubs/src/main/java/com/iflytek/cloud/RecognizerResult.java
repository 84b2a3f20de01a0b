// Stand-in for the iFlytek MSC speech SDK RecognizerResult: the JSON text of one recognition
// result.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
