/*
 * Builds the preview screen with Robolectric from an intent that names a document and sets the
 * hide-share flag, then drives it by clicks and by direct permission callbacks. ARouter is
 * initialised before the activity is built, and the version name is set on the shadow package
 * manager before that init. The rotate button is clicked twice on the same root, so the second
 * click checks that rotation goes back to zero rather than adding another quarter turn.
 */
package com.alveren.service_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service_tbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preview screen asks for storage access, rotates the preview a quarter turn and back, hides the
 * share button when told to, and closes when storage access is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void previewRotatesHidesShareAndClosesWithoutStorageAccess() {
        // ARouter compares the installed version name on start; the test package has none of its own.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0";
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("filePath", "/sdcard/plan.docx")
                .putExtra("fileName", "plan.docx")
                .putExtra(PreviewActivity.HIDE_SHARE_BUTTON, true);
        // setup() takes the activity through create, start and resume, so a permission request
        // made while the screen starts is already recorded on its shadow.
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        FrameLayout root = activity.findViewById(R.id.preview_root);

        activity.findViewById(R.id.rotate).performClick();
        assertEquals(90f, root.getRotation(), 0f);
        activity.findViewById(R.id.rotate).performClick();
        assertEquals(0f, root.getRotation(), 0f);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvRight).getVisibility());

        // Only the first requested permission is checked; other permissions in the same request
        // would not fail the test.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // An empty grant array, which Android delivers when a request is cancelled, must leave the
        // screen open; only the denial on the next call closes it.
        activity.onRequestPermissionsResult(0x22, asked, new int[0]);
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(0x22, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }
}
