/*
 * Sets an empty licence and runs both the blocking and the asynchronous engine init. It then
 * expects every open call to refuse, and closeFileReader to run without throwing.
 */
package com.alveren.service_tbs;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Without a reader licence the engine stays unloaded, so no document can be opened. */
@RunWith(RobolectricTestRunner.class)
public class TbsManagerTest {

    @Test
    public void unlicensedEngineRefusesEveryFile() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TbsManager manager = TbsManager.getInstance();
        manager.setTbsLicense("");
        manager.initTbsEngine(activity);
        manager.initTbsEngineAsync(activity);

        // While the engine is unloaded, the file-type check, the inline reader and the dialog
        // reader all answer false.
        assertFalse(manager.canOpenFile("docx"));
        assertFalse(manager.openFileReader(activity, "a.docx", activity.getCacheDir() + "/a.docx", "docx", 800,
                new FrameLayout(activity)));
        assertFalse(manager.openFileReaderInDialog(activity, "a.pdf", activity.getCacheDir() + "/a.pdf", "pdf"));
        manager.closeFileReader();
    }
}
