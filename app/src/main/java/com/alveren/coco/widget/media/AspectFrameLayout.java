/*
 * During measurement, shrinks the available space, minus padding, to the largest box with the
 * target width-to-height ratio. It then passes exact specs to FrameLayout so children are laid out
 * in that box.
 */
package com.alveren.coco.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 按宽高比显示的布局：宽/高 = aspectRatio，在给定的空间里取能放下的最大尺寸
 */
public class AspectFrameLayout extends FrameLayout {

    /**
     * width / height; 0 or less means "no ratio", the layout measures as a plain FrameLayout.
     */
    private double mTargetAspect = -1.0;

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(double aspectRatio) {
        // Zero is accepted and, under the mTargetAspect > 0 check in onMeasure, turns the ratio
        // off.
        if (aspectRatio < 0) {
            throw new IllegalArgumentException("aspect ratio must be positive: " + aspectRatio);
        }
        // Layout is requested only when the value actually changes, so repeated calls with the
        // same ratio cost nothing.
        if (mTargetAspect != aspectRatio) {
            mTargetAspect = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mTargetAspect > 0) {
            int horizPadding = getPaddingLeft() + getPaddingRight();
            int vertPadding = getPaddingTop() + getPaddingBottom();
            int initialWidth = MeasureSpec.getSize(widthMeasureSpec) - horizPadding;
            int initialHeight = MeasureSpec.getSize(heightMeasureSpec) - vertPadding;
            // If either spec size is zero or less after padding, the specs pass through unchanged.
            // Example: target 16/9 (about 1.78) and 1000×1000 available; 1.0 is not above 1.78, so
            // the height becomes (int)(1000 / 1.78) = 562 and the width stays 1000.
            if (initialWidth > 0 && initialHeight > 0) {
                double viewAspectRatio = (double) initialWidth / initialHeight;
                // Too wide: narrow it to the height; too tall: shorten it to the width.
                if (viewAspectRatio > mTargetAspect) {
                    initialWidth = (int) (initialHeight * mTargetAspect);
                } else {
                    initialHeight = (int) (initialWidth / mTargetAspect);
                }
                // Padding is added back because the ratio applies only to the content area, while
                // the measured size includes padding.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(initialWidth + horizPadding, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(initialHeight + vertPadding, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
