/*
 * TextView that adds a configurable pixel offset to its wrap-content height and can be switched to
 * ignore all touch events. The offset is applied in onMeasure after the normal measurement, and
 * the touch switch short-circuits dispatchTouchEvent.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

public class BaseWrapHeightTextView extends TextView {
    /**
     * 要增加的高度，默认15px
     */
    private int heightOffset = 15;
    /**
     * 是否允许分发触摸事件
     */
    private boolean allowDispatchTouchEvent = true;

    public BaseWrapHeightTextView(Context context) {
        super(context);
    }

    public BaseWrapHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWrapHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseWrapHeightTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setHeightOffset(int heightOffset) {
        this.heightOffset = heightOffset;
    }

    public void setAllowDispatchTouchEvent(boolean allow) {
        this.allowDispatchTouchEvent = allow;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence str = this.getText();
        if ((TextUtils.isEmpty(str)) || (heightOffset == 0)) {
            return;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int theWidth = this.getMeasuredWidth();
        // 高度为自适应时增加 heightOffset；宽度也为自适应时扣除左右外边距
        if ((heightMode == MeasureSpec.AT_MOST) || (heightMode == MeasureSpec.UNSPECIFIED)) {
            if ((widthMode == MeasureSpec.AT_MOST) || (widthMode == MeasureSpec.UNSPECIFIED)) {
                // The cast requires the parent to supply MarginLayoutParams; any other params type
                // throws ClassCastException.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
                theWidth -= lp.leftMargin + lp.rightMargin;
            }
            // Example: measured 200x40, margins 10 and 10, offset 15, both modes wrapping, gives
            // 180x55. With an exact height nothing changes, even when the width wraps.
            setMeasuredDimension(theWidth, this.getMeasuredHeight() + heightOffset);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When dispatch is disallowed, super is never called, so neither this view nor its
        // listeners see the event, and false tells the parent it was not handled.
        return allowDispatchTouchEvent && super.dispatchTouchEvent(event);
    }
}
