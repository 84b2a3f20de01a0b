package com.alveren.ugsvlibrary.upload.bean;

/**
 * Reply to the play-URL query: data is the URL to play.
 */
public class GetUrlResult implements JsonData {
    private String code;
    private String message;
    private String data;

    public boolean isSuccess() {
        return "Y".equalsIgnoreCase(code);
    }

    public String getData() {
        return data;
    }
}
