package me.nereo.multi_image_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alveren.coco.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.presenter.QueryMediaPresenter;

/** Paging through picked pictures, selecting up to the limit and sending the selection back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPreviewActivityTest {

    private Image picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Image(file.getAbsolutePath(), name, file.toURI().toString(), Image.MEDIA_TYPE_IMG, file.length());
    }

    @Test
    public void selectsUpToTheLimitAndReturnsTheSelection() throws Exception {
        // as the app starts: the login module's start-up initializer opens MMKV, the Application sets the context
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        Image first = picture("a.png");
        Image second = picture("b.png");
        QueryMediaPresenter.setResult(new ArrayList<>(Arrays.asList(first, second)), new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPreviewActivity.class)
                .putExtra("size", 0)
                .putExtra("selectPosition", -1)
                .putExtra("max_select_count", 1)
                .putExtra("path", first.absolutePath)
                .putExtra("image", first)
                .putExtra("index", 0)
                .putParcelableArrayListExtra("select_image", new ArrayList<Image>());
        ActivityController<MultiPreviewActivity> controller = Robolectric.buildActivity(MultiPreviewActivity.class, intent).setup();
        MultiPreviewActivity activity = controller.get();

        TextView position = activity.findViewById(R.id.button_position);
        TextView counter = activity.findViewById(R.id.curr_position);
        assertEquals("1/2", counter.getText().toString());
        position.performClick();
        assertEquals("1", position.getText().toString());

        ((ViewPager) activity.findViewById(R.id.v_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", counter.getText().toString());
        position.performClick();
        assertEquals("", position.getText().toString());

        ((Button) activity.findViewById(R.id.img_send_bt)).performClick();
        assertTrue(activity.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(result.getBooleanExtra("isSend", false));
        ArrayList<Image> selected = result.getParcelableArrayListExtra("select_image");
        assertEquals(1, selected.size());
        assertEquals(first.absolutePath, selected.get(0).absolutePath);
        assertFalse(result.getBooleanExtra("isSendOriginal", true));
    }
}
