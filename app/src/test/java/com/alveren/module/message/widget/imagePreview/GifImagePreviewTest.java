/*
 * Writes a file that starts with the GIF header at the path the message image uses for its local
 * file. It then starts the preview library's activity on that single item through GPreviewBuilder
 * and builds the activity from the intent the chat activity recorded. Finally it checks that the
 * first page is a GifImageFragment and that tapping its photo view finishes the viewer.
 */
package com.alveren.module.message.widget.imagePreview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.R;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.view.BaseFragment;
import com.previewlibrary.view.GifImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** A GIF picture in the image viewer gets the GIF page, which closes the viewer on a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifImagePreviewTest {

    @Test
    public void gifOpensOnTheGifPageAndClosesOnTap() throws Exception {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setSmallImgUrl("http://127.0.0.1:9/g.gif");
        imageInfo.setNormalImgUrl("http://127.0.0.1:9/g.gif");
        imageInfo.setOriginalImgUrl("http://127.0.0.1:9/g.gif");
        MsgExtensionImg img = new MsgExtensionImg();
        img.setDirection(2);
        img.setImageInfo(imageInfo);
        // getImgFile gives the local path the viewer reads; its folder may not exist yet, so it is
        // created before the write.
        File gif = new File(img.getImgFile());
        gif.getParentFile().mkdirs();
        // Only the six header bytes are written, which is enough for the viewer to choose the GIF
        // page.
        Files.write(gif.toPath(), "GIF89a".getBytes(StandardCharsets.US_ASCII));

        // The shared loader is given the app's ImageLoader before the viewer is started.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        Activity chat = Robolectric.setupActivity(Activity.class);
        GPreviewBuilder.from(chat).to(GPreviewActivity.class).setData(Collections.singletonList(new ThumbViewInfo(img)))
                .setUserFragment(UserFragment.class).setCurrentIndex(0).start(201);
        // Robolectric records an activity start but does not run it, so the preview is built here
        // from the recorded intent.
        GPreviewActivity preview = Robolectric.buildActivity(GPreviewActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        BaseFragment page = preview.getFragments().get(0);
        assertTrue(page instanceof GifImageFragment);
        page.getView().findViewById(R.id.photoView).performClick();
        assertTrue(preview.isFinishing());
    }
}
