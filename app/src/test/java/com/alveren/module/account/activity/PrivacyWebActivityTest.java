/*
 * Robolectric tests that start the privacy web activity with a url extra and check its behaviour
 * through the shadow WebView. The first test reads the shadow's last loaded url, then clicks the
 * header close view and expects the activity to finish. The second test calls the activity's
 * WebViewClient callbacks by hand, an error and then a page finish. It then inspects the root view
 * group for the added retry page and counts the reloads its retry button triggers.
 */
package com.alveren.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alveren.module.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy web page: the page of its url, the retry page after a load error, close. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {

    /**
     * Only compared against the shadow's record of loadUrl and passed back into the hand-driven
     * callbacks, since Robolectric's WebView shadow records the url rather than fetching it.
     */
    private static final String URL = "http://127.0.0.1:1/privacy.html";

    @Test
    public void loadsItsUrlAndClosesFromTheHeader() {
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class,
                new Intent().putExtra("url", URL)).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.waltz_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoadErrorShowsTheRetryPageWhichReloads() {
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class,
                new Intent().putExtra("url", URL)).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        ViewGroup root = activity.findViewById(R.id.root_view);
        // Taken before the error so the retry page can be found as the single child added after
        // it, at index children.
        int children = root.getChildCount();

        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", URL);
        // A page finished after the error leaves the web view hidden under the retry page.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(children + 1, root.getChildCount());

        // Compared as a difference so the assertion holds however many reloads happened before the
        // click.
        int reloads = shadowOf(web).getReloadInvocations();
        View retryPage = root.getChildAt(children);
        retryPage.findViewById(R.id.retry_tv).performClick();
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        assertEquals(View.GONE, retryPage.getVisibility());
    }
}
