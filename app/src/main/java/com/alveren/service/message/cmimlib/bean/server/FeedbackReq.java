package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of user-feedback: the user's text.
 */
public class FeedbackReq {
    String content;

    public void setContent(String content) {
        this.content = content;
    }
}
