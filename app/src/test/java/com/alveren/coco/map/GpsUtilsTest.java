/*
 * Uses Robolectric's LocationManager shadow to switch providers, with a bare Activity as host.
 * With GPS off, isOpen is false and checkGps shows a two-button dialog. Confirm closes it and
 * starts the location source settings without calling the listener; cancel calls the listener and
 * starts nothing. With GPS on, no dialog appears.
 */
package com.alveren.coco.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.alveren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With GPS off the user is asked to open the location settings. */
@RunWith(RobolectricTestRunner.class)
public class GpsUtilsTest {

    @Test
    public void gpsOffAsksAndConfirmOpensSettings() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The network provider is on while isOpen still reports false, so GPS alone decides here.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertFalse(GpsUtils.isOpen(activity));

        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        final boolean[] cancelled = {false};
        GpsUtils.checkGps(activity, v -> cancelled[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("无法获取位置，是否打开定位服务？",
                ((TextView) dialog.findViewById(R.id.dialog_2button_text1)).getText().toString());
        dialog.findViewById(R.id.dialog_2button_2text_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(cancelled[0]);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // The settings intent was already taken off the started-activity queue, so the null check
        // after cancel sees only what cancel itself starts.
        GpsUtils.checkGps(activity, v -> cancelled[0] = true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_2button_2text_cancel).performClick();
        assertTrue(cancelled[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gpsOnAsksNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Dialogs shown earlier in the process are cleared, so a null latest dialog means checkGps
        // showed none.
        ShadowDialog.reset();
        GpsUtils.checkGps(activity, v -> { });
        assertNull(ShadowDialog.getLatestDialog());
    }
}
