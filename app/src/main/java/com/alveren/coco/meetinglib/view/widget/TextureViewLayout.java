/*
 * A FrameLayout that, through addView(View, int), holds at most one TextureView child. A
 * TextureView added there is first detached from its old parent, then replaces the current child.
 * Any other view is ignored. removeTextureView detaches TextureView children so the view can be
 * handed to another container.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds at most one TextureView; adding a new one detaches it from its old parent and replaces the current child.
 */

public class TextureViewLayout extends FrameLayout{

    private static final String TAG = "TextureViewLayout";

    public TextureViewLayout(Context context){
        super(context);
    }

    public TextureViewLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public TextureViewLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public TextureViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void addView(View child, int index){
        // A null child, or one already here, makes the call a no-op.
        if(child == null || child.getParent() == this){
            return;
        }
        // Non-TextureView children are dropped silently, with no error.
        if(!(child instanceof TextureView)){
            return;
        }
        // ViewGroup.addView throws IllegalStateException for a child that still has a parent, so
        // the child is detached first.
        if(child.getParent() != null){
            Log.d(TAG, "removeView =" + child.getParent());
            ((ViewGroup) child.getParent()).removeView(child);
        }
        // Only index 0 is removed, which is enough while the one-child rule holds.
        if(getChildCount() != 0){
            removeViewAt(0);
        }
        Log.d(TAG, "addView =" + child);
        super.addView(child, index);
    }

    public void removeTextureView(){
        View view;
        for(int i = 0; i < getChildCount();i++){
            view = getChildAt(i);
            if(view instanceof TextureView){
               removeView(view);
            }
        }
    }
}
