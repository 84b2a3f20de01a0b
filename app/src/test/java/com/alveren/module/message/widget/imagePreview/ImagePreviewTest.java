/*
 * Builds one received image item per URL, with every size at that URL, and starts the preview
 * library's activity on index 1 with request code 200. The activity is built from the recorded
 * intent. The test checks the page count, the current page, the counter text, and that the shown
 * page is a resumed UserFragment holding the second URL. Finally it checks that tapping the page's
 * photo view finishes the viewer.
 */
package com.alveren.module.message.widget.imagePreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alveren.R;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.view.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The image viewer opens on the given picture URLs at the given page; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreviewTest {

    @Test
    public void opensOnTheGivenUrlsAndClosesOnTap() {
        List<String> urls = Arrays.asList("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.png", "http://127.0.0.1:9/c.jpg");
        // the items ImagePreview.startForUrl builds: received (direction 2), every size at the URL
        List<ThumbViewInfo> items = new ArrayList<>();
        for (String url : urls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setSmallImgUrl(url);
            imageInfo.setNormalImgUrl(url);
            imageInfo.setOriginalImgUrl(url);
            MsgExtensionImg img = new MsgExtensionImg();
            img.setDirection(2);
            img.setImageInfo(imageInfo);
            items.add(new ThumbViewInfo(img));
        }
        // The shared loader is given the app's ImageLoader before the viewer is started.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        Activity chat = Robolectric.setupActivity(Activity.class);
        // setCurrentIndex(1) opens on the second URL, and request code 200 is checked on the
        // recorded start.
        GPreviewBuilder.from(chat).to(GPreviewActivity.class).setData(items).setUserFragment(UserFragment.class)
                .setCurrentIndex(1).setSingleFling(true).start(200);
        // Robolectric records the start instead of running it, so the intent and request code are
        // read from the chat activity's shadow.
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);

        GPreviewActivity preview = Robolectric.buildActivity(GPreviewActivity.class, started.intent).setup().get();
        assertEquals(3, preview.getViewPager().getAdapter().getCount());
        assertEquals(1, preview.getViewPager().getCurrentItem());
        // The counter is one-based: index 1 of 3 items reads 2/3.
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.ltAddDot)).getText().toString());
        BaseFragment page = preview.getFragments().get(1);
        assertTrue(page instanceof UserFragment);
        assertTrue(page.isResumed());
        // The page's arguments hold its item under key_item; the second item's original URL is
        // b.png.
        ThumbViewInfo shown = page.getArguments().getParcelable("key_item");
        assertEquals("http://127.0.0.1:9/b.png", shown.getMsgExtensionImg().getOriginImgUrl());

        // A tap on the picture closes the viewer, which shows as isFinishing.
        page.getView().findViewById(R.id.photoView).performClick();
        assertTrue(preview.isFinishing());
    }
}
