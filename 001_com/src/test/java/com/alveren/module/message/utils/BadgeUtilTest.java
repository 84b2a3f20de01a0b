package com.alveren.module.message.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Clearing the icon number on logout tells the launcher 0 for the app's launcher activity; with
 * no launcher activity nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeUtilTest {

    @Test
    public void clearSendsZeroForLauncherActivityOnly() {
        Application app = RuntimeEnvironment.getApplication();
        BadgeUtil.clearBadgeNum(app);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        ComponentName launcher = new ComponentName(app.getPackageName(), "com.example.Launcher");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        BadgeUtil.clearBadgeNum(app);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(BadgeUtil.ACTION_BADGE_COUNT_UPDATE, sent.get(0).getAction());
        assertEquals(0, sent.get(0).getIntExtra("badge_count", -1));
        assertEquals("com.example.Launcher", sent.get(0).getStringExtra("badge_count_class_name"));
    }
}
