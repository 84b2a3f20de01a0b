/*
 * A FrameLayout placeholder that shows one white, centered text label for the screen-share page.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScreenView extends FrameLayout {
    public ScreenView(Context context) {
        super(context);
        init(context);
    }



    private void init(Context context){
        TextView textView = new TextView(context);
        textView.setText("屏幕共享页面");
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // FrameLayout's default child params are match_parent both ways, so the label's centered
        // gravity centers the text in the whole view.
        addView(textView);
    }
}
