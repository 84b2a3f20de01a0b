package com.alveren.service.message.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

/** Whether the app runs on a pad, as the SDK's pad check (PadUtils.isPad) tells it from the device's build. */
@RunWith(RobolectricTestRunner.class)
public class PadUtilsTest {

    private static String isPad() {
        List<String> answers = new ArrayList<>();
        PadUtils.isPad(CocoSDK.get(), new ICallListener() {
            @Override
            public void onSuccess() {
                answers.add("pad");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("phone");
            }
        });
        return answers.get(0);
    }

    // A phone build is no pad; a tablet build (ro.build.characteristics) is one and is remembered as a pad
    @Test
    public void aTabletBuildIsRememberedAsAPad() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            assertEquals("phone", isPad());
            assertFalse(PadUtils.isPadDevice(app));

            ShadowSystemProperties.override("ro.build.characteristics", "tablet");
            assertEquals("pad", isPad());
            assertEquals(PadUtils.DEVICETYPE_PAD, PadUtils.getDeviceTypeFromSP(app));
            assertTrue(PadUtils.isPadDevice(app));
        } finally {
            PadUtils.setDeviceTypeInSP(app, 0);
        }
    }
}
