package com.alveren.service.message.core.protocol;

/**
 * 收藏的文本内容
 */
public class TextContent {

    private String text;

    public String getText() {
        return text;
    }

    public TextContent(String text) {
        this.text = text;
    }
}
