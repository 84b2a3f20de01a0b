/*
 * Drawable that fills its area with a background colour and tiles the configured text lines across
 * a rotated canvas. The constructor copies values from a CmWaterConfig once and replaces zero or
 * empty ones with defaults, so later changes to that config's numbers and colours do not reach an
 * existing drawable. draw then lays out rows and columns from the bounds, the width of the first
 * label and the spacing.
 */
package com.alveren.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class WaterMarkBg extends Drawable {
    private Context context;
    private Paint paint = new Paint();

    private List<String> labels;
    private int degress;
    private int fontSize;
    private String bgColor;
    private String contentColor;
    private int spacingY;
    private int multipleX;

    WaterMarkBg(Context context, CmWaterConfig cmWaterConfig) {
        this.context = context;
        initConfig(cmWaterConfig);
    }

    private void initConfig(CmWaterConfig cmWaterConfig) {
        // The list is kept by reference, so lines appended to the config later still show up on
        // the next draw.
        labels = cmWaterConfig.getLabels();
        degress = cmWaterConfig.getDegress();
        if (degress==0){
            degress = -30;
        }
        int oriSize = cmWaterConfig.getFontSize();
        if (oriSize==0){
            fontSize = 13;
        }else {
            fontSize = oriSize;
        }
        String oriBgColor = cmWaterConfig.getBgColor();
        if (TextUtils.isEmpty(oriBgColor)){
            bgColor = "#40F3F5F9";
        }else {
            bgColor = oriBgColor;
        }
        String oriContentColor = cmWaterConfig.getContentColor();
        if (TextUtils.isEmpty(oriContentColor)){
            contentColor = "#50AEAEAE";
        }else {
            contentColor = oriContentColor;
        }
        // Spacing and multiple are copied as given, with no fallback for zero.
        spacingY = cmWaterConfig.getSpacingY();
        multipleX = cmWaterConfig.getMultiple();
    }

    @Override
    public void draw(Canvas canvas) {
        // With no labels nothing is drawn, not even the background colour.
        if(labels.isEmpty()){
            return;
        }
        // 去掉全局水印的范围，这样水印是水平的，通过增加余量来消除旋转中的空隙部分并扩大右下部分绘制面积
        int drawWidth = getBounds().right+500;
        // Both sizes extend 500 px past the bounds. For bounds of 1080x1920 the grid spans x from
        // -1580 up to 1580 and y from 242 to 2420 in the rotated frame.
        int drawHeight = getBounds().bottom+500;
        // Color.parseColor throws IllegalArgumentException for a malformed string, so a bad colour
        // fails at draw time.
        canvas.drawColor(Color.parseColor(bgColor));

        paint.setColor(Color.parseColor(contentColor));
        paint.setAntiAlias(true);
        // The size is in sp and is converted with the display's scaled density, so it follows the
        // user's font scale.
        paint.setTextSize(sp2px(context, fontSize));
        canvas.save();
        // 按倾斜角度旋转画布
        canvas.rotate(degress);
        // Only the first label is measured; its width drives both the odd-row offset and the
        // column step.
        float textWidth = paint.measureText(labels.get(0));

        // 第一个水印的位置
        float zeroWidth = -drawWidth;
        // 第一个水印的高度
        int firstHeight = drawHeight / 10;
        // 结束的高度
        int endHeight = drawHeight;
        int index = 0;
        // 一排的起始位置
        float zeroWidthTemp = 0;
        // Rows start at drawHeight/10 and advance by spacingY plus that same tenth. With
        // drawHeight 2420 and spacingY 80, rows sit at 242, 564, 886 and so on, up to 2420.
        for (int height = firstHeight; height <= endHeight; height += spacingY + firstHeight, index++) {
            // 绘制一排的水印，奇数排错开一个文字宽度
            zeroWidthTemp = zeroWidth + index % 2 * textWidth;
            // Columns advance by textWidth times multipleX. The guard ends the loop when that step
            // is zero or negative, for example with an empty first label or a multiple of 0; a
            // step of 0 would never move past drawWidth.
            for (float width = zeroWidthTemp; width < drawWidth && textWidth * multipleX > 0; width += textWidth * multipleX) {
                //循环水印内容，换行
                int textHeight = 0;
                for (String text : labels) {
                    if (!TextUtils.isEmpty(text)) {
                        canvas.drawText(text, width, height + textHeight, paint);
                        // Each non-empty line is placed 50 px below the previous one; empty lines
                        // are skipped and take no slot.
                        textHeight += 50;
                    } else {
                        Log.d(CmWatermark.TAG, "某条水印是空串");
                    }
                }
            }
        }
        // Restores the unrotated state saved before rotating, so the caller's canvas is left as it
        // was.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * Rounds to the nearest pixel: 13 sp at a scaled density of 2.75 gives 35.75 + 0.5, truncated
     * to 36 px.
     */
    private static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
