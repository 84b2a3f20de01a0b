/*
 * Checks only that the to-do reminder time screen opens through its ARouter route and shows its
 * top setting bar.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The to-do reminder time setting opens by its route with its top bar. */
@RunWith(RobolectricTestRunner.class)
public class TodoRemindTimeSettingActivityTest {

    @Test
    public void opensByItsRoute() throws Exception {
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        // ScreenRoute.open starts the screen through the route, so the test fails if the route is
        // not registered.
        ActivityController<TodoRemindTimeSettingActivity> screen = ScreenRoute.open(TodoRemindTimeSettingActivity.class,
                () -> ARouter.getInstance().build("/app/TodoRemindTimeSettingActivity").navigation());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.top_setting).getVisibility());
        // The controller is torn down only when the assertion passes.
        screen.pause().stop().destroy();
    }
}
