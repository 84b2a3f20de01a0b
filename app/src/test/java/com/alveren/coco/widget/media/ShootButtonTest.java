/*
 * Feeds raw touch events to ShootButton and records each listener callback, in order, as a string.
 * A down followed at once by an up should yield only the photo callback. A held down should yield
 * a progress tick at zero, the start callback, later progress values and, on release, finish. The
 * hold mixes Robolectric looper time, which runs posted callbacks, with a real sleep, so the
 * progress values also depend on wall-clock time.
 */
package com.alveren.coco.widget.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.fenlelia.androidcommonutils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** A tap takes a photo, a hold records until it is released. */
@RunWith(RobolectricTestRunner.class)
public class ShootButtonTest {

    @Test
    public void tapIsAPhotoAndHoldIsARecording() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // ApplicationUtils gets the application context before the button is built.
        ApplicationUtils.setApplicationContext(activity.getApplication());
        ShootButton button = new ShootButton(activity);
        final List<String> events = new ArrayList<>();
        button.setOnPressEventListener(new ShootButton.OnPressEventListener() {
            @Override
            public void onLongPress(long current) {
                events.add("progress " + current);
            }

            @Override
            public void onShortClick() {
                events.add("photo");
            }

            @Override
            public void onFinishLongPress(long duration) {
                events.add("finish");
            }

            @Override
            public void onStartLongPress() {
                events.add("start");
            }
        });

        press(button, MotionEvent.ACTION_DOWN);
        press(button, MotionEvent.ACTION_UP);
        // Idles a full second after the release so any delayed long-press callback would have run;
        // none is expected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("photo"), events);

        events.clear();
        press(button, MotionEvent.ACTION_DOWN);
        // Advancing 700 ms of looper time lets callbacks due in that span run while the finger is
        // still down.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        // Real time passes too, so a progress value of 400 can be reported before the release.
        Thread.sleep(400);
        press(button, MotionEvent.ACTION_UP);
        assertEquals("progress 0", events.get(0));
        assertEquals("start", events.get(1));
        // Only presence is checked, since the exact progress ticks depend on timing.
        assertTrue(events.contains("progress 400"));
        assertEquals("finish", events.get(events.size() - 1));
    }

    /**
     * Sends one event of the given action at (10, 10), using the current uptime as both the down
     * time and the event time.
     */
    private static void press(ShootButton button, int action) {
        long now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }
}
