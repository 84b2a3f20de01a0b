package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.AppSetting;
import com.alveren.module.message.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings screen opens each row's screen once until the user comes back to it; security
 * unlock on a phone without a fingerprint sensor stays on the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Application app;

    private String tap(SettingActivity screen, int row) {
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensOnceAndUnlockWithoutSensorStays() {
        app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        ARouter.getInstance().build("/app/SettingActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, open).setup();
        SettingActivity screen = controller.get();

        assertEquals(MultiLanguageSetActivity.class.getName(), tap(screen, R.id.ll_language));
        assertNull(tap(screen, R.id.ll_language));

        AppSetting.setUnLockViewed(-1);
        assertNull(tap(screen, R.id.ll_security_unlock));
        assertEquals(1, AppSetting.getUnLockViewed());
        assertNull(tap(screen, R.id.ll_security_unlock));

        controller.pause().resume();
        assertEquals(MultiLanguageSetActivity.class.getName(), tap(screen, R.id.ll_language));
        assertEquals(NetworkDiagonsisActivity.class.getName(), tap(screen, R.id.ll_network_diagnosis));
    }
}
