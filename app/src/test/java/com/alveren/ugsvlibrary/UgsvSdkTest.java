/*
 * Checks UgsvSdk's version and log switch and SpUtils' named preference files. The log test
 * changes the shared Log.debug flag through enableLog and puts the old value back in finally. The
 * preference test switches between two files and always sets the name back to ugsv_sp at the end.
 */
package com.alveren.ugsvlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alveren.loglibrary.Log;
import com.alveren.ugsvlibrary.utils.SpUtils;
import com.alveren.ugsvlibrary.utils.UgsvVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The SDK version, its log switch and its preference file. */
@RunWith(RobolectricTestRunner.class)
public class UgsvSdkTest {

    @Test
    public void logSwitchSilencesTheLibraryLogAndVersionsAgree() {
        // The SDK reports the same version as UgsvVersion.
        assertEquals(UgsvSdk.getSdkVersion(), UgsvVersion.getAndroidSdkVersion());
        boolean was = Log.debug;
        try {
            UgsvSdk.enableLog(false);
            Log.d("ugsv-libtests", "hidden");
            UgsvSdk.enableLog(true);
            Log.d("ugsv-libtests", "shown");
        } finally {
            Log.debug = was;
        }
        // ShadowLog keeps every call made during the test, so a single entry under the tag shows
        // that the call made while logging was off wrote nothing.
        assertEquals(1, ShadowLog.getLogsForTag("ugsv-libtests").size());
        assertEquals("shown", ShadowLog.getLogsForTag("ugsv-libtests").get(0).msg);
    }

    @Test
    public void valuesStayInTheFileTheyWereWrittenTo() {
        SpUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.setFileName("ugsv_libtests_a");
        try {
            SpUtils.putInt("segments", 3);
            SpUtils.putString("last", "clip.mp4");
            assertEquals(3, SpUtils.getInt("segments"));
            // A missing string key reads as an empty string, not null.
            assertEquals("", SpUtils.getString("missing"));

            // The file name decides where later calls read and write. The key written to file a is
            // absent from file b, so getInt returns the given default, 7.
            SpUtils.setFileName("ugsv_libtests_b");
            assertFalse(SpUtils.contains("segments"));
            assertEquals(7, SpUtils.getInt("segments", 7));

            SpUtils.setFileName("ugsv_libtests_a");
            SpUtils.remove("last");
            assertFalse(SpUtils.contains("last"));
            assertTrue(SpUtils.contains("segments"));
            // clear empties the current file, so the remaining key is gone too.
            SpUtils.clear();
            assertFalse(SpUtils.contains("segments"));
        } finally {
            SpUtils.setFileName("ugsv_sp");
        }
    }
}
