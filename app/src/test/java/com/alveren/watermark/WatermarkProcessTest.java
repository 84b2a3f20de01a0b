/*
 * Two tests of the CmWatermark singleton under Robolectric. The first registers one activity class
 * by its simple name and checks that only that activity's content frame gets a WaterMarkBg
 * background once the activity is fully set up. The second watermarks a bitmap with an empty label
 * on a worker thread and checks that a result comes back.
 */
package com.alveren.watermark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Activities registered for a watermark get it drawn behind their content view on resume. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkProcessTest {

    public static class MarkedActivity extends Activity {
    }

    public static class PlainActivity extends Activity {
    }

    @Test
    public void resumedRegisteredActivityGetsWatermarkBehindItsContent() {
        Application app = RuntimeEnvironment.getApplication();
        CmWatermark.getInstance().init(app, false);
        // Only MarkedActivity is registered; PlainActivity serves as the unregistered case below.
        CmWatermark.getInstance().addNeedWatermarkAct(MarkedActivity.class.getSimpleName(),
                new CmWaterConfig().setLabels("Alice", "0001"));

        // setup() drives create, start and resume, so the drawing done on resume has happened
        // before the check.
        Activity marked = Robolectric.buildActivity(MarkedActivity.class).setup().get();
        // android.R.id.content is the frame holding the activity's own views; the watermark is
        // expected as that frame's background.
        ViewGroup content = marked.getWindow().peekDecorView().findViewById(android.R.id.content);
        assertTrue(content.getBackground() instanceof WaterMarkBg);

        Activity plain = Robolectric.buildActivity(PlainActivity.class).setup().get();
        ViewGroup plainContent = plain.getWindow().peekDecorView().findViewById(android.R.id.content);
        assertFalse(plainContent.getBackground() instanceof WaterMarkBg);
    }

    // A user with neither a mobile number nor a business account gets an empty watermark text.
    @Test
    public void emptyLabelWatermarksAPicture() throws InterruptedException {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        AtomicReference<Bitmap> marked = new AtomicReference<>();
        // Runs on a daemon thread with a bounded join, so a hang fails the assertion after ten
        // seconds instead of blocking the run.
        Thread drawing = new Thread(() -> marked.set(CmWatermark.getInstance().setBitmapWaterMark(
                RuntimeEnvironment.getApplication(), picture, new CmWaterConfig().setMultiple(2).setLabels(""))));
        drawing.setDaemon(true);
        drawing.start();
        drawing.join(10_000);
        // Null means either the call returned null or the thread did not finish within the join
        // limit.
        assertNotNull(marked.get());
    }
}
