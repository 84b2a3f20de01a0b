/*
 * Holds one token string, read through getToken and never set here.
 */
package com.alveren.ugsvlibrary.upload.bean;

/**
 * Multipart upload token.
 */
public class Token implements JsonData {
    private String token;

    public String getToken() {
        return token;
    }
}
