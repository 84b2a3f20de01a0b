/*
 * Robolectric test of the calendar-permission path of the JS bridge. getCalendarEvent, called
 * without permission, starts TransparentActivity. When both requested permissions are refused, the
 * host finishes and sends an empty reply to the page through a local broadcast. The refusal also
 * sets the static lastRequestTime, and within 5 seconds of it a repeat call is answered empty at
 * once and starts no host.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.jsapi.JsCocoApi;
import com.alveren.waltz.core.bean.ParamData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * coco.getCalendarEvent without calendar permission opens the transparent permission host; a
 * refusal answers the page with an empty reply and holds further requests back for 5 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {

    @Test
    public void refusedCalendarPermissionAnswersEmptyAndHoldsTheNextRequest() {
        Application app = RuntimeEnvironment.getApplication();
        final List<Object> replies = new ArrayList<>();
        // Collects the data of each reply broadcast on "waltz_container_callback" for container-7;
        // replies to other containers are ignored.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("container-7".equals(intent.getStringExtra("containerId"))) {
                    replies.add(((ParamData) intent.getSerializableExtra("data")).getData());
                }
            }
        }, new IntentFilter("waltz_container_callback"));
        ARouterRestart.on(app);
        Robolectric.buildActivity(Activity.class).setup();
        // lastRequestTime is static, so it is reset here; a refusal left by another test would
        // otherwise hold back this first request.
        JsCocoApi.lastRequestTime = 0;
        JsCocoApi api = new JsCocoApi();

        api.getCalendarEvent("{\"type\":2}", "{\"callback\":\"cb_9\"}", "container-7");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("calendarEvent", started.getStringExtra("module"));
        assertEquals("container-7", started.getStringExtra("containerId"));

        TransparentActivity host = Robolectric.buildActivity(TransparentActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // The host asks for two permissions, and both are answered PERMISSION_DENIED to simulate a
        // full refusal.
        assertEquals(2, request.requestedPermissions.length);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
        assertEquals(1, replies.size());
        assertEquals("", replies.get(0));
        // A refusal stamps lastRequestTime with a positive time, and that stamp starts the
        // 5-second hold.
        assertTrue(JsCocoApi.lastRequestTime > 0);
        // Drains the started-activity queue, including the system permission dialog's start, so
        // that the assertNull below sees only what the second call starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the system permission dialog the host asked for
        }

        // within 5 s the page gets an empty answer at once and no second host opens
        api.getCalendarEvent("{\"type\":2}", "{\"callback\":\"cb_10\"}", "container-7");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The second call yields a second empty reply, which makes two in total.
        assertEquals(2, replies.size());
        assertEquals("", replies.get(1));
    }
}
