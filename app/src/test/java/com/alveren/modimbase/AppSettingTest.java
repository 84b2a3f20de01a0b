/*
 * Tests the update-reminder records that AppSetting keeps per version string. A snooze is active
 * only while isVersionIgnored returns true. clearVersionRemindData(int) drops the records of
 * versions above its argument. A record is JSON whose _ignoreTimes field counts the dismissals.
 */
package com.alveren.modimbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app settings: the update reminder of a version is snoozed for doubling days. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void aDismissedVersionIsSnoozedForDoublingDaysAndNewerOnesClearedAfterADowngrade() {
        // This is a day and a minute ago. After one dismissal at that time the snooze has run out.
        // A second dismissal with the same time is still snoozed, so the second snooze lasts
        // longer than a day.
        long dayAgo = System.currentTimeMillis() - DAY - 60_000;
        AppSetting.setVersionRemindData("9120", dayAgo);
        assertFalse(AppSetting.isVersionIgnored("9120"));
        AppSetting.setVersionRemindData("9120", dayAgo);
        assertTrue(AppSetting.isVersionIgnored("9120"));

        AppSetting.setVersionRemindData("9130", System.currentTimeMillis());
        assertTrue(AppSetting.isVersionIgnored("9130"));
        // 9125 lies between the two versions, so only the 9130 record is removed, including from
        // the ignore list, and 9120 stays snoozed.
        AppSetting.clearVersionRemindData(9125);
        assertFalse(AppSetting.isVersionIgnored("9130"));
        assertTrue(AppSetting.isVersionIgnored("9120"));
        assertFalse(AppSetting.getVersionIgnoreList().contains("9130"));
        // With its old record gone, 9130 starts counting again at 1.
        AppSetting.setVersionRemindData("9130", System.currentTimeMillis());
        assertEquals(1, JsonParser.parseString(AppSetting.getVersionRemindData("9130"))
                .getAsJsonObject().get("_ignoreTimes").getAsInt());
    }
}
