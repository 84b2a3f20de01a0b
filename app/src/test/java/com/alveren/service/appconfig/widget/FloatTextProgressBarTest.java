/*
 * Inflates the update dialog's layout, takes its FloatTextProgressBar and draws it at a fixed 400
 * x 90 size into a bitmap, then reads single pixels to check the fill and the floating label's
 * bubble. NATIVE graphics mode makes Robolectric render real pixels, which these colour checks
 * need.
 */
package com.alveren.service.appconfig.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.alveren.service.appconfig.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The update dialog's progress bar fills to the progress and floats its label over the fill's end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatTextProgressBarTest {

    @Test
    public void fillAndBubbleFollowTheProgressWithTheLayoutsColours() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View dialog = LayoutInflater.from(activity).inflate(R.layout.activiey_dialog_update, null);
        FloatTextProgressBar bar = dialog.findViewById(R.id.update_down_pg);
        Bitmap bitmap = draw(bar, 50);

        // Track row: filled from the left with the layout's start colour (#48C5FF), empty grey past the middle.
        int filled = bitmap.getPixel(20, 77);
        // The fill is tested per channel with a tolerance of 12, which allows for shading along
        // the fill while still matching the start colour.
        assertEquals(0x48, Color.red(filled), 12);
        assertEquals(0xC5, Color.green(filled), 12);
        assertEquals(Color.rgb(229, 229, 229), bitmap.getPixel(350, 77));
        // Bubble (the layout's rect colour #7AA6FF) sits over the fill's end, not pinned to the left edge.
        assertEquals(Color.rgb(0x7A, 0xA6, 0xFF), bitmap.getPixel(165, 4));
        // At 50% progress the bubble's left edge lies right of x = 10, so the bubble is not fixed
        // to the bar's start.
        assertNotEquals(Color.rgb(0x7A, 0xA6, 0xFF), bitmap.getPixel(10, 4));
    }

    @Test
    public void bubbleStaysInsideTheBarAtBothEnds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View dialog = LayoutInflater.from(activity).inflate(R.layout.activiey_dialog_update, null);
        FloatTextProgressBar bar = dialog.findViewById(R.id.update_down_pg);
        int bubble = Color.rgb(0x7A, 0xA6, 0xFF);

        Bitmap empty = draw(bar, 0);
        // At 0% the bubble is held at the left end instead of being centred on x = 0 and cut off.
        assertEquals(bubble, empty.getPixel(10, 4));
        assertNotEquals(bubble, empty.getPixel(200, 4));

        Bitmap full = draw(bar, 100);
        // At 100% the bubble stays inside the 400 px width, reaching x = 390, and leaves the
        // middle.
        assertEquals(bubble, full.getPixel(390, 4));
        assertNotEquals(bubble, full.getPixel(200, 4));
    }

    /**
     * Measures with EXACTLY 400 x 90 and lays out over the same box before drawing, so pixel
     * positions in the tests don't depend on the layout's own sizes.
     */
    private static Bitmap draw(FloatTextProgressBar bar, int progress) {
        bar.setProgress(progress);
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 90);
        Bitmap bitmap = Bitmap.createBitmap(400, 90, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }
}
