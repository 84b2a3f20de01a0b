/*
 * Before each test, signs in as UID and resets that user's font delta to 0. It navigates to the
 * font screen by its route, then builds the activity from the started intent and makes it visible,
 * so its views have real sizes. slideTo fakes a tap on the seek bar at a given x. One test slides
 * to the right end and saves, expecting a delta of 1 and a start of MainActivity with fromActivity
 * 3. The other slides right and back to 0 and saves, expecting the screen to finish with nothing
 * started and the delta still 0.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.AppSetting;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The font size opened by its route: sliding to the large size and saving stores it for the
 * user and restarts the main screen; saving an unchanged size only closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSettingActivityTest {
    /**
     * The font delta is stored per user, so the resets in open and leave touch only this id, which
     * is also the signed-in user.
     */
    private static final String UID = "u3601";
    private Application app;
    private ActivityController<FontSettingActivity> controller;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        SignedInSdk.as(UID, "Qian Yu");
        AppSetting.setDeltaFontSize(UID, 0);
        ARouterRestart.on(app);
        // The route only records the start; the main looper is idled so it has run before the
        // intent is read.
        ARouter.getInstance().build("/app/FontSettingActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        // visible() attaches the window so layout runs and the slider gets a width, which the
        // slide positions depend on.
        controller = Robolectric.buildActivity(FontSettingActivity.class, open).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void leave() {
        // Null when open failed, so teardown still resets the delta and signs out.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Reset again so a saved size never reaches the next test.
        AppSetting.setDeltaFontSize(UID, 0);
        SignedInSdk.signOut();
    }

    private static void slideTo(View slider, float x) {
        long now = SystemClock.uptimeMillis();
        // Touches at half the height so both events land inside the slider.
        float y = slider.getHeight() / 2f;
        // Down and up at the same x, 50 ms apart, make a tap at that spot; 400 ms of looper time
        // then lets work posted by the touch run.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    @Test
    public void theLargeSizeIsSavedForTheUserAndTheMainScreenRestarts() {
        FontSettingActivity screen = controller.get();
        View slider = screen.findViewById(R.id.font_seekbar);
        // With a width of 0 every slide would land at x 0, so this checks the layout before the
        // slide.
        assertTrue(slider.getWidth() > 0);
        // An x equal to the width is the far right end, the largest size.
        slideTo(slider, slider.getWidth());
        screen.findViewById(R.id.tv_right_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The large size is stored as a delta of 1 for this user.
        assertEquals(1, AppSetting.getDeltaFontSize(UID));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alveren.module.launcher.activity.MainActivity", main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("fromActivity", 0));
    }

    @Test
    public void anUnchangedSizeOnlyClosesTheScreen() {
        FontSettingActivity screen = controller.get();
        View slider = screen.findViewById(R.id.font_seekbar);
        // The slider moves right and then back to the start, so saving must compare the sizes
        // rather than notice that the slider was touched.
        slideTo(slider, slider.getWidth());
        slideTo(slider, 0);
        screen.findViewById(R.id.tv_right_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(0, AppSetting.getDeltaFontSize(UID));
        // Nothing was started, so the main screen was not restarted.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
