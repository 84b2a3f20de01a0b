/*
 * Activity lifecycle callback that applies a watermark on every resume, so it is set again each
 * time an activity returns to the foreground. In whole mode it uses the shared config from
 * CmWatermark; otherwise it acts only on activities whose simple class name was registered. The
 * watermark becomes the background of the android.R.id.content container; the other callbacks do
 * nothing.
 */
package com.alveren.watermark;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class WatermarkProcess implements Application.ActivityLifecycleCallbacks {
    private boolean isWhole;

    private WatermarkProcess() {
    }

    WatermarkProcess(boolean isWhole) {
        this.isWhole = isWhole;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isWhole) {
            // The whole config must be set through setWholeWatermarkConfig before the first
            // resume, because WaterMarkBg reads it in its constructor.
            drawWatermark(activity, CmWatermark.getInstance().getWholeCmWaterConfig());
        } else {
            // Matching uses getSimpleName, so activities with the same name in different packages
            // share one config.
            if (CmWatermark.getInstance().isNeedWatermark(activity.getClass().getSimpleName())) {
                drawWatermark(activity, CmWatermark.getInstance().getWatermarkConfig(activity.getClass().getSimpleName()));
            }
        }
    }

    private void drawWatermark(Activity activity, CmWaterConfig cmWaterConfig) {
        ViewGroup contentViewGroup = activity.getWindow().peekDecorView().findViewById(android.R.id.content);
        TextView v = new TextView(activity);
        v.setHeight(contentViewGroup.getHeight());
        v.setWidth(contentViewGroup.getWidth());
        // Each resume replaces the background with a fresh WaterMarkBg. Because it is a
        // background, child views with opaque backgrounds cover it.
        contentViewGroup.setBackground(new WaterMarkBg(activity, cmWaterConfig));
        for (int i = 0; i < contentViewGroup.getChildCount(); i++) {
            View childAt = contentViewGroup.getChildAt(i);
            if (childAt == v)
                contentViewGroup.bringChildToFront(childAt);
        }
        v.setAlpha(0.7f);
        v.bringToFront();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
