package com.alveren.waltz.core.bean;

/**
 * H5 调用原生时的整条消息：callback 是回传结果用的 responseId，data 是调用参数（JSON 文本）
 */
public class JsCallOptionData {
    private String callback; // 回调 id
    private String data; // 调用参数 JSON

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
