package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alveren.module.account.activity.SplashActivity;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A share another app hands over as "shareMessage" before the user's data is loaded: it goes
 * on to the app's start, and the relay closes a second later.
 */
@RunWith(RobolectricTestRunner.class)
public class CmuopShareActivityTest {

    @Test
    public void theShareGoesOnToTheStart() throws Exception {
        boolean loaded = SignedInSdk.dataLoaded(false);
        try {
            CmuopShareActivity relay = Robolectric.buildActivity(CmuopShareActivity.class,
                    new Intent().putExtra("shareMessage", "{\"msgType\":1,\"msg\":\"Lunch at 12\"}")).setup().get();
            assertEquals("{\"msgType\":1,\"msg\":\"Lunch at 12\"}", ScreenRoute.next(SplashActivity.class).getStringExtra("shareMessage"));
            assertFalse(relay.isFinishing());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(relay.isFinishing());
        } finally {
            SignedInSdk.dataLoaded(loaded);
        }
    }
}
