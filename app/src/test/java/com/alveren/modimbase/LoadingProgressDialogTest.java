/*
 * Draws the dialog's ProgressWheel onto a bitmap canvas and reads back the draw calls that
 * Robolectric's ShadowCanvas records. setProgress takes the text and the bar's sweep in degrees.
 * Each test reads the last arc drawn as the bar and the last text drawn as the label.
 */
package com.alveren.modimbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alveren.modimbase.widget.ProgressWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** The progress dialog's wheel shows the degrees and text it is given. */
@RunWith(RobolectricTestRunner.class)
public class LoadingProgressDialogTest {

    /**
     * The dialog is never shown, so the wheel gets no layout pass of its own. Measuring and laying
     * it out at 100×100 gives it a size before draw.
     */
    private static ShadowCanvas drawWheel(LoadingProgressDialog dialog) {
        ProgressWheel wheel = dialog.findViewById(R.id.pw_progress);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 100, 100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void wheelDrawsBarFromTwelveOClockAndTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingProgressDialog dialog = new LoadingProgressDialog(activity);
        dialog.setProgress("50%", 180);

        ShadowCanvas canvas = drawWheel(dialog);
        ShadowCanvas.ArcPaintHistoryEvent bar = canvas.getDrawnArc(canvas.getArcPaintHistoryCount() - 1);
        // Canvas angles start at 3 o'clock and run clockwise, so -90° is 12 o'clock. A sweep of
        // 180 is half the circle.
        assertEquals(-90f, bar.startAngle, 0f);
        assertEquals(180f, bar.sweepAngle, 0f);
        assertEquals("50%", canvas.getDrawnTextEvent(canvas.getTextHistoryCount() - 1).text);
    }

    @Test
    public void progressOutsideAFullCircleIsClamped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingProgressDialog dialog = new LoadingProgressDialog(activity);

        // A sweep of 400 is drawn as 360, a full circle.
        dialog.setProgress("", 400);
        ShadowCanvas over = drawWheel(dialog);
        assertEquals(360f, over.getDrawnArc(over.getArcPaintHistoryCount() - 1).sweepAngle, 0f);

        // A sweep of -10 is drawn as 0, and null text is drawn as an empty string.
        dialog.setProgress(null, -10);
        ShadowCanvas under = drawWheel(dialog);
        assertEquals(0f, under.getDrawnArc(under.getArcPaintHistoryCount() - 1).sweepAngle, 0f);
        assertEquals("", under.getDrawnTextEvent(under.getTextHistoryCount() - 1).text);
    }
}
