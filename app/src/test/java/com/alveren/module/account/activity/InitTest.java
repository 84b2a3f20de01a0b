/*
 * Calls Init.turnToLoginActivity from a PrivacyWebActivity and reads the next started intent from
 * Robolectric's shadow. With no agreed PROTOCOL_VERSION, it must open ShowPrivacyPolicyActivity
 * with uploadLog true and the given extras string. Once the stored version equals the platform's
 * current policy version, it must open LoginActivity directly.
 */
package com.alveren.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.CocoKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Startup routing: login goes through the privacy consent until the current policy version is agreed. */
@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Test
    public void loginGoesThroughThePrivacyConsentUntilTheCurrentVersionIsAgreed() {
        // The stored version is global, so it is saved here and restored in the finally block.
        String agreed = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
        try {
            PrivacyWebActivity from = Robolectric.buildActivity(PrivacyWebActivity.class,
                    new Intent().putExtra("url", "about:blank")).setup().get();
            // An empty stored version stands for no agreement, so the consent screen is expected.
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", "");
            Init.turnToLoginActivity(from, "{\"messageType\":\"chat\"}");
            Intent consent = shadowOf(from).getNextStartedActivity();
            assertEquals(ShowPrivacyPolicyActivity.class.getName(), consent.getComponent().getClassName());
            assertTrue(consent.getBooleanExtra("uploadLog", false));
            assertEquals("{\"messageType\":\"chat\"}", consent.getStringExtra("extras"));

            // Storing the exact current version marks the policy agreed; this call uses the
            // overload without extras.
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion());
            Init.turnToLoginActivity(from);
            assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        } finally {
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", agreed);
        }
    }
}
