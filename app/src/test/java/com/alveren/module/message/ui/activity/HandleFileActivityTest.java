/*
 * Robolectric tests for the screen that receives files shared from other apps. Each test builds a
 * SEND or SEND_MULTIPLE intent, checks through the package manager that the manifest resolves it
 * to HandleFileActivity, and starts the activity with it. One test, with the user's data marked as
 * not loaded, follows the app's copy of a text file into the SplashActivity start intent. The
 * other shares ten URIs and expects a limit toast and the screen finishing.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.alveren.module.account.activity.SplashActivity;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Files another app shares (the manifest's SEND and SEND_MULTIPLE filters): before the
 * user's data is loaded, the app's copy of a file goes on to the app's start with the share; more
 * than nine files are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HandleFileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails unless HandleFileActivity is the first match for the intent, so a changed manifest
     * filter is caught here, before the activity is built.
     */
    private HandleFileActivity shareTo(Intent share) {
        List<ResolveInfo> targets = app.getPackageManager().queryIntentActivities(share, 0);
        assertEquals(HandleFileActivity.class.getName(), targets.get(0).activityInfo.name);
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(HandleFileActivity.class, share).setup().get();
    }

    @Test
    public void aSharedFileGoesOnToTheStart() throws Exception {
        File report = File.createTempFile("report", ".txt");
        Files.write(report.toPath(), "Q3 figures".getBytes());
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(report));
        // The previous value is kept and put back in finally, so other tests see the flag as it
        // was.
        boolean loaded = SignedInSdk.dataLoaded(false);
        try {
            shareTo(share);
            Intent start = ScreenRoute.next(SplashActivity.class);
            // the app's own copy of the file
            File shared = new File(start.getBundleExtra("shareBundle").getStringArrayList("uriList").get(0));
            assertEquals(report.getName(), shared.getName());
            assertEquals("Q3 figures", new String(Files.readAllBytes(shared.toPath())));
        } finally {
            SignedInSdk.dataLoaded(loaded);
        }
    }

    @Test
    public void moreThanNineFilesAreRefused() throws Exception {
        ArrayList<Uri> files = new ArrayList<>();
        // Ten URIs, one more than the nine allowed.
        for (int i = 0; i < 10; i++) {
            files.add(Uri.parse("content://media/external/images/media/" + i));
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        HandleFileActivity screen = shareTo(share);
        // The toast can be shown after setup returns, so it is polled for rather than read at
        // once.
        ScreenRoute.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.share_over_limit), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
