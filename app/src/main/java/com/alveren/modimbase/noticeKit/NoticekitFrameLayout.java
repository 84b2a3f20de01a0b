/*
 * A FrameLayout with no added behaviour that marks itself as a NoticekitViewInterface; its three
 * constructors pass straight to FrameLayout for use from code and from XML.
 */
package com.alveren.modimbase.noticeKit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NoticekitFrameLayout extends FrameLayout implements NoticekitViewInterface{
    public NoticekitFrameLayout(Context context) {
        super(context);
    }

    public NoticekitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticekitFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
