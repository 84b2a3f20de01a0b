/*
 * An immutable pair of text and colour. isEmpty() is true only for null or zero-length text, so
 * text made of spaces still counts as content.
 */
package com.imaging.edit.core;

import android.text.TextUtils;

/** A text sticker's content and colour. */
public class IMGText {
    private final String text;
    private final int color;

    public IMGText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }
}
