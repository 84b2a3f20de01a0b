/*
 * Robolectric test of the security-unlock settings screen. It opens the screen through its ARouter
 * route, with FingerprintManager's shadow set to report detected hardware and a chosen number of
 * enrolled fingerprints. It then taps the fingerprint checkbox and checks the box, AppSetting's
 * stored flag for the current uid, and whether a dialog appears. A second screen opened afterwards
 * must show the stored choice.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.AppSetting;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Settings → security unlock: fingerprint unlock can only be switched on while the device has a
 * fingerprint enrolled; the choice is kept per user.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityUnlockSettingActivityTest {

    /**
     * Navigating by the route and building the activity from the intent it starts gives the screen
     * whatever extras the route adds; idling the main looper lets the start be recorded first.
     */
    private SecurityUnlockSettingActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/app/SecurityUnlockSettingActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SecurityUnlockSettingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SecurityUnlockSettingActivity.class, started).setup().get();
    }

    @Test
    public void fingerprintUnlockNeedsAnEnrolledFinger() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen opens, so only the enrolled count decides
        // the outcome.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager fm = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager fingers = Shadow.extract(fm);
        fingers.setIsHardwareDetected(true);
        // Hardware is present but no finger is enrolled, which is the case that must refuse.
        fingers.setDefaultFingerprints(0);
        // The setting is stored per uid, so reads go through the same id the screen uses.
        String uid = CocoSDK.get().getUserInfo().getUid();

        SecurityUnlockSettingActivity screen = open();
        CheckBox fingerprint = screen.findViewById(R.id.cb_finger_print);
        fingerprint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fingerprint.isChecked());
        assertFalse(AppSetting.isFingerPrintEnable(uid));
        // A refused tap leaves the box unchecked and the flag false, and shows a dialog.
        assertNotNull(ShadowDialog.getLatestDialog());

        // One enrolled fingerprint is enough for the next tap to switch the setting on and store
        // it.
        fingers.setDefaultFingerprints(1);
        fingerprint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fingerprint.isChecked());
        assertTrue(AppSetting.isFingerPrintEnable(uid));

        // a new screen shows the stored choice
        SecurityUnlockSettingActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_finger_print)).isChecked());
        ((CheckBox) again.findViewById(R.id.cb_finger_print)).performClick();
        // No looper idle follows this click, so the stored flag must already be off when the click
        // returns.
        assertFalse(AppSetting.isFingerPrintEnable(uid));
    }
}
