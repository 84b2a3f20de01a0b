package com.alveren.module.message.ui.activity.media;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.ListView;

import com.alveren.module.message.R;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.sdk.ChatTestStore;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The player a chat video opens in (preview only), as ChatVideoViewHolder starts it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewShootVideoActivityTest {

    // Long-press on the playing video, "save video": the video is copied into the gallery (DCIM)
    @Test
    public void previewedVideoIsSavedToTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplicationContext(app);
        MMKV.initialize(app);
        ChatTestStore.useMemoryOnly();
        File video = new File(app.getFilesDir(), "harbour.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        Intent open = new Intent(app, PreviewShootVideoActivity.class).putExtra("path", video.getPath())
                .putExtra("model", 17).putExtra("msgExtensionVideo", new MsgExtensionVideo());
        ActivityController<PreviewShootVideoActivity> screen = Robolectric.buildActivity(PreviewShootVideoActivity.class, open).setup();
        try {
            screen.get().findViewById(R.id.video_view).performLongClick();
            ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listView);
            actions.performItemClick(null, 2, 2);
            File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            BooleanSupplier saved = () -> gallery.list() != null && gallery.list().length > 0
                    && gallery.list()[0].endsWith("_harbour.mp4");
            for (int i = 0; i < 50 && !saved.getAsBoolean(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertTrue(saved.getAsBoolean());
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
