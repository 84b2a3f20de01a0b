package com.quaviza.pptxreader.txtext;

/**
 * 段落样式: alignment, margins, bullet, spacing and the style new text takes.
 */
public class ParagraphStyle {
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    /**
     * A spacing either in px or, when relative, in lines (1 = one line).
     */
    public static class Spacing {
        public boolean relative;
        private float value;

        public Spacing(boolean relative, float value) {
            this.relative = relative;
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    public int alignment = ALIGN_LEFT;
    public float leftMargin = 0;
    public float indent = 0;
    public BulletStyle bullet = null;
    /**
     * 0 means not set: layout then uses single (relative 1) spacing.
     */
    public Spacing lineSpacing = new Spacing(true, 0);
    public Spacing spaceBefore = new Spacing(false, 0);
    public Spacing spaceAfter = new Spacing(false, 0);
    public RunStyle defaultRunStyle = new RunStyle();
    public float defaultFontSize = defaultRunStyle.fontSize;
}
