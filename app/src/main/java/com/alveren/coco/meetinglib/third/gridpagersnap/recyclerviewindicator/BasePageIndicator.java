/*
 * Base view for page dots; subclasses hold mVideoPageSelectedListener and call it with the page
 * index when the visible page changes.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap.recyclerviewindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page indicator that reports page changes of the video grid.
 */
public abstract class BasePageIndicator extends View {

    public interface VideoPageSelectedListener {
        void onCurrentPage(int position);
    }

    /**
     * The listener is null until it is set, so callers check it before use.
     */
    protected VideoPageSelectedListener mVideoPageSelectedListener;

    public BasePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPageSelectedListener(VideoPageSelectedListener listener) {
        this.mVideoPageSelectedListener = listener;
    }
}
