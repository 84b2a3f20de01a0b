package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alveren.module.account.activity.SplashActivity;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.stack.StackManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A cmuop:// link (the manifest's VIEW filter) to a light app, opened before the user's data
 * is loaded: the app starts with the link's light app, page and parameters to open once signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebOpenActivityTest {

    @Test
    public void aLinkBeforeSignInStartsTheAppWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cmuop://open?appId=a7&appName=Notes&openType=1&linkPath=%2Fdraft&openParams=%7B%7D"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(WebOpenActivity.class.getName(), app.getPackageManager().queryIntentActivities(link, 0).get(0).activityInfo.name);
        boolean loginShown = StackManager.isLoginShow();
        StackManager.setIsLoginShow(false);
        boolean loaded = SignedInSdk.dataLoaded(false);
        try {
            Robolectric.buildActivity(WebOpenActivity.class, link).setup();
            JSONObject schema = new JSONObject(ScreenRoute.next(SplashActivity.class).getStringExtra("SchemaData"));
            assertEquals("a7", schema.getString("appId"));
            assertEquals("/draft", schema.getString("linkPath"));
            assertEquals("{}", schema.getString("openParams"));
        } finally {
            SignedInSdk.dataLoaded(loaded);
            StackManager.setIsLoginShow(loginShown);
        }
    }

    // A link that names no open type opens nothing, and the screen closes
    @Test
    public void aLinkWithoutOpenTypeClosesTheScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cmuop://open?appId=a7&appName=Notes"));
        WebOpenActivity screen = Robolectric.buildActivity(WebOpenActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }
}
