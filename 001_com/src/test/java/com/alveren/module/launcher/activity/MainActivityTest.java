package com.alveren.module.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alveren.coco.launcher.R;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.WorkStatusModifyActivity;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen (APP-LNCH-01, MSG-76): its personal menu shows the signed-in user, without a work status set;
 * the menu's work status opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theMenuShowsTheSignedInUser() {
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        String name = user.getName();
        user.setName("Li Lei");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            assertFalse(main.isFinishing());
            assertEquals("Li Lei", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals(main.getString(R.string.start_work_status_none),
                    ((TextView) main.findViewById(R.id.tv_work_status_des)).getText().toString());

            ARouterRestart.on(main.getApplication());
            main.findViewById(R.id.ll_work_status).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(WorkStatusModifyActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            // its tabs' light-app fragments listen on the process-wide local broadcasts until destroyed
            controller.destroy();
            user.setName(name);
        }
    }
}
