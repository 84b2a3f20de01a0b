package com.alveren.module.message.ui.activity.testactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.event.UpdateThreadCount;
import com.alveren.module.message.R;
import com.alveren.module.message.ui.activity.ARouterRestart;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

/** The thread monitor's screen, opened by the route its float window taps, counts live threads by name. */
@RunWith(RobolectricTestRunner.class)
public class ThreadInfoActivityTest {

    @Test
    public void threadsAreCountedByTheirNameBeforeTheFirstDigit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        ARouter.getInstance().build("/app/ThreadInfoActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ThreadInfoActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ThreadInfoActivity> controller = Robolectric.buildActivity(ThreadInfoActivity.class, open).setup();
        CountDownLatch release = new CountDownLatch(1);
        try {
            TextView info = controller.get().findViewById(R.id.tv_thread_info);
            assertTrue(info.getText().toString().startsWith("线程 Name："));
            for (int i = 1; i <= 3; i++) {
                Thread probe = new Thread(() -> {
                    try {
                        release.await();
                    } catch (InterruptedException ignored) {
                    }
                }, "probe72-" + i);
                probe.setDaemon(true);
                probe.start();
            }
            // what the float window posts each time it samples the count
            EventBus.getDefault().post(new UpdateThreadCount());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(info.getText().toString(), info.getText().toString().contains("线程 Name：probe 数量: 3\n"));
        } finally {
            release.countDown();
            controller.pause().stop().destroy();
        }
    }
}
