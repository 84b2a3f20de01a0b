/*
 * One-field event: the constructor sets the text and getText only reads it back.
 */
package com.alveren.modimbase.event;

/**
 * Describe   使用一段文本（引用、重新编辑），发给聊天输入框
 */
public class UseTextEvent {

    private String text;

    public UseTextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
