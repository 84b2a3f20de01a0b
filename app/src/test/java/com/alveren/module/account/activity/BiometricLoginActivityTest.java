/*
 * Opens BiometricLoginActivity three times for a fixed test uid. Each time it varies how long ago
 * ImBaseApplication.startEnterBiomet was set and whether fingerprint unlock is on for that uid.
 * The screen must finish itself when the timestamp is five seconds old or the setting is off. It
 * must stay, showing the tap-to-unlock label, when both conditions hold.
 */
package com.alveren.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alveren.coco.AppSetting;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.account.R;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fingerprint unlock screen: it stays only when the foreground watch has just opened it for a
 * user with fingerprint unlock on.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginActivityTest {

    /**
     * Each call builds a fresh activity through setup and passes a startTaskId extra of 7.
     */
    private static BiometricLoginActivity open() {
        return Robolectric.buildActivity(BiometricLoginActivity.class, new Intent().putExtra("startTaskId", 7)).setup().get();
    }

    @Test
    public void staysOnlyWhenJustOpenedForAUserWithFingerprintUnlockOn() {
        Context app = RuntimeEnvironment.getApplication();
        // The prompt was shown a moment ago: it does not open again by itself.
        app.getSharedPreferences("biometricTimerTask", Context.MODE_PRIVATE).edit()
                .putLong("timer", System.currentTimeMillis()).commit();
        // The SDK's current uid is saved so the finally block can restore it for other tests.
        String uid = CocoSDK.get().getUserInfo().getUid();
        CocoSDK.get().getUserInfo().setUid("u-bio");
        try {
            // A timestamp five seconds before now counts as stale, so the screen closes although
            // fingerprint unlock is on.
            ImBaseApplication.startEnterBiomet = System.currentTimeMillis() - 5000;
            AppSetting.setFingerPrintEnable("u-bio", true);
            assertTrue(open().isFinishing());

            ImBaseApplication.startEnterBiomet = System.currentTimeMillis();
            AppSetting.setFingerPrintEnable("u-bio", false);
            assertTrue(open().isFinishing());

            ImBaseApplication.startEnterBiomet = System.currentTimeMillis();
            AppSetting.setFingerPrintEnable("u-bio", true);
            BiometricLoginActivity screen = open();
            assertFalse(screen.isFinishing());
            assertEquals(app.getString(R.string.click_to_finger_unlock),
                    ((TextView) screen.findViewById(R.id.tv_click)).getText().toString());
        } finally {
            CocoSDK.get().getUserInfo().setUid(uid);
        }
    }
}
