/*
 * Serializable holder for one plain-text string, fixed at construction since there is no setter.
 */
package com.alveren.service.message.core.protocol;

import java.io.Serializable;

/**
 * 收藏的文本内容
 */
public class TextContent implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public TextContent(String text) {
        this.text = text;
    }
}
