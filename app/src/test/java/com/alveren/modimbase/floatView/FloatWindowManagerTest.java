/*
 * Checks one shared FloatWindowManager instance through three showFloatView attempts. Between
 * calls it switches the overlay permission through Robolectric's ShadowSettings and the AppSetting
 * flag. Only the third attempt, with both on, may create the view, and removeAll must take it away
 * again.
 */
package com.alveren.modimbase.floatView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alveren.modimbase.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The thread-count overlay: shown only with the overlay permission and the setting on. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    @Test
    public void opensOnlyWithOverlayPermissionAndTheSettingAndCloses() {
        FloatWindowManager windows = FloatWindowManager.getInstance();
        AppSetting.setShowThreadMonitorView(true);
        ShadowSettings.setCanDrawOverlays(false);
        windows.showFloatView();
        assertFalse(windows.isFloatViewCreated());

        ShadowSettings.setCanDrawOverlays(true);
        AppSetting.setShowThreadMonitorView(false);
        windows.showFloatView();
        assertFalse(windows.isFloatViewCreated());

        // The permission is still granted from the previous step, so only the setting changes
        // here.
        AppSetting.setShowThreadMonitorView(true);
        windows.showFloatView();
        assertTrue(windows.isFloatViewCreated());
        windows.removeAll();
        assertFalse(windows.isFloatViewCreated());
    }
}
