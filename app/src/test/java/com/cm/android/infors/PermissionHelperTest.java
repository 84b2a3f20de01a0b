/*
 * Checks that PermissionHelper asks only for the permissions not yet held and turns each matching
 * result into one callback. A Recorder writes every callback as a string, and the whole sequence
 * is compared at the end, so an ignored result shows up as a missing entry.
 */
package com.cm.android.infors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * The two permissions the helper is built with; the result arrays below follow this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};

    @Test
    public void asksOnlyForMissingPermissionsAndReportsTheOutcome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granting READ_PHONE_STATE beforehand leaves CAMERA as the only permission to request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        List<String> outcomes = new ArrayList<>();
        PermissionHelper helper = new PermissionHelper(activity, PERMISSIONS, 100);
        helper.request(new Recorder(outcomes));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Request code 7 differs from the 100 the helper was given, so these two grants add
        // nothing to outcomes.
        helper.onRequestPermissionsResult(7, PERMISSIONS, new int[]{0, 0});
        // A single denied CAMERA yields "deniedBySystem". A granted-plus-denied pair yields the
        // granted name. Two grants yield "granted".
        helper.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        helper.onRequestPermissionsResult(100, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        helper.onRequestPermissionsResult(100, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        List<String> expected = new ArrayList<>();
        expected.add("deniedBySystem");
        expected.add("individual " + Manifest.permission.READ_PHONE_STATE);
        expected.add("granted");
        assertEquals(expected, outcomes);
    }

    /**
     * Turns each callback into a string; granted names are joined with commas, so two names would
     * read "a,b".
     */
    private static class Recorder implements PermissionCallback {
        private final List<String> outcomes;

        Recorder(List<String> outcomes) {
            this.outcomes = outcomes;
        }

        @Override
        public void onPermissionGranted() {
            outcomes.add("granted");
        }

        @Override
        public void onIndividualPermissionGranted(String[] grantedPermission) {
            outcomes.add("individual " + String.join(",", grantedPermission));
        }

        @Override
        public void onPermissionDenied() {
            outcomes.add("denied");
        }

        @Override
        public void onPermissionDeniedBySystem() {
            outcomes.add("deniedBySystem");
        }
    }
}
