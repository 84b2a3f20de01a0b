package com.alveren.module.message.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A portrait with no picture shows the name on a filled circle; a resigned person's portrait gets
 * a dark band at the bottom; outside the circle nothing is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleTextImageViewTest {

    private static Bitmap render(CircleTextImageView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void nameWithoutPictureIsDrawnOnCircleAndResignedGetsBand() {
        CircleTextImageView view = new CircleTextImageView(RuntimeEnvironment.getApplication());
        view.setText("张三");
        Bitmap plain = render(view);
        int fill = plain.getPixel(8, 50);
        assertEquals(Color.TRANSPARENT, plain.getPixel(1, 1));
        assertNotEquals(Color.TRANSPARENT, fill);
        // The band covers the bottom of the circle only when the person has left.
        assertEquals(fill, plain.getPixel(50, 95));
        view.setIsLeaving(true);
        Bitmap resigned = render(view);
        assertNotEquals(fill, resigned.getPixel(50, 97));
        assertEquals(fill, resigned.getPixel(8, 50));

        // No name: nothing at all under an empty picture.
        view.setIsLeaving(false);
        view.setText(null);
        assertEquals(Color.TRANSPARENT, render(view).getPixel(8, 50));
    }
}
