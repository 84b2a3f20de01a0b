/*
 * Runs the picker's preview screen, MultiPreviewActivity, and the activity that opens it,
 * MultiImageSelectorActivity, on Robolectric with native graphics so real PNG files can be
 * written. Each test starts MMKV and sets the application context, then passes the pictures
 * through QueryMediaPresenter.setResult and the launch extras. It clicks the select button on
 * pages of the ViewPager and reads the numbering label, the page counter and the result the
 * activity finishes with. The last test fills the grid from MediaStoreProvider, a content provider
 * registered under the media store authority.
 */
package me.nereo.multi_image_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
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
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.presenter.QueryMediaPresenter;

/**
 * Paging through picked pictures, selecting up to the limit and sending the selection back; the picker's grid
 * opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPreviewActivityTest {

    /**
     * Writes a real 8×8 PNG into the cache directory so the file exists with a non-zero length. It
     * then wraps the file in an Image with its path, name, file URI, image type and that length.
     */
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
        // The first list is what the pager pages through; the second is left empty.
        QueryMediaPresenter.setResult(new ArrayList<>(Arrays.asList(first, second)), new ArrayList<>());
        // The preview opens on the first picture (index 0) with a limit of 1. Size 0 and
        // selectPosition -1 match the empty select_image list.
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
        // The counter reads page number over picture count, so index 0 of 2 shows 1/2.
        assertEquals("1/2", counter.getText().toString());
        position.performClick();
        // Selecting the first picture labels it with its place in the selection, 1.
        assertEquals("1", position.getText().toString());

        ((ViewPager) activity.findViewById(R.id.v_pager)).setCurrentItem(1);
        // Runs the page-change handling before the counter is read.
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", counter.getText().toString());
        position.performClick();
        // The one allowed place is taken, so the click leaves the second picture unselected and
        // its label empty.
        assertEquals("", position.getText().toString());

        ((Button) activity.findViewById(R.id.img_send_bt)).performClick();
        // The send button finishes the activity with its result set.
        assertTrue(activity.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(result.getBooleanExtra("isSend", false));
        ArrayList<Image> selected = result.getParcelableArrayListExtra("select_image");
        assertEquals(1, selected.size());
        // Only the first picture is returned; the refused second one never entered the selection.
        assertEquals(first.absolutePath, selected.get(0).absolutePath);
        // The default of true makes this check pass only when the extra is present and false.
        assertFalse(result.getBooleanExtra("isSendOriginal", true));
    }

    // opened with the selection full, a picture given up frees a place for another
    @Test
    public void aPictureDeselectedAtTheLimitLetsAnotherBeSelected() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        Image first = picture("e.png");
        Image second = picture("f.png");
        Image third = picture("g.png");
        QueryMediaPresenter.setResult(new ArrayList<>(Arrays.asList(first, second, third)), new ArrayList<>());
        // Both places of a limit of 2 are filled by first and second, and the preview opens on
        // first, at selection position 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPreviewActivity.class)
                .putExtra("size", 2)
                .putExtra("selectPosition", 0)
                .putExtra("max_select_count", 2)
                .putExtra("path", first.absolutePath)
                .putExtra("image", first)
                .putExtra("index", 0)
                .putParcelableArrayListExtra("select_image", new ArrayList<>(Arrays.asList(first, second)));
        MultiPreviewActivity activity = Robolectric.buildActivity(MultiPreviewActivity.class, intent).setup().get();

        TextView position = activity.findViewById(R.id.button_position);
        position.performClick();
        // Clicking first removes it, so its label clears and the selection becomes [second].
        assertEquals("", position.getText().toString());
        ((ViewPager) activity.findViewById(R.id.v_pager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        position.performClick();
        // Third now fits: in the selection [second, third] it is numbered 2.
        assertEquals("2", position.getText().toString());
    }

    // opened without a picture to show, the preview says so and closes
    @Test
    public void withoutAPictureThePreviewCloses() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        QueryMediaPresenter.setResult(new ArrayList<>(), new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPreviewActivity.class);
        // With no extras and no pictures, the activity is already finishing right after setup().
        assertTrue(Robolectric.buildActivity(MultiPreviewActivity.class, intent).setup().get().isFinishing());
    }

    /** The device's media store, holding the pictures a test puts in (the JVM host has none). */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The list is static so a test can fill it before Robolectric creates the provider; the
         * test that uses it clears it first.
         */
        static final List<Image> PICTURES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever columns the caller asks for, but each row supplies six
            // values in a fixed order: an id counting from 1, path, name, image media type, size
            // and MIME type. MatrixCursor rejects a row whose length differs from the column
            // count, so the query must ask for six columns in that order. Selection, arguments and
            // sort order are ignored, so every picture is returned.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PICTURES.size(); i++) {
                Image picture = PICTURES.get(i);
                cursor.addRow(new Object[]{i + 1, picture.absolutePath, picture.name,
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, picture.getSize(), "image/png"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns no Uri, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // a long press on the grid's picture opens the preview there, whose selection the grid sends on
    @Test
    public void theGridPreviewsAPictureAndSendsWhatThePreviewPicked() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        // PICTURES is static, so it is emptied before this test's two pictures go in.
        MediaStoreProvider.PICTURES.clear();
        MediaStoreProvider.PICTURES.addAll(Arrays.asList(picture("c.png"), picture("d.png")));
        // Registering under MediaStore.AUTHORITY makes the picker's media queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ActivityController<MultiImageSelectorActivity> picker = Robolectric.buildActivity(MultiImageSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class)).setup();
        // The grid is taken as the second child of the content view's first child, so a change to
        // the picker's layout tree moves it.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // A long press at position 1 previews the second picture.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);

        // The preview is not started by the system; its intent is taken from the picker and used
        // to build the preview here.
        Intent preview = org.robolectric.Shadows.shadowOf(picker.get()).getNextStartedActivityForResult().intent;
        ActivityController<MultiPreviewActivity> shown = Robolectric.buildActivity(MultiPreviewActivity.class, preview).setup();
        // 2/2 shows that the preview opened on the long-pressed second picture.
        assertEquals("2/2", ((TextView) shown.get().findViewById(R.id.curr_position)).getText().toString());
        shown.get().findViewById(R.id.button_position).performClick();
        ((Button) shown.get().findViewById(R.id.img_send_bt)).performClick();
        // The preview's result code and intent go back to the picker under the same intent, as the
        // system would deliver them.
        org.robolectric.Shadows.shadowOf(picker.get()).receiveResult(preview,
                org.robolectric.Shadows.shadowOf(shown.get()).getResultCode(), org.robolectric.Shadows.shadowOf(shown.get()).getResultIntent());

        assertTrue(picker.get().isFinishing());
        ArrayList<Image> sent = org.robolectric.Shadows.shadowOf(picker.get()).getResultIntent()
                .getParcelableArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        // The picker passes on exactly the picture selected in the preview.
        assertEquals(Arrays.asList(MediaStoreProvider.PICTURES.get(1)), sent);
    }
}
