/*
 * Uses PrivacyWebActivity, opened on about:blank, as a concrete screen to drive runWithPermission.
 * The boolean result says whether the action ran at once. A missing permission goes out as an
 * activity request, which ShadowActivity records. The answer comes back through
 * onRequestPermissionsResult under the recorded request code, which selects the grant or denial
 * callback.
 */
package com.alveren.modimbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alveren.module.account.activity.PrivacyWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The permission base of every screen: run now when held, else ask and run the answer's callback once. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void asksForAMissingPermissionAndRunsTheCallbackOfTheAnswerOnce() {
        PrivacyWebActivity screen = Robolectric.buildActivity(PrivacyWebActivity.class,
                new Intent().putExtra("url", "about:blank")).setup().get();
        List<String> ran = new ArrayList<>();
        String[] camera = {Manifest.permission.CAMERA};

        // CAMERA is not held at first, so the call returns false, makes a request and runs neither
        // callback yet.
        assertFalse(screen.runWithPermission(camera, () -> ran.add("granted"), () -> ran.add("denied")));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(camera, request.requestedPermissions);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(request.requestCode, camera, denied);
        // Delivering the same denial twice must still run the denial callback once, because the
        // first answer uses up the pending callbacks.
        screen.onRequestPermissionsResult(request.requestCode, camera, denied);
        assertEquals(List.of("denied"), ran);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the permission is held, the grant callback runs at once and the call returns true.
        assertTrue(screen.runWithPermission(camera, () -> ran.add("granted"), () -> ran.add("denied")));
        assertEquals(List.of("denied", "granted"), ran);
    }
}
