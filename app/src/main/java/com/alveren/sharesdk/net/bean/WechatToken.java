package com.alveren.sharesdk.net.bean;

/**
 * 微信 cgi-bin/token 返回
 */
public class WechatToken {
    private String access_token;
    private long expires_in;
}
