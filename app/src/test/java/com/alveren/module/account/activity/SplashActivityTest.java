/*
 * Robolectric test of the splash screen's first run, which zeroes the guide counter and clears the
 * agreed privacy version before starting the activity. It expects the skip view to be visible and
 * the splash to have written 5 to the counter. Clicking skip must then start the privacy consent
 * activity. Both stored values are read beforehand and written back in finally.
 */
package com.alveren.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alveren.module.account.R;
import com.fenlelia.androidcommonutils.CocoKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash: the first run shows the guide, whose skip leads to the privacy consent before login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsTheGuideWhoseSkipLeadsToThePrivacyConsent() {
        // Saved before overwriting because the key-value store outlives the test and is shared
        // with other tests in the process.
        int guideSeen = CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0);
        String agreed = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
        try {
            CocoKV.setGuideInt("INTRODUCTORY_VERSION", 0);
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", "");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View skip = splash.findViewById(R.id.tv_skip_btn);
            assertEquals(View.VISIBLE, skip.getVisibility());
            assertEquals(5, CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0));

            skip.performClick();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(ShowPrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            CocoKV.setGuideInt("INTRODUCTORY_VERSION", guideSeen);
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", agreed);
        }
    }
}
