package com.quaviza.pptxreader.txtext;

import com.tencent.tbs.license.a.bl;

/**
 * 文本块: a piece of a paragraph's text in one style.
 */
public class TextRun {
    public RunStyle style = new RunStyle();
    private String text = "";
    /**
     * The paragraph this run belongs to (set by addRun).
     */
    private TxTextParagraph paragraph;

    public TextRun() {
    }

    public TextRun(String text, RunStyle style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(RunStyle style) {
        this.style = style;
    }

    public void setParagraph(TxTextParagraph paragraph) {
        this.paragraph = paragraph;
    }

    public int length() {
        return text == null ? 0 : text.length();
    }

    /**
     * Puts subText into this run at offset (clamped to the run), keeping the run's model in step
     * with text the paragraph has already edited. A run has one style, so the new text takes it
     * whether or not keepFormat is asked.
     */
    public void insert(bl host, String subText, int offset, boolean keepFormat) {
        String current = text == null ? "" : text;
        int at = Math.max(0, Math.min(offset, current.length()));
        text = current.substring(0, at) + subText + current.substring(at);
    }
}
