/*
 * Draws a TextView's text line by line itself and uses the layout only for the line count and each
 * line's baseline. When the last line cannot hold the rest of the text, it ends that line with an
 * ellipsis. Wrapping is recomputed with the paint's breakText against the measured width, and an
 * explicit newline cuts a line early.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoWarpTextView extends TextView {
    private int mViewWidth;

    public AutoWarpTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoWarpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWarpTextView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // 在super的onDraw之后继续执行会将原文字覆盖
        // 逐行手动绘制文字，最后一行放不下时以省略号结尾
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth();
        Layout layout = getLayout();
        // Before layout exists there are no baselines, so the normal drawing is used.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        String text = getText().toString();
        boolean endedAtNewline = true;
        for (int i = 0; i < layout.getLineCount(); i++) {
            // After a line is broken by width, a newline at the start of the rest is dropped,
            // since the wrap already began a new line. After a line is broken at a newline, a
            // leading newline marks a real blank line and stays.
            if (!endedAtNewline && text.startsWith("\n")) {
                text = text.substring(1);
            }
            int breakText = paint.breakText(text, true, mViewWidth, null);
            String line = text.substring(0, breakText);
            if (line.contains("\n")) {
                breakText = line.indexOf("\n") + 1;
                line = line.substring(0, breakText);
            }
            endedAtNewline = line.contains("\n");
            if (i < layout.getLineCount() - 1) {
                text = text.substring(breakText);
            }
            // Example: on the last line the remaining text is "abcdefgh" and 5 chars fit, so
            // breakText is 5 and "abcde" is drawn as "abcd…".
            if (i == layout.getLineCount() - 1 && breakText != text.length()) {
                line = line.substring(0, line.length() - 1) + "…";
            }
            canvas.drawText(line, 0, layout.getLineBaseline(i), paint);
        }
    }
}
