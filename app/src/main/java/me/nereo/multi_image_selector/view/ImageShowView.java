package me.nereo.multi_image_selector.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alveren.waltz.core.widget.WaltzImageShowView;

/**
 * The picker's pinch-zoom picture view: the same view as the light-app one (WaltzImageShowView).
 */
public class ImageShowView extends WaltzImageShowView {

    public ImageShowView(Context context) {
        super(context);
    }

    public ImageShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
