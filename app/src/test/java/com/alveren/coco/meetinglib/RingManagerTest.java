/*
 * Checks RingManager against Robolectric's shadow vibrator: initRing gets the application context
 * first, a ring is started twice, and the shadow must report vibration until stopRing.
 */
package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The incoming-call ring: rings and vibrates once, however often asked, until stopped. */
@RunWith(RobolectricTestRunner.class)
public class RingManagerTest {

    @Test
    public void ringVibratesUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        RingManager ring = RingManager.getInstance();
        ring.initRing(app);

        ring.playRing(true);
        // The second playRing(true) while already ringing must leave the first one's vibration
        // running, so isVibrating still holds.
        ring.playRing(true);
        assertTrue(shadowOf(vibrator).isVibrating());

        ring.stopRing();
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
