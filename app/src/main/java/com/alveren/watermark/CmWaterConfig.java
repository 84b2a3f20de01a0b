/*
 * Holds the settings for one watermark: the text lines, tilt, font size, two colour strings and
 * the row and column spacing. Every setter returns the same object so calls can be chained, and
 * WaterMarkBg reads these values when it is built.
 */
package com.alveren.watermark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CmWaterConfig {
    /**
     * Lines drawn one below another at each watermark spot; WaterMarkBg measures only the first
     * one to set the horizontal step.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Canvas rotation in degrees; WaterMarkBg treats 0 as unset and uses -30 instead, so a value
     * of exactly 0 is never drawn.
     */
    private int degress;
    /**
     * Text size in sp; 0 falls back to 13 in WaterMarkBg.
     */
    private int fontSize;
    //背景色
    private String bgColor;
    //文字颜色
    private String contentColor;
    //Y轴坐标间隔
    private int spacingY = 80;
    //X轴坐标多倍间隔
    private int multiple = 3;


    public List<String> getLabels() {
        return labels;
    }

    /**
     * Appends to the existing list rather than replacing it, so repeated calls accumulate lines
     * and keep duplicates.
     */
    public CmWaterConfig setLabels(String ... labels) {
        this.labels.addAll(Arrays.asList(labels));
        return this;
    }

    public int getDegress() {
        return degress;
    }

    public CmWaterConfig setDegress(int degress) {
        this.degress = degress;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    public CmWaterConfig setFontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public String getBgColor() {
        return bgColor;
    }

    public CmWaterConfig setBgColor(String bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public String getContentColor() {
        return contentColor;
    }

    public CmWaterConfig setContentColor(String contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public int getSpacingY() {
        return spacingY;
    }

    public CmWaterConfig setSpacingY(int spacingY) {
        this.spacingY = spacingY;
        return this;
    }

    public int getMultiple() {
        return multiple;
    }

    public CmWaterConfig setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }
}
