package com.alveren.module.message.ui.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alveren.coco.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.imaging.edit.view.IMGView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Draw on a picture, turn it a quarter, save: a new rotated file with the stroke comes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IMGEditActivityTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // the debounced click listener re-enables itself on the main looper
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void doodleRotateAndSaveReturnsEditedCopy() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        File original = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Bitmap white = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(original)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGEditActivity.class)
                .putExtra("path", original.getAbsolutePath())
                .putExtra("IMAGE_SAVE_NAME", "shot.png");
        IMGEditActivity activity = Robolectric.buildActivity(IMGEditActivity.class, intent).setup().get();
        IMGView canvas = activity.findViewById(R.id.image_canvas);
        float cx = canvas.getWidth() / 2f;
        float cy = canvas.getHeight() / 2f; // the picture is fitted to the canvas around its centre

        click(activity, R.id.rb_doodle);
        assertEquals(com.imaging.edit.core.IMGMode.DOODLE, canvas.getMode());
        touch(canvas, MotionEvent.ACTION_DOWN, cx - 40, cy);
        touch(canvas, MotionEvent.ACTION_MOVE, cx, cy);
        touch(canvas, MotionEvent.ACTION_UP, cx + 40, cy);
        click(activity, R.id.btn_clip);
        click(activity, R.id.ib_clip_rotate);
        click(activity, R.id.ib_clip_done);
        click(activity, R.id.ok_bt);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("filePath");
        assertNotNull(path);
        assertTrue(!path.equals(original.getAbsolutePath()));
        Bitmap edited = BitmapFactory.decodeFile(path);
        assertEquals(200, edited.getWidth());
        assertEquals(400, edited.getHeight());
        int middle = edited.getPixel(100, 200);
        assertTrue("stroke is red: " + Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 90);
        int corner = edited.getPixel(5, 5);
        assertTrue("untouched corner stays white", Color.green(corner) > 200);
        assertEquals(400, BitmapFactory.decodeFile(original.getAbsolutePath()).getWidth());
    }
}
