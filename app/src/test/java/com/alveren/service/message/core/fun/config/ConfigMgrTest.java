package com.alveren.service.message.core.fun.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The app's folders, as the Application sets the config manager up at start. */
@RunWith(RobolectricTestRunner.class)
public class ConfigMgrTest {

    // The picture folder lies in the app's own files, hidden from the media scanner (.nomedia), and counts
    // as the app's own; a shared download does not
    @Test
    public void pictureFolderIsTheAppsOwnAndHiddenFromTheMediaScanner() {
        Application app = RuntimeEnvironment.getApplication();
        String img = ConfigMgr.getInstance().getImgDir();

        assertTrue(img.startsWith(app.getExternalFilesDir("").getPath()));
        assertTrue(new File(img, ".nomedia").isFile());
        assertTrue(ConfigMgr.getInstance().isInnerFile(img + "/1700000000000.jpg"));
        assertFalse(ConfigMgr.getInstance().isInnerFile("/storage/emulated/0/Download/report.pdf"));
    }
}
