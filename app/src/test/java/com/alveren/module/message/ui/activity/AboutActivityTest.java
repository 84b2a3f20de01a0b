/*
 * Opens the about screen through ARouter's "/app/AboutActivity" route from the Application and
 * captures the intent it started. It builds the activity from that intent, then checks three
 * things: the home-page text matches ConfigMgr's home page, a long press puts that text on the
 * clipboard, and the version text starts with the cmuop string. It also checks that tapping the
 * recommend row shows a dialog.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.service.message.core.fun.config.ConfigMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings → about: the screen names the configured home page, a long press copies it, and
 * "recommend to colleagues" shows the download QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void homePageIsShownAndCopiedAndTheQrCodeOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the application records the started intent instead of showing a
        // screen, so the activity is built by hand from it.
        ARouter.getInstance().build("/app/AboutActivity").navigation(app);
        // The start may be posted to the main looper, so it is run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume so its views exist.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, started).setup().get();

        TextView home = screen.findViewById(R.id.ll_home_url);
        String homePage = ConfigMgr.getInstance().getHomePage();
        assertEquals(homePage, home.getText().toString());
        home.performLongClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the primary clip.
        assertEquals(homePage, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.ll_version)).getText().toString()
                .startsWith(app.getString(R.string.cmuop)));

        screen.findViewById(R.id.rl_recomd_to_colleague).performClick();
        // The dialog opened by the click is shown only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
