/*
 * A LinearLayout that exposes its own bottom margin as a property, reading and writing it through
 * its current layout params.
 */
package com.alveren.coco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ForWardView extends LinearLayout {
	public ForWardView(Context context) {
		super(context);
	}

	public ForWardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ForWardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The view must already have layout params; otherwise the helper returns null and this call
	 * fails.
	 */
	public void setBottomMargin(int bottomMargin) {
		LayoutParams layoutParams = getViewLayoutParams();
		layoutParams.bottomMargin = bottomMargin;
		// Setting the params again makes the new margin take effect on the next layout pass.
		setLayoutParams(layoutParams);
	}

	/**
	 * LayoutParams here is LinearLayout.LayoutParams, so the cast succeeds only when the view's
	 * params are of that type, as when its parent is a LinearLayout.
	 */
	private LayoutParams getViewLayoutParams() {
		ViewGroup.LayoutParams lp = getLayoutParams();
		return (LayoutParams) lp;
	}

	public int getBottomMargin() {
		return getViewLayoutParams().bottomMargin;
	}
}
