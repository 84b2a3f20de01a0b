/*
 * Opens files from an activity through OpenFileUtils.openFileSysApp and inspects the intent
 * Robolectric records as started. A known type (PDF) produces a content Uri under the app's
 * FileProvider authority, with read permission granted. A video intent built directly gets the
 * same authority. An unknown extension, or a request for custom opening, goes to the callback
 * instead, and no activity is started.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** A file is handed to a system app through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class OpenFileUtilsTest {

    @Test
    public void opensAPdfThroughTheFileProvider() throws Exception {
        // FileProvider keeps the folders of the first app that asked; this test's app has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // setup() drives the activity through create, start and resume, so it can start other
        // activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File pdf = new File(activity.getFilesDir(), "docs/manual.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});

        // false asks for the system app, and the callback can be null here because a PDF has a
        // known type.
        OpenFileUtils.openFileSysApp(activity, pdf.getAbsolutePath(), false, null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.alveren.coco.fileprovider", intent.getData().getAuthority());
        // Without the read-grant flag the receiving app could not open the content Uri.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // A video intent asked for directly, outside the open calls, still gets the FileProvider address.
    @Test
    public void videoIntentAskedForDirectly() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The video file is never written: the intent is built from the path alone.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "docs/clip.mp4");

        Intent intent = OpenFileUtils.generateVideoAudioIntent(video.getAbsolutePath(), "video/*");

        assertEquals("video/*", intent.getType());
        assertEquals("com.alveren.coco.fileprovider", intent.getData().getAuthority());
    }

    @Test
    public void unknownTypesAndCustomOpeningGoToTheCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File other = new File(activity.getFilesDir(), "docs/data.xyz");
        File pdf = new File(activity.getFilesDir(), "docs/a.pdf");
        other.getParentFile().mkdirs();
        Files.write(other.toPath(), new byte[]{1});
        Files.write(pdf.toPath(), new byte[]{1});
        AtomicInteger calls = new AtomicInteger();
        // IOpenCallBack takes a method reference, so it has one abstract method; each call bumps
        // the counter.
        OpenFileUtils.IOpenCallBack callBack = calls::incrementAndGet;

        // ".xyz" has no known type, so this call goes to the callback.
        OpenFileUtils.openFileSysApp(activity, other.getAbsolutePath(), false, callBack);
        // true asks for custom opening, so even a PDF goes to the callback.
        OpenFileUtils.openFileSysApp(activity, pdf.getAbsolutePath(), true, callBack);

        assertEquals(2, calls.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
