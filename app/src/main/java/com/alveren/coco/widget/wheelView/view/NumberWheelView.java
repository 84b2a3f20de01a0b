/*
 * WheelView whose data is a generated run of numbers. setRange orders its bounds, fills a list
 * from the smaller bound to the larger in fixed steps, and hands the list to WheelView.setData.
 * Calling setData directly is refused outside the layout editor, and inside the editor the
 * integers 1 to 10 are shown instead.
 */
package com.alveren.coco.widget.wheelView.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<?> generatePreviewData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add(i);
        }
        return data;
    }

    @Override
    @Deprecated
    public void setData(List<?> data) {
        // Outside the layout editor, direct data is refused. Inside it, the passed list is ignored
        // and the ten preview values are shown.
        if (!isInEditMode()) {
            throw new UnsupportedOperationException("Use setRange instead");
        }
        super.setData(generatePreviewData());
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public void setRange(int start, int end, int step) {
        // Bounds are ordered first, so setRange(10, 2, 4) gives 2, 6, 10. The end is included only
        // when a step lands on it, so (1, 10, 4) gives 1, 5, 9.
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        // Only a size hint for the list; the loop decides the real count. step must be positive,
        // and 0 throws ArithmeticException on this division.
        int capacity = (newEnd - newStart) / step;
        List<Integer> data = new ArrayList<>(capacity);
        while (newStart <= newEnd) {
            data.add(newStart);
            newStart += step;
        }
        super.setData(data);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public void setRange(float start, float end, float step) {
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);
        // Float sums drift, so a value meant to equal end may come out slightly above it and be
        // left out. step must be positive here too.
        int capacity = (int) ((newEnd - newStart) / step);
        List<Float> data = new ArrayList<>(capacity);
        while (newStart <= newEnd) {
            data.add(newStart);
            newStart += step;
        }
        super.setData(data);
    }

}
