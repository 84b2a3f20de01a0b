package com.alveren.module.message.ui.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;

import com.alveren.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A shot video is previewed; send returns its path and a snapshot to the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoRecordActivityTest {

    @Test
    public void shotVideoPreviewSendsPathAndSnapshot() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));

        VideoRecordActivity screen = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        // what the record fragment reports after a long press
        screen.onFragmentInteraction(17, Activity.RESULT_OK,
                new Intent().putExtra("path", video.getAbsolutePath()).putExtra("mediaType", VideoRecordActivity.MEDIA_TYPE_VIDEO));
        // the record screen is hidden under the preview
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof VideoRecordFragment).findFirst().get().isHidden());
        screen.findViewById(R.id.video_send_bt).performClick();
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(video.getAbsolutePath(), result.getStringExtra("path"));
        assertEquals("video", result.getStringExtra("mediaType"));
        assertTrue(new File(result.getStringExtra("snapFilePath")).isFile());
    }
}
