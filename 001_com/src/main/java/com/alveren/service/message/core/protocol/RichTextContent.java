package com.alveren.service.message.core.protocol;

/**
 * 收藏的富文本内容
 */
public class RichTextContent {

    private String text;

    public String getText() {
        return text;
    }

    public RichTextContent(String text) {
        this.text = text;
    }
}
