/*
 * Checks PermissionMgr against a Robolectric activity in which INTERNET is granted and CAMERA is
 * not. Asking for both must add a fragment tagged cmail_permission and pass the full array to the
 * activity's permission request. Asking for the granted permission alone must answer at once with
 * one granted result and all set to true, with no looper idling in between.
 */
package com.alveren.cmail.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionMgrTest {

    // The permission helper.
    @Test
    public void missingPermissionIsAskedThroughTheHeadlessFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        List<String> results = new ArrayList<>();
        String[] asked = {Manifest.permission.INTERNET, Manifest.permission.CAMERA};

        PermissionMgr.requestPermission(activity, asked, (result, all) -> results.add(result.length + " " + all));
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("cmail_permission"));
        assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        PermissionMgr.requestPermission(activity, new String[]{Manifest.permission.INTERNET},
                (result, all) -> results.add(result[0] + " " + all));
        // Only the second callback has fired: the first request stays pending because the test
        // never delivers a permission result.
        assertEquals(List.of(PackageManager.PERMISSION_GRANTED + " true"), results);
    }
}
