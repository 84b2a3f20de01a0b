/*
 * Shows a WaitDialog on a plain Robolectric activity and checks its text and the frame animation
 * behind its progress image.
 */
package com.alveren.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaitDialogTest {

    // WaitDialog.
    @Test
    public void loadingDialogAnimatesWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaitDialog dialog = new WaitDialog(activity);
        dialog.setText("加载中");
        dialog.show();
        TextView text = dialog.findViewById(R.id.progressText);
        // The animation is the image view's background; any other background type would fail this
        // cast.
        AnimationDrawable frames = (AnimationDrawable) ((ImageView) dialog.findViewById(R.id.progressImg)).getBackground();
        assertEquals("加载中", text.getText().toString());
        assertTrue(dialog.isShowing());
        assertTrue(frames.isRunning());
        // Dismissing must also stop the animation, not only hide the dialog.
        dialog.dismiss();
        assertFalse(frames.isRunning());
    }
}
