package com.alveren.coco.meetinglib.third.gridpagersnap;

import com.alveren.coco.meetinglib.third.gridpagersnap.transform.AbsRowDataTransform;

import java.util.List;

public class GridPagerUtils {
    /** The data in the grid's order, with the last page filled up with placeholders. */
    public static <T> List<T> transformAndFillEmptyData(AbsRowDataTransform<T> transform, List<T> data) {
        return transform.transform(data);
    }
}
