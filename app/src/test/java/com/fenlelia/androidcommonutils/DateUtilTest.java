/*
 * Covers three helpers: chat-list date labels from the app's strings, threads from the fixed pool,
 * and screen metrics. The label depends on the age of the time. Today gives hour and minute,
 * yesterday gives "Yesterday" with or without the time, and older dates give year-month-day.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Chat-list dates from the app's strings, the thread pools (DefaultThreadFactory), screen metrics (WindowUtils). */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void chatListDatesUseTheAppStrings() {
        // The labels come from the app's strings, so the application context is set first.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        long dayBefore = now - 24L * 3600 * 1000;
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(now)), DateUtil.getShowDate(now, true));
        // The boolean asks for the time to follow the day label.
        assertEquals("Yesterday " + DateUtil.getHourAndMin(dayBefore), DateUtil.getShowDate(dayBefore, true));
        assertEquals("Yesterday", DateUtil.getShowDate(dayBefore, false));

        Calendar old = Calendar.getInstance();
        old.set(2020, Calendar.MARCH, 5, 9, 30);
        // Older dates have no zero padding: 5 March 2020 gives 2020-3-5, a Thursday, and 9:30
        // falls in Morning.
        assertEquals("2020-3-5", DateUtil.getShowDate(old.getTimeInMillis(), false));
        assertEquals("Thursday", DateUtil.getDateInfo(old.getTimeInMillis()).week);
        assertEquals("Morning", DateUtil.getDateInfo(old.getTimeInMillis()).timePeriod);
    }

    @Test
    public void poolThreadsAreNamedByTheirPool() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<String> name = new AtomicReference<>();
        // The task reads its own thread name on the pool thread; the latch lets the test wait up
        // to 5 seconds for it.
        ThreadPollUtils.executeOnFixedThreadPool(() -> {
            name.set(Thread.currentThread().getName());
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(name.get(), name.get().startsWith("main-pool-"));
    }

    @Test
    public void screenMetricsComeFromTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        // init runs before the getters, which return the metrics it took from the display.
        UIUtils.init(context);
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, UIUtils.getScreenWidth());
        assertEquals(context.getResources().getDisplayMetrics().heightPixels, UIUtils.getScreenHeight());
        assertEquals(context.getResources().getDisplayMetrics().density, UIUtils.getDensity(), 0.001f);
        // Small width is the width in dp: 1080 px at density 2.625 gives about 411.4.
        assertEquals(UIUtils.getScreenWidth() / UIUtils.getDensity(), UIUtils.getSmallWidth(), 0.001f);
    }
}
