/*
 * Serializable holder for one rich-text string, set once in the constructor and never changed,
 * since there is no setter.
 */
package com.alveren.service.message.core.protocol;

import java.io.Serializable;

/**
 * 收藏的富文本内容
 */
public class RichTextContent implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public RichTextContent(String text) {
        this.text = text;
    }
}
