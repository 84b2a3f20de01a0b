package com.alveren.service.message.cmimlib.bean.server;

/**
 * A gm-cmuop-api reply: code, message and data.
 */
public class WeChatTokenV2 {

    private String code;
    private String message;
    private String data;

    public String getData() {
        return data;
    }
}
