package com.alveren.coco.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Bubble beside the side index bar showing the letter being touched, moved to the finger's height.
 */
public class QuickSideBarTipsView extends FrameLayout {

    private final TextView tip;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(Color.parseColor("#CC2D7BF2"));
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tip.setGravity(Gravity.CENTER);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(tip, new LayoutParams(size, size, Gravity.END | Gravity.TOP));
    }

    /**
     * Shows letter with the bubble's centre at y (in the side bar's coordinates, which share this
     * view's top); position is the letter's index in the bar.
     */
    public void setText(String letter, int position, float y) {
        tip.setText(letter);
        float top = y - tip.getLayoutParams().height / 2f;
        tip.setTranslationY(Math.max(0, Math.min(top, getHeight() - tip.getLayoutParams().height)));
    }
}
