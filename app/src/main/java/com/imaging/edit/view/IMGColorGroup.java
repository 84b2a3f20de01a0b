package com.imaging.edit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * The pen colours: a radio group whose buttons carry their colour as the view tag
 * (android:tag="#RRGGBB").
 */
public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the checked button; white when none is checked or its tag is no colour. */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        if (checked != null && checked.getTag() instanceof String) {
            try {
                return Color.parseColor((String) checked.getTag());
            } catch (IllegalArgumentException e) {
                return Color.WHITE;
            }
        }
        return Color.WHITE;
    }
}
