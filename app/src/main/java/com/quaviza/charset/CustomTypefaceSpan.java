/*
 * Applies a loaded Typeface to spanned text for both drawing and measuring, so measured widths
 * match the drawn glyphs. The bold or italic style already on the paint is carried onto the new
 * face, and a paint with no typeface counts as normal style. A null typeface leaves the paint
 * untouched.
 */
package com.quaviza.charset;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A typeface span for a loaded Typeface, keeping the bold/italic the text already has.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int style = old == null ? Typeface.NORMAL : old.getStyle();
        paint.setTypeface(Typeface.create(typeface, style));
    }
}
