/*
 * Calls BadgeUtil.clearBadgeNum on the Robolectric application and checks the one broadcast it
 * sends: the badge action, a count of 0, and the splash activity's class name as its target.
 */
package com.alveren.module.message.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Clearing the icon number on logout tells the launcher 0 for the app's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeUtilTest {

    @Test
    public void clearSendsZeroForTheLauncherActivity() {
        Application app = RuntimeEnvironment.getApplication();
        BadgeUtil.clearBadgeNum(app);
        // Robolectric records every broadcast this test's application sends, so a size of one
        // means clearBadgeNum sent exactly one.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(BadgeUtil.ACTION_BADGE_COUNT_UPDATE, sent.get(0).getAction());
        // A default of -1 tells a missing extra apart from a real 0.
        assertEquals(0, sent.get(0).getIntExtra("badge_count", -1));
        assertEquals("com.alveren.module.account.activity.SplashActivity", sent.get(0).getStringExtra("badge_count_class_name"));
    }
}
