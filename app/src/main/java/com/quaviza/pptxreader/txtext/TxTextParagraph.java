/*
 * Keeps one paragraph of a text body as an ordered list of styled runs, turns them into a
 * spannable string with one set of style spans per run, lays that out with a DynamicLayout and
 * draws it with an optional text or image bullet. layoutText calls buildText, then derives line
 * pitch, space before and after and total height, which draw reuses when it paints and records the
 * paragraph bounds. setOffset then maps those bounds into the caller's space, and the touch,
 * cursor, caret and selection methods add or subtract those offsets. editText changes the
 * spannable text in place and repeats each change in the runs through insertText or deleteChar, so
 * getText stays equal to the built text. lock, unlock and the tree state feed hasPendingEdits,
 * which makes the next layoutText rebuild everything.
 */
package com.quaviza.pptxreader.txtext;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.Layout.Alignment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateLayout;

import com.quaviza.charset.CustomTypefaceSpan;
import com.quaviza.charset.TypefaceLoader;
import com.tencent.tbs.license.a.bl;
import com.tencent.tbs.license.a.dg0;
import com.tencent.tbs.license.a.eg0;
import com.tencent.tbs.license.a.ng1;
import com.tencent.tbs.license.a.qg1;
import com.tencent.tbs.license.a.uf0;
import com.tencent.tbs.license.a.wf0;
import com.tencent.tbs.license.a.xf0;
import com.tencent.tbs.license.a.z51;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本段落类
 */
public class TxTextParagraph implements wf0 {
    /**
     * Equals 5; used as the bullet x for a zero indent and as the small gap left when a negative
     * indent is clamped.
     */
    static final float SMALL_INDENT = 10f/2.0f;
    /**
     * Equals 25; the first-line margin used for a bulleted paragraph with zero indent, and the
     * fallback hanging margin.
     */
    static final float DEFAULT_INDENT = 50f/2.0f;

    public ParagraphStyle paragraphStyle = new ParagraphStyle();
    private List<TextRun> runs = new ArrayList<TextRun>();
    private bl host;

    /**
     * Set from the default run style when the object is built; layoutText replaces it with the
     * first run's size, or with the style's default size when there are no runs.
     */
    private float baseFontSize = paragraphStyle.defaultRunStyle.fontSize;

    /**
     * Built lazily by buildText; stays cached until it is null or invalidated is set.
     */
    public SpannableStringBuilder text = null;
    /**
     * Null means layoutText must rebuild; draw, hit testing and cursor methods return early while
     * it is null.
     */
    public DynamicLayout layout = null;
    public StaticLayout bulletLayout = null;

    /**
     * spaceBefore, spaceAfter and lineSpacing are recomputed on every rebuild in layoutText, in
     * pixels.
     */
    public float spaceBefore = 0;
    public float spaceAfter = 0;
    public float lineSpacing = 0;
    /**
     * Font spacing of the layout paint; lineSpacing minus this value is the extra leading that the
     * top and bottom offsets split.
     */
    private float fontSpacing = 0;

    /**
     * textColor and textSize come from the first run with text and are used for the bullet.
     */
    public int textColor = 0xFF000000;
    public float textSize = 24f;
    /**
     * Height returned by the last rebuild; getLayoutHeight and draw return it unchanged.
     */
    public float height = 0;
    /**
     * Multiplies every run font size before rounding, e.g. 18 at scale 1.5 gives 27.
     */
    public float scale = 1;
    /**
     * Shrinks line spacing as value × (1 − spacingFactor); 0.1 turns a spacing of 1.2 into 1.08.
     */
    public float spacingFactor = 0;
    public boolean autoWidth = false;
    public float width = 0;

    /**
     * Its a field is the label written after "p" by writeTo; its c() result drives hasPendingEdits
     * and isEmptyTail.
     */
    public eg0 tree = new eg0();
    /**
     * Raised by lock and lowered by unlock; any positive value counts as a pending edit.
     */
    private int lockCount = 0;
    /**
     * Set by lock and initEmptyContent; writeTo writes nothing unless it is set.
     */
    private boolean dirty = false;
    /**
     * Defaults to -1 and is passed on to xf0.a when empty content is created.
     */
    private int anchor = -1;
    /**
     * Forces buildText and layoutText to rebuild; set by setCursorInRun.
     */
    private boolean invalidated = false;

    /**
     * Character offset into text; -1 means the paragraph has no cursor.
     */
    int cursor = -1;
    /**
     * Filled by draw in paragraph-local space: left from margin plus indent, top from the top
     * spacing.
     */
    RectF bounds = new RectF();
    /**
     * offsetX and offsetY are set by setOffset; touch points subtract them and caret and selection
     * paths add them.
     */
    float offsetY = 0;
    float offsetX = 0;

    /**
     * Text appearance span that can also raise the baseline by a percentage of the ascent;
     * layoutText scans these spans for the largest text size and applySpans reuses the last one.
     */
    class CustomTextAppearanceSpan extends TextAppearanceSpan {
        float shiftPercent = 0;

        public CustomTextAppearanceSpan(String family, int style, int size, ColorStateList color, ColorStateList linkColor) {
            super(family, style, size, color, linkColor);
        }

        public void setShiftPercent(float value) {
            shiftPercent = value;
        }

