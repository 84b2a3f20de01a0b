/*
 * An ImageView subclass that adds no behaviour of its own; both constructors pass straight through
 * to the platform ImageView.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture view of a preview page.
 */
public class SmoothImageView extends ImageView {

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
