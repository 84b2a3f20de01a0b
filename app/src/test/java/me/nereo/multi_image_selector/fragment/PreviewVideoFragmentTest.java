/*
 * Opens MultiPreviewActivity on a single video and drives its video page through Robolectric's
 * VideoView and media-metadata shadows. openVideo writes a small file, registers width, height and
 * rotation metadata for it, hands it to QueryMediaPresenter and starts the activity. The tests
 * then fire the VideoView's prepared listener by hand, click the play and send controls, and check
 * the player state, the controls' visibility and the returned selection. Each test ends by
 * pausing, stopping and destroying the activity.
 */
package me.nereo.multi_image_selector.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import com.alveren.coco.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiPreviewActivity;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.presenter.QueryMediaPresenter;

/** The video page of the picker preview (play/pause, send) as MultiPreviewActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewVideoFragmentTest {

    private ActivityController<MultiPreviewActivity> openVideo(String name) throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are never played, because the test raises the player's prepared event
            // itself; they only make the file exist with a length.
            out.write(new byte[64]);
        }
        // a camera clip's metadata, which the page reads to size the video and its thumbnail
        DataSource clip = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(file.getAbsolutePath()));
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // A rotation of 90 turns the 1920×1080 frame into 1080 wide by 1920 tall, which the
        // height-over-width check below relies on.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        Image video = new Image(file.getAbsolutePath(), name, file.getAbsolutePath(), Image.MEDIA_TYPE_VIDEO, file.length());
        QueryMediaPresenter.setResult(new ArrayList<>(Collections.singletonList(video)), new ArrayList<>());
        // A limit of 9 with nothing selected, opened on the only item at index 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPreviewActivity.class)
                .putExtra("size", 0)
                .putExtra("selectPosition", -1)
                .putExtra("max_select_count", 9)
                .putExtra("path", video.absolutePath)
                .putExtra("image", video)
                .putExtra("index", 0)
                .putParcelableArrayListExtra("select_image", new ArrayList<Image>());
        return Robolectric.buildActivity(MultiPreviewActivity.class, intent).setup();
    }

    @Test
    public void preparedVideoPlaysOnTapAndIsSentFromItsPage() throws Exception {
        ActivityController<MultiPreviewActivity> controller = openVideo("clip.mp4");
        MultiPreviewActivity activity = controller.get();
        // Runs the work posted during setup so the video page is in place before its views are
        // read.
        ShadowLooper.idleMainLooper();
        VideoView videoView = activity.findViewById(R.id.video_view);
        View playButton = activity.findViewById(R.id.play_video_img);
        View switchButton = activity.findViewById(R.id.video_switch_img);
        assertTrue(shadowOf(videoView).getVideoPath().endsWith("clip.mp4"));
        // the clip was turned upright: its view is sized taller than wide
        assertTrue(videoView.getLayoutParams().height > videoView.getLayoutParams().width);
        // Until the player reports prepared, the switch control stays disabled.
        assertFalse(switchButton.isEnabled());

        // Once prepared, the controls turn on and the video waits, paused, for a tap on play.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        // The listener was called with a null MediaPlayer, so the page must not depend on its
        // argument.
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).getCurrentVideoState());
        assertTrue(switchButton.isEnabled());
        assertEquals(View.VISIBLE, playButton.getVisibility());

        playButton.performClick();
        // A tap on play starts the video, and the play button and thumbnail are hidden.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        assertEquals(View.GONE, playButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.thumbnail_img).getVisibility());

        ((Button) activity.findViewById(R.id.video_send_bt)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<Image> selected = result.getParcelableArrayListExtra("select_image");
        assertEquals(1, selected.size());
        // The returned selection is the previewed video itself.
        assertTrue(selected.get(0).absolutePath.endsWith("clip.mp4"));
        // Runs the rest of the lifecycle, so the page's pause, stop and destroy handling are
        // exercised too.
        controller.pause().stop().destroy();
    }

    @Test
    public void videoLeftBeforeItWasPreparedStillPlaysOnTap() throws Exception {
        ActivityController<MultiPreviewActivity> controller = openVideo("later.mp4");
        ShadowLooper.idleMainLooper();
        // the user leaves the page and comes back before the player reports prepared
        controller.pause().resume();
        VideoView videoView = controller.get().findViewById(R.id.video_view);
        // Prepared arrives only after the pause and resume, yet the controls still come on.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(controller.get().findViewById(R.id.video_switch_img).isEnabled());
        controller.get().findViewById(R.id.play_video_img).performClick();
        // Playback starts on tap even though the page was left before it was prepared.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        controller.pause().stop().destroy();
    }

    /** Android re-creates the page from saved state (rotation, process restore), which needs a public constructor. */
    @Test
    public void videoPageSurvivesTheActivityBeingRecreated() throws Exception {
        ActivityController<MultiPreviewActivity> controller = openVideo("again.mp4");
        // recreate() destroys this activity and builds a new one from its saved state, so the
        // video page is rebuilt.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        VideoView videoView = controller.get().findViewById(R.id.video_view);
        // Read from the new activity, the path shows the rebuilt page loaded the same video again.
        assertTrue(shadowOf(videoView).getVideoPath().endsWith("again.mp4"));
        controller.pause().stop().destroy();
    }
}
