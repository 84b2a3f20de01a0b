/*
 * Drawable that tiles the label lines as faint gray text over its bounds, rotated about the center
 * by degress. The constructor converts the sp size to pixels and sets up one Paint. draw lays out
 * the whole grid on each call, and setAlpha and setColorFilter change that same Paint.
 */
package com.alveren.waltz.core.safe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * 页面水印背景：labels 每行一条，按 degress 角度倾斜、fontSize（sp）字号平铺在整个区域
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degress;
    private final float textSize;

    public WaterMarkBg(Context context, List<String> labels, int degress, int fontSize) {
        this.labels = labels;
        this.degress = degress;
        // scaledDensity includes the user's font scale, so a fontSize of 14 at scaledDensity 3
        // gives 42 px.
        this.textSize = fontSize * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setColor(Color.parseColor("#50AEAEAE"));
        paint.setTextSize(textSize);
    }

    @Override
    public void draw(Canvas canvas) {
        if (labels == null || labels.isEmpty()) {
            return;
        }
        int width = getBounds().width();
        int height = getBounds().height();
        float lineHeight = textSize * 1.5f;
        float blockWidth = 0;
        for (String label : labels) {
            blockWidth = Math.max(blockWidth, paint.measureText(label == null ? "" : label));
        }
        float stepX = blockWidth + textSize * 3;
        // A block holds one line per label at 1.5 times the text size, plus a gap of four text
        // sizes: 3 labels at 40 px give 180 + 160 = 340 px per row. stepX is the widest label plus
        // three text sizes.
        float stepY = lineHeight * labels.size() + textSize * 4;
        canvas.save();
        canvas.rotate(degress, width / 2f, height / 2f);
        // The grid reaches half the diagonal past each edge so the rotated canvas still covers
        // every corner. For example, 1080×1920 has diagonal 2202, so rows run from -1101 to just
        // under 3021.
        int diagonal = (int) Math.sqrt((double) width * width + (double) height * height);
        for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += stepY) {
            for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += stepX) {
                for (int i = 0; i < labels.size(); i++) {
                    String label = labels.get(i);
                    canvas.drawText(label == null ? "" : label, x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