        @Override 
        public void updateDrawState(TextPaint tp) {
            super.updateDrawState(tp);
            if (shiftPercent > 0){
                // Ascent is negative, so a positive percentage moves text up: ascent −20 at 30
                // gives a shift of −6, i.e. 6 pixels higher.
                tp.baselineShift += (int) (tp.ascent() * shiftPercent / 100);
            }
        }
    } 

    /**
     * Sets the run's shader from a width × height box at the origin; a null shader or a
     * non-positive size sets the shader to null.
     */
    static class ShaderSpan extends CharacterStyle implements UpdateLayout {
        private ng1 shader;
        private int height;
        private int width;

        public ShaderSpan(ng1 shader, int width, int height) {
            this.shader = shader;
            this.height = height;
            this.width = width;
        }

        /**
         * layoutText calls this with the full layout height after building, so the shader box
         * covers the paragraph height, not one line.
         */
        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (shader != null && height > 0 && width > 0) {
                RectF rect = new RectF(0, 0, width, height);
                qg1 qgShader = (qg1) shader;
                textPaint.setShader(qgShader.a(rect, 0));
            } else {
                textPaint.setShader(null);
            }
        }
    }

    /**
     * Passes the run's paint to the run style callback, so the callback can change any paint
     * property while the run is drawn.
     */
    static class PaintCallbackSpan extends CharacterStyle implements UpdateLayout {
        private RunStyle.PaintCallback callback;

        public PaintCallbackSpan(RunStyle.PaintCallback callback) {
            this.callback = callback;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (callback != null) {
                callback.apply(textPaint);
            }
        }
    }

    /**
     * The label starts empty; host is kept for typeface loading, run inserts and empty-content
     * creation.
     */
    public TxTextParagraph(bl host) {
        tree.a = "";
        this.host = host;
    }

    /**
     * Dropping both layouts makes the next layoutText rebuild them.
     */
    public void releaseLayouts() {
        layout = null;
        bulletLayout = null;
    }

    // Share of the extra line spacing that falls above the text (ascent part)
    private float getTopOffset() {
        if (layout == null)
            return 0;
        // Worked split: extra 12, ascent −18, descent 6 gives 12 × −18 / −24 = 9 above and 12 × 6
        // / 24 = 3 below, adding up to the 12.
        float firstLineOffset = lineSpacing - fontSpacing;
        TextPaint paint = layout.getPaint();
        float metrics = paint.ascent() - paint.descent();
        return firstLineOffset * paint.ascent() / metrics;
    }

    // Share of the extra line spacing that falls below the text (descent part)
    private float getBottomOffset() {
        if (layout == null)
            return 0;
        float lastLineOffset = lineSpacing - fontSpacing;
        TextPaint paint = layout.getPaint();
        float metrics = paint.descent() - paint.ascent();
        return lastLineOffset * paint.descent() / metrics;
    }

    private float getTextHeight() {
        if (layout == null)
            return 0;
        // All lines but the last take the full line pitch, and the last takes only the font
        // spacing: 3 lines at pitch 30 with font spacing 24 give 84.
        return lineSpacing * (layout.getLineCount() - 1) + fontSpacing;
    }

    /**
     * The first paragraph gets no space before and the last no space after; both still get the
     * leading share.
     */
    private float getTopSpacing(boolean isFirst) {
        float spacing = isFirst ? 0 : spaceBefore;
        return spacing + getTopOffset();
    }

    private float getBottomSpacing(boolean isLast) {
        float spacing = isLast ? 0 : spaceAfter;
        return spacing + getBottomOffset();
    }

    /**
     * Ignores size and returns the height cached by the last layoutText.
     */
    public float getLayoutHeight(float size) {
        return height;
    }

    public void setAnchor(int value) {
        anchor = value;
    }

    public void setLabel(String value) {
        tree.a = value;
    }

    public int getAnchor() {
        return anchor;
    }

    public synchronized void unlock() {
        lockCount--;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Runs are joined in list order, skipping null or empty texts, so character offsets in text
     * follow run order.
     */
    public String getText() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < runs.size(); i++) {
            TextRun run = runs.get(i);
            String subText = run.getText();
            if (subText != null && subText.length() > 0) {
                sb.append(subText);
            }
        }
        return sb.toString();
    }

    /**
     * Uses bounds from the last draw, so it must run after draw to put the paragraph at the given
     * vertical position in the caller's space.
     */
    public void setOffset(float offset) {
        offsetY = offset + bounds.top;
        offsetX = bounds.left;
    }

    /**
     * Sets the back-link so the run can reach this paragraph.
     */
    public void addRun(TextRun run) {
        runs.add(run);
        run.setParagraph(this);
    }

    /**
     * Takes layout-local pixels; if the chosen offset's caret lies right of h it steps one
     * position left, so the caret is never placed past the touch point. A bad line or offset gives
     * -1.
     */
    public int getOffsetAt(int h, int v) {
        if (layout != null) {
            try {
                int line = layout.getLineForVertical(v);
                int offset = layout.getOffsetForHorizontal(line, h);
                float primHoriz = layout.getPrimaryHorizontal(offset);
                if ((int)primHoriz > h) {
                    offset = layout.getOffsetToLeftOf(offset);
                }
                return offset;
            } catch (IndexOutOfBoundsException ioe) {
            }
        }
        return -1;
    }

    public int getLineAt(int v) {
        // binary search for the last line whose top is not below v
        int start = -1;
        int end = layout.getLineCount();
        while (end - start > 1) {
            int guess = (end + start) / 2;
            if (layout.getLineTop(guess) > v) {
                end = guess;
            } else {
                start = guess;
            }
        }
        if (start < 0)
            return -1;
        return start;
    }

    /**
     * Appends this paragraph's text at the end of other and puts other's cursor back at the join,
     * so the caret sits where the two texts meet. editText does nothing when other has no layout
     * or no cursor.
     */
    public void mergeInto(TxTextParagraph other) {
        String subText = getText();
        if (TextUtils.isEmpty(subText)) {
            other.moveCursorToEnd();
        } else {
            other.moveCursorToEnd();
            int cursor = other.getCursor();
            other.editText(subText, false, null, true);
            other.setCursor(cursor);
        }
    }

    public void setCursor(int value) {
        cursor = value;
    }

    public void clearCursor() {
        cursor = -1;
    }

    public boolean hasCursor() {
        return cursor != -1;
    }

    public int getCursor() {
        return cursor;
    }

    /**
     * The bottom comes back in caller space; -1 when there is no layout or no cursor.
     */
    public float getCursorBottom() {
        if (layout != null && cursor >= 0) {
            return getLineBottomAt(cursor);
        }
        return -1;
    }

    /**
     * Returns 0 unless autoWidth is on, height is positive and the text has no vertical tab or
     * line feed after index 0. A null name picks the default family.
     */
    private float measureRunWidth(String name, String text, int style, float size, float height) {
        // 11 = vertical tab, 10 = line feed
        if (!autoWidth || text.indexOf(11, 0) > 0 || text.indexOf(10, 0) > 0 || height <= 0) {
            return 0;
        }
        TextPaint paint = new TextPaint();
        Typeface typeface = Typeface.create(name, style);
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        return paint.measureText(text);
    }

    public SpannableStringBuilder buildText(float size) {
        if (text == null || invalidated) {
            // Tabs and non-breaking spaces become plain spaces one for one, so the length is
            // unchanged and run offsets still line up.
            String subText = getText().replace('\t', ' ').replace((char) 160, ' ');
            text = new SpannableStringBuilder(subText);
            // Keeps the cursor inside the rebuilt text.
            if (cursor > text.length())
                cursor = text.length();
            float totalWidth = 0;
            boolean firstFontSize = false;
            int offset = 0;
            // offset walks through the joined text by each run's length, so each span range
            // matches that run's characters.
            for (int i = 0; i < runs.size(); i++) {
                TextRun run = runs.get(i);
                int subTextLen = run.length();
                if (subTextLen > 0) {
                    int typefaceStyle = Typeface.NORMAL;
                    if (run.style.bold && run.style.italic) {
                        typefaceStyle = Typeface.BOLD_ITALIC;
                    } else if (run.style.bold) {
                        typefaceStyle = Typeface.BOLD;
                    } else if (run.style.italic) {
                        typefaceStyle = Typeface.ITALIC;
                    }

                    ColorStateList colors = ColorStateList.valueOf(run.style.color);
                    int fontSize = Math.round(run.style.fontSize * scale);
                    int end = offset + subTextLen;
                    String runText = subText.substring(offset, end);
                    // size is passed as the height argument, so a non-positive size makes every
                    // width 0.
                    float width = measureRunWidth(null, runText, typefaceStyle, fontSize, size);
                    totalWidth += width;
                    // Only the first run with text sets textColor and textSize for the bullet.
                    if (!firstFontSize) {
                        textColor = run.style.color;
                        textSize = fontSize;
                        firstFontSize = true;
                    }
                    // Inclusive start, exclusive end: text inserted at a run's start takes its
                    // style, and text typed at its end does not.
                    this.text.setSpan(new CustomTextAppearanceSpan(null, typefaceStyle, fontSize, colors, colors), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.text.setSpan(new StyleSpan(typefaceStyle), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (run.style.underline)
                        this.text.setSpan(new UnderlineSpan(), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (run.style.strikethrough)
                        this.text.setSpan(new StrikethroughSpan(), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A loaded typeface span is added on top of the style span, so the run draws
                    // in the named font.
                    if (run.style.hasFont()) {
                        Typeface typeface = TypefaceLoader.getTypeface(host, run.style.getFontName());
                        this.text.setSpan(new CustomTypefaceSpan("", typeface), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (run.style.fill != null) {
                        TextPaint paint = new TextPaint();
                        paint.setTextSize(fontSize);
                        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                        // The shader box is measured with the default typeface at the run size;
                        // layoutText later replaces h with the layout height.
                        int h = fontMetrics.descent - fontMetrics.ascent;
                        int w = (int) paint.measureText(subText, offset, end);
                        this.text.setSpan(new ShaderSpan(run.style.fill, w, h), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // Runs without a fill still get a ShaderSpan, which sets the shader to
                        // null for that run.
                        this.text.setSpan(new ShaderSpan(null, 0, 0), offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (run.style.hyperlinkColor != null) {
                        // Exclusive at both ends, so text typed next to a link does not take the
                        // link underline or color.
                        this.text.setSpan(new UnderlineSpan(), offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        this.text.setSpan(new ForegroundColorSpan(run.style.hyperlinkColor), offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (run.style.getPaintCallback() != null) {
                        this.text.setSpan(new PaintCallbackSpan(run.style.getPaintCallback()), offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    offset = end;
                }
            }
            // With autoWidth the width grows to the summed run widths: runs of 120 and 80 with
            // size 150 give 200.
            width = size;
            if (autoWidth) {
                width = Math.max(totalWidth, size);
            }
            // With no run text, one span sets the paragraph's default font size over the whole
            // text.
            if (!firstFontSize) {
                this.text.setSpan(new TextAppearanceSpan(null, 0, Math.round(paragraphStyle.defaultFontSize), null, null), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Right maps to opposite and center to center; any other value stays normal.
            Alignment align = Alignment.ALIGN_NORMAL;
            if (paragraphStyle.alignment == ParagraphStyle.ALIGN_RIGHT) {
                align = Alignment.ALIGN_OPPOSITE;
            } else if (paragraphStyle.alignment == ParagraphStyle.ALIGN_CENTER) {
                align = Alignment.ALIGN_CENTER;
            }
            float indent = paragraphStyle.indent;
            this.text.setSpan(new AlignmentSpan.Standard(align), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if ((paragraphStyle.bullet != null) && 
                (paragraphStyle.bullet.text != null || paragraphStyle.bullet.image != null)) {
                if (indent > 0) {
                    // LeadingMarginSpan takes the first-line margin, then the margin of the other
                    // lines.
                    this.text.setSpan(new LeadingMarginSpan.Standard((int) indent, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (indent < 0) {
                    // Hanging indent. indent −30, leftMargin 10: newIndent 20, max 20, min −30,
                    // |20 − 30| = 10 ≤ 25, so both margins are 25. indent −10, leftMargin −50:
                    // newIndent 60, |60 − 10| = 50 > 25, so both margins are 60.
                    float newIndent = Math.abs(indent)-paragraphStyle.leftMargin;
                    float firstLineIndent = Math.max(paragraphStyle.indent, newIndent);
                    float leftMargin = Math.min(paragraphStyle.indent, newIndent);
                    firstLineIndent = Math.abs(Math.abs(firstLineIndent) - Math.abs(leftMargin)) > DEFAULT_INDENT && firstLineIndent != 0 ? firstLineIndent : DEFAULT_INDENT;
                    leftMargin = firstLineIndent;
                    this.text.setSpan(new LeadingMarginSpan.Standard((int) firstLineIndent, (int) leftMargin), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (indent == 0){
                    // A bulleted paragraph with zero indent still gets a 25-pixel first-line
                    // margin for the bullet.
                    this.text.setSpan(new LeadingMarginSpan.Standard((int) DEFAULT_INDENT, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Without a bullet, a negative indent larger than leftMargin is clamped: indent
                // −40, leftMargin 30 gives −30 + 5 = −25.
                if (indent < 0 && paragraphStyle.leftMargin >= 0 && Math.abs(indent) > paragraphStyle.leftMargin) {
                    indent = -paragraphStyle.leftMargin + SMALL_INDENT;
                }
                if (indent != 0) {
                    this.text.setSpan(new LeadingMarginSpan.Standard((int) indent, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return this.text;
        }

        if (!invalidated) {
            invalidated = false;
        }
        return text;
    }

    /**
     * Only text bullets get a layout; a bullet color of 0 falls back to the first run's color. The
     * width is the measured bullet plus 1, so the bullet stays on one line.
     */
    private void buildBulletLayout(TextPaint textPaint, float spacingMulti, float spacingAdd) {
        BulletStyle bs = paragraphStyle.bullet;
        if (bs != null && bs.isTextBullet()) {
            SpannableStringBuilder bulletSSB = new SpannableStringBuilder(paragraphStyle.bullet.text);
            String defFamily = paragraphStyle.bullet.font.family;
            int bColor = paragraphStyle.bullet.color;
            ColorStateList colors = (bColor == 0) ? ColorStateList.valueOf(textColor) : ColorStateList.valueOf(bColor);
            bulletSSB.setSpan(new TextAppearanceSpan(defFamily, 0, (int) Math.floor(textSize), colors, colors), 0, bulletSSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextPaint bulletPaint = new TextPaint();
            bulletPaint.setAntiAlias(true);
            bulletPaint.setColor(0xFF000000);
            bulletPaint.setTextSize(textSize);
            float bulletWidth = bulletPaint.measureText(bulletSSB, 0, bulletSSB.length());
            bulletLayout = new StaticLayout(bulletSSB, textPaint, (int) bulletWidth + 1, Alignment.ALIGN_NORMAL, spacingMulti, spacingAdd, false);
        }
    }

    /**
     * Rebuilds on pending edits, empty text, a missing layout or invalidation; otherwise it
     * returns the cached height without touching the layout.
     */
    public float layoutText(float size, boolean isFirst, boolean isLast) {
        if (hasPendingEdits() || text == null || text.length() <= 0 || layout == null || invalidated) {
            layout = null;
            bulletLayout = null;
            text = buildText(size);
            // A negative width returns 0 and leaves layout null, so the next call tries again.
            if (width < 0) {
                return 0;
            }
            // A spacing of 0 is stored back into the style as relative 1, i.e. single spacing.
            if (paragraphStyle.lineSpacing.getValue() == 0f) {
                paragraphStyle.lineSpacing.relative = true;
                paragraphStyle.lineSpacing.setValue(1);
            }
            // Relative spacing feeds the multiplier and absolute spacing the extra pixels:
            // relative 1.2 with factor 0.1 gives 1.08 × and 0; absolute 10 gives 0 × and 9 pixels.
            float spacingMulti = paragraphStyle.lineSpacing.relative ? (paragraphStyle.lineSpacing.getValue() * (1 - spacingFactor)) : 0f;
            float spacingAdd = paragraphStyle.lineSpacing.relative ? 0f : (paragraphStyle.lineSpacing.getValue() * (1 - spacingFactor));

            if (runs.size() > 0) {
                this.baseFontSize = runs.get(0).style.fontSize;
            } else if (paragraphStyle.defaultFontSize > 0) {
                this.baseFontSize = paragraphStyle.defaultFontSize;
            }

            // The paint size is the largest of the base size and all run sizes, so the font
            // spacing and line pitch used below fit the biggest run.
            float maxTextSize = Math.round(baseFontSize * scale);
            CustomTextAppearanceSpan[] spans = text.getSpans(0, text.length(), CustomTextAppearanceSpan.class);
            for (CustomTextAppearanceSpan customSpan : spans) {
                maxTextSize = Math.max(maxTextSize, customSpan.getTextSize());
            }

            TextPaint textPaint = new TextPaint();

            textPaint.setAntiAlias(true);
            textPaint.setColor(0xFF000000);
            textPaint.setTextSize(maxTextSize);

            // Two extra pixels of width keep text measured to exactly the width from wrapping.
            layout = new DynamicLayout(text, textPaint, (int) width + 2, Alignment.ALIGN_NORMAL, spacingMulti, spacingAdd, false);

            ShaderSpan[] shaderSpans = text.getSpans(0, text.length(), ShaderSpan.class);
            for (ShaderSpan shaderSpan : shaderSpans) {
                shaderSpan.setHeight(layout.getHeight());
            }

            buildBulletLayout(textPaint, spacingMulti, spacingAdd);

            // Line pitch from the layout itself: font spacing 30 at multiplier 1.08 gives 32.4.
            fontSpacing = layout.getPaint().getFontSpacing();
            lineSpacing = layout.getSpacingMultiplier() * fontSpacing + layout.getSpacingAdd();

            // Relative spacing is in lines of this paragraph: 0.5 with pitch 32.4 gives 16.2
            // pixels.
            spaceBefore = paragraphStyle.spaceBefore.relative ? (paragraphStyle.spaceBefore.getValue() * lineSpacing) : (paragraphStyle.spaceBefore.getValue());
            spaceAfter = paragraphStyle.spaceAfter.relative ? (paragraphStyle.spaceAfter.getValue() * lineSpacing) : (paragraphStyle.spaceAfter.getValue());
            height = 0 + getTopSpacing(isFirst) + getTextHeight() + getBottomSpacing(isLast);

            if (paragraphStyle.bullet != null && paragraphStyle.bullet.image != null) {
                paragraphStyle.bullet.image.release();
            }
        }
        return height;
    }

    /**
     * Returns the bottom of the line holding position in caller space; -1 without a layout or for
     * a negative position.
     */
    public float getLineBottomAt(int position) {
        if (layout != null && position >= 0) {
            int lineno = layout.getLineForOffset(position);
            return layout.getLineBottom(lineno) + offsetY;
        }
        return -1;
    }

    /**
     * Runs after draw has moved the canvas by bounds.left and bounds.top. bx is used only for
     * image bullets; text bullets draw at the current x, only shifted down.
     */
    private void drawBullet(Canvas c, Rect rect) {
        if (paragraphStyle.bullet == null)
            return;

        float bx;
        if (paragraphStyle.indent < 0) {
            // Example: indent −30, leftMargin 40 gives newIndent −10, so bx = min(−30, −10) = −30;
            // with leftMargin 10, newIndent is 20 and bx = −10 + 5 = −5.
            float newIndent = Math.abs(paragraphStyle.indent) - paragraphStyle.leftMargin;
            bx = (newIndent < 0) ? Math.min(paragraphStyle.indent, newIndent) : -paragraphStyle.leftMargin + SMALL_INDENT;
        } else if (paragraphStyle.indent == 0) {
            bx = SMALL_INDENT;
        } else {
            bx = 0;
        }

        // Adjustment for align center and align right
        if (paragraphStyle.alignment == ParagraphStyle.ALIGN_CENTER) {
            SpannableStringBuilder lineText = SpannableStringBuilder.valueOf(layout.getText());
            // Measures the whole paragraph text as one line. Center example: rect width 400,
            // margin 20, bullet 15, text 165 gives (400 − 20 − 15 − 165) / 2 = 100.
            float lineWidth = layout.getPaint().measureText(lineText, 0, lineText.length());
            float bulletWidth = bulletLayout != null ? bulletLayout.getWidth() : 0;
            bx += (rect.width() - paragraphStyle.leftMargin - bulletWidth - lineWidth) / 2f;
        } else if (paragraphStyle.alignment == ParagraphStyle.ALIGN_RIGHT) {
            SpannableStringBuilder lineText = SpannableStringBuilder.valueOf(layout.getText());
            float lineWidth = layout.getPaint().measureText(lineText, 0, lineText.length());
            float bulletWidth = bulletLayout != null ? bulletLayout.getWidth() : 0;
            bx += rect.width() - bulletWidth - lineWidth;
        }

        if (paragraphStyle.bullet.isTextBullet()) {
            // draw bullet from bulletLayout
            if (bulletLayout != null) {
                c.save();
                Rect bulletRect = new Rect();
                bulletLayout.getLineBounds(0, bulletRect);
                // Centers the bullet on the first line: line height 40 and bullet line height 24
                // give a shift of 8.
                c.translate(0, (rect.height() - bulletRect.height()) / 2f);
                bulletLayout.draw(c);
                c.restore();
            }
        } else {
            // draw bullet use image
            BulletImage bi = paragraphStyle.bullet.image;
            if (bi != null && bi.source != null) {
                c.save();
                c.translate(bx, 0);
                drawBulletImage(c, paragraphStyle.bullet.image, rect.height());
                c.restore();
            }
        }
    }

    /**
     * A smaller image is centered on the line height; a larger one is scaled down to it with
     * aspect kept: 60 × 80 in a 40-pixel line becomes 30 × 40. The translate and clip are undone
     * by the caller's restore.
     */
    private void drawBulletImage(Canvas c, BulletImage bi, float rectHeight) {
        if (bi == null || bi.bitmap == null || bi.bitmap == null) {
            return;
        }

        Bitmap bitmap = bi.bitmap;
        float oy = 0;
        float height = bitmap.getHeight();
        float width = bitmap.getWidth();
        if (height < rectHeight) {
            // image is smaller than text
            oy = (rectHeight - height) / 2f;
        } else {
            // image is larger than text
            width = width * rectHeight / height;
            try {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) rectHeight, false);
            } catch (Exception e) {
            } catch (OutOfMemoryError e) {
                String msg = "TxTextParagraph drawBulletImage OutOfMemoryError:" + e.toString();
            }
            height = rectHeight;
        }

        c.translate(0, oy);

        c.clipRect(0, 0, width, height);

        c.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * Needs a layout from layoutText. The translate by bounds happens before save, so it stays on
     * the canvas after return and the caller must undo it. Returns the cached height.
     */
    public float draw(Canvas c, boolean isFirst, boolean isLast) {
        if (layout == null || layout.getLineCount() < 1)
            return 0;

        bounds.left = paragraphStyle.leftMargin + paragraphStyle.indent;
        bounds.top = getTopSpacing(isFirst);
        c.translate(bounds.left, bounds.top);

        c.save();
        try {
            layout.draw(c);
        } catch (Throwable e) {
            final String TAG = "TxTextParagraph" ;
            String msg = TAG + ".draw throws " + e;
        }

        c.restore();

        // First-line bounds give the height used to center the bullet on that line.
        Rect rect = new Rect();
        layout.getLineBounds(0, rect);
        drawBullet(c, rect);

        bounds.right = bounds.left + layout.getWidth();
        // bounds covers the text and bottom spacing below the top spacing, in the space of the
        // canvas before the translate.
        bounds.bottom = bounds.top + getTextHeight() + getBottomSpacing(isLast);

        return height;
    }

    /**
     * -1 for either end gives an empty string; otherwise both ends must lie within the text.
     */
    public String getTextRange(int start, int end) {
        if (start == -1 || end == -1) {
            return "";
        }
        return getSubstring(start, end);
    }

    public void getCursorPath(Path cursorPath) {
        getCursorPath(cursorPath, cursor);
    }

    public void getCursorPath(Path cursorPath, int position) {
        if (layout == null || position < 0) {
            return;
        }

        // Clamps to the text length; a layout error leaves the path unchanged, and a non-empty
        // path is moved into caller space.
        if (position > text.length()) {
            position = text.length();
        }
        try {
            layout.getCursorPath(position, cursorPath, text);
        } catch (IndexOutOfBoundsException ioe) {
        }
        if (!cursorPath.isEmpty()) {
            Matrix matrix = new Matrix();
            matrix.postTranslate(offsetX, offsetY);
            cursorPath.transform(matrix);
        }
    }

    /**
     * Adds to the given path instead of replacing it, so a caller can gather selection shapes from
     * several paragraphs into one path.
     */
    public void getSelectionPath(Path selectionPath, int start, int end) {
        if (layout == null || start < 0 || end < 0) {
            return;
        }
        text.length();
        Path localPath = new Path();
        layout.getSelectionPath(start, end, localPath);
        if (!localPath.isEmpty()) {
            Matrix matrix = new Matrix();
            matrix.postTranslate(offsetX, offsetY);
            localPath.transform(matrix);
        }
        selectionPath.addPath(localPath);
    }

    /**
     * Sets p to the caret's top-left in caller space; p is left unchanged without a layout or for
     * a negative position.
     */
    public void getPointAt(PointF p, int position, boolean isTop) {
        if (layout != null && position >= 0) {
            int lineno = layout.getLineForOffset(position);
            float top = layout.getLineTop(lineno);
            float baseline = layout.getLineBottom(lineno); // not used
            float x = layout.getPrimaryHorizontal(position);
            p.set(x + offsetX, top + offsetY);
        }
    }

    /**
     * Does nothing unless an edit marked the paragraph dirty; an empty tail writes the tag with no
     * run entries.
     */
    void writeTo(z51 xml) {
        if (!dirty) {
            return;
        }
        List dataEntries = new ArrayList();

        boolean emptyLine = isEmptyTail();
        if (!emptyLine) {
            for (int i = 0; i < runs.size(); i++) {
                TextRun run = runs.get(i);
                dataEntries.add(xml.a(run.getText()));
            }
        }
        String tag = "p" + tree.a;
        xml.a(tag, dataEntries, emptyLine);
    }

    /**
     * A cursor at a run boundary goes to the earlier run (cursor ≤ total), so runs "ab","cd" with
     * cursor 2 insert at the end of "ab" in its style. With no runs, an empty run in the default
     * style is created first.
     */
    void insertText(int cursor, String subText, boolean keepFormat) {
        int total = 0, offset = -1;
        TextRun run = null;

        for (int i = 0; i < runs.size(); i++) {
            run = runs.get(i);
            String runText = run.getText();
            if (runText == null) {
                continue;
            }
            int lastOffset = total;
            total += runText.length();
            if (cursor >= lastOffset && cursor <= total) {
                offset = cursor - lastOffset;
                break;
            }
        }

        if (run == null) {
            run = new TextRun();
            run.setStyle(paragraphStyle.defaultRunStyle);
            run.setText("");
            addRun(run);
            offset = 0;
        }

        run.insert(host, subText, offset, keepFormat);
    }

    /**
     * Removes the single character at position; a boundary position goes to the later run, so
     * "ab","cd" at 2 turns "cd" into "d". Positions outside every run do nothing.
     */
    private void deleteChar(int position) {
        int total = 0;
        for (int i = 0; i < runs.size(); i++) {
            TextRun run = runs.get(i);
            String runText = run.getText();
            if (runText == null) {
                continue;
            }
            int lastOffset = total;
            total += runText.length();
            if (position >= lastOffset && position < total) {
                int offset = position - lastOffset;
                run.setText(runText.substring(0, offset) + runText.substring(offset + 1));
                return;
            }
        }
    }

    void ensureNotEmpty() {
        if (TextUtils.isEmpty(text)) {
            initEmptyContent();
        }
    }

    /**
     * Adds a new node to the tree, passes the paragraph to xf0.a and marks it dirty so writeTo
     * outputs it.
     */
    void initEmptyContent() {
        dg0 node = new uf0();
        node.g();
        tree.a(node);
        xf0.a(host, this, false, anchor);
        dirty = true;
    }

    /**
     * With no runs and no appearance spans, it adds a default-style span. For a line-end insert it
     * rebuilds the span set over start..end, keeping the last appearance span and the first span
     * of each other kind. Other inserts rely on the existing spans.
     */
    void applySpans(int start, int insertLen, boolean insertEndline) {
        int end = start + insertLen;
        
        CustomTextAppearanceSpan[] sptr = text.getSpans(0, end, CustomTextAppearanceSpan.class);

        if (runs.size() == 0 && (sptr == null || sptr.length == 0)) {
            int typefaceStyle = Typeface.NORMAL;
            
            if (paragraphStyle.defaultRunStyle.bold && paragraphStyle.defaultRunStyle.italic) {
                typefaceStyle = Typeface.BOLD_ITALIC;
            } else if (paragraphStyle.defaultRunStyle.bold) {
                typefaceStyle = Typeface.BOLD;
            } else if (paragraphStyle.defaultRunStyle.italic) {
                typefaceStyle = Typeface.ITALIC;
            }
            
            ColorStateList colors = ColorStateList.valueOf(paragraphStyle.defaultRunStyle.color);
            int fontSize = Math.round(paragraphStyle.defaultRunStyle.fontSize * scale);
            CustomTextAppearanceSpan customSpan = new CustomTextAppearanceSpan(null, typefaceStyle, fontSize, colors, colors);
            text.setSpan(customSpan, start, insertLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            if (insertEndline && sptr != null && sptr.length > 0){
                CustomTextAppearanceSpan lastSpan = sptr[sptr.length - 1];
                if (lastSpan != null) {
                    TextWatcher[] textwatcher = text.getSpans(0, end, TextWatcher.class);
                    
                    StyleSpan[] typefaceSpan  = text.getSpans(0, end, StyleSpan.class);
                    UnderlineSpan[] underlineSpan = text.getSpans(0, end, UnderlineSpan.class);
                    StrikethroughSpan[] strikeThroughSpan = text.getSpans(0, end, StrikethroughSpan.class);
                    ShaderSpan[] shaderSpan  = text.getSpans(0, end, ShaderSpan.class);
                    ForegroundColorSpan[] colorSpan  = text.getSpans(0, end, ForegroundColorSpan.class);
                    AlignmentSpan.Standard[] paraAlignSpans = text.getSpans(0, end, AlignmentSpan.Standard.class);
                    LeadingMarginSpan.Standard[] leadingMarginSpans = text.getSpans(0, end, LeadingMarginSpan.Standard.class);

                    // clearSpans also removes the layout's watcher span, so the first TextWatcher
                    // is set again, keeping DynamicLayout reflowing on later edits.
                    text.clearSpans();

                    if(textwatcher != null && textwatcher.length > 0){
                        text.setSpan(textwatcher[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // Exclusive start, inclusive end: characters typed after this range keep
                    // extending the restored style.
                    text.setSpan(lastSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (typefaceSpan != null && typefaceSpan.length > 0) {
                        text.setSpan(typefaceSpan[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (underlineSpan != null && underlineSpan.length > 0) {
                        text.setSpan(underlineSpan[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (strikeThroughSpan != null && strikeThroughSpan.length > 0) {
                        text.setSpan(strikeThroughSpan[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (shaderSpan != null && shaderSpan.length > 0) {
                        text.setSpan(shaderSpan[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (colorSpan != null && colorSpan.length > 0) {
                        text.setSpan(colorSpan[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (paraAlignSpans != null && paraAlignSpans.length > 0) {
                        text.setSpan(paraAlignSpans[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (leadingMarginSpans != null && leadingMarginSpans.length > 0) {
                        text.setSpan(leadingMarginSpans[0], start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            } 
        }
    }

    /**
     * Needs a layout with lines and a cursor. back deletes the character before the cursor; at
     * position 0 or in empty text it merges into otherPara when one is given. Each change to text
     * is then repeated in the runs at the same position.
     */
    public void editText(String value, boolean back, TxTextParagraph otherPara, boolean keepFormat) {
        if (layout == null || layout.getLineCount() < 1 || !hasCursor()) {
            return;
        }
        if (isEmptyTail() && back) {
            return;
        }
        boolean waitMerge = (otherPara != null);
        if (TextUtils.isEmpty(text) && back) {
            if (waitMerge) {
                initEmptyContent();
                clearCursor();
                mergeInto(otherPara);
            }
        } else {
            int pos = cursor;
            if (back) {
                if (pos == 0) {
                    if (waitMerge) {
                        initEmptyContent();
                        clearCursor();
                        mergeInto(otherPara);
                    }
                    return;
                }
                // The text edit reflows the DynamicLayout; deleteChar at pos − 1 below repeats it
                // in the runs.
                text.replace(pos - 1, pos, "");
                cursor--;
            } else {
                if (text.length() > pos) {
                    // Mid-text inserts fall inside an existing span, which already styles them, so
                    // applySpans gets false.
                    text.insert(pos, value);
                    applySpans(pos, value.length(), false);
                    cursor += value.length();
                } else {
                    int last = text.length();
                    if (last > 0) {
                        char lastValue = text.charAt(last - 1);
                        // Replacing the last character with itself plus the new text keeps the
                        // insert inside the spans over that character: "ab" plus "c" replaces "b"
                        // with "bc".
                        text.replace(last - 1, last, lastValue + value);
                    } else {
                        text.append(value);
                    }
                    cursor = text.length();
                    // for the first input char
                    applySpans(last, value.length(), last == 0);
                }
            }
            if (back) {
                // Mirrors the text change in the runs so getText and the next buildText match what
                // is shown.
                deleteChar(pos - 1);
            } else {
                insertText(pos, value, keepFormat);
            }
        }
    }

    /**
     * Converts caller space to layout space; above the first line the cursor is kept, and a failed
     * lookup sets it to -1.
     */
    public void setCursorAtPoint(float x, float y) {
        if (layout == null || layout.getLineCount() < 1)
            return;

        x -= offsetX;
        y -= offsetY;

        int h = (int) x, v = (int) y;
        int line = getLineAt(v);
        if (line >= 0) {
            cursor = getOffsetAt(h, v);
        }
    }

    /**
     * Needs built text; text length is the position after the last character.
     */
    public void moveCursorToEnd() {
        cursor = text.length();
    }

    public void clearNodes() {
        tree.a();
    }

    /**
     * Below the last line it returns the text length unless ignoreEnd is set; above the first
     * line, or on a lookup failure, it returns -1.
     */
    public int getOffsetAtPoint(float x, float y, boolean ignoreEnd) {
        if (layout == null)
            return -1;

        x -= offsetX;
        y -= offsetY;

        // check if pointer beyond the paragraph end
        if (!ignoreEnd && y > layout.getLineBottom(layout.getLineCount() - 1)) {
            return text.length();
        }

        int h = (int) x, v = (int) y;
        int line = getLineAt(v);
        if (line >= 0) {
            return getOffsetAt(h, v);
        }
        return -1;
    }

    /**
     * Needs 0 <= start <= end <= text length.
     */
    String getSubstring(int start, int end) {
        char[] selectedText = new char[end - start];
        text.getChars(start, end, selectedText, 0);
        return new String(selectedText);
    }

    /**
     * Visual neighbor of pos in the layout, so bidirectional text moves by what is seen; needs a
     * built layout.
     */
    public int getAdjacentOffset(int pos, boolean left) {
        if (left) {
            return layout.getOffsetToLeftOf(pos);
        } else {
            return layout.getOffsetToRightOf(pos);
        }
    }

    /**
     * True while any lock is held or while tree.c() reports true.
     */
    public boolean hasPendingEdits() {
        if (lockCount > 0) {
            return true;
        }
        return tree.c();
    }

    /**
     * True only when tree.c() holds and the element from tree.b() also reports c(); editText then
     * ignores backspace and writeTo omits runs.
     */
    public boolean isEmptyTail() {
        if (tree.c()) {
            return tree.b().c();
        }
        return false;
    }

    /**
     * Turns a run-relative position into a paragraph offset by adding the lengths of earlier runs:
     * lengths 3 and 5 with pos 2 in the second give 5. A run not in the list gives the total
     * length.
     */
    public void setCursorInRun(boolean invalidate, TextRun run, int pos) {
        if (hasCursor() && run != null) {
            int offset = 0;
            for (int i = 0; i < runs.size(); i++) {
                TextRun subRun = runs.get(i);
                if (run == subRun) {
                    offset += pos;
                    break;
                } else {
                    offset += subRun.length();
                }
            }
            cursor = offset;
            buildText(width);
        }
        // Set whatever the cursor state, so a true value makes the next layoutText rebuild.
        this.invalidated = invalidate;
    }
    
    public synchronized void lock() {
        lockCount++;
        dirty = true;
    }

    @Override
    public void a() {
        if (tree.c()) {
            uf0 last = (uf0) tree.b(tree.e() - 1);
            setCursorInRun(true, null, 0);
        }
    }

}
