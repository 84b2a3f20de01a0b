package com.quaviza.pptxreader.txtext;

import android.text.TextPaint;

import com.tencent.tbs.license.a.ng1;

/**
 * 文本样式 of one run: font, size, colour, decorations, fill and an optional paint hook.
 */
public class RunStyle {

    /**
     * Called with the paint each time the run is drawn.
     */
    public interface PaintCallback {
        void apply(TextPaint paint);
    }

    public boolean bold = false;
    public boolean italic = false;
    public boolean underline = false;
    public boolean strikethrough = false;
    public int color = 0xFF000000;
    public float fontSize = 18f;
    /**
     * A gradient or picture fill for the glyphs; null paints them in color.
     */
    public ng1 fill = null;
    /**
     * Set for a link; the run is then underlined in this colour.
     */
    public Integer hyperlinkColor = null;
    private String fontName = null;
    private PaintCallback paintCallback = null;

    public boolean hasFont() {
        return fontName != null && fontName.length() > 0;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public PaintCallback getPaintCallback() {
        return paintCallback;
    }

    public void setPaintCallback(PaintCallback paintCallback) {
        this.paintCallback = paintCallback;
    }
}
