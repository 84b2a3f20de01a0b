package com.pelrofen.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the crop editor; the crop regions drawn over it dim what lies outside them.
 */
public class ImageEditView extends ImageView {

    public ImageEditView(Context context) {
        super(context);
    }

    public ImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Where the picture is shown, in view coordinates; null when there is no picture.
     */
    public Rect getDisplayedBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }
}
