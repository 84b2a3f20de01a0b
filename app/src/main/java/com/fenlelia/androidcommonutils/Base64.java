package com.fenlelia.androidcommonutils;

/**
 * The java.util.Base64 coders, for callers that import this name.
 */
public class Base64 {

    /**
     * URL- and file-name-safe alphabet ('-' and '_'), with padding.
     */
    public static java.util.Base64.Encoder getUrlEncoder() {
        return java.util.Base64.getUrlEncoder();
    }
}
