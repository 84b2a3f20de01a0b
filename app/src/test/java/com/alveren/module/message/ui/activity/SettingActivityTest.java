/*
 * Robolectric checks of the settings screen. One test resolves the screen's ARouter route, taps
 * rows, and reads which activity each tap starts. The other confirms logout and checks the IM
 * session, the stored default uid and the login intent. The shared `app` field is set at the start
 * of each test, because `tap` reads started intents from it.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.modimbase.AppSetting;
import com.alveren.module.account.activity.LoginActivity;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.fenlelia.androidcommonutils.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen opens each row's screen once until the user comes back to it; security
 * unlock on a phone without a fingerprint sensor stays on the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Application app;

    /**
     * Clicks the row and idles the main looper so that any posted start runs. It then pops the
     * next started intent from the shadow application and returns that intent's class name, or
     * null when nothing started. Popping consumes the intent, so each call sees only the starts
     * made since the previous call; a stale intent left in the queue would be blamed on the next
     * tap.
     */
    private String tap(SettingActivity screen, int row) {
        DrawnScreen.tappable(screen.findViewById(row)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensOnceAndUnlockWithoutSensorStays() {
        app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        // The route is resolved first, which proves that "/app/SettingActivity" maps to
        // SettingActivity. The intent it produced is then reused to build the screen.
        ARouter.getInstance().build("/app/SettingActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, open).setup();
        SettingActivity screen = controller.get();

        assertEquals(MultiLanguageSetActivity.class.getName(), tap(screen, R.id.ll_language));
        // A second tap on the same row starts nothing while the screen stays resumed, so a double
        // tap cannot stack two language screens.
        assertNull(tap(screen, R.id.ll_language));

        // The viewed counter is reset to -1. One tap on security unlock then sets it to 1 but
        // starts nothing, because the device in this test has no fingerprint sensor; a second tap
        // still starts nothing.
        AppSetting.setUnLockViewed(-1);
        assertNull(tap(screen, R.id.ll_security_unlock));
        assertEquals(1, AppSetting.getUnLockViewed());
        assertNull(tap(screen, R.id.ll_security_unlock));

        // A pause and resume, as on returning from another screen, lets the rows open again. Both
        // language and network diagnosis then start their screens.
        controller.pause().resume();
        assertEquals(MultiLanguageSetActivity.class.getName(), tap(screen, R.id.ll_language));
        assertEquals(NetworkDiagonsisActivity.class.getName(), tap(screen, R.id.ll_network_diagnosis));
    }

    // Logging out from the settings, once confirmed, ends the IM session, leaves the per-user
    // settings without a user and opens login in a new task.
    @Test
    public void confirmedLogoutEndsTheSessionAndOpensLogin() {
        app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        SignedInSdk.as("u6201", "Qin Lan");
        // The previous default uid is saved so the finally block can put it back, since the value
        // outlives this test.
        String defaultUid = Setting.getDefaultUid();
        Setting.setDefaultUid("u6201"); // as the sign-in named the user
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        try {
            controller.get().findViewById(R.id.tv_logout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The logout tap only shows the confirm dialog, so the user is still signed in at this
            // point.
            assertEquals("u6201", CocoSDK.get().getUserInfo().getUid());
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2button_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(CocoSDK.get().getUserInfo().getUid());
            assertEquals("", Setting.getDefaultUid());
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Masking with FLAG_ACTIVITY_CLEAR_TASK checks just that bit, so other flags on the
            // login intent do not matter.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } finally {
            controller.destroy();
            SignedInSdk.signOut();
            Setting.setDefaultUid(defaultUid);
        }
    }
}
