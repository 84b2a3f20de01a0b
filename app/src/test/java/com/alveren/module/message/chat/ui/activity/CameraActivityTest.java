/*
 * Builds the camera activity under Robolectric with no camera, then checks that it is already
 * finishing with result code 103 and a result intent that has no "path" extra.
 */
package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenlelia.androidcommonutils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without a camera the photo screen closes at once with code 103 (camera error) and no "path". */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void noCameraReturnsErrorCode() {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(103, shadowOf(activity).getResultCode());
        // The result intent is dereferenced here, so the test also needs the activity to have set
        // an intent with its result code; a null intent would throw instead of failing the
        // assertion.
        assertEquals(null, shadowOf(activity).getResultIntent().getStringExtra("path"));
    }
}
