/*
 * Records one stroke: its points in the order added and a type fixed at construction. getPointList
 * returns the live list, so a caller sees later additions and can change it.
 */
package com.alveren.waltz.core.screenShot.CustomView;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 截图上画的一笔：经过的点（图片坐标）和类型（普通线或马赛克）
 */
public class LineInfo {

    public enum LineType {
        NormalLine,
        MosaicLine
    }

    private final List<PointF> pointList = new ArrayList<>();
    private final LineType lineType;

    public LineInfo(LineType lineType) {
        this.lineType = lineType;
    }

    public void addPoint(PointF point) {
        pointList.add(point);
    }

    public List<PointF> getPointList() {
        return pointList;
    }

    public LineType getLineType() {
        return lineType;
    }
}
