/*
 * Wraps a view's click listener so that clicks arriving within MIN_INTERVAL of the last accepted
 * click are dropped. Only accepted clicks reach IMeetClickListener.onClickK.
 */
package com.alveren.coco.meetinglib.click;

import android.view.View;

/**
 * Click listener that ignores a second click within 500 ms (double taps on video tiles).
 */
public class MeetClickUtils {
    private static final long MIN_INTERVAL = 500;

    public interface IMeetClickListener {
        void onClickK(View v);
    }

    public static void setOnClickListener(View view, final IMeetClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each wrapped view gets its own timestamp. It starts at 0, so the first click always
            // passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Clicks at 1000, 1300 and 1600 ms: 1300 is dropped (300 < 500), and 1600 passes
                // (600 ≥ 500) because the time counts from the last accepted click.
                if (now - lastClick >= MIN_INTERVAL) {
                    lastClick = now;
                    listener.onClickK(v);
                }
            }
        });
    }
}
